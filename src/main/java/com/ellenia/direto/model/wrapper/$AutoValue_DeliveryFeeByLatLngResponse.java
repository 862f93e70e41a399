/*
 * Immutable response for a fee lookup by coordinates, bundling a status, a message, a
 * DeliveryFeeByLatLngWrapper payload and a code. Only status must be non-null; the other three may
 * be absent and are compared and hashed null-safely.
 */
package com.ellenia.direto.model.wrapper;

import java.util.Objects;

abstract class $AutoValue_DeliveryFeeByLatLngResponse extends DeliveryFeeByLatLngResponse {

  private final String status;
  private final String message;
  private final DeliveryFeeByLatLngWrapper data;
  private final String code;

  public $AutoValue_DeliveryFeeByLatLngResponse(
      String status,
      String message,
      DeliveryFeeByLatLngWrapper data,
      String code) {
    // Rejects a null status up front, which lets toString, equals and hashCode use status without
    // checks.
    Objects.requireNonNull(status, "Null status");
    this.status = status;
    this.message = message;
    this.data = data;
    this.code = code;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public DeliveryFeeByLatLngWrapper data() {
    return data;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String toString() {
    return "DeliveryFeeByLatLngResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "data=" + data + ", "
        + "code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeeByLatLngResponse) {
      DeliveryFeeByLatLngResponse that = (DeliveryFeeByLatLngResponse) o;
      // Equality requires all four fields to match, so two responses with the same status but
      // different codes are unequal.
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()))
           && (this.code == null ? that.code() == null : this.code.equals(that.code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Each later field is mixed in after multiplying by 1000003. For example, a null message
    // leaves h as (1000003 ^ status hash) * 1000003 before data is folded in.
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    h *= 1000003;
    h ^= (code == null) ? 0 : this.code.hashCode();
    return h;
  }

}
