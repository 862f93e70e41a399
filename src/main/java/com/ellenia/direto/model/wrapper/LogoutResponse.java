package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** The answer to a logout. */
public abstract class LogoutResponse extends GenericResponse {
  public static TypeAdapter<LogoutResponse> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<LogoutResponse>(gson, AutoValue_LogoutResponse.class);
  }
}
