package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Store;

final class AutoValue_DeliveryFeeByLatLngWrapper extends $AutoValue_DeliveryFeeByLatLngWrapper {
  AutoValue_DeliveryFeeByLatLngWrapper(
      DeliveryFee delivery_fee,
      Address address,
      Store store) {
    super(delivery_fee, address, store);
  }
}
