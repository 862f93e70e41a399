package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.ItemAvailabilityHour;

import java.util.List;

public interface ItemAvailabilityHourDao {
    long insert(ItemAvailabilityHour hour);

    List<Long> insertAll(List<ItemAvailabilityHour> hours);

    void delete(ItemAvailabilityHour hour);
}
