/*
 * Keeps tasks in MongoDB under string ids, with a derived query selecting tasks by their user
 * field.
 */
package org.velveNo.Repositories;

import java.util.List;

import org.velveNo.Entities.AppUser;
import org.velveNo.Entities.Task;
import org.springframework.data.mongodb.repository.MongoRepository;

public interface TaskRepository extends MongoRepository<Task, String> {
    List<Task> findByUser(AppUser user);
}
