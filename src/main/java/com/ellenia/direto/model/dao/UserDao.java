package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.User;

/**
 * Interface with methods for user {@link User} manipulation.
 */
public interface UserDao {

    /**
     * Emits the stored user, or null while none exists.
     */
    LiveData<User> observeUser();

    User getUser();

    long insert(User user);

    int delete(User user);
}
