package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Store;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** The delivery fee, address and store found for a location. */
public abstract class DeliveryFeeByLatLngWrapper {
  public abstract DeliveryFee delivery_fee();

  public abstract Address address();

  public abstract Store store();

  public static TypeAdapter<DeliveryFeeByLatLngWrapper> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<DeliveryFeeByLatLngWrapper>(gson, AutoValue_DeliveryFeeByLatLngWrapper.class);
  }
}
