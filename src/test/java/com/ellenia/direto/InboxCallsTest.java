package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.ellenia.direto.activities.FlutterIntegrationActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.PromotionsFragment;
import com.ellenia.direto.helpers.FlutterHelper;
import com.ellenia.theReefLoungeBurger.R;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Marina, with an order placed, taps notices in the inbox: an order's notice opens the order's detail, and the
 * loyalty notice opens the promotions screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxCallsTest {

  @Test
  public void theInboxsNoticesOpenTheOrderAndThePromotions() throws Exception {
    Backend.start();
    LastOrdersTest.placeOrder("{\"items\":[{\"id\":102,\"amount\":1}],\"address\":{\"is_takeout\":1},\"payment\":{\"id\":\"1\"}}");
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    LogInTest.logIn(store, "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    shadowOf(store).clickMenuItem(R.id.notifications);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // FlutterHelper opens the inbox after its route is sent
    assertTrue(Screen.next(store) instanceof FlutterIntegrationActivity);
    DartExecutor dart = FlutterHelper.Companion.getInstance().getFlutterEngine().getDartExecutor();

    dart.handleMessageFromDart("br.com.deliverydireto.mobile/data", new MethodCall("Notifications.openSingleOrder", 1001), null);
    Activity order = Screen.next(store);
    assertTrue("the order's detail is not shown: " + Screen.texts(order), Screen.shows(order, "Pedido nº 1001", "1x Surf & Turf"));

    dart.handleMessageFromDart("br.com.deliverydireto.mobile/data", new MethodCall("Notifications.openLoyaltyProgram", null), null);
    FragmentActivity promotions = Screen.next(store);
    assertTrue("the promotions are not shown: " + Screen.texts(promotions), Screen.await(() -> Screen.fragment(promotions, PromotionsFragment.class) != null));
  }
}
