package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/** A place picked in the address auto-complete. */
public abstract class AutoCompleteDetailWrapper {
  public abstract List<GeocodingAddressComponent> address_components();

  public abstract GeocodingGeometryWrapper geometry();

  public abstract String formatted_address();

  public abstract String name();

  public static TypeAdapter<AutoCompleteDetailWrapper> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<AutoCompleteDetailWrapper>(gson, AutoValue_AutoCompleteDetailWrapper.class);
  }
}
