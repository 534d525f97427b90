/*
 * Defines the two role values a user can hold; registration assigns USER.
 */
package org.velveNo.Entities;

public enum UserRole {
    USER, ADMIN;
}
