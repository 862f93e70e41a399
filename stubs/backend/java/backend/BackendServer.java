/*
 * Stand-in for the brand's ordering server: the server that base/Webservices.java (Retrofit; base URL from the
 * "AppUrlEndpoint" preference, e.g. http://127.0.0.1:PORT/ws/) and base/TrackServices.java (POST /track) talk to.
 * It answers the endpoints the app calls, in the JSON shapes of the app's models, from resources/backend/data.json.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import static backend.J.*;

/** An ordering server on 127.0.0.1; each instance has its own state, loaded fresh from data.json. */
public final class BackendServer {
  private final HttpServer http;
  final Catalog catalog;
  final Accounts accounts;
  final Orders orders;

  private BackendServer(HttpServer http, JsonObject data) {
    this.http = http;
    catalog = new Catalog(data);
    accounts = new Accounts(catalog);
    orders = new Orders(catalog, accounts);
  }

  /** Starts a server on the port (0 = a free port), bound to 127.0.0.1 only. */
  public static BackendServer start(int port) {
    try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
      if (in == null) throw new IllegalStateException("/backend/data.json is not on the classpath");
      HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
      BackendServer server = new BackendServer(http, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
      http.createContext("/", server::handle);
      http.start();
      return server;
    } catch (IOException e) {
      throw new IllegalStateException("cannot start the backend: " + e, e);
    }
  }

  public int port() { return http.getAddress().getPort(); }

  public void stop() { http.stop(0); }

  /** What the app sent: the analytics events received on POST /track (each with its installation id), and the push tokens registered. */
  public List<JsonObject> trackedEvents() { return new ArrayList<>(accounts.events); }

  public List<JsonObject> pushTokens() { return new ArrayList<>(accounts.pushTokens); }

  /** The orders placed, as the stand-in keeps them (with the invoice the app sent). */
  public List<JsonObject> orders() { return new ArrayList<>(orders.orders); }

