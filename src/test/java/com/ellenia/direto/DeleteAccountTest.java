package com.ellenia.direto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.repositories.UserRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** "Excluir conta" on "Meu perfil", confirmed on its sheet, removes Marina on the stand-in and logs her out. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

  @Test
  public void deletingTheAccountRemovesHer() throws Exception {
    Backend.start();
    StoreActivity store = ProfileInfoTest.openProfile();
    Screen.tap(store, "Excluir conta");
    Screen.tap(Screen.dialog().getWindow(), "Excluir conta");
    assertTrue("the deletion is not confirmed", Screen.await(() -> ShadowToast.showedToast("Conta excluída")));
    assertTrue("she is still logged in", Screen.shows(store, "Entrar"));
    assertFalse("the session is still stored", UserRepository.Companion.isLoggedIn());
    assertTrue("the stand-in still knows her",
        ProfileInfoTest.logInOnStandIn("marina@example.com", "reef1234").contains("E-mail ou senha incorretos"));
  }
}
