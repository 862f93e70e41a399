package com.ellenia.direto.model.wrapper;

final class AutoValue_SimpleResponse extends SimpleResponse {
  private final String status;
  private final String message;
  private final Object data;

  AutoValue_SimpleResponse(String status, String message, Object data) {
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
  public Object data() {
    return data;
  }
}
