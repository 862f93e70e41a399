package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/** A part (street, number, city...) of a geocoded address. */
public abstract class GeocodingAddressComponent {
  public abstract String long_name();

  public abstract String short_name();

  public abstract List<String> types();

  public static TypeAdapter<GeocodingAddressComponent> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<GeocodingAddressComponent>(gson, AutoValue_GeocodingAddressComponent.class);
  }
}
