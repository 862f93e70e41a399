/*
 * Declares batch and single inserts that return row ids, plus deletion, for Property records.
 */
package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.Property;

import java.util.List;

public interface PropertyDao {

    List<Long> insertAll(List<Property> properties);

    long insert(Property properties);

    void delete(Property property);

}
