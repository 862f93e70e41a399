/*
 * Holds one GeocodingLocation as an immutable value and gives GeocodingGeometryWrapper value
 * semantics: equals and hashCode compare only that location, with two nulls counting as equal, and
 * toString prints it.
 */
package com.ellenia.direto.model.wrapper;

abstract class $$AutoValue_GeocodingGeometryWrapper extends GeocodingGeometryWrapper {

  private final GeocodingLocation location;

  public $$AutoValue_GeocodingGeometryWrapper(
      GeocodingLocation location) {
    this.location = location;
  }

  @Override
  public GeocodingLocation location() {
    return location;
  }

  @Override
  public String toString() {
    return "GeocodingGeometryWrapper{"
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingGeometryWrapper) {
      GeocodingGeometryWrapper that = (GeocodingGeometryWrapper) o;
      return (this.location == null ? that.location() == null : this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // With no location the hash stays the seed 1000003; otherwise the seed is XORed with the
    // location's own hash.
    h ^= (location == null) ? 0 : this.location.hashCode();
    return h;
  }

}
