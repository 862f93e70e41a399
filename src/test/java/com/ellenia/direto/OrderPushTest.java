package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.LiveData;
import com.ellenia.direto.activities.OrderSingleActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.model.entity.Order;
import com.ellenia.direto.services.NotificationService;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order-status push stores the order's new status without saving it in a loop, and its notification opens the order as the stand-in holds it. */
@RunWith(RobolectricTestRunner.class)
public class OrderPushTest {

  @Test
  public void anOrderStatusPushOpensTheOrder() throws Exception {
    Backend.start();
    LastOrdersTest.placeOrder("{\"items\":[{\"id\":102,\"amount\":1}],\"address\":{\"is_takeout\":1},\"payment\":{\"id\":\"1\"}}");
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    LogInTest.logIn(store, "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));

    LiveData<Order> saved = DeliveryApplication.Companion.getInstance().getDatabase().getOrderDao().observeById(1001);
    int[] changes = {0};
    saved.observeForever(order -> changes[0]++);
    Robolectric.buildService(NotificationService.class).create().get().onMessageReceived(
        new RemoteMessage.Builder("000000000000@fcm.googleapis.com").addData("type", "order_changed").addData("order_id", "1001")
            .addData("order_status", "APPROVED").addData("store_encoded_name", "thereefloungeburger-pinheiros")
            .addData("title", "Pedido aprovado").addData("body", "Seu pedido nº 1001 está sendo preparado").build());
    assertTrue("the push's status is not stored", Screen.await(() -> saved.getValue() != null && "APPROVED".equals(saved.getValue().getStatusString())));
    int settled = changes[0];
    assertFalse("the order is saved again and again", Screen.await(() -> changes[0] > settled + 5));

    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> shown = shadowOf(manager).getAllNotifications();
    assertEquals("notifications shown", 1, shown.size());
    Intent[] opened = shadowOf(shown.get(0).contentIntent).getSavedIntents();
    Intent orderIntent = opened[opened.length - 1];
    assertEquals(OrderSingleActivity.class.getName(), orderIntent.getComponent().getClassName());
    Activity order = Robolectric.buildActivity(OrderSingleActivity.class, orderIntent).setup().get();
    assertTrue("the order is not shown: " + Screen.texts(order), Screen.shows(order, "Aguardando", "Pedido nº 1001", "1x Surf & Turf", "R$ 44,90"));
  }
}
