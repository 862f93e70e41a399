package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.ellenia.direto.fragments.CardSelectedFragment;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A takeout order paid online with Marina's saved card (its CVV and two installments) reaches the done screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardOrderTest {

  @Test
  public void aSavedCardOrderIsPlaced() throws Exception {
    Backend.start();
    FragmentActivity payment = NewCardOrderTest.openPayment();
    Screen.tap(payment, "Usar este cartão");
    FragmentActivity card = Screen.next(payment);
    Screen.type(Screen.fragment(card, CardSelectedFragment.class), R.id.cardCvv, "321");
    NewCardOrderTest.choosePlan(card, "À vista de R$ 75,80", "2x de R$ 37,90");
    Screen.tap(card, "Finalizar pedido");
    FragmentActivity done = NewCardOrderTest.placed(Screen.next(card));
    assertTrue("the order is not placed: " + Screen.texts(done), Screen.shows(done, "Pedido realizado com sucesso", "R$ 75,80"));
  }
}
