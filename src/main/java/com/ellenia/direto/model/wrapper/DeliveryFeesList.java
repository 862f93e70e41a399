package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.DeliveryFee;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/** The delivery fees of a store. */
public abstract class DeliveryFeesList {
  public abstract List<DeliveryFee> fees();

  public static TypeAdapter<DeliveryFeesList> typeAdapter(Gson gson) {
    return new AutoValueGsonTypeAdapter<DeliveryFeesList>(gson, AutoValue_DeliveryFeesList.class);
  }
}
