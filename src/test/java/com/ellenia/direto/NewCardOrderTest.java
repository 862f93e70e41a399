package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import backend.BackendServer;
import java.time.Duration;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.NewCardFragment;
import com.ellenia.direto.utils.SimplePagerAdapter;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A takeout order paid online with a new card in three installments: the card's form and picture, the plans, the done screen. */
@RunWith(RobolectricTestRunner.class)
public class NewCardOrderTest {

  @Test
  public void aNewCardOrderWithInstallmentsIsPlaced() throws Exception {
    BackendServer server = Backend.start();
    FragmentActivity payment = openPayment();
    Screen.tap(payment, "Adicionar");
    FragmentActivity card = Screen.next(payment);
    Fragment form = Screen.fragment(card, NewCardFragment.class);
    fill(form, "4111 1111 1111 1111");
    assertTrue("the brand is not found", Screen.shows(card, "visa"));
    for (String value : new String[] {"MARINA ALVES", "390.533.447-05", "12/35", "123"}) fill(form, value);
    TextView number = card.findViewById(R.id.card_number), holder = card.findViewById(R.id.cardholder_name), expiry = card.findViewById(R.id.card_expiry);
    assertEquals("the card picture", "4111 1111 1111 1111 MARINA ALVES 12/35", number.getText() + " " + holder.getText() + " " + expiry.getText());
    choosePlan(card, "À vista de R$ 75,80", "3x de R$ 25,27");
    Screen.tap(card, "Finalizar pedido");
    FragmentActivity done = placed(Screen.next(card));
    assertTrue("the order is not placed: " + Screen.texts(done),
        Screen.shows(done, "Pedido realizado com sucesso", "3x sem juros de R$ 25,27", "R$ 75,81"));
    assertEquals(75.81, server.orders().get(0).get("total_numeric").getAsDouble(), 0.001);
  }

  /** The done screen that the checkout opens once the stand-in takes the order (after its half-second animation). */
  static FragmentActivity placed(FragmentActivity checkout) throws Exception {
    Screen.await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      return shadowOf(checkout).peekNextStartedActivity() != null;
    });
    return Screen.next(checkout);
  }

  /** Types into the card form's current field and presses the keyboard's "next". */
  static void fill(Fragment form, String text) throws Exception {
    ViewPager pager = form.requireView().findViewById(R.id.viewpager);
    View page = ((SimplePagerAdapter<?>) pager.getAdapter()).getViews().get(pager.getCurrentItem()).get();
    TextView field = page.findViewById(R.id.editText);
    field.setText(text);
    Screen.await(() -> true);
    field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
  }

  /** Taps the installment row (showing the current plan) and picks a plan on the installments screen. */
  static void choosePlan(FragmentActivity card, String current, String plan) throws Exception {
    Screen.tap(card, current);
    FragmentActivity plans = Screen.next(card);
    Screen.tap(plans, plan);
    assertTrue("the plan is not chosen", Screen.await(plans::isFinishing));
    shadowOf(card).receiveResult(plans.getIntent(), shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
    assertTrue("the plan is not shown", Screen.shows(card, plan));
  }

  /** Adds two items from the menu, logs Marina in from the cart and opens the choice of paying online or on pick-up. */
  static FragmentActivity openPayment() throws Exception {
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    CartTest.addItem(store, "Reef Classic", "Ao ponto", "Bacon");
    CartTest.addItem(store, "Reef Classic", "Ao ponto", "Bacon");
    CashOrderTest.logInFromCart(store, "Carrinho (2)");
    Screen.tap(store, "Próximo");
    return Screen.next(store);
  }
}
