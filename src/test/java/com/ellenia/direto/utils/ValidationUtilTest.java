package com.ellenia.direto.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import org.junit.Test;

/** The rules the sign-up, address and card forms check before they send anything (android-all is on the class path). */
public class ValidationUtilTest {

  @Test
  public void cpfAndCnpjNeedTheirCheckDigits() {
    assertTrue(ValidationUtil.isValidCpf("529.982.247-25"));
    assertFalse(ValidationUtil.isValidCpf("529.982.247-24"));
    assertFalse(ValidationUtil.isValidCpf("111.111.111-11"));
    assertTrue(ValidationUtil.isValidCnpj("11.222.333/0001-81"));
    assertFalse(ValidationUtil.isValidCnpj("11.222.333/0001-80"));
  }

  @Test
  public void cardNumbersPassTheLuhnCheck() {
    assertTrue(ValidationUtil.isValidCardNumber("4111 1111 1111 1111"));
    assertFalse(ValidationUtil.isValidCardNumber("4111 1111 1111 1112"));
    assertFalse(ValidationUtil.isValidCardNumber("4111"));
  }

  @Test
  public void anExpiryTellsABadMonthFromAnExpiredCard() {
    int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1 - 2000;
    assertArrayEquals(new boolean[] {true, true}, ValidationUtil.checkCardExpiry("12/" + nextYear));
    assertArrayEquals(new boolean[] {false, true}, ValidationUtil.checkCardExpiry("13/" + nextYear));
    assertArrayEquals(new boolean[] {true, false}, ValidationUtil.checkCardExpiry("01/20"));
  }

  @Test
  public void contactsAndBirthDates() {
    assertTrue(ValidationUtil.isValidEmail("ana@exemplo.com.br"));
    assertFalse(ValidationUtil.isValidEmail("ana@"));
    assertEquals("ana@gmail.com", ValidationUtil.correctEmailDomain("ana@gmial.com"));
    assertNull(ValidationUtil.correctEmailDomain("ana@gmail.com"));
    assertTrue(ValidationUtil.isValidPhone("(11) 98765-4321"));
    assertFalse(ValidationUtil.isValidPhone("98765-4321"));
    assertTrue(ValidationUtil.isValidBirthday("29/02/2000"));
    assertFalse(ValidationUtil.isValidBirthday("30/02/2000"));
    assertFalse(ValidationUtil.isValidBirthday("01/01/" + (Calendar.getInstance().get(Calendar.YEAR) + 1)));
  }
}
