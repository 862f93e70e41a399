package com.ellenia.direto.model.wrapper;

final class AutoValue_DeliveryFeesResponse extends $AutoValue_DeliveryFeesResponse {
  AutoValue_DeliveryFeesResponse(
      String status,
      String message,
      DeliveryFeesList data) {
    super(status, message, data);
  }
}
