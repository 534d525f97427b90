/*
 * Answers GET requests on the /admin path with HTTP 200 and a fixed plain-text body; it reads no
 * input and touches no stored data.
 */
package org.velveNo.Controllers;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/admin")
public class AdminController {

    @GetMapping
    public ResponseEntity<?> getAdmin() {
        return ResponseEntity.ok("Got Admin");
    }
}
