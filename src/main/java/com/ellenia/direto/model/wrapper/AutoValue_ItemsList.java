package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Item;

import java.util.List;

final class AutoValue_ItemsList extends ItemsList {
  private final List<Item> items;

  AutoValue_ItemsList(List<Item> items) {
    this.items = items;
  }

  @Override
  public List<Item> items() {
    return items;
  }
}
