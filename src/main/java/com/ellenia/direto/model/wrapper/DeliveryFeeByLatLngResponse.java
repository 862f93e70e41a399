package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** The delivery fee, address and store found for a location. */
public abstract class DeliveryFeeByLatLngResponse extends GenericResponse {
  public abstract DeliveryFeeByLatLngWrapper data();

  public abstract String code();

  public static TypeAdapter<DeliveryFeeByLatLngResponse> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<DeliveryFeeByLatLngResponse>(gson, AutoValue_DeliveryFeeByLatLngResponse.class);
  }
}
