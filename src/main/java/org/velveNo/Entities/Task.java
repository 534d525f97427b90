/*
 * A MongoDB task document that points to its owning AppUser.
 */
package org.velveNo.Entities;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.DBRef;
import org.springframework.data.mongodb.core.mapping.Document;

@Document
public class Task {
    @Id
    private String id;
    /**
     * Stored as a reference to the user's document rather than an embedded copy, so the user
     * should be saved first.
     */
    @DBRef
    private AppUser user;

    public String getId() {
        return id;
    }

    public AppUser getUser() {
        return user;
    }

    public void setUser(AppUser user) {
        this.user = user;
    }
}
