package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** The store's delivery fees. */
public abstract class DeliveryFeesResponse extends GenericResponse {
  public abstract DeliveryFeesList data();

  public static TypeAdapter<DeliveryFeesResponse> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<DeliveryFeesResponse>(gson, AutoValue_DeliveryFeesResponse.class);
  }
}
