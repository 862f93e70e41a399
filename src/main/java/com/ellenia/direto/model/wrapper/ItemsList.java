package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Item;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/** A list of items. */
public abstract class ItemsList {
  public abstract List<Item> items();

  public static TypeAdapter<ItemsList> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<ItemsList>(gson, AutoValue_ItemsList.class);
  }
}
