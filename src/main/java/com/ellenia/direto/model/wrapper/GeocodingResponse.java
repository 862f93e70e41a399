package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/** The addresses geocoding found. */
public abstract class GeocodingResponse {
  public abstract String status();

  public abstract List<GeocodingAddressWrapper> results();

  public static TypeAdapter<GeocodingResponse> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<GeocodingResponse>(gson, AutoValue_GeocodingResponse.class);
  }
}
