package org.velveNo.Repositories;

import java.util.Optional;

import org.velveNo.Entities.AppUser;
import org.springframework.data.mongodb.repository.MongoRepository;

/**
 * findByUsername is derived from its name and returns empty when no match exists.
 */
public interface UserRepository extends MongoRepository<AppUser, String> {
    //MongoDB interface with base type string.
    Optional<AppUser> findByUsername(String username);
    //Optional utility to avoid null pointer exceptions.
}
