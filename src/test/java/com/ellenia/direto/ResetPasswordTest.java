package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.LoginFragment;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Recuperar senha" on the sign-in tab: an unknown e-mail is refused, Marina's gets the instructions. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

  static void reset(StoreActivity store, LoginFragment login, String email) throws Exception {
    Screen.type(login, R.id.email, email);
    login.requireView().findViewById(R.id.forgot_password).performClick();
    Screen.tap(Screen.dialog().getWindow(), "Recuperar");
  }

  @Test
  public void anUnknownEmailIsRefusedAndAKnownOneGetsTheInstructions() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    Screen.tap(store, "Entrar");
    Screen.await(() -> Screen.fragment(store, LoginFragment.class) != null);
    LoginFragment login = Screen.fragment(store, LoginFragment.class);
    reset(store, login, "ninguem@example.com");
    Dialog refused = Screen.dialog();
    assertTrue("an unknown e-mail is not refused: " + Screen.texts(refused.getWindow()) + Screen.texts(store),
        Screen.shows(store, "Não encontramos uma conta com este e-mail ou documento"));
    reset(store, login, "marina@example.com");
    assertTrue("the instructions are not announced",
        Screen.shows(Screen.dialog().getWindow(), "Enviamos um e-mail para você redefinir sua senha."));
  }
}
