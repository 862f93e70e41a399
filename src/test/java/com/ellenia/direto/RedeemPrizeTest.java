package com.ellenia.direto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import com.ellenia.direto.activities.FlutterIntegrationActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.StoreParentFragment;
import com.ellenia.direto.helpers.FlutterHelper;
import com.ellenia.theReefLoungeBurger.R;
import io.flutter.plugin.common.MethodCall;
import java.time.Duration;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Marina's tenth order earns the loyalty prize: with an order repeated into the cart, she redeems the prize in the
 * loyalty program of the Flutter module, and the store shows her cart tab with the reward applied and the prize.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemPrizeTest {

  @Test
  public void redeemingTheLoyaltyPrizeAppliesItToTheCart() throws Exception {
    Backend.start();
    for (int i = 0; i < 10; i++) {
      LastOrdersTest.placeOrder("{\"items\":[{\"id\":102,\"amount\":1}],\"address\":{\"is_takeout\":1},\"payment\":{\"id\":\"1\"}}");
    }
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    LogInTest.logIn(store, "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    Screen.tap(store, "Meus pedidos");
    Screen.tap(store, "Pedido nº 1010");
    Activity detail = Screen.next(store);
    Screen.tap(detail, "Repetir pedido");
    assertTrue("the detail does not close", Screen.await(detail::isFinishing));
    shadowOf(store).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    assertTrue("the cart tab does not hold the order's item", Screen.shows(store, "Carrinho (1)"));

    Screen.tap(store, "Promoções (1)"); // one reward awaits
    assertTrue("the prize is not shown: " + Screen.texts(store), Screen.shows(store, "10 de 10 pedidos"));
    Screen.tap(store, "1 recompensa Aguardando você"); // the loyalty card's details row
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // FlutterHelper opens the program after its route is sent
    assertTrue(Screen.next(store) instanceof FlutterIntegrationActivity);
    HashMap<String, Object> prize = new HashMap<>();
    prize.put("id", 1);
    prize.put("rewardType", "loyalty");
    FlutterHelper.Companion.getInstance().getFlutterEngine().getDartExecutor()
        .handleMessageFromDart("br.com.deliverydireto.mobile/data", new MethodCall("Loyaltyprograms.redeemPrize", prize), null);
    StoreParentFragment parent = Screen.fragment(store, StoreParentFragment.class);
    int cart = parent.getNavigationItems().get("cart").getIndex();
    assertTrue("the cart is not the tab shown", Screen.await(() ->
        ((ViewPager) parent.requireView().findViewById(R.id.storeParentViewpager)).getCurrentItem() == cart));
    assertTrue("the reward is not applied in the cart: " + Screen.texts(store), Screen.shows(store, "Recompensa aplicada", "Burger grátis", "Reef Classic grátis"));
  }
}
