package backend;

import com.google.gson.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static backend.J.*;

/** The brand's data: stores, opening hours, delivery areas, street directory, menu, card brands. */
final class Catalog {
  private static final String[] DAYS = {"Domingo", "Segunda", "Terça", "Quarta", "Quinta", "Sexta", "Sábado"};
  final JsonObject data;
  final ZoneId zone;
  final List<JsonObject> stores = new ArrayList<>();
  final Map<String, JsonObject> items = new HashMap<>(), flavors = new HashMap<>(), props = new HashMap<>();
  final Map<String, Long> itemCategory = new HashMap<>();

  Catalog(JsonObject data) {
    this.data = data;
    zone = ZoneId.of(s(data, "timezone"));
    JsonObject def = obj(data, "store_defaults");
    for (JsonObject st : list(data, "stores"))
      stores.add(merge(without(def, "settings"), st, o("settings", merge(obj(def, "settings").deepCopy(), obj(st, "settings")))));
    for (JsonObject c : list(data, "categories"))
      for (JsonObject i : list(c, "items")) { items.put(idOf(i), i); itemCategory.put(idOf(i), l(c, "id", 0)); }
    for (JsonObject f : list(data, "pizza_flavors")) flavors.put(idOf(f), f);
    for (JsonObject p : list(data, "properties")) props.put(idOf(p), p);
  }

  String slug() { return s(obj(data, "brand"), "encoded_name"); }

  /** The brand in a path: its encoded name (R.string.BRAND) or its id, which some calls send. */
  boolean isBrand(String segment) { return slug().equals(segment) || idOf(obj(data, "brand")).equals(segment); }

  ZonedDateTime now() { return ZonedDateTime.now(zone); }

  JsonObject store(String key) {
    for (JsonObject st : stores) if (key.equals(s(st, "encoded_name")) || key.equals(idOf(st))) return st;
    return null;
  }

