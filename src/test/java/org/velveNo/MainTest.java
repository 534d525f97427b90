/*
 * Runs the full Spring context against an in-memory MongoDB server and checks user registration,
 * lookup and per-user task queries through the real beans. Users are registered through
 * UserService and tasks are saved through TaskRepository. The tests share one database, so each
 * test uses its own usernames and checks only its own records.
 */
package org.velveNo;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.Set;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import org.junit.jupiter.api.Test;
import org.velveNo.Entities.AppUser;
import org.velveNo.Entities.Task;
import org.velveNo.Entities.UserRole;
import org.velveNo.Repositories.TaskRepository;
import org.velveNo.Services.UserService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class MainTest {
    /**
     * Starts the server when the class loads, before Spring builds the context, so the connection
     * string already exists when the property below is read.
     */
    static String uri = new MongoServer(new MemoryBackend()).bindAndGetConnectionString();

    @DynamicPropertySource
    static void mongo(DynamicPropertyRegistry registry) {
        // Points Spring Data at the "test" database on the in-memory server in place of any
        // configured URI.
        registry.add("spring.data.mongodb.uri", () -> uri + "/test");
    }

    @Autowired MockMvc mvc;
    @Autowired UserService users;
    @Autowired TaskRepository tasks;
    @Autowired PasswordEncoder encoder;

    /**
     * Asks for ADMIN with a plain "secret" password. The test below expects registration to hash
     * the password, replace the roles with USER, and set the id on this same object.
     */
    AppUser register(String name) {
        AppUser user = new AppUser();
        user.setUsername(name);
        user.setPassword("secret");
        user.setRoles(Set.of(UserRole.ADMIN));
        users.registerUser(user);
        return user;
    }

    Task task(AppUser user) {
        Task task = new Task();
        task.setUser(user);
        return tasks.save(task);
    }

    @Test
    void adminAnswers() throws Exception {
        // Requires GET /admin to return 200 with this exact body, with no user logged in.
        mvc.perform(get("/admin")).andExpect(status().isOk()).andExpect(content().string("Got Admin"));
    }

    @Test
    void registerAndFindUsers() {
        AppUser ann = register("ann");
        AppUser bob = register("bob");
        AppUser found = users.findByUsername("ann").orElseThrow();
        assertNotEquals("secret", found.getPassword());
        assertTrue(encoder.matches("secret", found.getPassword()));
        assertFalse(encoder.matches("other", found.getPassword()));
        // Shows that the roles set in register are not kept.
        assertEquals(Set.of(UserRole.USER), found.getRoles());
        assertTrue(users.findByUsername("nobody").isEmpty());
        // Works only if registerUser gave bob his generated id.
        assertEquals("bob", users.findByUserId(bob.getId()).orElseThrow().getUsername());
        assertTrue(users.findByUserId("unknown").isEmpty());
        assertTrue(users.getAllUsers().stream().map(AppUser::getId).toList().containsAll(List.of(ann.getId(), bob.getId())));
    }

    @Test
    void tasksByUser() {
        AppUser cy = register("cy");
        AppUser di = register("di");
        Task cyTask = task(cy);
        Task diTask = task(di);
        assertEquals(List.of(cyTask.getId()), tasks.findByUser(cy).stream().map(Task::getId).toList());
        assertEquals(List.of(diTask.getId()), tasks.findByUser(di).stream().map(Task::getId).toList());
        // A freshly registered user with no saved tasks must get an empty list.
        assertTrue(tasks.findByUser(register("ed")).isEmpty());
    }
}
