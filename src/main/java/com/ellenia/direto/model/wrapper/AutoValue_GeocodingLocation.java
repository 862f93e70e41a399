package com.ellenia.direto.model.wrapper;

final class AutoValue_GeocodingLocation extends $AutoValue_GeocodingLocation {
  AutoValue_GeocodingLocation(String lat, String lng) {
    super(lat, lng);
  }
}
