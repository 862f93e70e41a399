package com.ellenia.direto.base;

import com.ellenia.direto.model.entity.ItemFilter;
import com.ellenia.direto.model.entity.Reward;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converters: the list columns are stored as JSON text.
 */
public class DatabaseConverters {
    private static final Type LONG_LIST = new TypeToken<List<Long>>() {}.getType();
    private static final Type ITEM_FILTER_LIST = new TypeToken<List<ItemFilter>>() {}.getType();
    private static final Type REWARD_LIST = new TypeToken<List<Reward>>() {}.getType();

    private final Gson gson = new Gson();

    public String toJson(List<Long> applyTo) {
        return applyTo == null ? null : gson.toJson(applyTo, LONG_LIST);
    }

    public List<Long> fromJsonString(String json) {
        return json == null ? null : gson.<List<Long>>fromJson(json, LONG_LIST);
    }

    public String fromItemFilterToString(List<ItemFilter> filters) {
        return filters == null ? null : gson.toJson(filters, ITEM_FILTER_LIST);
    }

    public List<ItemFilter> toItemFilters(String json) {
        return json == null ? null : gson.<List<ItemFilter>>fromJson(json, ITEM_FILTER_LIST);
    }

    public String rewardsToString(List<Reward> rewards) {
        return rewards == null ? null : gson.toJson(rewards, REWARD_LIST);
    }

    public List<Reward> stringToRewards(String json) {
        return json == null ? null : gson.<List<Reward>>fromJson(json, REWARD_LIST);
    }
}
