package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ellenia.direto.activities.FlutterIntegrationActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.helpers.FlutterHelper;
import io.flutter.plugin.common.MethodCall;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Marina, with an order placed, logs in from the menu header's "Entre para indicar amigos" and opens the "Promoções"
 * tab: the order counts on the loyalty card, and the refer-a-friend card's "Indicar amigos" opens the member-get-member
 * program of the Flutter module.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendsTest {

  @Test
  public void anOrderCountsOnTheLoyaltyCardAndReferFriendsOpensTheProgram() throws Exception {
    Backend.start();
    LastOrdersTest.placeOrder("{\"items\":[{\"id\":102,\"amount\":1}],\"address\":{\"is_takeout\":1},\"payment\":{\"id\":\"1\"}}");
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    Screen.tap(store, "Entre para indicar amigos"); // the menu header's callout
    LogInTest.logIn(Screen.next(store), "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    Screen.tap(store, "Promoções");
    assertTrue("the promotions are not shown: " + Screen.texts(store), Screen.shows(store, "Clube Reef", "1 de 10 pedidos", "Indicar amigos"));

    Screen.tap(store, "Indicar amigos");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // FlutterHelper opens the program after its route is sent
    assertTrue(Screen.next(store) instanceof FlutterIntegrationActivity);
    List<MethodCall> sent = FlutterHelper.Companion.getInstance().getFlutterEngine().getDartExecutor().sent.get("br.com.deliverydireto.mobile/data");
    assertTrue("the member-get-member route was not sent: " + sent,
        sent.stream().anyMatch(c -> c.method.equals("SettingsChannel.setRoute") && "member-get-member".equals(c.arguments)));
  }
}
