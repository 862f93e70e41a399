package com.ellenia.direto.model.wrapper;

/** The envelope of the server's responses: a status ("success", "error" or "fail") and a message. */
public abstract class GenericResponse {
  public abstract String status();

  public abstract String message();
}
