package com.ellenia.direto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.repositories.UserRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Sair" on "Meu perfil", confirmed, ends Marina's session: the store home offers "Entrar" again. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

  @Test
  public void logOutEndsTheSession() throws Exception {
    Backend.start();
    StoreActivity store = ProfileInfoTest.openProfile();
    Screen.tap(store, "Sair");
    Screen.tap(Screen.dialog().getWindow(), "Sair");
    assertTrue("the sign-in tab is not offered again", Screen.shows(store, "Entrar"));
    assertFalse("the session is still stored", UserRepository.Companion.isLoggedIn());
  }
}
