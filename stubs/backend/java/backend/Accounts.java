package backend;

import com.google.gson.*;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.util.*;

import static backend.J.*;

/** Users with their session tokens, saved addresses, cards and opt-outs; push tokens and analytics events. */
final class Accounts {
  private final Catalog cat;
  private final SecureRandom random = new SecureRandom();
  final List<JsonObject> users = new ArrayList<>(), pushTokens = new ArrayList<>(), pushOpens = new ArrayList<>(), events = new ArrayList<>();
  final Map<String, JsonObject> tokens = new HashMap<>();
  private long nextId = 1, nextAddressId = 50001, nextCardId = 70001;

  Accounts(Catalog cat) {
    this.cat = cat;
    for (JsonObject seed : list(cat.data, "users")) {
      JsonObject u = create(without(seed, "addresses", "password", "cards"), s(seed, "password"));
      for (JsonObject a : list(seed, "addresses")) addAddress(u, null, a);
      for (JsonObject c : list(seed, "cards")) addCard(u, cat.cardBrand(s(c, "number")), c);
    }
  }

  /** The token the app sends in the X-User-Token header (or the ddtoken cookie set at log-in). */
  static String token(BackendServer.Req r) {
    String t = r.header("X-User-Token");
    for (String c : String.valueOf(r.header("Cookie")).split(";")) if (blank(t) && c.trim().startsWith("ddtoken=")) t = c.trim().substring(8);
    return blank(t) ? null : t.trim();
  }

  /** The signed-in user, or null. */
  JsonObject user(BackendServer.Req r) { return tokens.get(String.valueOf(token(r))); }

  /** The signed-in user; HTTP 401 when the token is missing or unknown. */
  JsonObject requireUser(BackendServer.Req r) {
    if (token(r) == null) throw fail(401, "token_missing", "Faça login para continuar");
    if (user(r) == null) throw fail(401, "invalid_token", "Sua sessão expirou, faça login novamente");
    return user(r);
  }

  private JsonObject create(JsonObject fields, String password) {
    JsonObject u = merge(o("email_active", true), fields, o("id", nextId++, "password", password == null ? null : hash(password),
        "notification_active", true, "addresses", new JsonArray(), "cards", new JsonArray()));
    users.add(u);
    return u;
  }

  /** A LoginResponse with the User model and a session token (a new one unless given). */
  JsonObject session(BackendServer.Req r, JsonObject u, String token, String message) {
    if (token == null) {
      tokens.put(token = new BigInteger(130, random).toString(32), u);
      r.cookie = "ddtoken=" + token + "; Path=/; HttpOnly";
    }
    JsonObject user = o("id", u.get("id"), "name", (s(u, "first_name", "") + " " + s(u, "last_name", "")).trim());
    for (String k : new String[]{"email", "document", "first_name", "last_name", "telephone", "birth_date", "facebook_id"}) if (u.has(k)) user.add(k, u.get(k));
    return o("status", "success", "code", "success", "message", message, "data", o("status", "success", "token", o("token", token), "user", user));
  }

  private JsonObject find(String key, String value) {
    for (JsonObject u : users) if (!blank(value) && norm(value).equals(norm(s(u, key)))) return u;
    return null;
  }

  /** Profile fields from a sign-up or change_user_info request; a refusal when e-mail or CPF are invalid or taken. */
  private JsonObject profile(BackendServer.Req r, JsonObject self, String name) {
    String[] n = String.valueOf(name).trim().split(" ", 2);
    String email = r.p("email"), doc = digits(r.p("document")), tel = r.p("tel1") != null ? r.p("tel1") : r.p("telephone");
    JsonObject byEmail = find("email", email), byDoc = doc.length() < 11 ? null : find("document", doc); // the app sends "111" for no CPF
    if (self == null ? !String.valueOf(email).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !blank(email) && !email.contains("@"))
      return failed("invalid_email", "Informe um e-mail válido", null);
    if (byEmail != null && byEmail != self) return failed("email_duplicate", "Este e-mail já está cadastrado", null);
    if (byDoc != null && byDoc != self) return failed("document_duplicate", "Este CPF já está cadastrado", null);
    return o("first_name", blank(name) ? null : n[0], "last_name", n.length > 1 ? n[1] : null, "email", blank(email) ? null : email.trim(),
        "telephone", blank(tel) ? null : tel, "document", doc.length() < 11 ? null : doc, "birth_date", blank(r.p("birth_date")) ? null : r.p("birth_date").replaceAll("^(\\d{2})/(\\d{2})/(\\d{4})$", "$3-$2-$1"),
        "email_active", r.p("receive_promotional_email") == null ? null : b(r.body, "receive_promotional_email"));
  }

  JsonObject signUp(BackendServer.Req r) {
    JsonObject p = profile(r, null, r.p("first_name"));
    if (blank(r.p("first_name"))) return failed("invalid_name", "Informe seu nome", null);
    if (String.valueOf(r.p("password")).length() < 6) return failed("short_password", "A senha deve ter ao menos 6 caracteres", null);
    return p.has("status") ? p : session(r, create(p, r.p("password")), null, "Cadastro realizado");
  }

