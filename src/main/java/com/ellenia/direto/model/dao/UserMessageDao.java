/*
 * Declares observing one user message by id and inserting messages, which returns their ids.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.UserMessage;

import java.util.List;

public interface UserMessageDao {
    LiveData<UserMessage> observeMessageById(long messageId);

    List<Long> insert(UserMessage... messages);
}
