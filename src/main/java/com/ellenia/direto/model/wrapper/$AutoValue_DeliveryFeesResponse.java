/*
 * Immutable response carrying a required status, an optional message and an optional
 * DeliveryFeesList as data. The constructor enforces the status requirement, and the value methods
 * rely on it.
 */
package com.ellenia.direto.model.wrapper;

import java.util.Objects;

abstract class $AutoValue_DeliveryFeesResponse extends DeliveryFeesResponse {

  private final String status;
  private final String message;
  private final DeliveryFeesList data;

  public $AutoValue_DeliveryFeesResponse(
      String status,
      String message,
      DeliveryFeesList data) {
    // Throws a NullPointerException reading "Null status" when status is missing, so no instance
    // with a null status can be created.
    Objects.requireNonNull(status, "Null status");
    this.status = status;
    this.message = message;
    this.data = data;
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
  public DeliveryFeesList data() {
    return data;
  }

  @Override
  public String toString() {
    return "DeliveryFeesResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeesResponse) {
      DeliveryFeesResponse that = (DeliveryFeesResponse) o;
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // status is hashed without a guard because it is never null, while message and data add 0 when
    // null. With only status set, the result is ((1000003 ^ status.hashCode()) * 1000003) *
    // 1000003.
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    return h;
  }

}
