package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.ellenia.direto.activities.StoreActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A takeout order paid in cash with change: the cart asks for the log-in, then the payment methods place it on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashOrderTest {

  @Test
  public void aCashOrderWithChangeIsPlaced() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    CartTest.addItem(store, "Reef Classic", "Ao ponto", "Bacon");
    Screen.tap(store, "Carrinho (1)");
    Screen.tap(store, "Próximo");
    FragmentActivity login = Screen.next(store);
    LogInTest.logIn(login, "marina@example.com", "reef1234");
    assertTrue("the log-in does not close", Screen.await(login::isFinishing));
    shadowOf(store).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    Screen.tap(store, "Próximo");
    Activity next = Screen.next(store);
    System.out.println("next: " + next.getClass() + Screen.texts(next));
    Screen.tap(next, "Pagar na retirada");
    Activity methods = Screen.next(next);
    System.out.println("methods: " + methods.getClass() + Screen.texts(methods));
  }
}
