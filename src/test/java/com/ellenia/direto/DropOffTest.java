package com.ellenia.direto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cart shared through the stand-in (a drop-off) reaches the app in a push; on a fresh install, its notification opens the store with the cart filled, and the cart goes on to payment. */
@RunWith(RobolectricTestRunner.class)
public class DropOffTest {

  @Test
  public void aDropOffPushFillsTheCart() throws Exception {
    Backend.start();
    AddressTest.launch(); // a fresh install: no store was opened before
    String root = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("AppUrlEndpoint", null);
    String saved = LastOrdersTest.post(root + "/thereefloungeburger/thereefloungeburger-pinheiros/update_dropoff_json", "application/json", null,
        "{\"items\":[{\"id\":102,\"amount\":1,\"properties\":[{\"id\":1,\"options\":[{\"id\":\"12\",\"amount\":1}]}]}]}");
    String id = saved.replaceAll("(?s).*\"code\":\"(\\d+)\".*", "$1");

    PushTest.messagingService().onMessageReceived(new RemoteMessage.Builder("000000000000@fcm.googleapis.com")
        .addData("type", "dropoff").addData("title", "Seu carrinho").addData("body", "Finalize o pedido montado para você")
        .addData("store_encoded_name", "thereefloungeburger-pinheiros").addData("dropoff_id", id).build());
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> shown = shadowOf(manager).getAllNotifications();
    Intent[] opened = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntents();
    StoreActivity store = Robolectric.buildActivity(StoreActivity.class, opened[opened.length - 1]).setup().get();
    assertTrue("the cart is not filled: " + Screen.texts(store), Screen.shows(store, "Carrinho (1)", "1x Surf & Turf", "R$ 44,90"));
    assertFalse("an item is unavailable", Screen.texts(store).contains("Indisponível neste horário"));

    Screen.tap(store, "Próximo");
    Screen.tap(Screen.dialog().getWindow(), "Retirada"); // asked for the delivery method
    assertTrue("takeout is not shown", Screen.shows(store, "Retirar na loja"));
    Screen.tap(store, "Próximo");
    FragmentActivity login = Screen.next(store);
    LogInTest.logIn(login, "marina@example.com", "reef1234");
    assertTrue("the log-in does not close", Screen.await(login::isFinishing));
    shadowOf(store).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meu perfil")); // the push's cart stays shown
    FragmentActivity methods = CashOrderTest.openPaymentMethods(store);
    assertTrue("the payment is not reached: " + Screen.texts(methods), Screen.shows(methods, "Dinheiro", "R$ 44,90"));
  }
}
