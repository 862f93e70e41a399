package com.ellenia.direto.model.wrapper;

final class AutoValue_DeliveryFeeByLatLngResponse extends $AutoValue_DeliveryFeeByLatLngResponse {
  AutoValue_DeliveryFeeByLatLngResponse(
      String status,
      String message,
      DeliveryFeeByLatLngWrapper data,
      String code) {
    super(status, message, data, code);
  }
}
