package com.ellenia.direto.model.wrapper;

import java.util.List;

final class AutoValue_GeocodingResponse extends GeocodingResponse {
  private final String status;
  private final List<GeocodingAddressWrapper> results;

  AutoValue_GeocodingResponse(String status, List<GeocodingAddressWrapper> results) {
    this.status = status;
    this.results = results;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public List<GeocodingAddressWrapper> results() {
    return results;
  }
}
