package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.FillAdditionalUserInfoFragment;
import com.ellenia.theReefLoungeBurger.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Caio has no phone: the stand-in refuses his order and names the field; the app's form completes his data, and the order goes. */
@RunWith(RobolectricTestRunner.class)
public class MissingDataTest {

  @Test
  public void theMissingPhoneIsAskedForAndTheOrderPlaced() throws Exception {
    BackendServer backend = Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    LogInTest.logIn(store, "caio@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    CartTest.addItem(store, "Onion rings");
    Screen.tap(store, "Carrinho (1)");
    FragmentActivity methods = CashOrderTest.openPaymentMethods(store);
    CashOrderTest.choose(methods, "Mastercard (crédito na entrega)");
    methods.findViewById(R.id.finishOrderBtn).performClick();
    assertTrue("the missing field is not named", Screen.await(() -> ShadowDialog.getLatestDialog() != null
        && Screen.texts(ShadowDialog.getLatestDialog().getWindow()).containsAll(Arrays.asList("Atenção", "telephone"))));
    Screen.tap(ShadowDialog.getLatestDialog().getWindow(), "OK");
    FragmentActivity form = Screen.next(methods);
    assertTrue("the known data is not filled in", Screen.shows(form, "Complete seus dados para continuar.", "caio@example.com", "529.982.247-25"));
    Screen.type(Screen.fragment(form, FillAdditionalUserInfoFragment.class), R.id.telephone, "(11) 96666-1234");
    CheckBox terms = form.findViewById(R.id.termsCheckbox);
    if (terms != null && terms.isShown()) terms.setChecked(true);
    Screen.tap(form, "Próximo");
    assertTrue("the form does not close: " + Screen.texts(form), Screen.await(form::isFinishing));
    shadowOf(methods).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    assertTrue("the order is not placed with the phone given", Screen.shows(Screen.next(methods), "Pedido realizado com sucesso", "R$ 21,90"));
    assertEquals("orders on the stand-in", 1, backend.orders().size());
  }
}
