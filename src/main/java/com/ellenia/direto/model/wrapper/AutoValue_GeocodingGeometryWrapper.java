package com.ellenia.direto.model.wrapper;

final class AutoValue_GeocodingGeometryWrapper extends $AutoValue_GeocodingGeometryWrapper {
  AutoValue_GeocodingGeometryWrapper(GeocodingLocation location) {
    super(location);
  }
}
