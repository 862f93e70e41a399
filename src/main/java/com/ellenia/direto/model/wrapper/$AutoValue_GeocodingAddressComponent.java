/*
 * Immutable value for one address part, holding a long name, a short name and a list of type tags,
 * all of which may be null. equals and hashCode cover all three fields in order, and the list is
 * compared element by element, in order.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_GeocodingAddressComponent extends GeocodingAddressComponent {

  private final String long_name;
  private final String short_name;
  private final List<String> types;

  public $AutoValue_GeocodingAddressComponent(
      String long_name,
      String short_name,
      List<String> types) {
    this.long_name = long_name;
    this.short_name = short_name;
    // The types list is kept by reference, not copied, so it shares state with the caller's list.
    this.types = types;
  }

  @Override
  public String long_name() {
    return long_name;
  }

  @Override
  public String short_name() {
    return short_name;
  }

  @Override
  public List<String> types() {
    return types;
  }

  @Override
  public String toString() {
    return "GeocodingAddressComponent{"
        + "long_name=" + long_name + ", "
        + "short_name=" + short_name + ", "
        + "types=" + types
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingAddressComponent) {
      GeocodingAddressComponent that = (GeocodingAddressComponent) o;
      // Reads the other object's accessors rather than its fields, so it can compare against any
      // GeocodingAddressComponent subclass.
      return (this.long_name == null ? that.long_name() == null : this.long_name.equals(that.long_name()))
           && (this.short_name == null ? that.short_name() == null : this.short_name.equals(that.short_name()))
           && (this.types == null ? that.types() == null : this.types.equals(that.types()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (long_name == null) ? 0 : this.long_name.hashCode();
    h *= 1000003;
    h ^= (short_name == null) ? 0 : this.short_name.hashCode();
    h *= 1000003;
    // Tags in a different order give a different list hash, and so usually a different component
    // hash.
    h ^= (types == null) ? 0 : this.types.hashCode();
    return h;
  }

}
