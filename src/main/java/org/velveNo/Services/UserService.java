/*
 * Wraps the user repository for account handling. Registration hashes the supplied password with
 * the injected encoder, replaces any roles with USER alone, and then saves. The lookups pass
 * straight through to MongoDB.
 */
package org.velveNo.Services;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.velveNo.Entities.AppUser;
import org.velveNo.Entities.UserRole;
import org.velveNo.Repositories.UserRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

@Service
//The @Service annotation identifies it as a Java Bean.
public class UserService {
    @Autowired
    //Dependency injection
    private UserRepository userRepository;
    @Autowired
    private PasswordEncoder passwordEncoder;

    public void registerUser(AppUser user) {
        // Overwrites the plain password with its hash before the save, so the stored document
        // never holds the raw text.
        user.setPassword(passwordEncoder.encode(user.getPassword()));
        Set<UserRole> defaultRoles = new HashSet<>();
        defaultRoles.add(UserRole.USER);
        // Any roles the caller set, such as ADMIN, are discarded, so every new user starts with
        // USER only.
        user.setRoles(defaultRoles);
        userRepository.save(user);
    }

    public Optional<AppUser> findByUsername(String username) {
        return userRepository.findByUsername(username);
    }

    public List<AppUser> getAllUsers() {
        return new ArrayList<>(userRepository.findAll());
    }

    public Optional<AppUser> findByUserId(String id) {
        return userRepository.findById(id);
    }
}
