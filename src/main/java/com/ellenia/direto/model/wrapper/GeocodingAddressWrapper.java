package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/** A geocoded address. */
public abstract class GeocodingAddressWrapper {
  public abstract String formatted_address();

  public abstract List<GeocodingAddressComponent> address_components();

  public abstract GeocodingGeometryWrapper geometry();

  public abstract String place_id();

  public abstract List<String> types();

  public static TypeAdapter<GeocodingAddressWrapper> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<GeocodingAddressWrapper>(gson, AutoValue_GeocodingAddressWrapper.class);
  }
}
