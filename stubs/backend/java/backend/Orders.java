package backend;

import com.google.gson.*;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static backend.J.*;

/** Pricing, vouchers, orders, carts kept on the server (drop-offs), promotions and notifications. */
final class Orders {
  private final Catalog cat;
  private final Accounts acc;
  final List<JsonObject> orders = new ArrayList<>(), dropoffs = new ArrayList<>();
  private long nextOrderId;

  Orders(Catalog cat, Accounts acc) {
    this.cat = cat;
    this.acc = acc;
    nextOrderId = l(cat.data, "first_order_id", 1);
  }

  /** Prices a cart line from the menu: the item, its chosen options and pizza flavours. Problems are collected. */
  JsonObject price(JsonObject st, JsonObject req, List<String> problems) {
    JsonObject raw = cat.items.get(idOf(req)), ps = obj(raw, "pizzasetting");
    if (raw == null || !"ACTIVE".equals(s(raw, "status", "ACTIVE"))) {
      problems.add(raw == null ? "O item " + idOf(req) + " não está no cardápio" : s(raw, "name") + " está indisponível no momento");
      return null;
    }
    JsonObject line = cat.itemJson(raw, st, cat.itemCategory.get(idOf(req)));
    JsonArray chosen = new JsonArray(), flavors = new JsonArray();
    double unit = d(raw, "numeric_price", 0), sum = 0, max = 0, min = 1e9, parts = 0;
    for (JsonObject pr : list(req, "properties")) {
      JsonObject known = byId(arr(line, "properties"), idOf(pr)), p = known == null ? null : merge(without(known, "options"), o("options", new JsonArray()));
      for (JsonObject op : list(pr, "options")) {
        JsonObject k = known == null ? null : byId(arr(known, "options"), idOf(op));
        if (k == null) problems.add("Opção inválida em " + s(raw, "name"));
        else if (l(op, "amount", 1) > 0) {
          unit += l(op, "amount", 1) * d(k, "price", 0);
          p.getAsJsonArray("options").add(merge(k.deepCopy(), o("amount", l(op, "amount", 1))));
        }
      }
      if (p != null) chosen.add(p);
    }
    for (JsonObject fr : ps == null ? new ArrayList<JsonObject>() : list(req, "items")) {
      JsonObject f = cat.flavors.get(idOf(fr));
      long n = Math.max(1, l(fr, "amount", 1));
      if (f == null) { problems.add("Sabor inválido em " + s(raw, "name")); continue; }
      double p = d(f, "numeric_price", 0);
      sum += p * n; parts += n; max = Math.max(max, p); min = Math.min(min, p);
      flavors.add(merge(cat.itemJson(f, st, l(line, "category_id", 0)), o("amount", n)));
    }
    if (ps != null) {
      String type = s(ps, "price_calculation_type", "SUM");
      if (parts == 0 || parts > l(ps, "maximum_flavors", 1)) problems.add(s(raw, "name") + ": escolha de 1 a " + l(ps, "maximum_flavors", 1) + " sabores");
      unit += parts == 0 ? 0 : "HIGHER".equals(type) ? max : "SMALLER".equals(type) ? min : "AVERAGE".equals(type) ? sum / parts : sum;
    }
    long amount = Math.max(1, l(req, "amount", 1));
    double total = r2(unit * amount);
    return merge(line, o("amount", amount, "comments", s(req, "comments", ""), "properties", chosen, "items", flavors, "total", total,
        "formatted_total", brl(total)));
  }

  // ---- vouchers ----------------------------------------------------------------------------

  JsonObject voucherByCode(String code) {
    for (JsonObject v : list(cat.data, "vouchers")) if (String.valueOf(code).trim().equalsIgnoreCase(s(v, "code"))) return v;
    return null;
  }

