package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.SignUpFragment;
import com.ellenia.direto.repositories.UserRepository;
import com.ellenia.theReefLoungeBurger.R;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The store home's sign-in tab, "Cadastrar": passwords that differ (the CPF field stays), an e-mail already taken; another
 * e-mail typed but not sent while Marina logs in and out; then a new customer.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

  static void signUp(SignUpFragment form, String email, String repeatPassword) {
    Screen.type(form, R.id.name, "Bruno Lima");
    Screen.type(form, R.id.email, email);
    Screen.type(form, R.id.telephone, "(11) 91234-5678");
    Screen.type(form, R.id.password, "segredo1");
    Screen.type(form, R.id.repeat_password, repeatPassword);
    ((CheckBox) form.requireView().findViewById(R.id.terms_checkbox)).setChecked(true);
    form.requireView().findViewById(R.id.sign_up_button).performClick();
  }

  /** The store home's sign-in tab, its "Cadastrar" page. */
  static SignUpFragment openSignUp(StoreActivity store) throws Exception {
    Screen.tap(store, "Entrar");
    Screen.await(() -> store.findViewById(R.id.tabs) != null);
    ((TabLayout) store.findViewById(R.id.tabs)).getTabAt(1).select();
    return Screen.fragment(store, SignUpFragment.class);
  }

  @Test
  public void aNewCustomerSignsUpAfterTwoRefusals() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    SignUpFragment form = openSignUp(store);
    signUp(form, "bruno@example.com", "segredo2");
    assertTrue("passwords that differ are not refused", Screen.shows(store, "As senhas não conferem"));
    Screen.type(form, R.id.document, "11144477735");
    assertTrue("the CPF field is gone after a refusal", Screen.shows(store, "111.444.777-35"));
    signUp(form, "marina@example.com", "segredo1");
    assertTrue("an e-mail already taken is not refused", Screen.shows(store, "Recuperar senha pelo e-mail"));
    Screen.type(form, R.id.email, "bruno@example.com"); // typed, never sent: Marina logs in instead
    LogInTest.logIn(store, "marina@example.com", "reef1234");
    Screen.tap(store, "Meu perfil");
    Screen.tap(store, "Sair");
    Screen.tap(Screen.dialog().getWindow(), "Sair");
    signUp(openSignUp(store), "bruno@example.com", "segredo1");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    assertTrue("the session is not stored", UserRepository.Companion.isLoggedIn());
  }
}
