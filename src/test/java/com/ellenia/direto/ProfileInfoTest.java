package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.ProfileFragment;
import com.ellenia.theReefLoungeBurger.R;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** "Meu perfil" shows Marina's personal info; an invalid phone is refused, and once it is set back the new name is saved on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileInfoTest {

  /** Logs Marina in on the Pinheiros store home and opens its "Meu perfil" tab. */
  static StoreActivity openProfile() throws Exception {
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    LogInTest.logIn(store, "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    Screen.tap(store, "Meu perfil");
    Screen.await(() -> Screen.fragment(store, ProfileFragment.class).getProfileAdapter().getItemCount() > 0);
    toTop(store);
    return store;
  }

  /** Scrolls the profile's list back to its top, as a person would: Screen's searches scroll it down, also while it lies behind other tabs. */
  static void toTop(StoreActivity store) throws InterruptedException {
    ((RecyclerView) Screen.fragment(store, ProfileFragment.class).requireView().findViewById(R.id.recycler_view)).scrollToPosition(0);
    Screen.await(() -> true);
  }

  /** The stand-in's answer to a log-in, as another device of Marina's would get it. */
  static String logInOnStandIn(String email, String password) throws Exception {
    String root = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        .getString("AppUrlEndpoint", null) + "/thereefloungeburger";
    HttpURLConnection c = (HttpURLConnection) new URL(root + "/login").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    try (OutputStream out = c.getOutputStream()) {
      out.write(("email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + password).getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) { return s.hasNext() ? s.next() : ""; }
  }

  /** Replaces the text of the field that shows [shown], as a person retyping it. */
  private static void retype(View view, String shown, String text) {
    if (view instanceof TextView && shown.equals(((TextView) view).getText().toString())) ((TextView) view).setText(text);
    if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) retype(((ViewGroup) view).getChildAt(i), shown, text);
  }

  @Test
  public void marinasInfoIsShownAndAChangeIsSaved() throws Exception {
    Backend.start();
    StoreActivity store = openProfile();
    assertTrue("her info is not shown: " + Screen.texts(store),
        Screen.shows(store, "Dados pessoais", "Marina Alves", "marina@example.com", "(11) 98765-4321"));
    // her CPF: the mask formats it once its row is bound again on screen, as a later answer of the profile's data may do
    assertTrue("her document is not shown: " + Screen.texts(store),
        Screen.await(() -> Screen.texts(store).contains("39053344705") || Screen.texts(store).contains("390.533.447-05")));
    View root = store.getWindow().getDecorView();
    retype(root, "Marina Alves", "Marina Souza");
    retype(root, "(11) 98765-4321", "1234");
    Screen.tap(store, "Salvar");
    assertTrue("an invalid phone is not refused", Screen.shows(store, "Telefone inválido"));
    toTop(store);
    // the phone set back as it was: the new name, typed before the refusal, is still a change to save
    retype(root, "(12) 34", "11987654321");
    Screen.tap(store, "Salvar");
    assertTrue("the change is not saved", Screen.await(() -> "Informações salvas".equals(ShadowToast.getTextOfLatestToast())));
    assertTrue("the stand-in does not hold the new name", logInOnStandIn("marina@example.com", "reef1234").contains("\"Marina Souza\""));
  }
}
