package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.activities.AuthenticationActivity;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.LoginFragment;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** "Entrega", the saved-addresses tab: Marina logs in from it, her saved address is listed, and picking it opens the store that delivers there. */
@RunWith(RobolectricTestRunner.class)
public class SavedAddressTest {

  @Test
  public void aSavedAddressLeadsToTheStoreThatDelivers() throws Exception {
    Backend.start();
    MainActivity main = AddressTest.launch();
    Screen.tap(main, "Entrega");
    Intent[] started = new Intent[1];
    Screen.await(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
    ActivityController<AddressActivity> screen = Robolectric.buildActivity(AddressActivity.class, started[0]).setup(); // kept to come back to it
    AddressActivity address = screen.get();
    Screen.tap(address, "MEUS ENDEREÇOS");
    Screen.tap(address, "Entrar");
    AuthenticationActivity auth = Screen.next(address);
    LoginFragment login = Screen.fragment(auth, LoginFragment.class);
    Screen.type(login, R.id.email, "marina@example.com");
    Screen.type(login, R.id.password, "reef1234");
    login.requireView().findViewById(R.id.login_button).performClick();
    assertTrue("the log-in screen does not close", Screen.await(auth::isFinishing));
    screen.pause().stop().restart().resume(); // back on the address screen

    assertTrue("her saved address is not shown", Screen.shows(address, "Rua Harmonia, 88 - Vila Madalena"));
    assertFalse("her saved address reads as not served", Screen.texts(address).contains("Não entregamos neste endereço"));
    Screen.tap(address, "Rua Harmonia, 88 - Vila Madalena");
    StoreActivity store = Screen.next(address);
    assertTrue("the store home is not shown: " + Screen.texts(store), Screen.shows(store, "The Reef Lounge Burger - Pinheiros", "Cardápio", "Reef Classic",
        "Rua Harmonia, 88 - Vila Madalena"));
    assertFalse("the header asks for the address: " + Screen.texts(store), Screen.texts(store).contains("Selecione o endereço"));
    assertEquals("thereefloungeburger-pinheiros", AppSettings.getInstance().getStore());
  }
}
