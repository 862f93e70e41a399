package com.ellenia.direto.model.wrapper;

import java.util.List;

final class AutoValue_GeocodingAddressWrapper extends $AutoValue_GeocodingAddressWrapper {
  AutoValue_GeocodingAddressWrapper(
      String formatted_address,
      List<GeocodingAddressComponent> address_components,
      GeocodingGeometryWrapper geometry,
      String place_id,
      List<String> types) {
    super(formatted_address, address_components, geometry, place_id, types);
  }
}
