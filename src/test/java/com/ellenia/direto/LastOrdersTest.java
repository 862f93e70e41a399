package com.ellenia.direto;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import com.ellenia.direto.activities.StoreActivity;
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

/** Marina's orders, placed before she logs in, are listed on "Meus pedidos", and a row opens the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class LastOrdersTest {

  /** Places an order for Marina at the Pinheiros store on the stand-in, as another of her devices would; its answer. */
  static String placeOrder(String body) throws Exception {
    String root = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        .getString("AppUrlEndpoint", null) + "/thereefloungeburger";
    String login = post(root + "/login", "application/x-www-form-urlencoded", null,
        "email=" + URLEncoder.encode("marina@example.com", "UTF-8") + "&password=reef1234");
    String token = login.replaceAll("(?s).*\"token\":\\{\"token\":\"([^\"]+)\".*", "$1");
    return post(root + "/thereefloungeburger-pinheiros/orders", "application/json", token, body);
  }

  static String post(String url, String type, String token, String body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", type);
    if (token != null) c.setRequestProperty("X-User-Token", token);
    try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes(StandardCharsets.UTF_8)); }
    try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) { return s.hasNext() ? s.next() : ""; }
  }

  @Test
  public void theOrdersTabListsMarinasOrdersAndARowOpensItsDetail() throws Exception {
    Backend.start();
    placeOrder("{\"items\":[{\"id\":101,\"amount\":2,\"properties\":[{\"id\":2,\"options\":[{\"id\":\"21\",\"amount\":1}]}]}],"
        + "\"address\":{\"is_takeout\":1},\"payment\":{\"id\":\"1\"},\"notes\":\"Sem cebola\"}");
    placeOrder("{\"items\":[{\"id\":102,\"amount\":1}],\"address\":{\"is_takeout\":1},\"payment\":{\"id\":\"1\"}}");
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    LogInTest.logIn(store, "marina@example.com", "reef1234");
    assertTrue("the logged-in tabs are not shown", Screen.shows(store, "Meus pedidos", "Meu perfil"));
    Screen.tap(store, "Meus pedidos");
    assertTrue("the orders are not listed: " + Screen.texts(store), Screen.shows(store, "Pedido nº 1002", "R$ 44,90",
        "Pedido nº 1001", "Aguardando", "Retirar na loja", "R$ 75,80"));
    Screen.tap(store, "Pedido nº 1001");
    Activity detail = Screen.next(store);
    assertTrue("the order's detail is not shown: " + Screen.texts(detail), Screen.shows(detail, "Aguardando", "Pedido nº 1001",
        "2x Reef Classic", "R$ 75,80", "Obs.: Sem cebola", "Pagamento na retirada", "Dinheiro"));
  }
}
