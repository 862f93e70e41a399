package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import com.ellenia.direto.fragments.NewCardFragment;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new-card screen's "CPF/CNPJ na nota" row: a company's CNPJ given in its sheet goes with the online order. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceDocumentTest {

  @Test
  public void theInvoiceDocumentGoesWithTheOrder() throws Exception {
    BackendServer server = Backend.start();
    FragmentActivity payment = NewCardOrderTest.openPayment();
    Screen.tap(payment, "Adicionar");
    FragmentActivity card = Screen.next(payment);
    Fragment form = Screen.fragment(card, NewCardFragment.class);
    NewCardOrderTest.fill(form, "5105 1051 0510 5100");
    assertTrue("the brand is not found", Screen.shows(card, "mastercard"));
    for (String value : new String[] {"ANA LIMA", "390.533.447-05", "09/34", "456"}) NewCardOrderTest.fill(form, value);
    Screen.tap(card, "CPF/CNPJ na nota");
    Dialog sheet = Screen.dialog();
    ((TextView) sheet.findViewById(R.id.add_document)).setText("11222333000181");
    Screen.tap(sheet.getWindow(), "OK");
    assertTrue("the document is not shown: " + Screen.texts(card), Screen.shows(card, "CPF/CNPJ na nota", "11.222.333/0001-81", "Remover"));
    Screen.tap(card, "Finalizar pedido");
    NewCardOrderTest.placed(Screen.next(card));
    assertEquals("11.222.333/0001-81", server.orders().get(0).getAsJsonObject("invoice").get("registered_document").getAsString());
  }
}
