package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** A geocoded point. */
public abstract class GeocodingLocation {
  public abstract String lat();

  public abstract String lng();

  public static TypeAdapter<GeocodingLocation> typeAdapter(Gson gson) {
    return new AutoValue_GeocodingLocation.GsonTypeAdapter(gson);
  }
}
