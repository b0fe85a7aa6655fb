// Stand-in for the app's backend server (not the real one), used by the app's start command and
// its tests. This file: order lists, order actions, history and reports.
package backend;

import static backend.BackendServer.branchIds;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.requireRole;
import static backend.BackendServer.set;
import static backend.BackendServer.str;

import com.google.gson.*;

import java.math.BigDecimal;
import java.time.*;
import java.time.format.DateTimeParseException;
import java.util.*;

/**
 * Values written: status "1" new, "6" accepted/in preparation, "5" finished (given to the courier),
 * "2" canceled; restoran_confirm "1" = confirmed; restoran_cancel "1" = canceled by the restaurant;
 * restoran_informed "3" = cooking started (at informed_at); is_ready "1" = ready (at ready_at).
 * cooktime (answers only) = informed_at + max_cooktime - now in seconds while cooking, negative
 * when late. Lists, over the caller's branches, canceled orders never included:
 * new-orders = not confirmed, not finished; blank-orders (in preparation) = confirmed, not ready,
 * not finished; delivery-orders = ready and not finished, or finished within RECENT_HOURS.
 * confirm-order: restoran_confirm "1", status "6"; an urgent order starts cooking at once, a
 * scheduled one (order_with_time "1") at date+time - max_cooktime (tick). is-ready: is_ready "1".
 * remove-product-order: drops the chosen lines, recomputes total_price, status "2", restoran_cancel "1".
 */
final class Orders {
  static final int RECENT_HOURS = 3;
  private static final int NEW = 0, BLANK = 1, DELIVERY = 2;

  private final BackendServer s;

  Orders(BackendServer s) {
    this.s = s;
  }

  /** Each list has a plain path (role 2) and a "-group" twin (role 1). */
  void register() {
    String[] lists = {"new-orders", "blank-orders", "delivery-orders"};
    for (int i = 0; i < lists.length; i++) {
      final int kind = i;
      s.get(lists[i], r -> list(r, 2, kind));
      s.get(lists[i] + "-group", r -> list(r, 1, kind));
    }
    s.get("get-order-by-id", r -> ok(view(own(r, r.need("id")))));
    s.post("confirm-order", this::confirm);
    s.post("remove-product-order", this::removeProducts);
    s.get("is-ready", this::ready);
    s.get("report-orders-man", r -> history(r, 2, false));
    s.get("report-orders-group", r -> history(r, 1, false));
    s.get("report-cancel-orders", r -> history(r, 2, true));
    s.get("report-cancel-orders-by-group", r -> history(r, 1, true));
    s.get("report-monthly-orders-day-man", r -> monthly(r, 2, false));
    s.get("report-monthly-orders-day-by-group", r -> monthly(r, 1, false));
    s.get("report-monthly-cancel-orders-day", r -> monthly(r, 2, true));
    s.get("report-monthly-cancel-orders-day-by-group", r -> monthly(r, 1, true));
  }

  private static boolean is(JsonObject o, String key, String value) { return value.equals(str(o, key)); }

  static boolean canceled(JsonObject o) { return is(o, "status", "2") || is(o, "restoran_cancel", "1"); }

  static boolean finished(JsonObject o) { return is(o, "status", "5"); }

  static boolean confirmed(JsonObject o) { return is(o, "restoran_confirm", "1"); }

  private static LocalDateTime time(JsonObject o, String key) { return LocalDateTime.parse(str(o, key), Seed.TS); }

  /** Starts cooking confirmed scheduled orders whose start time (due - max_cooktime) has come. */
  void tick(LocalDateTime now) {
    for (JsonElement e : s.list("orders")) {
      JsonObject o = e.getAsJsonObject();
      if (!confirmed(o) || canceled(o) || finished(o) || is(o, "restoran_informed", "3")) continue;
      LocalDateTime start = LocalDateTime.parse(str(o, "date") + " " + str(o, "time").substring(0, 5) + ":00", Seed.TS)
          .minusSeconds(o.get("max_cooktime").getAsLong());
      if (!start.isAfter(now)) startCooking(o, start.isBefore(time(o, "updated")) ? now : start);
    }
  }