  JsonObject login(BackendServer.Req r) {
    JsonObject u = find("email", r.p("email"));
    if (u == null || !hash(r.p("password")).equals(s(u, "password"))) return failed("invalid_credentials", "E-mail ou senha incorretos", null);
    return session(r, u, null, "Login realizado");
  }

  /** Facebook log-in: a known account logs in; a new one goes to the second step (e-mail, phone). */
  JsonObject facebookLogin(BackendServer.Req r) {
    JsonObject fb = null, u;
    for (JsonObject f : list(cat.data, "facebook_accounts")) if (s(f, "token").equals(r.p("facebook_token"))) fb = f;
    if (fb == null) return failed("facebook_invalid_token", "Não foi possível validar sua conta do Facebook", null);
    return (u = find("facebook_id", s(fb, "facebook_id"))) != null ? session(r, u, null, "Login realizado")
        : o("status", "success", "code", "more_info_needed",
            "data", o("status", "fail", "user", merge(without(fb, "token"), o("first_name", s(fb, "name").split(" ")[0]))));
  }

  JsonObject facebookSecondStep(BackendServer.Req r) {
    JsonObject fb = null;
    for (JsonObject f : list(cat.data, "facebook_accounts")) if (s(f, "facebook_id").equals(r.p("facebook_id"))) fb = f;
    JsonObject p = fb == null ? failed("facebook_invalid_id", "Conta do Facebook não encontrada", null) : profile(r, null, s(fb, "name"));
    return p.has("status") ? p : session(r, create(merge(p, o("facebook_id", s(fb, "facebook_id"))), null), null, "Cadastro realizado");
  }

  JsonObject resetPassword(BackendServer.Req r) {
    JsonObject u = blank(r.p("email")) ? find("document", digits(r.p("document"))) : find("email", r.p("email"));
    if (u == null) return failed("email_not_found", "Não encontramos uma conta com este e-mail ou documento", null);
    u.addProperty("password_reset_requested_at", cat.now().toString());
    return done("Enviamos para " + s(u, "email") + " as instruções para criar uma nova senha");
  }

  JsonObject logout(BackendServer.Req r) {
    requireUser(r);
    tokens.remove(token(r));
    return done("Você saiu da sua conta");
  }

  /** change_user_info: sent as JSON by the profile (read as BasicResponse) and as a form (read as LoginResponse). */
  JsonObject changeInfo(BackendServer.Req r) {
    JsonObject u = requireUser(r), p = profile(r, u, r.p("name"));
    return p.has("status") ? p : session(r, merge(u, p), token(r), "Dados atualizados");
  }

  JsonObject changePassword(BackendServer.Req r) {
    JsonObject u = requireUser(r);
    String next = String.valueOf(r.p("new_password"));
    if (u.has("password") && !hash(r.p("current_password")).equals(s(u, "password"))) return failed("wrong_password", "A senha atual está incorreta", null);
    if (next.length() < 6) return failed("short_password", "A nova senha deve ter ao menos 6 caracteres", null);
    if (r.p("re_new_password") != null && !next.equals(r.p("re_new_password"))) return failed("password_mismatch", "As senhas não conferem", null);
    u.addProperty("password", hash(next));
    return done("Senha alterada");
  }

  /** A DeletedAccountResponse: the user and every session of theirs are gone. */
  JsonObject deleteAccount(BackendServer.Req r) {
    JsonObject u = requireUser(r);
    users.remove(u);
    tokens.values().removeIf(t -> t == u);
    return o("status", "success", "message", "Conta excluída", "data", o("message", "Sua conta foi excluída"));
  }

  JsonObject loyaltyUser(BackendServer.Req r) { // the User model, renamed
    JsonObject u = obj(session(r, requireUser(r), token(r), null), "data").getAsJsonObject("user");
    return ok(o("user_document", u.get("document"), "user_email", u.get("email"), "user_name", u.get("name"), "user_telephone", u.get("telephone"),
        "user_birthdate", u.get("birth_date")));
  }

  JsonObject optouts(BackendServer.Req r) {
    JsonObject u = requireUser(r);
    boolean hasApp = false;
    for (JsonObject t : pushTokens) hasApp |= u.get("id").equals(t.get("user_id"));
    return ok(o("email_active", b(u, "email_active"), "has_app", hasApp, "notification_active", b(u, "notification_active")));
  }

  JsonObject changeOptouts(BackendServer.Req r) {
    JsonObject u = requireUser(r);
    if (r.p("email") == null && r.p("notification") == null) return failed("nothing_to_change", "Nenhuma preferência enviada", null);
    for (String k : new String[]{"email", "notification"}) if (r.p(k) != null) u.addProperty(k + "_active", b(r.body, k));
    return done("Preferências salvas");
  }

  // ---- saved addresses and cards -----------------------------------------------------------

