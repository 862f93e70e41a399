package backend;

import com.google.gson.*;
import java.text.Normalizer;
import java.util.*;


/** JSON and formatting helpers. */
final class J {
  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  private J() {}

  /** Ends the request with an HTTP error status and a {status: "fail", code, message} body. */
  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int http;
    final JsonObject body;

    Fail(int http, String code, String message) {
      super(message);
      this.http = http;
      body = o("status", "fail", "code", code, "message", message);
    }
  }

  static Fail fail(int http, String code, String message) { return new Fail(http, code, message); }

  /** An object from key/value pairs; null values are left out. */
  static JsonObject o(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
    return o;
  }

  static JsonElement el(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (!(v instanceof Collection)) return new JsonPrimitive(v.toString());
    JsonArray a = new JsonArray();
    for (Object x : (Collection<?>) v) a.add(el(x));
    return a;
  }

  /** The first object with the members of the others added (later ones win). */
  static JsonObject merge(JsonObject into, JsonObject... others) {
    for (JsonObject other : others) for (Map.Entry<String, JsonElement> e : other.entrySet()) into.add(e.getKey(), e.getValue());
    return into;
  }

  static JsonObject ok(Object data) { return o("status", "success", "message", "", "data", data); }

  static JsonObject done(String message) { return o("status", "success", "message", message); }

  /** A refusal the app handles itself: HTTP 200 with status "fail", a code and a message. */
  static JsonObject failed(String code, String message, Object data) { return o("status", "fail", "code", code, "message", message, "data", data); }

  static String s(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
  }

  static String s(JsonObject o, String k, String def) { return s(o, k) == null ? def : s(o, k); }

  static double d(JsonObject o, String k, double def) {
    try { return blank(s(o, k)) ? def : Double.parseDouble(s(o, k).replace(',', '.')); } catch (NumberFormatException e) { return def; }
  }

  static long l(JsonObject o, String k, long def) { return (long) d(o, k, def); }

  static boolean b(JsonObject o, String k) { return String.valueOf(s(o, k)).matches("(?i)1|1\\.0|true"); }

  static JsonObject obj(JsonObject o, String k) {
    return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
  }

  static JsonArray arr(JsonObject o, String k) {
    return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
  }

  /** The objects of an array member (empty when missing). */
  static List<JsonObject> list(JsonObject o, String k) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : arr(o, k)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
    return out;
  }

  static JsonObject without(JsonObject o, String... keys) {
    JsonObject c = o.deepCopy();
    for (String k : keys) c.remove(k);
    return c;
  }

  /** Ids compare as text, so 12, 12.0 and "12" are the same id. */
  static String idOf(JsonObject o) { String v = s(o, "id"); return v != null && v.endsWith(".0") ? v.substring(0, v.length() - 2) : v; }

  static JsonObject byId(JsonArray a, String id) {
    for (JsonElement e : a) if (id != null && id.equals(idOf(e.getAsJsonObject()))) return e.getAsJsonObject();
    return null;
  }

  static double r2(double v) { return Math.round(v * 100.0) / 100.0; }

  static String brl(double v) { return String.format(new Locale("pt", "BR"), "R$ %,.2f", v); }

  static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

  static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

  /** Lower case without accents, for forgiving comparisons. */
  static String norm(String s) {
    return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
  }
}
