package com.ellenia.direto.model.wrapper;

import java.util.List;

final class AutoValue_AutoCompleteDetailWrapper extends $AutoValue_AutoCompleteDetailWrapper {
  AutoValue_AutoCompleteDetailWrapper(
      List<GeocodingAddressComponent> address_components,
      GeocodingGeometryWrapper geometry,
      String formatted_address,
      String name) {
    super(address_components, geometry, formatted_address, name);
  }
}
