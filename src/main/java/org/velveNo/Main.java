/*
 * Boots the Spring application, scanning this package and its subpackages for controllers,
 * services and repositories.
 */
package org.velveNo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Main {
    public static void main(String[] args) {
        SpringApplication.run(Main.class, args);
    }

}
