package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ellenia.direto.activities.FlutterIntegrationActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.helpers.FlutterHelper;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.Reward;
import com.ellenia.direto.model.entity.Voucher;
import io.flutter.plugin.common.MethodCall;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart's "Cupons e recompensas" opens the rewards of the Flutter module; a code it hands back is checked by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest {

  @Test
  public void aGoodVoucherIsAppliedAndABadOneRefusedWithAMessage() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    CartTest.addItem(store, "Reef Classic", "Ao ponto");
    Screen.tap(store, "Carrinho (1)");
    Screen.tap(store, "Adicionar");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // FlutterHelper opens the rewards after their route is sent
    assertTrue(Screen.next(store) instanceof FlutterIntegrationActivity);

    redeem("NATAL2019");
    assertTrue("an expired code is not refused: " + Screen.texts(store), Screen.shows(store, "Este cupom expirou"));
    redeem("BURGER5");
    assertTrue("the voucher is not applied: " + Screen.texts(store), Screen.shows(store, "- R$ 5,00", "R$ 27,90"));

    // A voucher that reaches a cart holding an active loyalty reward (a push applies one on its own): the discount charged is the one its label names
    Voucher voucher = new Voucher();
    voucher.setType("FIXED");
    voucher.setValueNumeric(10.0);
    voucher.setApplied(true);
    Reward reward = new Reward();
    reward.setApplied(true);
    reward.setAvailable(true);
    reward.setBenefitTypeString("fixed_value");
    reward.setBenefitValueString("5");
    Cart cart = new Cart();
    cart.setVoucher(voucher);
    cart.setLoyaltyProgramReward(reward);
    assertEquals("- R$ 5,00", cart.getDiscountLabel(50.0, Collections.emptyList()).replace('\u00a0', ' '));
    assertEquals(5.0, cart.getDiscount(50.0, Collections.emptyList()), 0.001);
  }

  /** The rewards screen of the Flutter module hands a voucher code to the app. */
  private static void redeem(String code) {
    HashMap<String, String> reward = new HashMap<>();
    reward.put("rewardType", "voucher");
    reward.put("code", code);
    FlutterHelper.Companion.getInstance().getFlutterEngine().getDartExecutor()
        .handleMessageFromDart("br.com.deliverydireto.mobile/data", new MethodCall("Rewards.redeemReward", reward), null);
  }
}
