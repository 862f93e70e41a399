package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Meu perfil" lists Marina's saved address; its menu puts it in use, renames it and removes it, as the stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAddressesTest {

  /** Taps the row of the dialog's list that shows the text. */
  static void tapItem(Dialog dialog, String text) {
    ListView list = ((AlertDialog) dialog).getListView();
    for (int i = 0; i < list.getCount(); i++) {
      if (text.equals(String.valueOf(list.getItemAtPosition(i)))) list.performItemClick(list.getChildAt(i), i, i);
    }
  }

  @Test
  public void herAddressIsListedUsedRenamedAndRemoved() throws Exception {
    Backend.start();
    StoreActivity store = ProfileInfoTest.openProfile();
    assertTrue("her address is not listed: " + Screen.texts(store), Screen.shows(store, "Endereços", "CASA", "Rua Harmonia, 88 - Vila Madalena"));
    Screen.tap(store, "CASA");
    tapItem(Screen.dialog(), "Usar este endereço");
    assertTrue("the address is not marked in use: " + Screen.texts(store), Screen.shows(store, "EM USO"));
    Thread.sleep(1_000); // a person reads the row before the next tap: meanwhile the cart's stored address comes back from the app's database
    Screen.tap(store, "CASA");
    tapItem(Screen.dialog(), "Editar nome");
    Dialog rename = Screen.dialog();
    ((TextView) rename.findViewById(R.id.address_name_text)).setText("Trabalho");
    Screen.tap(rename.getWindow(), "OK");
    assertTrue("the new name is not shown", Screen.shows(store, "TRABALHO"));
    Screen.tap(store, "TRABALHO");
    tapItem(Screen.dialog(), "Remover");
    Screen.tap(Screen.dialog().getWindow(), "OK");
    // the app takes the row away once the stand-in answers that the address is removed
    assertTrue("the address is still listed", Screen.await(() -> !Screen.texts(store).contains("Rua Harmonia, 88 - Vila Madalena")));
  }
}
