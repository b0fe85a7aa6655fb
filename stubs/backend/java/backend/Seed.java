// Stand-in for the app's backend server (not the real one), used by the app's start command and
// its tests. This file turns the plain seed file into the in-memory state.
package backend;

import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import com.google.gson.*;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.*;
import java.time.format.DateTimeFormatter;

/**
 * Seed format: accounts, branches, categories, products copied as written, except a product's
 * "time_date": {"day": D, "disabled": "1"}, which becomes the full time_date of today+D. Orders are
 * shorthand: "st" new|confirmed|cooking|ready|done|canceled ("by": "client" = not the restaurant)
 * sets the status flags (see Orders); created = "min" minutes from now, or "day" days from today
 * at "at" HH:mm:ss; "cook_min"/"ready_min"/"done_min" = minutes from now of those events; all
 * kept no later than now, and today's within today. "due_min" makes a scheduled order
 * (order_with_time "1"). "items": [[lineId, productId, quantity]]: name/price/cook_time from the
 * product; total_price is the sum.
 */
final class Seed {
  static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

  private Seed() {
  }

  static JsonObject load(String path, LocalDateTime now) {
    JsonObject seed;
    try {
      seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(path)),
          StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException e) {
      throw new UncheckedIOException("Cannot read seed " + Paths.get(path).toAbsolutePath(), e);
    }
    JsonObject state = new JsonObject();
    for (String k : new String[]{"accounts", "branches", "categories"}) state.add(k, seed.get(k).deepCopy());
    JsonArray products = new JsonArray();
    for (JsonElement e : seed.getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject().deepCopy();
      if (p.has("time_date")) {
        JsonObject td = p.getAsJsonObject("time_date");
        p.add("time_date", timeDate(p, now.toLocalDate().plusDays(td.get("day").getAsInt()),
            str(td, "disabled")));
      }
      products.add(p);
    }
    state.add("products", products);
    JsonArray orders = new JsonArray();
    for (JsonElement e : seed.getAsJsonArray("orders")) orders.add(order(e.getAsJsonObject(), state, now));
    state.add("orders", orders);
    return state;
  }

  /** The ProductTimeDate of a product for one day: disabled "1" = stopped that day. */
  static JsonObject timeDate(JsonObject product, LocalDate day, String disabled) {
    return obj("id", str(product, "id"), "product_id", str(product, "id"), "date", day.format(DAY), "date_type", "1",
        "day_of_week", String.valueOf(day.getDayOfWeek().getValue()), "disabled", disabled);
  }

  private static JsonObject order(JsonObject s, JsonObject state, LocalDateTime now) {
    LocalDateTime created = s.has("min") ? now.plusMinutes(s.get("min").getAsLong())
        : now.toLocalDate().plusDays(s.get("day").getAsLong()).atTime(LocalTime.parse(str(s, "at")));
    created = past(created, now, !s.has("day") || s.get("day").getAsInt() == 0);
    LocalDateTime due = s.has("due_min") ? now.plusMinutes(s.get("due_min").getAsLong()) : created;
    String st = str(s, "st");
    boolean confirmed = !"new".equals(st) && !"canceled".equals(st);
    boolean cooking = confirmed && !"confirmed".equals(st);
    boolean ready = "ready".equals(st) || "done".equals(st);
    JsonObject o = obj("id", str(s, "id"), "manufacturer_id", str(s, "manufacturer_id"),
        "name", str(byId(state, "branches", str(s, "manufacturer_id")), "name"),
        "order_code", str(s, "order_code"), "payment_id", str(s, "payment_id"),
        "user_comment", s.has("user_comment") ? str(s, "user_comment") : "",
        "max_cooktime", s.has("max_cooktime") ? s.get("max_cooktime").getAsLong() : 1800L,
        "created", created.format(TS), "order_with_time", s.has("due_min") ? "1" : "0",
        "date", due.format(DAY), "time", due.format(HM),
        "status", "done".equals(st) ? "5" : "canceled".equals(st) ? "2" : confirmed ? "6" : "1",
        "restoran_confirm", confirmed ? "1" : "0",
        "restoran_cancel", "canceled".equals(st) && !"client".equals(str(s, "by")) ? "1" : "0",
        "restoran_informed", cooking ? "3" : "0", "is_ready", ready ? "1" : "0");
    LocalDateTime updated = created.plusMinutes(confirmed ? 2 : "canceled".equals(st) ? 10 : 0);
    if (cooking) {
      updated = stamp(s, "cook_min", created.plusMinutes(3), created, now);
      o.addProperty("informed_at", updated.format(TS));
    }
    if (ready) {
      updated = stamp(s, "ready_min", created.plusMinutes(30), created, now);
      o.addProperty("ready_at", updated.format(TS));
    }
    if ("done".equals(st)) updated = stamp(s, "done_min", created.plusMinutes(40), created, now);
    o.addProperty("updated", past(updated, now, false).format(TS));
    JsonArray lines = new JsonArray();
    for (JsonElement e : s.getAsJsonArray("items")) {
      JsonArray it = e.getAsJsonArray();
      JsonObject p = byId(state, "products", it.get(1).getAsString());
      lines.add(obj("id", it.get(0).getAsString(), "order_id", str(o, "id"), "product_id", str(p, "id"),
          "name", str(p, "name"), "price", str(p, "price"), "quantity", it.get(2).getAsString(),
          "cook_time", str(p, "cook_time"), "sku", "SKU-" + str(p, "id")));
    }
    o.add("products", lines);
    o.addProperty("total_price", total(lines));
    return o;
  }

  /** Sum of price x quantity over order lines, as a plain number string. */
  static String total(JsonArray lines) {
    BigDecimal sum = BigDecimal.ZERO;
    for (JsonElement e : lines) {
      JsonObject l = e.getAsJsonObject();
      sum = sum.add(new BigDecimal(str(l, "price")).multiply(new BigDecimal(str(l, "quantity"))));
    }
    return plain(sum);
  }

  static String plain(BigDecimal n) {
    return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
  }

  private static LocalDateTime stamp(JsonObject s, String key, LocalDateTime def, LocalDateTime created, LocalDateTime now) {
    LocalDateTime t = s.has(key) ? now.plusMinutes(s.get(key).getAsLong()) : def;
    return past(t.isBefore(created) ? created : t, now, false);
  }

  /** Not after now; for an entry of today, not before today's midnight either. */
  private static LocalDateTime past(LocalDateTime t, LocalDateTime now, boolean today) {
    if (t.isAfter(now)) return now;
    LocalDateTime midnight = now.toLocalDate().atStartOfDay();
    return today && t.isBefore(midnight) ? midnight : t;
  }

  private static JsonObject byId(JsonObject state, String list, String id) {
    for (JsonElement e : state.getAsJsonArray(list)) {
      if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
    }
    throw new IllegalStateException("Seed: no " + list + " with id " + id);
  }
}
