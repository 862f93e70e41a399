package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.LoginFragment;
import com.ellenia.direto.repositories.UserRepository;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store home's sign-in tab: a bad e-mail, a wrong password, then Marina's, and the logged-in tabs. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {

  /** Logs in through the store home's "Entrar" tab, as Marina of the stand-in's data does. */
  static void logIn(FragmentActivity store, String email, String password) throws Exception {
    Screen.tap(store, "Entrar");
    Screen.await(() -> Screen.fragment(store, LoginFragment.class) != null && Screen.fragment(store, LoginFragment.class).getView() != null);
    LoginFragment login = Screen.fragment(store, LoginFragment.class);
    Screen.type(login, R.id.email, email);
    Screen.type(login, R.id.password, password);
    login.requireView().findViewById(R.id.login_button).performClick();
  }

  @Test
  public void marinaLogsInAfterABadEmailAndAWrongPassword() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    logIn(store, "marina@", "reef1234");
    assertTrue("a bad e-mail is not refused", Screen.shows(store, "E-mail inválido"));
    logIn(store, "marina@example.com", "errada123");
    assertTrue("a wrong password is not refused", Screen.shows(store, "E-mail ou senha incorretos."));
    logIn(store, "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    assertTrue("the session is not stored", UserRepository.Companion.isLoggedIn());
  }
}
