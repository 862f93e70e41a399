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
 * Marina, without orders, logs in from the "Promoções" tab's refer-a-friend card: the tab shows the loyalty card with
 * her progress and the card for her; the loyalty card's details row opens the loyalty program of the Flutter module.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

  @Test
  public void thePromotionsTabShowsTheLoyaltyProgressAndTheMemberGetMemberCard() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    Screen.tap(store, "Promoções");
    Screen.tap(store, "Entre ou cadastre-se para indicar amigos");
    LogInTest.logIn(Screen.next(store), "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    boolean shown = Screen.shows(store, "Clube Reef", "0 de 10 pedidos", "Faça um pedido para indicar amigos");
    assertTrue("the promotions are not shown: " + Screen.texts(store), shown);

    Screen.tap(store, "Ver detalhes do programa"); // the loyalty card's details row
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // FlutterHelper opens the program after its route is sent
    assertTrue(Screen.next(store) instanceof FlutterIntegrationActivity);
    List<MethodCall> sent = FlutterHelper.Companion.getInstance().getFlutterEngine().getDartExecutor().sent.get("br.com.deliverydireto.mobile/data");
    assertTrue("the loyalty route was not sent: " + sent, sent.stream().anyMatch(c -> c.method.equals("SettingsChannel.setRoute") && "loyaltyprograms".equals(c.arguments)));
  }
}
