package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** "Alterar senha" on "Meu perfil": a wrong current password is refused, then the new one is what the stand-in takes. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

  private static void fill(Dialog dialog, String current, String next) {
    ((TextView) dialog.findViewById(R.id.current_password_text)).setText(current);
    ((TextView) dialog.findViewById(R.id.new_password_text)).setText(next);
    ((TextView) dialog.findViewById(R.id.confirm_password_text)).setText(next);
  }

  @Test
  public void aWrongCurrentPasswordIsRefusedThenThePasswordChanges() throws Exception {
    Backend.start();
    StoreActivity store = ProfileInfoTest.openProfile();
    Screen.tap(store, "Alterar senha");
    Dialog dialog = Screen.dialog();
    fill(dialog, "errada123", "novasenha1");
    Screen.tap(dialog.getWindow(), "OK");
    assertTrue("a wrong current password is not refused", Screen.shows(dialog.getWindow(), "A senha atual está incorreta"));
    fill(dialog, "reef1234", "novasenha1");
    Screen.tap(dialog.getWindow(), "OK");
    assertTrue("the change is not confirmed", Screen.await(() -> "Senha alterada com sucesso".equals(ShadowToast.getTextOfLatestToast())));
    assertTrue("the stand-in does not take the new password", ProfileInfoTest.logInOnStandIn("marina@example.com", "novasenha1").contains("Login realizado"));
  }
}
