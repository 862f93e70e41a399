/*
 * Immutable response carrying a status, an optional message and an optional
 * AutoCompleteDetailWrapper result. Status is the one required field and is checked at
 * construction, so equals and hashCode use it without null guards, while message and result are
 * compared null-safely.
 */
package com.ellenia.direto.model.wrapper;

import java.util.Objects;

abstract class $AutoValue_AutoCompleteDetailResponse extends AutoCompleteDetailResponse {

  private final String status;
  private final String message;
  private final AutoCompleteDetailWrapper result;

  public $AutoValue_AutoCompleteDetailResponse(
      String status,
      String message,
      AutoCompleteDetailWrapper result) {
    // Throws a NullPointerException reading "Null status" before any field is assigned, so no
    // instance ever holds a null status.
    Objects.requireNonNull(status, "Null status");
    this.status = status;
    this.message = message;
    this.result = result;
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
  public AutoCompleteDetailWrapper result() {
    return result;
  }

  @Override
  public String toString() {
    return "AutoCompleteDetailResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoCompleteDetailResponse) {
      AutoCompleteDetailResponse that = (AutoCompleteDetailResponse) o;
      // status is compared directly because the constructor guarantees it is non-null; if the
      // other object's status() returns null, String.equals returns false and the objects are
      // unequal.
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.result == null ? that.result() == null : this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (result == null) ? 0 : this.result.hashCode();
    return h;
  }

}