  public static void main(String[] args) throws InterruptedException {
    System.out.println("backend listening on port " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).port());
    Thread.currentThread().join();
  }

  /** A request: query and body as JSON (a form's "address[street]" nests, "items[]" lists), headers. */
  static final class Req {
    final String method;
    final Headers headers;
    JsonObject query, body;
    String baseUrl, cookie;

    Req(HttpExchange ex) { method = ex.getRequestMethod().toUpperCase(); headers = ex.getRequestHeaders(); }

    String header(String name) { return headers.getFirst(name); }

    /** A parameter from the query string, else from the body. */
    String p(String k) { return s(query, k) != null ? s(query, k) : s(body, k); }
  }

  private void handle(HttpExchange ex) throws IOException {
    int code = 200;
    JsonObject out;
    Req r = new Req(ex);
    try (InputStream in = ex.getRequestBody()) {
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      for (int c; (c = in.read()) >= 0; ) buf.write(c);
      String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
      r.query = form(ex.getRequestURI().getRawQuery());
      r.body = String.valueOf(r.header("Content-Type")).contains("json") || text.startsWith("{")
          ? (text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject()) : form(text);
      List<String> segs = new ArrayList<>();
      for (String sg : ex.getRequestURI().getRawPath().split("/")) if (!sg.isEmpty()) segs.add(URLDecoder.decode(sg, "UTF-8"));
      // Paths are relative to the app's base URL: a first segment that is not the brand (e.g. "ws") is that prefix.
      boolean root = !segs.isEmpty() && (catalog.isBrand(segs.get(0)) || Arrays.asList("track", "track_push_open", "facebook").contains(segs.get(0)));
      r.baseUrl = "http://" + r.header("Host") + (segs.size() > 1 && !root ? "/" + segs.remove(0) : "");
      out = route(r, segs);
    } catch (Fail f) {
      code = f.http;
      out = f.body;
    } catch (JsonParseException | IllegalStateException | IllegalArgumentException e) {
      code = 400;
      out = o("status", "fail", "code", "bad_request", "message", "Requisição inválida: " + e.getMessage());
    } catch (RuntimeException e) {
      code = 500;
      out = o("status", "error", "message", "Erro interno: " + e);
    }
    byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    if (r.cookie != null) ex.getResponseHeaders().add("Set-Cookie", r.cookie);
    ex.sendResponseHeaders(code, bytes.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
  }

  /** A query string or form body as JSON; "a[b]=1" becomes {"a": {"b": "1"}} and "a[]=1&a[]=2" {"a": ["1", "2"]}. */
  private static JsonObject form(String raw) throws UnsupportedEncodingException {
    JsonObject out = new JsonObject();
    for (String kv : raw == null ? new String[0] : raw.split("&")) {
      String k = URLDecoder.decode(kv.split("=", 2)[0], "UTF-8"), v = URLDecoder.decode(kv.contains("=") ? kv.split("=", 2)[1] : "", "UTF-8");
      int open = k.indexOf('[');
      String outer = open > 0 && k.endsWith("]") ? k.substring(0, open) : null, inner = outer == null ? "" : k.substring(open + 1, k.length() - 1);
      if (outer == null) { if (!out.has(k) && !k.isEmpty()) out.addProperty(k, v); }
      else if (inner.isEmpty()) { if (!out.has(outer)) out.add(outer, new JsonArray()); out.getAsJsonArray(outer).add(v); }
      else { if (!out.has(outer)) out.add(outer, new JsonObject()); out.getAsJsonObject(outer).addProperty(inner, v); }
    }
    return out;
  }

  /** {brand}/x endpoints are keyed "METHOD /x", {brand}/{store}/x ones "METHOD x"; ids in paths become "*". */
  private JsonObject route(Req r, List<String> segs) {
    String path = String.join("/", segs), arg = null;
    boolean outside = path.startsWith("track") || path.startsWith("facebook/"); // no brand in the path: /track, track_push_open, /facebook/*
    JsonElement state = String.valueOf(r.p("state")).startsWith("{") ? JsonParser.parseString(r.p("state")) : null; // Facebook's brand
    if (outside ? state != null && !catalog.isBrand(s(state.getAsJsonObject(), "brand_encoded")) : segs.isEmpty() || !catalog.isBrand(segs.get(0)))
      throw fail(404, "brand_not_found", "Marca não encontrada");
    JsonObject st = outside || segs.size() < 3 ? null : catalog.store(segs.get(1));
    if (!outside && segs.size() > 2 && st == null) throw fail(404, "store_not_found", "Loja não encontrada");
    String sub = st != null ? String.join("/", segs.subList(2, segs.size())) : "/" + (outside ? path : segs.size() == 2 ? segs.get(1) : "");
    for (String p : new String[]{"items/pizza/", "vouchers/", "user/orders/", "user/cards/"})
      if (arg == null && sub.startsWith(p) && sub.length() > p.length()) { arg = sub.substring(p.length()); sub = p + "*"; }
    if (arg == null && sub.matches("items/\\d+/properties")) { arg = sub.split("/")[1]; sub = "items/*/properties"; }
    boolean ignoreArea = "1".equals(r.p("ignore_delivery_area"));
    switch (r.method + " " + sub) {
      case "POST /track": return accounts.track(r);
      case "POST /track_push_open": return accounts.trackPushOpen(r);
      case "POST /facebook/login": return accounts.facebookLogin(r);
      case "POST /facebook/second_step": return accounts.facebookSecondStep(r);
      case "GET /basic_info": return catalog.brandInfo(r);
      case "GET /getLastUsedAddress": return accounts.lastUsedAddress(r);
      case "GET /users_addresses": return accounts.addresses(r, null);
      case "GET /register_push_token": return accounts.registerPushToken(r);
      case "POST /login": case "POST login": return accounts.login(r);
      case "POST /signup": case "POST signup": return accounts.signUp(r);
      case "POST /reset_password": case "POST reset_password": return accounts.resetPassword(r);
      case "GET /addresses-by-street": case "GET addresses-by-street": return catalog.byStreet(st, String.valueOf(r.p("street")));
      case "GET /addresses": case "GET addresses": // by position (lat, lng), else by zip code
        if (r.p("zipcode") == null && r.p("lat") != null) return catalog.nearby(st, d(r.query, "lat", 0), d(r.query, "lng", 0));
        JsonObject a = catalog.address(o("zipcode", r.p("zipcode"))), res = catalog.checkAddress(st, a, ignoreArea, false), data = obj(res, "data");
        if (!a.has("street")) return failed("zipcode_not_found", "CEP não encontrado", null);
        if (data != null && !data.has("address")) data.add("address", data.get("client_address"));
        return res;
      case "POST /addresses": case "POST addresses": // the address form: checked against the delivery areas and remembered
        JsonObject in = catalog.address(obj(r.body, "address") != null ? obj(r.body, "address") : r.body), u = accounts.user(r);
        JsonObject checked = catalog.checkAddress(st, in, ignoreArea, true);
        if (u != null && "success".equals(s(checked, "status"))) u.add("last_address", catalog.withFee(st, in));
        return checked;
      case "GET addresses/check": return catalog.checkAddress(st, catalog.address(r.query), ignoreArea, false);
      case "GET basic-info": return ok(catalog.storeJson(st, null, null));
      case "GET business-hours": return catalog.businessHours(st);
      case "GET hours-order-scheduling": return catalog.schedulingHours(st, b(r.query, "isTakeout"), (int) d(r.query, "maxWaitingTime", 0));
      case "GET texts":
        JsonArray texts = new JsonArray();
        for (JsonObject t : list(catalog.data, "texts")) texts.add(merge(t.deepCopy(), o("stores_id", st.get("id"))));
        return ok(o("texts", texts));
      case "GET contacts": // type: support, general or a channel type such as WHATSAPP
        JsonArray contacts = new JsonArray();
        for (JsonObject c : list(st, "contacts"))
          if (r.p("type") == null || b(c, "is_" + r.p("type") + "_contact") || r.p("type").equalsIgnoreCase(s(c, "type"))) contacts.add(c);
        return ok(o("contacts", contacts));
      case "GET about-us": return catalog.aboutUs(st);
      case "GET categories": return catalog.categories(st);
      case "GET items/pizza/*": return catalog.pizza(st, arg);
      case "GET items/upsell": // the brand's suggestions that the cart (ids) doesn't hold yet
        JsonArray upsell = new JsonArray();
        for (JsonElement id : arr(catalog.data, "upsell"))
          if (!arr(r.query, "ids").contains(new JsonPrimitive(id.getAsString()))) upsell.add(catalog.itemJson(catalog.items.get(id.getAsString()), st, catalog.itemCategory.get(id.getAsString())));
        return ok(o("items", upsell));
      case "GET items/*/properties":
        if (!catalog.items.containsKey(arg)) throw fail(404, "item_not_found", "Item não encontrado");
        return ok(o("properties", catalog.itemJson(catalog.items.get(arg), st, catalog.itemCategory.get(arg)).get("properties")));
      case "GET delivery/fees":
        JsonArray fees = new JsonArray();
        for (JsonObject f : list(st, "delivery_fees")) fees.add(catalog.feeJson(st, f));
        return ok(o("fees", fees));
      case "GET payment-forms": return ok(o("payment_forms", arr(catalog.data, "payment_forms")));
      case "GET creditcards/accepted-brands":
        JsonArray brands = new JsonArray();
        for (JsonObject c : list(catalog.data, "card_brands")) brands.add(catalog.cardBrandJson(c));
        return ok(o("card_brands", brands));
      case "GET creditcards/brand":
        JsonObject brand = digits(r.p("number")).length() < 2 ? null : catalog.cardBrand(r.p("number"));
        return brand == null ? failed("unknown_card_brand", "Bandeira não identificada", null) : ok(catalog.cardBrandJson(brand));
      case "POST creditcards/simulate_splitting": return catalog.splitting(st, d(r.query, "order_total_value", 0), r.p("card_brand"));
      case "GET vouchers/*": return orders.voucher(r, arg);
      case "POST orders": return orders.submit(r, st);
      case "GET user/simplified-last-orders": return orders.lastOrders(r);
      case "GET user/orders/*": return orders.order(r, arg);
      case "POST update_dropoff_json": return orders.syncCart(r, st);
      case "GET get_dropoff_json": return orders.dropoff(r, st);
      case "GET promotions": return orders.promotions(r);
      case "GET usermessages": return orders.userMessage(r);
      case "GET notifications/count-unread": return orders.unreadNotifications(r);
      case "POST logout": return accounts.logout(r);
      case "POST retrieveUser": return accounts.session(r, accounts.requireUser(r), Accounts.token(r), null);
      case "POST user/change_user_info": return accounts.changeInfo(r);
      case "POST user/change_password": return accounts.changePassword(r);
      case "GET user/delete_account": return accounts.deleteAccount(r);
      case "GET loyaltyprogramsusers/get_status": return accounts.loyaltyUser(r);
      case "GET user/campaign_optout": return accounts.optouts(r);
      case "POST user/campaign_optout": return accounts.changeOptouts(r);
      case "GET user/addresses": return accounts.addresses(r, st);
      case "POST user/addresses/add": return accounts.saveAddress(r, st);
      case "PUT user/addresses": return accounts.editAddress(r, false);
      case "DELETE user/addresses": return accounts.editAddress(r, true);
      case "GET user/cards": return ok(o("cards", arr(accounts.requireUser(r), "cards")));
      case "GET user/creditcards": return ok(o("creditcards", arr(accounts.requireUser(r), "cards")));
      case "DELETE user/cards/*": return accounts.deleteCard(r, arg);
      default: throw fail(404, "not_found", "Endpoint não encontrado");
    }
  }
}