  /** The brand with its stores: paged, only takeout ones if asked, nearest first when lat/lng come. */
  JsonObject brandInfo(BackendServer.Req r) {
    int page = Math.max(1, (int) d(r.query, "page", 1)), per = (int) d(r.query, "per_page", 0);
    double lat = d(r.query, "lat", Double.NaN), lng = d(r.query, "lng", Double.NaN);
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject st : stores)
      if (!b(r.query, "takeout_only") || l(st, "takeout_status", 0) == 1) out.add(storeJson(st, null, Double.isNaN(lat + lng) ? null : meters(lat, lng, st)));
    if (!Double.isNaN(lat + lng)) out.sort((a, b) -> Double.compare(d(a, "distance", 0), d(b, "distance", 0)));
    if (per > 0) out = out.subList(Math.min(out.size(), (page - 1) * per), Math.min(out.size(), page * per));
    return ok(o("api_base_url", r.baseUrl, "brand", merge(obj(data, "brand").deepCopy(), o("stores", out))));
  }

  /** The Store model: its data plus what is worked out now (open or not, fees, weekly hours). */
  JsonObject storeJson(JsonObject st, JsonObject fee, Double distance) {
    boolean open = isOpen(st);
    double cheapest = 1e9, free = d(obj(st, "settings"), "free_delivery_minimum_order", 0);
    for (JsonObject f : list(st, "delivery_fees")) cheapest = Math.min(cheapest, d(f, "price", 0));
    JsonArray hours = new JsonArray();
    for (int day = 0; day < 7; day++) for (int[] sh : shifts(st, day)) hours.add(o("weekday", day + 1, "shift_start", hhmm(sh[0]), "shift_end", hhmm(sh[1])));
    return merge(without(st, "hours", "delivery_fees", "contacts"), o("is_open_now", open,
        "can_order", open || b(obj(st, "settings"), "accept_scheduled_orders") ? 1 : 0,
        "formatted_minimum_order", brl(d(st, "minimum_order", 0)), "cheapest_delivery_fee", cheapest, "reliable_cheapest_delivery_fee", true,
        "fee", fee == null ? cheapest : d(fee, "price", 0), "business_hours", hours,
            "free_delivery_text", free > 0 ? "Entrega grátis acima de " + brl(free) : null,
        "distance", distance == null ? null : Math.round(distance)), fee == null ? new JsonObject()
        : o("min_waiting_time", fee.get("min_waiting_time"), "max_waiting_time", fee.get("max_waiting_time")));
  }

  /** Shifts of a weekday (0 = Sunday) in minutes from midnight; a shift past midnight ends above 1440. */
  List<int[]> shifts(JsonObject st, int day) {
    List<int[]> out = new ArrayList<>();
    for (JsonElement e : arr(st, "hours").get(day).getAsJsonArray()) {
      int a = minutes(e.getAsString().split("-")[0]), b = minutes(e.getAsString().split("-")[1]);
      out.add(new int[]{a, b <= a ? b + 1440 : b});
    }
    return out;
  }

  boolean isOpen(JsonObject st) {
    int m = now().getHour() * 60 + now().getMinute(), day = now().getDayOfWeek().getValue() % 7;
    for (int[] sh : shifts(st, day)) if (m >= sh[0] && m < sh[1]) return true;
    for (int[] sh : shifts(st, (day + 6) % 7)) if (m + 1440 < sh[1]) return true;
    return false;
  }

  JsonObject businessHours(JsonObject st) {
    int today = now().getDayOfWeek().getValue() % 7, m = now().getHour() * 60 + now().getMinute();
    JsonArray days = new JsonArray();
    for (int day = 0; day < 7; day++) {
      JsonArray shifts = new JsonArray();
      for (int[] sh : shifts(st, day))
        shifts.add(o("id", day * 10 + shifts.size() + 1, "is_open_now", day == today && m >= sh[0] && m < sh[1], "start", hhmm(sh[0]), "end", hhmm(sh[1]), "start_pretty", hhmm(sh[0]).replace(':', 'h'),
            "end_pretty", hhmm(sh[1]).replace(':', 'h')));
      days.add(o("id", day + 1, "is_open_now", day == today && isOpen(st), "is_today", day == today, "weekday", DAYS[day], "weekday_id", day + 1,
          "short_weekday", DAYS[day].substring(0, 3), "has_2nd_shift", shifts.size() > 1, "has_shift", shifts.size() > 0 ? "1" : "0", "shifts", shifts));
    }
    return ok(o("business_hours", days));
  }

  /** Days and times an order can be scheduled for: slots inside the shifts, at least `lead` minutes from now. */
  JsonObject schedulingHours(JsonObject st, boolean takeout, int lead) {
    int slot = (int) l(obj(data, "scheduling"), "slot_minutes", 30);
    ZonedDateTime earliest = now().plusMinutes(lead > 0 ? lead : l(st, takeout ? "takeout_time" : "max_waiting_time", 45));
    JsonArray days = new JsonArray();
    for (int i = 0; i < l(obj(data, "scheduling"), "days_ahead", 4); i++) {
      LocalDate date = now().toLocalDate().plusDays(i);
      int day = date.getDayOfWeek().getValue() % 7;
      List<int[]> ranges = new ArrayList<>();
      for (int[] sh : shifts(st, (day + 6) % 7)) if (sh[1] > 1440) ranges.add(new int[]{0, sh[1] - 1440});
      for (int[] sh : shifts(st, day)) ranges.add(new int[]{sh[0], Math.min(sh[1], 1440)});
      JsonArray hours = new JsonArray();
      for (int[] rg : ranges)
        for (int m = (rg[0] + slot - 1) / slot * slot; m < rg[1]; m += slot) if (!date.atStartOfDay(zone).plusMinutes(m).isBefore(earliest)) hours.add(hhmm(m));
      if (hours.size() > 0)
        days.add(o("is_today", i == 0, "date", date.atStartOfDay(zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")), "weekday_id", day + 1,
            "day", date.getDayOfMonth(), "month_id", date.getMonthValue(), "year", date.getYear(), "available_hours", hours));
    }
    return days.size() == 0 ? failed("no_available_days", "Não há horários para agendamento", null) : ok(o("available_days", days));
  }

  // ---- addresses and delivery areas ------------------------------------------------------

  /** An Address model from the fields sent, completed from the street directory (by zip code, else by street). */
  JsonObject address(JsonObject in) {
    String zip = digits(s(in, "zipcode", s(in, "zip_code")));
    JsonObject a = merge(o("is_takeout", 0), obj(data, "city"));
    List<JsonObject> dir = list(data, "addresses");
    for (int i = 0; i < dir.size(); i++)
      if (zip.length() == 8 ? zip.equals(digits(s(dir.get(i), "zipcode"))) : norm(s(in, "street")).equals(norm(s(dir.get(i), "street"))))
        merge(a, dir.get(i), o("id", 9000 + i));
    for (String k : new String[]{"id", "street", "number", "complement", "reference_point", "neighborhood", "city", "state", "lat", "lng"})
      if (!blank(s(in, k))) a.addProperty(k, s(in, k));
    if (b(in, "is_takeout")) a.addProperty("is_takeout", 1);
    String z = zip.isEmpty() ? digits(s(a, "zipcode")) : zip;
    z = z.length() == 8 ? z.substring(0, 5) + "-" + z.substring(5) : z;
    String line = s(a, "street", "") + (a.has("number") ? ", " + s(a, "number") : "") + (a.has("neighborhood") ? " - " + s(a, "neighborhood") : "");
    return merge(a, o("zipcode", z, "zip_code", z, "lat", s(a, "lat"), "lng", s(a, "lng"), "simple_formatted_address", line));
  }

  boolean inactive(JsonObject a) { return arr(data, "inactive_zipcodes").contains(el(s(a, "zipcode"))); }

  /** The store's delivery area covering the address: by neighbourhood, zip prefix, or distance for a radius. */
  JsonObject feeFor(JsonObject st, JsonObject a) {
    for (JsonObject f : inactive(a) ? new ArrayList<JsonObject>() : list(st, "delivery_fees")) {
      for (JsonElement n : arr(f, "neighborhoods")) if (norm(n.getAsString()).equals(norm(s(a, "neighborhood")))) return f;
      for (JsonElement p : arr(f, "zip_prefixes")) if (digits(s(a, "zipcode")).startsWith(p.getAsString())) return f;
      if (f.has("radius") && a.has("lat") && meters(d(a, "lat", 0), d(a, "lng", 0), st) <= d(f, "radius", 0)) return f;
    }
    return null;
  }

  /** The DeliveryFee model of an area. */
  JsonObject feeJson(JsonObject st, JsonObject f) {
    boolean circle = f.has("radius");
    return merge(without(f, "neighborhoods", "zip_prefixes"), o("type", circle ? "CIRCLE" : "POLYGON", "price_type", "FIXED",
        "formatted_price", d(f, "price", 0) == 0 ? "Grátis" : brl(d(f, "price", 0)),
        "formatted_estimated_time", l(f, "min_waiting_time", 0) + "-" + l(f, "max_waiting_time", 0) + " min",
        "store_id", st.get("id"), "store_lat", st.get("lat"), "store_lng", st.get("lng"), "enabled", true),
        circle ? o("center_lat", st.get("lat"), "center_lng", st.get("lng")) : new JsonObject());
  }

  /** The address with the fee of the store (of the cheapest store when st is null) and availability_area true or false. */
  JsonObject withFee(JsonObject st, JsonObject a) {
    JsonObject f = null, by = null;
    for (JsonObject x : st == null ? stores : Arrays.asList(st)) {
      JsonObject g = feeFor(x, a);
      if (g != null && (f == null || d(g, "price", 0) < d(f, "price", 0))) { f = g; by = x; }
    }
    return merge(a.deepCopy(), o("availability_area", f != null, "delivery_fee", f == null ? null : feeJson(by, f)));
  }

  JsonArray storesFor(JsonObject a) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject st : stores)
      if (feeFor(st, a) != null) out.add(storeJson(st, feeFor(st, a), a.has("lat") ? meters(d(a, "lat", 0), d(a, "lng", 0), st) : null));
    out.sort((x, y) -> Double.compare(d(x, "distance", 0), d(y, "distance", 0)));
    return el(out).getAsJsonArray();
  }

  /** An AddressResponse: the address is delivered by this store (or, when st is null, by the brand's only store there or its stores), by another store, or by none. */
  JsonObject checkAddress(JsonObject st, JsonObject a, boolean ignoreArea, boolean needNumber) {
    String none = "Ainda não entregamos em " + s(a, "neighborhood", "seu endereço");
    JsonArray others = storesFor(a);
    if (b(a, "is_takeout") && st != null) // picked up at the store: the store's address, with no fee
      return ok(o("address", merge(obj(st, "address").deepCopy(), o("is_takeout", 1, "availability_area", true, "delivery_fee",
          o("id", 0, "name", "Retirada", "price", 0, "price_type", "FIXED", "formatted_price", "Grátis", "store_id", st.get("id")))),
          "store", storeJson(st, null, null), "stores_id", st.get("id"), "encoded_name", s(st, "encoded_name")));
    if (blank(s(a, "street"))) return failed("address_not_found", "Endereço não encontrado", null);
    if (inactive(a)) return failed("failed_inactivated_zipcode", "CEP indisponível para entregas", o("address", a));
    if (needNumber && blank(s(a, "number"))) return failed("more_info_needed", "Informe o número e confirme no mapa", o("address", a));
    if (st == null && others.size() == 1) st = store(s(others.get(0).getAsJsonObject(), "encoded_name")); // the one store that delivers answers
    if (st == null) return others.size() == 0 && !ignoreArea ? failed("address_not_delivered", none, o("client_address", a))
        : ok(o("client_address", withFee(null, a), "stores", others));
    JsonObject fee = feeFor(st, a), other = fee != null || ignoreArea || others.size() == 0 ? null : others.get(0).getAsJsonObject();
    JsonObject by = other == null ? st : other;
    JsonObject res = o("address", withFee(st, a), "store", other == null ? storeJson(st, fee, null) : other, "stores_id", by.get("id"),
        "encoded_name", s(by, "encoded_name"),
        "brand_encoded_name", slug(), "secondary_color", s(obj(by, "settings"), "secondary_color"),
            "formatted_contact_telephone", s(by, "formatted_contact_telephone"));
    return other != null ? failed("other_store_can_deliver", s(other, "name") + " entrega neste endereço", res)
        : fee != null || ignoreArea ? ok(res) : failed("address_not_delivered", none, o("address", a));
  }

  JsonObject byStreet(JsonObject st, String q) {
    String street = norm(q.split(",")[0]), number = q.contains(",") ? q.substring(q.indexOf(',') + 1).trim() : null;
    if (street.length() < 3) return failed("query_too_short", "Digite ao menos 3 letras da rua", null);
    JsonArray found = new JsonArray();
    for (JsonObject a : list(data, "addresses"))
      if (norm(s(a, "street")).contains(street)) found.add(withFee(st, address(o("zipcode", s(a, "zipcode"), "number", number))));
    return ok(o("total", found.size(), "addresses", found));
  }

  /** The directory's addresses within 2 km of a position, nearest first, with the store's fee (the cheapest store's at the brand). */
  JsonObject nearby(JsonObject st, double lat, double lng) {
    List<JsonObject> near = new ArrayList<>();
    for (JsonObject a : list(data, "addresses")) if (meters(lat, lng, a) <= 2000) near.add(a);
    near.sort(Comparator.comparingDouble(a -> meters(lat, lng, a)));
    JsonArray found = new JsonArray();
    for (JsonObject a : near) found.add(withFee(st, address(o("zipcode", s(a, "zipcode")))));
    return ok(o("total", found.size(), "addresses", found));
  }

  // ---- menu ------------------------------------------------------------------------------

  /** The Item model of a menu item or pizza flavour; it is available in the store's opening hours. */
  JsonObject itemJson(JsonObject raw, JsonObject st, long categoryId) {
    JsonArray ps = new JsonArray(), avail = new JsonArray();
    for (JsonElement id : arr(raw, "props")) {
      JsonObject p = merge(o("description", ""), props.get(id.getAsString()).deepCopy(), o("view_order", ps.size() + 1, "price_calculation_type", "SUM"));
      int n = 0;
      for (JsonObject op : list(p, "options")) merge(op, o("status", "active", "view_order", ++n, "min_choices", 0, "max_choices", l(op, "max_choices", 1)));
      ps.add(p);
    }
    for (int day = 0; day < 7; day++)
      for (int[] sh : shifts(st, day)) avail.add(o("id", avail.size() + 1, "sort_order", day + 1, "period_start", hhmm(sh[0]), "period_end", hhmm(sh[1])));
    return merge(o("formatted_price", brl(d(raw, "numeric_price", 0)), "status", "ACTIVE", "is_new", false), without(raw, "props", "sweet"),
        o("category_id", categoryId, "stores_id", st.get("id"), "properties", ps, "items", new JsonArray(), "filters", new JsonArray(), "items_availability", avail));
  }

  JsonObject categories(JsonObject st) {
    JsonArray cats = new JsonArray(), featured = new JsonArray();
    for (JsonObject c : list(data, "categories")) {
      JsonArray its = new JsonArray();
      for (JsonObject i : list(c, "items")) its.add(itemJson(i, st, l(c, "id", 0)));
      cats.add(merge(without(c, "items"), o("view_order", cats.size() + 1, "has_cover_photo", false, "total", its.size(), "items", its)));
    }
    for (JsonElement id : arr(obj(data, "featured"), "items")) featured.add(itemJson(items.get(id.getAsString()), st, itemCategory.get(id.getAsString())));
    return ok(o("featured_items", o("name", s(obj(data, "featured"), "name"), "items", featured), "categories", cats));
  }

  JsonObject pizza(JsonObject st, String id) {
    if (!items.containsKey(id) || !items.get(id).has("pizzasetting")) throw fail(404, "item_not_found", "Pizza não encontrada");
    JsonArray savory = new JsonArray(), sweet = new JsonArray();
    for (JsonObject f : list(data, "pizza_flavors")) (b(f, "sweet") ? sweet : savory).add(itemJson(f, st, itemCategory.get(id)));
    JsonObject pizza = itemJson(items.get(id), st, itemCategory.get(id));
    return ok(o("pizza", pizza, "savoryFlavors", savory, "sweetFlavors", sweet, "properties", pizza.get("properties"), "selectedFlavors", new JsonArray()));
  }

  // ---- payments --------------------------------------------------------------------------

  /** The brand of a card number: the longest matching prefix wins (Elo's 4011 over Visa's 4). */
  JsonObject cardBrand(String number) {
    JsonObject best = null;
    for (JsonObject b : list(data, "card_brands"))
      for (JsonElement p : arr(b, "prefixes"))
        if (digits(number).startsWith(p.getAsString()) && (best == null || p.getAsString().length() > l(best, "len", 0)))
          best = merge(b.deepCopy(), o("len", p.getAsString().length()));
    return best;
  }

  JsonObject cardBrandJson(JsonObject b) {
    return o("brand", s(b, "brand"), "card_brand_image", String.format(s(data, "card_image_url"), s(b, "brand")),
        "online_acceptance", b(b, "online_acceptance"));
  }

  JsonObject aboutUs(JsonObject st) {
    JsonArray online = new JsonArray();
    for (JsonObject b : list(data, "card_brands"))
      if (b(b, "online_acceptance")) online.add(o("id", s(obj(data, "online_payment"), "id"), "name", s(b, "name"), "encoded_name", s(b, "brand")));
    JsonObject a = obj(st, "address");
    String full = s(a, "street") + ", " + s(a, "number") + " - " + s(a, "neighborhood") + " - " + s(a, "city") + "/" + s(a, "state");
    return ok(o("address", merge(a.deepCopy(), o("full_address", full)), "about_us", s(data, "about_us"), "online_payments", online, "offline_payments", arr(data, "payment_forms"),
        "discount_for_cash_payment", d(obj(st, "settings"), "discount_for_cash_payment", 0), "splitting_config", st.get("splitting_config"),
        "social_media", obj(data, "social_media"), "terms_of_use", s(st, "legal_terms_url")));
  }

  /** Installments allowed for a total: the store's maximum, limited by the minimum value of each one. */
  int installments(JsonObject st, double total) {
    JsonObject cfg = obj(st, "splitting_config");
    if (!b(cfg, "acceptSplitPayment")) return 1;
    return (int) Math.max(1, Math.min(l(cfg, "maxNumberOfInstallments", 1), total / d(cfg, "minValueOfEachInstallment", 1) + 1e-9));
  }

  /** Installment plans for a card payment: interest per installment after the free ones. */
  JsonObject splitting(JsonObject st, double total, String brand) {
    JsonObject cfg = obj(st, "splitting_config"), rules = obj(data, "installments"), b = null;
    for (JsonObject c : list(data, "card_brands")) if (s(c, "brand").equalsIgnoreCase(String.valueOf(brand))) b = c;
    if (b == null || !b(b, "online_acceptance") || total <= 0) return failed("card_brand_not_accepted", "Bandeira ou valor não aceitos no app", null);
    JsonArray plans = new JsonArray();
    for (int n = 1; n <= installments(st, total); n++) {
      double rate = r2(Math.max(0, n - l(rules, "free_installments", 1)) * d(rules, "monthly_rate", 0)), value = r2(r2(total * (1 + rate / 100) / n) * n);
      plans.add(o("split", n, "value_split", r2(value / n), "value_transaction", value, "addition_retention", r2(value - total), "split_rate", rate));
    }
    long max = b(cfg, "acceptSplitPayment") ? l(cfg, "maxNumberOfInstallments", 1) : 1;
    double reach = r2(max * d(cfg, "minValueOfEachInstallment", 0));
    JsonArray text = el(Arrays.asList(o("text", "Parcele em até "), o("text", max + "x", "style", el(Arrays.asList("bold", "storeColor"))),
        o("text", " em pedidos a partir de "), o("text", brl(reach), "style", el(Arrays.asList("bold"))))).getAsJsonArray();
    return ok(o("splittings", plans, "maxNumberOfInstallments", max, "valueToReachMaximumInstallments", o("value", reach, "fullText", text)));
  }

  static int minutes(String hhmm) { return Integer.parseInt(hhmm.split(":")[0].trim()) * 60 + Integer.parseInt(hhmm.split(":")[1].trim()); }

  static String hhmm(int m) { return String.format("%02d:%02d", m % 1440 / 60, m % 60); }

  /** Distance in metres from a point to a store or an address (their lat and lng). */
  static double meters(double lat, double lng, JsonObject st) {
    double lat2 = d(st, "lat", 0), a = Math.pow(Math.sin(Math.toRadians(lat2 - lat) / 2), 2)
        + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(d(st, "lng", 0) - lng) / 2), 2);
    return 12742000 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }
}
