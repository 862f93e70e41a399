package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.PaymentMethodsFragment;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Takeout orders paid on pick-up: the cart asks for the log-in, then the payment methods place a cash order
 * with change, and a card-on-delivery one, priced by the stand-in on the done screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CashOrderTest {

  @Test
  public void cashAndCardOnDeliveryOrdersArePlaced() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    CartTest.addItem(store, "Reef Classic", "Ao ponto", "Bacon");
    logInFromCart(store, "Carrinho (1)");

    FragmentActivity methods = openPaymentMethods(store);
    choose(methods, "Dinheiro");
    Screen.type(Screen.fragment(methods, PaymentMethodsFragment.class), R.id.change, "5000");
    assertTrue("the change is not asked for", Screen.shows(methods, "R$ 50,00", "Não preciso de troco"));
    methods.findViewById(R.id.finishOrderBtn).performClick();
    Activity done = Screen.next(methods);
    assertTrue("the cash order is not placed", Screen.shows(done, "Pedido realizado com sucesso", "Pedido nº 1001", "1x Reef Classic", "R$ 37,90", "Dinheiro"));

    Screen.tap(store, "Cardápio");
    CartTest.addItem(store, "Surf & Turf", "Ao ponto");
    Screen.tap(store, "Carrinho (1)");
    FragmentActivity card = openPaymentMethods(store);
    choose(card, "Mastercard (crédito na entrega)");
    assertTrue("the change is asked for a card", Screen.await(() -> !card.findViewById(R.id.change).isShown()));
    card.findViewById(R.id.finishOrderBtn).performClick();
    done = Screen.next(card);
    boolean placed = Screen.shows(done, "Pedido realizado com sucesso", "R$ 44,90");
    assertTrue("the card order is not placed: " + Screen.texts(done), placed);
  }

  /** Marina logs in from the cart's "Próximo"; the logged-in tabs open on the menu, so the cart's tab is tapped again. */
  static void logInFromCart(StoreActivity store, String cartTab) throws Exception {
    Screen.tap(store, cartTab);
    Screen.tap(store, "Próximo");
    FragmentActivity login = Screen.next(store);
    LogInTest.logIn(login, "marina@example.com", "reef1234");
    assertTrue("the log-in does not close", Screen.await(login::isFinishing));
    shadowOf(store).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meu perfil"));
    Screen.tap(store, cartTab);
  }

  /** The cart's "Próximo", then "Pagar na retirada" on the online-or-offline choice. */
  static FragmentActivity openPaymentMethods(StoreActivity store) throws Exception {
    Screen.tap(store, "Próximo");
    Activity choice = Screen.next(store);
    Screen.tap(choice, "Pagar na retirada");
    return Screen.next(choice);
  }

  /** Taps the radio button of the payment method's row. */
  static void choose(Activity methods, String method) throws Exception {
    assertTrue(Screen.shows(methods, method));
    RecyclerView list = methods.findViewById(R.id.recyclerView);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(R.id.title);
      if (title != null && method.equals(title.getText().toString())) list.getChildAt(i).findViewById(R.id.radio_button).performClick();
    }
  }
}
