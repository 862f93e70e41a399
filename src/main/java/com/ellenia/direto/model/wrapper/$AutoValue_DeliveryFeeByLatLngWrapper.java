/*
 * Immutable payload pairing a DeliveryFee with the Address and Store it belongs to; any of the
 * three may be null. equals and hashCode defer to each entity's own equals and hashCode, so the
 * comparison goes only as deep as those entity classes define.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Store;

abstract class $AutoValue_DeliveryFeeByLatLngWrapper extends DeliveryFeeByLatLngWrapper {

  private final DeliveryFee delivery_fee;
  private final Address address;
  private final Store store;

  public $AutoValue_DeliveryFeeByLatLngWrapper(
      DeliveryFee delivery_fee,
      Address address,
      Store store) {
    // The entity references are kept as given. If those entities change afterwards, this wrapper's
    // equality and hash change with them.
    this.delivery_fee = delivery_fee;
    this.address = address;
    this.store = store;
  }

  @Override
  public DeliveryFee delivery_fee() {
    return delivery_fee;
  }

  @Override
  public Address address() {
    return address;
  }

  @Override
  public Store store() {
    return store;
  }

  @Override
  public String toString() {
    return "DeliveryFeeByLatLngWrapper{"
        + "delivery_fee=" + delivery_fee + ", "
        + "address=" + address + ", "
        + "store=" + store
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeeByLatLngWrapper) {
      DeliveryFeeByLatLngWrapper that = (DeliveryFeeByLatLngWrapper) o;
      // Checks delivery_fee first, then address, then store, and stops at the first mismatch.
      return (this.delivery_fee == null ? that.delivery_fee() == null : this.delivery_fee.equals(that.delivery_fee()))
           && (this.address == null ? that.address() == null : this.address.equals(that.address()))
           && (this.store == null ? that.store() == null : this.store.equals(that.store()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (delivery_fee == null) ? 0 : this.delivery_fee.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (store == null) ? 0 : this.store.hashCode();
    return h;
  }

}
