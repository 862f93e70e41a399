/*
 * Stores a latitude and longitude as strings exactly as given, with no parsing. equals and
 * hashCode work field by field, and a null field matches only another null.
 */
package com.ellenia.direto.model.wrapper;

abstract class $$AutoValue_GeocodingLocation extends GeocodingLocation {

  private final String lat;
  private final String lng;

  public $$AutoValue_GeocodingLocation(
      String lat,
      String lng) {
    this.lat = lat;
    this.lng = lng;
  }

  @Override
  public String lat() {
    return lat;
  }

  @Override
  public String lng() {
    return lng;
  }

  @Override
  public String toString() {
    return "GeocodingLocation{"
        + "lat=" + lat + ", "
        + "lng=" + lng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingLocation) {
      GeocodingLocation that = (GeocodingLocation) o;
      return (this.lat == null ? that.lat() == null : this.lat.equals(that.lat()))
           && (this.lng == null ? that.lng() == null : this.lng.equals(that.lng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (lat == null) ? 0 : this.lat.hashCode();
    // Multiplying by 1000003 between the fields makes order matter, so swapping the lat and lng
    // values usually changes the hash. When both are null the result is 1000003 * 1000003, wrapped
    // by int overflow.
    h *= 1000003;
    h ^= (lng == null) ? 0 : this.lng.hashCode();
    return h;
  }

}
