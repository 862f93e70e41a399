package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.ItemOptionsActivity;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An item with a required choice: adding it without the choice is refused and the choice's row turns red; once chosen,
 * its quantity buttons change the price, and it is added.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemOptionsTest {

  @Test
  public void addingWithoutTheRequiredChoiceIsRefusedUntilItIsMade() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    Screen.tap(store, "Reef Classic");
    ItemOptionsActivity options = Screen.next(store);
    assertTrue("the choice is not required: " + Screen.texts(options), Screen.shows(options, "Ponto da carne", "0/1", "Obrigatório", "Adicionar • R$ 32,90"));
    Screen.tap(options, "Adicionar • R$ 32,90");
    TextView required = options.findViewById(R.id.mandatoryText);
    int red = ContextCompat.getColor(options, R.color.red_warning);
    assertTrue("the refusal has no cue", Screen.await(() -> required.getCurrentTextColor() == red));
    assertFalse("the item is added without its choice", options.isFinishing());
    Screen.tap(options, "Mal passado");
    assertTrue("the choice is not marked: " + Screen.texts(options), Screen.await(() -> Screen.texts(options).contains("1/1") && !Screen.texts(options).contains("Obrigatório")));

    ViewGroup quantity = (ViewGroup) options.findViewById(R.id.addButton).getParent();
    ImageButton minus = (ImageButton) quantity.getChildAt(1), plus = (ImageButton) quantity.getChildAt(2);
    assertEquals("the minus icon", R.drawable.ic_remove_circle, shadowOf(minus.getDrawable()).getCreatedFromResId());
    plus.performClick();
    assertTrue("plus: " + Screen.texts(options), Screen.shows(options, "2", "Adicionar • R$ 65,80"));
    minus.performClick();
    CartTest.add(options, "Adicionar • R$ 32,90", store);
    assertTrue(Screen.shows(store, "Carrinho (1)"));
  }
}
