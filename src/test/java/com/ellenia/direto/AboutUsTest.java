package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's "Sobre nós": the store's address, the brand's text, the payment forms and the social links, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

  @Test
  public void aboutUsShowsTheAddressTextPaymentsAndSocialLinks() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    assertTrue(Screen.shows(store, "Reef Classic"));
    shadowOf(store).clickMenuItem(R.id.about_us);
    Activity about = Screen.next(store);
    assertTrue("the page is not shown: " + Screen.texts(about), Screen.shows(about, "Endereço da loja",
        "Rua dos Pinheiros, 1024 - Pinheiros - São Paulo/SP",
        "Hambúrgueres artesanais, pizzas de fermentação natural e drinks com clima de praia em São Paulo, desde 2014.",
        "Formas de pagamento", "Dinheiro", "Visa", "Nossas redes sociais"));
  }
}
