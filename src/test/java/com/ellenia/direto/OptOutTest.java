package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import com.ellenia.direto.activities.StoreActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** "E-mails promocionais" on "Meu perfil" shows Marina's opt-out from the stand-in; unticking it is saved there. */
@RunWith(RobolectricTestRunner.class)
public class OptOutTest {

  @Test
  public void promotionalEmailsAreTurnedOff() throws Exception {
    Backend.start();
    StoreActivity store = ProfileInfoTest.openProfile();
    Screen.tap(store, "E-mails promocionais");
    Dialog[] shown = new Dialog[1]; // the dialog this tap opened, not an earlier one
    assertTrue("the opt-outs are not shown", Screen.await(() -> (shown[0] = ShadowDialog.getLatestDialog()) != null
        && Screen.texts(shown[0].getWindow()).contains("Podemos enviar e-mails promocionais?")));
    Dialog dialog = shown[0];
    ListView list = ((AlertDialog) dialog).getListView();
    assertTrue("her choice to take promotional e-mails is not shown", list.isItemChecked(0));
    list.performItemClick(list.getChildAt(0), 0, 0);
    Screen.tap(dialog.getWindow(), "OK");
    assertTrue("the change is not confirmed", Screen.await(() -> "Preferências alteradas com sucesso".equals(ShadowToast.getTextOfLatestToast())));
    Screen.tap(store, "E-mails promocionais");
    assertTrue("the stand-in does not hold the change", Screen.await(() ->
        ShadowDialog.getLatestDialog() != dialog && !((AlertDialog) ShadowDialog.getLatestDialog()).getListView().isItemChecked(0)));
  }
}
