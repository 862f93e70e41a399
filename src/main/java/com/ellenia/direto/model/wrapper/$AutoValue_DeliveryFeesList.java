/*
 * Wraps a list of DeliveryFee entries as a value whose equality and hash follow the list's own
 * equals and hashCode.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.DeliveryFee;

import java.util.List;

abstract class $AutoValue_DeliveryFeesList extends DeliveryFeesList {

  private final List<DeliveryFee> fees;

  public $AutoValue_DeliveryFeesList(
      List<DeliveryFee> fees) {
    this.fees = fees;
  }

  @Override
  public List<DeliveryFee> fees() {
    return fees;
  }

  @Override
  public String toString() {
    return "DeliveryFeesList{"
        + "fees=" + fees
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeesList) {
      DeliveryFeesList that = (DeliveryFeesList) o;
      // Two instances are equal only when they hold the same fees in the same order. A null list
      // equals only another null list, never an empty one.
      return (this.fees == null ? that.fees() == null : this.fees.equals(that.fees()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (fees == null) ? 0 : this.fees.hashCode();
    return h;
  }

}