  JsonObject addAddress(JsonObject u, JsonObject st, JsonObject in) {
    JsonObject a = cat.address(without(in, "id"));
    a.addProperty("id", nextAddressId++);
    a.add("user_address", o("id", a.get("id"), "users_id", u.get("id"), "stores_id", st == null ? null : st.get("id"), "addresses_id", a.get("id"),
        "description", s(in, "description", "Endereço " + (arr(u, "addresses").size() + 1))));
    arr(u, "addresses").add(a);
    return a;
  }

  JsonObject addresses(BackendServer.Req r, JsonObject st) {
    JsonArray out = new JsonArray();
    for (JsonObject a : list(requireUser(r), "addresses")) out.add(cat.withFee(st, a));
    return ok(o("total", out.size(), "addresses", out));
  }

  JsonObject saveAddress(BackendServer.Req r, JsonObject st) {
    JsonObject u = requireUser(r), in = obj(r.body, "address") != null ? obj(r.body, "address") : r.body, a = cat.address(in);
    if (blank(s(a, "street")) || blank(s(a, "number"))) return failed("more_info_needed", "Informe rua e número", null);
    return o("status", "success", "message", "Endereço salvo", "data", cat.withFee(st, addAddress(u, st, in)));
  }

  /** Edits (description, number, complement) or, with remove, deletes a saved address by its user_address id. */
  JsonObject editAddress(BackendServer.Req r, boolean remove) {
    JsonObject u = requireUser(r), a = null;
    for (JsonObject x : list(u, "addresses")) if (String.valueOf(r.p("id")).equals(idOf(obj(x, "user_address")))) a = x;
    if (a == null) return failed("address_not_found", "Endereço não encontrado", null);
    if (remove) arr(u, "addresses").remove(a);
    if (!blank(r.p("description"))) obj(a, "user_address").addProperty("description", r.p("description"));
    for (String k : new String[]{"number", "complement", "reference_point"}) if (r.p(k) != null) a.addProperty(k, r.p(k));
    return done(remove ? "Endereço removido" : "Endereço atualizado");
  }

  /** The address the user last confirmed, with the stores that deliver there. */
  JsonObject lastUsedAddress(BackendServer.Req r) {
    JsonObject last = obj(requireUser(r), "last_address");
    return last == null ? failed("no_address", "Nenhum endereço usado recentemente", null) : ok(o("client_address", last, "stores", cat.storesFor(last)));
  }

  JsonObject addCard(JsonObject u, JsonObject brand, JsonObject card) {
    String number = digits(s(card, "number")), image = s(cat.cardBrandJson(brand), "card_brand_image");
    JsonObject c = o("id", nextCardId++, "is_primary", arr(u, "cards").size() == 0 ? 1 : 0, "card_brand", s(brand, "brand"),
        "card_last_numbers", number.substring(number.length() - 4),
        "card_expiry_month", l(card, "exp_month", 0), "card_expiry_year", l(card, "exp_year", 0), "card_holder_name", s(card, "holder_name"),
        "document", s(card, "document"), "status", "ACTIVE", "card_brand_image", image, "card_brand_logo", image, "should_require_cvv", true,
        "billing_address", obj(card, "billing_address") == null ? null : merge(cat.address(obj(card, "billing_address")), o("is_same_as_delivery", b(obj(card, "billing_address"), "is_same_as_delivery"))));
    arr(u, "cards").add(c);
    return c;
  }

  JsonObject deleteCard(BackendServer.Req r, String id) {
    JsonArray cards = arr(requireUser(r), "cards");
    return cards.remove(byId(cards, id)) ? done("Cartão removido") : failed("card_not_found", "Cartão não encontrado", null);
  }

  // ---- push and analytics ------------------------------------------------------------------

  JsonObject registerPushToken(BackendServer.Req r) {
    if (blank(r.p("token"))) return failed("token_missing", "Token do dispositivo ausente", null);
    pushTokens.removeIf(t -> r.p("token").equals(s(t, "token")));
    pushTokens.add(o("token", r.p("token"), "store_id", r.p("store_id"), "user_id", user(r) == null ? null : user(r).get("id"), "at", cat.now().toString()));
    return done("Dispositivo registrado");
  }

  JsonObject trackPushOpen(BackendServer.Req r) {
    if (blank(r.p("campaign"))) return failed("campaign_missing", "Campanha não informada", null);
    pushOpens.add(merge(r.body.deepCopy(), o("opened_at", cat.now().toString())));
    return done("Abertura registrada");
  }

  /** POST /track: {data: [{a: action, c: category, t: time, v: values}], id: installation id}. */
  JsonObject track(BackendServer.Req r) {
    List<JsonObject> sent = list(r.body, "data");
    boolean bad = sent.isEmpty() || sent.size() != arr(r.body, "data").size();
    for (JsonObject e : sent) bad |= blank(s(e, "a"));
    if (bad) throw fail(400, "invalid_payload", "Eventos inválidos");
    for (JsonObject e : sent) events.add(merge(e.deepCopy(), o("installation_id", r.p("id"))));
    return ok(o("received", arr(r.body, "data").size()));
  }

  static String hash(String password) {
    try {
      return new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(String.valueOf(password).getBytes(StandardCharsets.UTF_8))).toString(16);
    } catch (Exception e) { throw new IllegalStateException(e); }
  }
}
