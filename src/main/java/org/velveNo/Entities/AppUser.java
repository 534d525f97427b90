/*
 * A MongoDB user document holding a username, a password and a set of roles; the tests expect the
 * stored password to be a hash and the roles to be set by registration.
 */
package org.velveNo.Entities;

import java.util.Set;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class AppUser {
    /**
     * Has no setter, so it stays null until the document is saved and MongoDB generates an id.
     */
    @Id
    private String id;
    private String username;
    private String password;
    private Set<UserRole> roles;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Set<UserRole> getRoles() {
        return roles;
    }

    public void setRoles(Set<UserRole> roles) {
        this.roles = roles;
    }
}
