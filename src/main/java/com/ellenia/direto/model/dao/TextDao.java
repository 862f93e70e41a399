/*
 * Declares bulk insertion of Text records and LiveData lookups scoped to an owner id, by a single
 * key or by a list of keys.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Text;

import java.util.List;

public interface TextDao {

    void insert(Text... texts);

    LiveData<List<Text>> getLiveTextsByIds(long ownerId, List<String> ids);

    LiveData<Text> getLiveByKey(long ownerId, String id);
}