  private static void startCooking(JsonObject o, LocalDateTime at) {
    set(o, "restoran_informed", "3", "informed_at", at.format(Seed.TS), "updated", at.format(Seed.TS));
  }

  private boolean inList(int kind, JsonObject o, LocalDateTime now) {
    if (canceled(o)) return false;
    switch (kind) {
      case NEW:
        return !confirmed(o) && !finished(o);
      case BLANK:
        return confirmed(o) && !finished(o) && !is(o, "is_ready", "1");
      default:
        return finished(o) ? time(o, "updated").isAfter(now.minusHours(RECENT_HOURS)) : is(o, "is_ready", "1");
    }
  }

  /** The caller's orders, oldest first. */
  private List<JsonObject> mine(Req r) {
    List<String> branches = branchIds(r.account);
    List<JsonObject> out = new ArrayList<JsonObject>();
    for (JsonElement e : s.list("orders")) {
      if (branches.contains(str(e.getAsJsonObject(), "manufacturer_id"))) out.add(e.getAsJsonObject());
    }
    out.sort(Comparator.comparing(o -> str(o, "created")));
    return out;
  }

  private JsonElement list(Req r, int role, int kind) {
    requireRole(r, role);
    LocalDateTime now = LocalDateTime.now();
    List<JsonObject> found = new ArrayList<JsonObject>();
    for (JsonObject o : mine(r)) if (inList(kind, o, now)) found.add(o);
    if (kind == DELIVERY) found.sort(Comparator.comparing((JsonObject o) -> str(o, "updated")).reversed());
    JsonArray out = new JsonArray();
    for (JsonObject o : found) out.add(view(o));
    return ok(out);
  }

  /** An answer copy of an order, with cooktime computed for now. */
  static JsonObject view(JsonObject o) {
    JsonObject v = o.deepCopy();
    v.remove("cooktime");
    if (is(o, "restoran_informed", "3") && !is(o, "is_ready", "1") && !finished(o) && !canceled(o) && o.has("informed_at")) {
      LocalDateTime end = time(o, "informed_at").plusSeconds(o.get("max_cooktime").getAsLong());
      v.addProperty("cooktime", Duration.between(LocalDateTime.now(), end).getSeconds());
    }
    return v;
  }

  /** An order of the caller's branches, else a refusal. */
  private JsonObject own(Req r, String id) {
    JsonObject o = s.find("orders", id);
    if (o == null || !branchIds(r.account).contains(str(o, "manufacturer_id"))) {
      throw new Req.Refused("Заказ не найден: " + id);
    }
    return o;
  }

  private JsonElement confirm(Req r) {
    JsonObject o = own(r, r.need("orderid"));
    if (canceled(o)) throw new Req.Refused("Заказ уже отменён");
    if (confirmed(o)) throw new Req.Refused("Заказ уже подтверждён");
    if (finished(o)) throw new Req.Refused("Заказ уже завершён");
    LocalDateTime now = LocalDateTime.now();
    set(o, "restoran_confirm", "1", "status", "6", "updated", now.format(Seed.TS));
    if (!is(o, "order_with_time", "1")) startCooking(o, now);
    else tick(now);
    return ok(view(o));
  }

  /** Form products: the chosen order-line ids as the app writes a set, e.g. "[12, 15]". */
  private JsonElement removeProducts(Req r) {
    String raw = r.need("products");
    String status = r.need("status");
    JsonObject o = own(r, r.need("order"));
    if (!"2".equals(status)) throw new Req.Refused("Неверный статус отмены: " + status);
    if (canceled(o)) throw new Req.Refused("Заказ уже отменён");
    if (finished(o)) throw new Req.Refused("Заказ уже завершён");
    Set<String> ids = new HashSet<String>(Arrays.asList(raw.replaceAll("[\\[\\]\"\\s]", "").split(",")));
    ids.remove("");
    JsonArray kept = new JsonArray();
    JsonArray removed = new JsonArray();
    for (JsonElement e : o.getAsJsonArray("products")) {
      (ids.contains(str(e.getAsJsonObject(), "id")) ? removed : kept).add(e);
    }
    if (ids.isEmpty() || removed.size() < ids.size()) throw new Req.Refused("В заказе нет таких позиций: " + raw);
    o.add("products", kept);
    o.add("removed_products", removed);
    set(o, "total_price", Seed.total(kept), "status", "2", "restoran_cancel", "1", "updated", LocalDateTime.now().format(Seed.TS));
    return ok(view(o));
  }

