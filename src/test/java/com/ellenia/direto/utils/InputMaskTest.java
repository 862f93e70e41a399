package com.ellenia.direto.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The masks the forms' fields show while a person types. */
public class InputMaskTest {

  @Test
  public void masksPlaceTheDigitsTheyAreGiven() {
    assertEquals("(11) 98765-4321", new InputMask.Telephone().format("11987654321"));
    assertEquals("(11) 8765-4321", new InputMask.Telephone().format("1187654321"));
    assertEquals("529.982.247-25", new InputMask.CPF().format("52998224725"));
    assertEquals("4111 1111 1111 1111", new InputMask.CardNumber().format("4111111111111111"));
    assertEquals("12/3", new InputMask.MonthYear().format("1 2/3"));
  }

  @Test
  public void unformatKeepsOnlyWhatTheServerWants() {
    assertEquals("52998224725", new InputMask.CPF().unformat("529.982.247-25"));
    assertEquals("ANA SILVA", new InputMask.CardHolderName().format("ana silva"));
  }
}