  /** The Voucher model, with its value and conditions written out. */
  static JsonObject voucherJson(JsonObject v) {
    String type = s(v, "type"), until = s(v, "valid_until");
    List<String> cond = new ArrayList<>();
    if (d(v, "min_order", 0) > 0) cond.add("pedido mínimo de " + brl(d(v, "min_order", 0)));
    if (b(v, "first_order_only")) cond.add("só no primeiro pedido");
    if (until != null) cond.add("válido até " + LocalDate.parse(until).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
    return merge(without(v, "first_order_only", "valid_until"), o("conditions_text", cond.isEmpty() ? "Sem condições" : String.join("; ", cond),
        "value_text", "PERCENT".equals(type) ? l(v, "value", 0) + "%" : "SHIPPING".equals(type) ? "Entrega grátis" : brl(d(v, "value", 0))));
  }

  /** Why the voucher can't be used on this cart, or null when it can. */
  String voucherProblem(JsonObject v, double subtotal, Set<Long> categories, JsonObject user) {
    if (v == null) return "Cupom inválido";
    if (s(v, "valid_until") != null && cat.now().toLocalDate().isAfter(LocalDate.parse(s(v, "valid_until")))) return "Este cupom expirou";
    if (subtotal < d(v, "min_order", 0)) return "Este cupom exige pedido mínimo de " + brl(d(v, "min_order", 0));
    if (b(v, "first_order_only") && (user == null || !mine(user).isEmpty())) return "Este cupom vale só para o primeiro pedido, com login";
    boolean any = !"CATEGORY".equals(s(v, "apply_to"));
    for (JsonElement c : arr(v, "apply_to_json")) any |= categories.contains(c.getAsLong());
    return any ? null : "Nenhum item do carrinho participa deste cupom";
  }

  /** The discount: a percentage or fixed value of the eligible items (all, or those of some categories), or the fee. */
  static double discount(JsonObject v, double subtotal, double fee, List<JsonObject> lines) {
    boolean byCategory = "CATEGORY".equals(s(v, "apply_to"));
    double base = byCategory ? 0 : subtotal;
    for (JsonObject line : lines) if (byCategory && arr(v, "apply_to_json").contains(line.get("category_id"))) base += d(line, "total", 0);
    String type = s(v, "type");
    double value = d(v, "value", 0);
    return "PERCENT".equals(type) ? r2(base * value / 100) : "FIXED".equals(type) ? Math.min(base, value) : "SHIPPING".equals(type) ? fee : 0;
  }

  JsonObject voucher(BackendServer.Req r, String code) {
    JsonObject v = voucherByCode(code);
    Set<Long> categories = new HashSet<>();
    for (JsonElement id : arr(r.query, "items")) if (cat.itemCategory.containsKey(id.getAsString())) categories.add(cat.itemCategory.get(id.getAsString()));
    String problem = voucherProblem(v, d(r.query, "subtotal", 0), categories, acc.user(r));
    JsonObject data = o("voucher", v == null ? null : voucherJson(v));
    return problem == null ? o("status", "success", "message", "Cupom aplicado",
        "data", data) : failed(v == null ? "voucher_not_found" : "voucher_not_applicable", problem, data);
  }

  // ---- orders ------------------------------------------------------------------------------

  /** The user's orders, newest first. */
  List<JsonObject> mine(JsonObject user) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject order : orders) if (order.get("users_id").equals(user.get("id"))) out.add(0, order);
    return out;
  }

  /** The Order model (the short form of lists and of the submit answer). */
  static JsonObject simple(JsonObject order) {
    JsonObject o = o("is_deleted", false, "is_takeout", b(obj(order, "address"), "is_takeout"));
    for (String k : new String[]{"id", "status", "stores_id", "total_numeric", "created", "scheduled_date"}) if (order.has(k)) o.add(k, order.get(k));
    return o;
  }

  /** A SubmitOrderResponse refusal: the app shows title and pretty_message, or acts on the code. */
  private static JsonObject refused(String code, String title, String message) {
    return merge(failed(code, message, null), o("title", title, "pretty_message", message));
  }

  /** Places an order: priced again from the data (items, options, fee, voucher), checked, paid, stored. */
  JsonObject submit(BackendServer.Req r, JsonObject st) {
    JsonObject u = acc.requireUser(r), body = r.body, in = obj(body, "address") == null ? new JsonObject() : obj(body, "address");
    if (blank(s(u, "telephone")))
      return merge(refused("user_missing_information", "Complete seu cadastro", "Informe seu telefone"),
          o("data", o("fields", el(Arrays.asList(o("name", "telephone"))))));
    List<String> problems = new ArrayList<>();
    List<JsonObject> lines = new ArrayList<>();
    Set<Long> categories = new HashSet<>();
    double subtotal = 0;
    for (JsonObject item : list(body, "items")) {
      JsonObject line = price(st, item, problems);
      if (line != null) { lines.add(line); categories.add(l(line, "category_id", 0)); subtotal = r2(subtotal + d(line, "total", 0)); }
    }
    if (!problems.isEmpty() || lines.isEmpty())
      return refused("unavailable_items", "Itens indisponíveis", problems.isEmpty() ? "Carrinho vazio" : String.join("<br>", problems));
    boolean takeout = b(in, "is_takeout");
    JsonObject address = takeout ? o("is_takeout", 1, "simple_formatted_address", "Retirada na loja") : cat.withFee(st, cat.address(in));
    JsonObject area = takeout ? null : cat.feeFor(st, address);
    double minimum = d(st, takeout ? "takeout_minimum_order" : "minimum_order", 0), freeFrom = d(obj(st, "settings"), "free_delivery_minimum_order", 0);
    double fee = area == null || (freeFrom > 0 && subtotal >= freeFrom) ? 0 : d(area, "price", 0);
    String code = s(obj(body, "voucher"), "code");
    String problem = blank(code) || "0".equals(code) ? null : voucherProblem(voucherByCode(code), subtotal, categories, u);
    JsonObject v = problem == null && !blank(code) ? voucherByCode(code) : null, values = obj(body, "order_values");
    if (!takeout && area == null) return refused("generic", "Fora da área de entrega", "A loja não entrega em " + s(address, "simple_formatted_address"));
    if (subtotal < minimum) return refused("generic", "Pedido mínimo", "O pedido mínimo é de " + brl(minimum));
    if (values != null && values.has("delivery_fee") && Math.abs(d(values, "delivery_fee", 0) - fee) > 0.009)
      return refused("fee_mismatch", "A taxa de entrega mudou", "A taxa de entrega para o seu endereço agora é " + brl(fee));
    if (problem != null) return refused("generic", "Cupom não aplicado", problem);
    double discount = v == null ? 0 : discount(v, subtotal, fee, lines), total = r2(subtotal + fee - discount);
    JsonObject pay = obj(body, "payment") == null ? new JsonObject() : obj(body, "payment");
    JsonObject card = obj(pay, "card") == null ? new JsonObject() : obj(pay, "card");
    JsonObject order = new JsonObject(), saved = byId(arr(u, "cards"), s(pay, "cards_id")), brand = cat.cardBrand(s(card, "number"));
    boolean online = String.valueOf(idOf(pay)).equals(s(obj(cat.data, "online_payment"), "id")) || pay.has("card") || !blank(s(pay, "cards_id"));
    if (online) {
      for (JsonObject b : list(cat.data, "card_brands")) if (saved != null && s(b, "brand").equals(s(saved, "card_brand"))) brand = b;
      int month = (int) l(card, "exp_month", 0), year = (int) (l(card, "exp_year", 0) % 100 + 2000), max = cat.installments(st, total);
      long split = Math.max(1, l(card, "split", 1));
      String refusal = !b(st, "online_payment_available") ? "Esta loja não aceita pagamento pelo app"
          : !blank(s(pay, "cards_id")) && saved == null ? "Cartão salvo não encontrado"
          : brand == null || !b(brand, "online_acceptance") ? "Bandeira não aceita para pagamento pelo app"
          : saved == null && (month < 1 || month > 12 || !LocalDate.of(year, month, 1).plusMonths(1).isAfter(cat.now().toLocalDate())) ? "Cartão vencido"
          : saved == null && (digits(s(card, "number")).length() < 13 || blank(s(card, "cvc"))) ? "Confira número e código de segurança do cartão"
          : split > max ? "Parcele em no máximo " + max + "x este valor" : null;
      if (refusal != null) return refused("generic", "Pagamento não autorizado", refusal);
      JsonObject plan = list(obj(cat.splitting(st, total, s(brand, "brand")), "data"), "splittings").get((int) split - 1);
      if (saved == null && b(pay, "save_card") && b(st, "save_card_available"))
        saved = acc.addCard(u, brand, merge(o("holder_name", s(pay, "holder_name")), card));
      total = d(plan, "value_transaction", total);
      merge(order, o("payment", s(brand, "name"), "payment_encoded", s(brand, "brand"), "split", split, "split_rate", plan.get("split_rate"),
          "installment_value", plan.get("value_split"),
          "card_last_numbers", saved != null ? s(saved, "card_last_numbers") : digits(s(card, "number")).replaceAll(".*(....)$", "$1")));
    } else {
      JsonObject form = byId(arr(cat.data, "payment_forms"), idOf(pay));
      double change = d(pay, "required_change", 0);
      if (form == null || !b(st, "offline_payment_available")) return refused("generic", "Forma de pagamento", "Escolha uma forma de pagamento válida");
      if (b(form, "ask_for_change") && !b(pay, "no_need_change") && change > 0 && change < total)
        return refused("generic", "Troco", "O troco deve ser para mais de " + brl(total));
      merge(order, o("payment", s(form, "name"), "payment_encoded", s(form, "encoded_name")));
    }
    JsonObject sched = obj(body, "scheduling_order");
    if (!takeout) u.add("last_address", address);
    orders.add(merge(order, o("id", nextOrderId++, "users_id", u.get("id"), "stores_id", st.get("id"), "status", sched == null ? "WAITING" : "SCHEDULED",
        "total_numeric", total, "subtotal_numeric", subtotal, "delivery_fee_numeric", fee, "discount_numeric", discount, "is_online_payment", online,
        "created", cat.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
        "scheduled_date", sched == null ? null : s(sched, "date") + " " + s(sched, "hour") + ":00",
        "is_deleted", false, "can_be_repeated", true, "notes", s(body, "notes", ""), "address", address, "items", lines,
        "voucher", v == null ? null : voucherJson(v), "invoice", body.get("invoice"))));
    return o("status", "success", "message", "Pedido recebido", "data", o("transaction_result", 1, "order", simple(order)));
  }

  JsonObject lastOrders(BackendServer.Req r) {
    List<JsonObject> mine = mine(acc.requireUser(r));
    int page = Math.max(1, (int) d(r.query, "page", 1));
    JsonArray out = new JsonArray();
    for (JsonObject order : mine.subList(Math.min(mine.size(), page * 10 - 10), Math.min(mine.size(), page * 10))) out.add(simple(order));
    return ok(o("orders", out));
  }

  JsonObject order(BackendServer.Req r, String id) {
    JsonObject order = byId(el(mine(acc.requireUser(r))).getAsJsonArray(), id);
    if (order == null) throw fail(404, "order_not_found", "Pedido não encontrado");
    return ok(o("order", without(order, "users_id", "invoice")));
  }

  // ---- drop-offs, promotions, messages, notifications ----------------------------------------

  /** update_dropoff_json: keeps the cart (priced) so that a push can bring it back; its id is the answer's code. */
  JsonObject syncCart(BackendServer.Req r, JsonObject st) {
    List<String> problems = new ArrayList<>();
    JsonArray lines = new JsonArray();
    for (JsonObject item : list(r.body, "items")) {
      JsonObject line = price(st, item, problems);
      if (line != null) lines.add(line);
    }
    dropoffs.add(o("id", dropoffs.size() + 1, "stores_id", st.get("id"), "users_id", acc.user(r) == null ? null : acc.user(r).get("id"), "items", lines));
    return o("status", "success", "code", String.valueOf(dropoffs.size()), "message", problems.isEmpty() ? "Carrinho salvo" : String.join("; ", problems));
  }

  JsonObject dropoff(BackendServer.Req r, JsonObject st) {
    JsonObject drop = byId(el(dropoffs).getAsJsonArray(), s(r.query, "id"));
    return drop == null || !drop.get("stores_id").equals(st.get("id")) ? failed("dropoff_not_found", "Carrinho não encontrado", null)
        : o("status", "success", "message", "", "data", o("dropoff_items", drop.get("items")));
  }

  /** Loyalty progress (one step per order), member-get-member and the menu callout. */
  JsonObject promotions(BackendServer.Req r) {
    JsonObject u = acc.user(r), loyalty = obj(cat.data, "loyalty").deepCopy();
    int goal = (int) l(loyalty, "value_base_count", 10), done = u == null ? 0 : mine(u).size(), step = done == 0 ? 0 : (done - 1) % goal + 1;
    for (JsonObject rw : list(loyalty, "available_rewards")) rw.addProperty("is_available", step == goal);
    loyalty.add("redeemable_rewards", step == goal ? loyalty.get("available_rewards") : new JsonArray());
    if (u != null) loyalty.add("user_progress", o("is_reward_available", step == goal, "approved", step, "pending", 0, "total", goal,
        "approved_percent", r2(100.0 * step / goal), "pending_percent", 0, "approved_text", step + " de " + goal + " pedidos", "points_amount", step));
    return ok(o("loyalty", loyalty, "member_get_member", merge(obj(cat.data, "member_get_member").deepCopy(), o("user_has_made_an_order", done > 0)),
        "callout", obj(cat.data, "callout")));
  }

  JsonObject userMessage(BackendServer.Req r) {
    JsonObject u = acc.user(r), m = list(cat.data, "user_messages").get(0).deepCopy();
    return ok(merge(m, o("read", false, "message", s(m, "message").replace("{nome}", u == null ? "cliente" : s(u, "first_name", "cliente")))));
  }

  /** Brand news plus one "order received" notice per order of the signed-in user. */
  JsonObject unreadNotifications(BackendServer.Req r) {
    return ok(o("unread_notifications", arr(cat.data, "notifications").size() + (acc.user(r) == null ? 0 : mine(acc.user(r)).size())));
  }
}
