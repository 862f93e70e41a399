package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.NewCardFragment;
import com.ellenia.direto.utils.SimplePagerAdapter;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A takeout order paid online with a new card in installments: the card's screen, the installments, the done screen. */
@RunWith(RobolectricTestRunner.class)
public class NewCardOrderTest {

  @Test
  public void aNewCardOrderWithInstallmentsIsPlaced() throws Exception {
    Backend.start();
    FragmentActivity payment = openPayment();
    Screen.tap(payment, "Insira os dados do cartão");
    FragmentActivity card = Screen.next(payment);
    NewCardFragment form = Screen.fragment(card, NewCardFragment.class);
    System.out.println("card: " + card.getClass() + Screen.texts(card));
    fill(form, "4111 1111 1111 1111");
    System.out.println("after number: " + Screen.texts(card));
    fill(form, "MARINA ALVES");
    fill(form, "390.533.447-05");
    fill(form, "12/35");
    fill(form, "123");
    System.out.println("after cvv: " + Screen.texts(card));
    Screen.tap(card, "À vista de R$ 75,80");
    FragmentActivity plans = Screen.next(card);
    System.out.println("plans: " + plans.getClass() + Screen.texts(plans));
    Screen.tap(plans, "2x de R$ 37,90");
    assertTrue("the plan is not chosen", Screen.await(plans::isFinishing));
    shadowOf(card).receiveResult(plans.getIntent(), shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
    System.out.println("with plan: " + Screen.texts(card));
    Screen.tap(card, "Finalizar pedido");
    FragmentActivity checkout = Screen.next(card);
    System.out.println("checkout: " + checkout.getClass() + Screen.texts(checkout));
    FragmentActivity done = Screen.next(checkout);
    System.out.println("done: " + done.getClass() + Screen.texts(done));
  }

  /** Types into the card form's current field and presses the keyboard's "next". */
  static void fill(Fragment form, String text) throws Exception {
    ViewPager pager = form.requireView().findViewById(R.id.viewpager);
    View page = ((SimplePagerAdapter<?>) pager.getAdapter()).getViews().get(pager.getCurrentItem()).get();
    TextView field = page.findViewById(R.id.editText);
    field.setText(text);
    Thread.sleep(300);
    Screen.await(() -> true);
    field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
    Screen.await(() -> true);
  }

  /** Adds an item from the menu, logs Marina in from the cart and opens the payment choice (online or on delivery). */
  static FragmentActivity openPayment() throws Exception {
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    CartTest.addItem(store, "Reef Classic", "Ao ponto", "Bacon");
    CartTest.addItem(store, "Reef Classic", "Ao ponto", "Bacon");
    Screen.tap(store, "Carrinho (2)");
    Screen.tap(store, "Próximo");
    FragmentActivity login = Screen.next(store);
    LogInTest.logIn(login, "marina@example.com", "reef1234");
    assertTrue("the log-in does not close", Screen.await(login::isFinishing));
    shadowOf(store).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    Screen.tap(store, "Próximo");
    return Screen.next(store);
  }
}
