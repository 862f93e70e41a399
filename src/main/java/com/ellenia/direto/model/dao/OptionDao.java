package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.Option;

import java.util.List;

public interface OptionDao {
    long insert(Option option);

    List<Long> insertAll(List<Option> options);

    void update(Option option);
}
