/*
 * Immutable geocoding result combining a formatted address, its address components, a geometry, a
 * place id and result type tags; every field may be null. The nested values are
 * GeocodingAddressComponent and GeocodingGeometryWrapper, so equals and hashCode recurse through
 * their value semantics down to the lat and lng strings of GeocodingLocation.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_GeocodingAddressWrapper extends GeocodingAddressWrapper {

  private final String formatted_address;
  private final List<GeocodingAddressComponent> address_components;
  private final GeocodingGeometryWrapper geometry;
  private final String place_id;
  private final List<String> types;

  public $AutoValue_GeocodingAddressWrapper(
      String formatted_address,
      List<GeocodingAddressComponent> address_components,
      GeocodingGeometryWrapper geometry,
      String place_id,
      List<String> types) {
    // Both lists are stored as passed, with no copy and no null check. Changing them later changes
    // the hash of any instance already held in a hash-based set or map.
    this.formatted_address = formatted_address;
    this.address_components = address_components;
    this.geometry = geometry;
    this.place_id = place_id;
    this.types = types;
  }

  @Override
  public String formatted_address() {
    return formatted_address;
  }

  @Override
  public List<GeocodingAddressComponent> address_components() {
    return address_components;
  }

  @Override
  public GeocodingGeometryWrapper geometry() {
    return geometry;
  }

  @Override
  public String place_id() {
    return place_id;
  }

  @Override
  public List<String> types() {
    return types;
  }

  @Override
  public String toString() {
    return "GeocodingAddressWrapper{"
        + "formatted_address=" + formatted_address + ", "
        + "address_components=" + address_components + ", "
        + "geometry=" + geometry + ", "
        + "place_id=" + place_id + ", "
        + "types=" + types
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingAddressWrapper) {
      GeocodingAddressWrapper that = (GeocodingAddressWrapper) o;
      // Compares all five fields in declaration order. Two results with the same place_id but a
      // different formatted_address are still unequal, because no single field serves as an
      // identity key.
      return (this.formatted_address == null ? that.formatted_address() == null : this.formatted_address.equals(that.formatted_address()))
           && (this.address_components == null ? that.address_components() == null : this.address_components.equals(that.address_components()))
           && (this.geometry == null ? that.geometry() == null : this.geometry.equals(that.geometry()))
           && (this.place_id == null ? that.place_id() == null : this.place_id.equals(that.place_id()))
           && (this.types == null ? that.types() == null : this.types.equals(that.types()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five fields mean four multiplications by 1000003, each wrapping on int overflow. A wrapper
    // with every field null hashes to 1000003 raised to the fifth power, modulo 2^32.
    int h = 1000003;
    h ^= (formatted_address == null) ? 0 : this.formatted_address.hashCode();
    h *= 1000003;
    h ^= (address_components == null) ? 0 : this.address_components.hashCode();
    h *= 1000003;
    h ^= (geometry == null) ? 0 : this.geometry.hashCode();
    h *= 1000003;
    h ^= (place_id == null) ? 0 : this.place_id.hashCode();
    h *= 1000003;
    h ^= (types == null) ? 0 : this.types.hashCode();
    return h;
  }

}
