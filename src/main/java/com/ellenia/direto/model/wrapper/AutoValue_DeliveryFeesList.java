package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.DeliveryFee;
import java.util.List;

final class AutoValue_DeliveryFeesList extends $AutoValue_DeliveryFeesList {
  AutoValue_DeliveryFeesList(
      List<DeliveryFee> fees) {
    super(fees);
  }
}
