package com.ellenia.direto.model.wrapper;

final class AutoValue_LogoutResponse extends LogoutResponse {
  private final String status;
  private final String message;

  AutoValue_LogoutResponse(String status, String message) {
    this.status = status;
    this.message = message;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String message() {
    return message;
  }
}
