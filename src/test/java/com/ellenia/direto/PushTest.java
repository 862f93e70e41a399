package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import backend.BackendServer;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.StoreParentFragment;
import com.ellenia.theReefLoungeBurger.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Firebase hands the app's messaging service a new token (registered with the stand-in) and a voucher push, whose notification opens the store on its cart; once the person leaves the cart, a log-in no longer brings it back. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
  private BackendServer backend;

  @After
  public void stop() {
    if (backend != null) backend.stop();
  }

  /** The one service the manifest gives Firebase's MESSAGING_EVENT, created as Firebase Messaging starts it. */
  @SuppressWarnings("unchecked")
  static FirebaseMessagingService messagingService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
        new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
    assertEquals("services for MESSAGING_EVENT", 1, services.size());
    return (FirebaseMessagingService) Robolectric.buildService((Class<Service>) Class.forName(services.get(0).serviceInfo.name)).create().get();
  }

  @Test
  public void aTokenIsRegisteredAndAVoucherPushOpensTheCart() throws Exception {
    backend = Backend.start();
    StoreTest.openStoreList();
    FirebaseMessagingService service = messagingService();

    service.onNewToken("push-token-1");
    assertTrue("the token was not registered: " + backend.pushTokens(),
        Screen.await(() -> backend.pushTokens().stream().anyMatch(t -> "push-token-1".equals(t.get("token").getAsString()))));

    service.onMessageReceived(new RemoteMessage.Builder("000000000000@fcm.googleapis.com")
        .addData("type", "voucher").addData("title", "Frete grátis").addData("body", "Use o cupom FRETEGRATIS hoje")
        .addData("store_encoded_name", "thereefloungeburger-pinheiros").addData("voucher_code", "FRETEGRATIS").build());
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> shown = shadowOf(manager).getAllNotifications();
    assertEquals("notifications shown", 1, shown.size());
    Intent[] opened = shadowOf(shown.get(0).contentIntent).getSavedIntents();
    Intent storeIntent = opened[opened.length - 1];
    assertEquals(StoreActivity.class.getName(), storeIntent.getComponent().getClassName());

    StoreActivity store = Robolectric.buildActivity(StoreActivity.class, storeIntent).setup().get();
    assertTrue("the store's tabs are not shown", Screen.shows(store, "Cardápio", "Promoções", "Carrinho", "Entrar"));
    StoreParentFragment parent = Screen.fragment(store, StoreParentFragment.class);
    int cart = parent.getNavigationItems().get("cart").getIndex();
    assertTrue("the cart is not the tab shown", Screen.await(() ->
        ((ViewPager) parent.requireView().findViewById(R.id.storeParentViewpager)).getCurrentItem() == cart));

    ((ViewGroup) parent.requireView().findViewById(R.id.storeParentTabBar)).getChildAt(parent.getNavigationItems().get("authentication").getIndex()).performClick();
    LogInTest.logIn(store, "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    assertEquals("the tab shown after the log-in", parent.getNavigationItems().get("menu").getIndex(),
        ((ViewPager) parent.requireView().findViewById(R.id.storeParentViewpager)).getCurrentItem());
  }
}
