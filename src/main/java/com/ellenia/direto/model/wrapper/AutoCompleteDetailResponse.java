package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** The details of a place picked in the address auto-complete. */
public abstract class AutoCompleteDetailResponse extends GenericResponse {
  public abstract AutoCompleteDetailWrapper result();

  public static TypeAdapter<AutoCompleteDetailResponse> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<AutoCompleteDetailResponse>(gson, AutoValue_AutoCompleteDetailResponse.class);
  }
}
