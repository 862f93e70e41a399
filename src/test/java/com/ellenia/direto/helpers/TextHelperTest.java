package com.ellenia.direto.helpers;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Prices in the brand's currency, and documents (CPF, CNPJ) as the forms show them. */
@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {
  private final Locale locale = Locale.getDefault();

  @After
  public void restoreLocale() {
    Locale.setDefault(locale);
  }

  @Test
  public void pricesHaveTheCurrencyAndTwoDecimals() {
    Locale.setDefault(new Locale("pt", "BR"));
    assertEquals("R$ 12,50", TextHelper.formatCurrency(RuntimeEnvironment.getApplication(), 12.5).replace('\u00a0', ' '));
    assertEquals("R$ 1.234,57", TextHelper.formatCurrency(RuntimeEnvironment.getApplication(), 1234.567).replace('\u00a0', ' '));
  }

  @Test
  public void documentsAreMaskedByTheirLength() {
    assertEquals("529.982.247-25", TextHelper.formatDocument("52998224725"));
    assertEquals("529.982", TextHelper.formatDocument("529982"));
    assertEquals("11.222.333/0001-81", TextHelper.formatDocument("11.222.333/0001-81"));
  }
}