  /** is-ready (order_id, status): "1" marks the order ready; the data is {} (the app reads Unit). */
  private JsonElement ready(Req r) {
    JsonObject o = own(r, r.need("order_id"));
    if (!"1".equals(r.need("status"))) throw new Req.Refused("Неверный статус: " + r.param("status"));
    if (canceled(o)) throw new Req.Refused("Заказ отменён");
    if (finished(o)) throw new Req.Refused("Заказ уже завершён");
    if (!confirmed(o)) throw new Req.Refused("Заказ ещё не подтверждён");
    if (!is(o, "restoran_informed", "3")) throw new Req.Refused("Приготовление ещё не начато");
    if (is(o, "is_ready", "1")) throw new Req.Refused("Заказ уже готов");
    String now = LocalDateTime.now().format(Seed.TS);
    set(o, "is_ready", "1", "ready_at", now, "updated", now);
    return ok(new JsonObject());
  }

  // ---- history and reports: closed = status "5", canceled = see canceled(); by created day ----

  private List<JsonObject> reported(Req r, int role, boolean cancel) {
    requireRole(r, role);
    LocalDate from = day(r, "startDate"), to = day(r, "endDate");
    if (from.isAfter(to)) throw new Req.Refused("Начало периода позже конца");
    List<JsonObject> out = new ArrayList<JsonObject>();
    for (JsonObject o : mine(r)) {
      LocalDate d = time(o, "created").toLocalDate();
      if ((cancel ? canceled(o) : finished(o)) && !d.isBefore(from) && !d.isAfter(to)) out.add(o);
    }
    return out;
  }

  private static LocalDate day(Req r, String name) {
    String v = r.need(name);
    try {
      return LocalDate.parse(v, Seed.DAY);
    } catch (DateTimeParseException e) {
      throw new Req.Refused("Неверная дата " + name + ": " + v + " (нужно yyyy-MM-dd)");
    }
  }

  /** HistoryData list, newest first. */
  private JsonElement history(Req r, int role, boolean cancel) {
    List<JsonObject> found = reported(r, role, cancel);
    found.sort(Comparator.comparing((JsonObject o) -> str(o, "created")).reversed());
    JsonArray out = new JsonArray();
    for (JsonObject o : found) {
      JsonObject h = new JsonObject();
      for (String k : new String[]{"id", "name", "payment_id", "created", "order_code", "total_price", "products"}) {
        h.add(k, o.get(k).deepCopy());
      }
      out.add(h);
    }
    return ok(out);
  }

  /** One ReportItem per day that has orders: count, sum, cash (payment 18) and online counts. */
  private JsonElement monthly(Req r, int role, boolean cancel) {
    Map<String, JsonObject> days = new TreeMap<String, JsonObject>();
    for (JsonObject o : reported(r, role, cancel)) {
      String d = str(o, "created").substring(0, 10);
      JsonObject item = days.get(d);
      if (item == null) days.put(d, item = obj("day", d, "countOrder", 0, "pay_cash", 0, "pay_online", 0, "sum", "0"));
      String pay = is(o, "payment_id", "18") ? "pay_cash" : "pay_online";
      item.addProperty(pay, item.get(pay).getAsInt() + 1);
      item.addProperty("countOrder", item.get("countOrder").getAsInt() + 1);
      item.addProperty("sum", Seed.plain(new BigDecimal(str(item, "sum")).add(new BigDecimal(str(o, "total_price")))));
    }
    JsonArray out = new JsonArray();
    days.values().forEach(out::add);
    return ok(out);
  }
}
