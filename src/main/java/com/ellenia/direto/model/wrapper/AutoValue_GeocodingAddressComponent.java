package com.ellenia.direto.model.wrapper;

import java.util.List;

final class AutoValue_GeocodingAddressComponent extends $AutoValue_GeocodingAddressComponent {
  AutoValue_GeocodingAddressComponent(
      String long_name,
      String short_name,
      List<String> types) {
    super(long_name, short_name, types);
  }
}
