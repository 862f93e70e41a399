package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** The geometry of a geocoded address. */
public abstract class GeocodingGeometryWrapper {
  public abstract GeocodingLocation location();

  public static TypeAdapter<GeocodingGeometryWrapper> typeAdapter(Gson gson) {
    return new AutoValue_GeocodingGeometryWrapper.GsonTypeAdapter(gson);
  }
}
