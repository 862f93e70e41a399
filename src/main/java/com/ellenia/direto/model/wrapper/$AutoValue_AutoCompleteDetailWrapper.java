/*
 * Immutable holder for a place's details: its address component list, geometry, formatted address
 * and name, each of which may be null. equals compares all four in declaration order and stops at
 * the first mismatch. hashCode folds them in the same order, so equal values get equal hashes.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_AutoCompleteDetailWrapper extends AutoCompleteDetailWrapper {

  private final List<GeocodingAddressComponent> address_components;
  private final GeocodingGeometryWrapper geometry;
  private final String formatted_address;
  private final String name;

  public $AutoValue_AutoCompleteDetailWrapper(
      List<GeocodingAddressComponent> address_components,
      GeocodingGeometryWrapper geometry,
      String formatted_address,
      String name) {
    // The list reference is stored as passed, with no copy. Later changes made through the
    // caller's list show through address_components() and alter the results of equals and
    // hashCode.
    this.address_components = address_components;
    this.geometry = geometry;
    this.formatted_address = formatted_address;
    this.name = name;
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
  public String formatted_address() {
    return formatted_address;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "AutoCompleteDetailWrapper{"
        + "address_components=" + address_components + ", "
        + "geometry=" + geometry + ", "
        + "formatted_address=" + formatted_address + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoCompleteDetailWrapper) {
      AutoCompleteDetailWrapper that = (AutoCompleteDetailWrapper) o;
      // List equality is element-wise and ordered, so the same components in another order make
      // two wrappers unequal.
      return (this.address_components == null ? that.address_components() == null : this.address_components.equals(that.address_components()))
           && (this.geometry == null ? that.geometry() == null : this.geometry.equals(that.geometry()))
           && (this.formatted_address == null ? that.formatted_address() == null : this.formatted_address.equals(that.formatted_address()))
           && (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // A null list and an empty list hash differently: null adds 0, while an empty List has hash 1.
    h ^= (address_components == null) ? 0 : this.address_components.hashCode();
    h *= 1000003;
    h ^= (geometry == null) ? 0 : this.geometry.hashCode();
    h *= 1000003;
    h ^= (formatted_address == null) ? 0 : this.formatted_address.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    return h;
  }

}
