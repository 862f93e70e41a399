package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.ProfileFragment;
import com.ellenia.direto.fragments.SignUpSecondStepFragment;
import com.ellenia.direto.repositories.UserRepository;
import com.ellenia.theReefLoungeBurger.R;
import com.facebook.FacebookActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The sign-in tab's "Facebook": Facebook's SDK opens its log-in screen, which asks the Facebook app; the app's answer
 * (a token of a person) goes back through the SDK to the app's callback. An unknown token is refused; Ana, new here,
 * completes the second step (phone and birthday typed as digits) and is logged in; her profile shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLogInTest {

  /** Taps "Facebook" and answers as the Facebook app would, with the token and the person's id; the SDK's result goes back to the store. */
  static void logInWithFacebook(StoreActivity store, String token, String facebookId) throws Exception {
    Screen.tap(store, "Facebook");
    Intent[] sdk = new Intent[1];
    Screen.await(() -> (sdk[0] = shadowOf(store).getNextStartedActivity()) != null);
    ActivityController<FacebookActivity> controller = Robolectric.buildActivity(FacebookActivity.class, sdk[0]);
    shadowOf(controller.get()).setCallingActivity(store.getComponentName());
    FacebookActivity facebook = controller.setup().get();
    Intent app = shadowOf(facebook).getNextStartedActivity(); // the Facebook app's ProxyAuth
    String user = Base64.encodeToString(("{\"user_id\":\"" + facebookId + "\"}").getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP);
    shadowOf(facebook).receiveResult(app, Activity.RESULT_OK,
        new Intent().putExtra("access_token", token).putExtra("expires_in", "3600").putExtra("signed_request", "sig." + user));
    assertTrue("Facebook's screen does not close", Screen.await(facebook::isFinishing));
    shadowOf(store).receiveResult(sdk[0], shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
  }

  @Test
  public void anUnknownTokenIsRefusedAndANewUserSignsUpThroughTheSecondStep() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    ViewGroup tabBar = store.findViewById(R.id.storeParentTabBar); // the bottom bar's "Entrar"
    for (int i = 0; i < tabBar.getChildCount(); i++) if ("Entrar".contentEquals(((TextView) tabBar.getChildAt(i)).getText())) tabBar.getChildAt(i).performClick();
    logInWithFacebook(store, "fb-token-unknown", "999");
    assertTrue("an unknown token is not refused", Screen.shows(store, "Não foi possível entrar com o Facebook."));

    logInWithFacebook(store, "fb-demo-token-ana", "100200300");
    DeliveryActivity step = Screen.next(store);
    SignUpSecondStepFragment form = Screen.fragment(step, SignUpSecondStepFragment.class);
    Screen.type(form, R.id.email, "ana@example.com");
    Screen.type(form, R.id.telephone, "11977771234"); // digits, as the phone's keypad types them
    Screen.type(form, R.id.birthday, "23051992");
    ((CheckBox) step.findViewById(R.id.termsCheckbox)).setChecked(true);
    Screen.tap(step, "Próximo");
    assertTrue("the second step does not close", Screen.await(step::isFinishing));
    shadowOf(store).receiveResult(step.getIntent(), shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    assertTrue("the session is not stored", UserRepository.Companion.isLoggedIn());
    Screen.tap(store, "Meu perfil");
    RecyclerView list = Screen.fragment(store, ProfileFragment.class).requireView().findViewById(R.id.recycler_view);
    // her data arrives after the page shows, above the rows it had: scroll up, as a person would
    Screen.await(() -> { list.scrollToPosition(0); return Screen.texts(store).contains("(11) 97777-1234"); });
    assertTrue("her phone and birthday are not kept: " + Screen.texts(store), Screen.shows(store, "(11) 97777-1234", "23/05/1992"));
  }
}
