// Stand-in for the app's backend server (not the real one), used by the app's start command and
// its tests. This file: branches (hours, open/closed), categories and products (stop list, prices,
// hours, active flag). Every path is limited to the caller's own branches.
package backend;

import static backend.BackendServer.branchIds;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.set;
import static backend.BackendServer.str;

import com.google.gson.*;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.*;

final class Catalog {
  private final BackendServer s;

  Catalog(BackendServer s) {
    this.s = s;
  }

  void register() {
    s.get("list-branchs", r -> {
      JsonArray out = new JsonArray();
      for (String id : branchIds(r.account)) out.add(s.ownBranch(r, id).deepCopy());
      return ok(out);
    });
    s.get("list-branchs-id", r -> ok(s.ownBranch(r, r.need("branch_id")).deepCopy()));
    s.get("change-time-manu", r -> {
      JsonObject b = s.ownBranch(r, r.need("manufacturer_id"));
      setTimes(r, b);
      return ok(obj("success", "1", "work_start", str(b, "work_start"), "work_finish", str(b, "work_finish"),
          "manufacturer_id", str(b, "id")));
    });
    s.get("change-status-manu", r -> {
      JsonObject b = s.ownBranch(r, r.need("manufacturer_id"));
      b.addProperty("status", flag(r));
      return ok(obj("success", "1", "status", str(b, "status")));
    });
    s.get("get-category-products", this::categories);
    s.get("get-products-by-category", r -> {
      String category = r.need("category_id");
      JsonArray out = new JsonArray();
      for (JsonObject p : products(r)) if (category.equals(str(p, "category"))) out.add(p.deepCopy());
      return ok(out);
    });
    s.get("get-product-by-id", r -> {
      JsonArray one = new JsonArray();
      one.add(product(r, "product_id").deepCopy());
      return ok(one);
    });
    s.get("product-search", r -> page(r, r.param("search_text")));
    s.get("list-products", r -> page(r, null));
    // status "1" = stopped for today, "0" = on sale again today (time_date of today)
    s.get("product-stop-list", r -> {
      JsonObject p = product(r, "product");
      p.add("time_date", Seed.timeDate(p, LocalDate.now(), flag(r)));
      return ok(obj("success", "1", "status", str(p.getAsJsonObject("time_date"), "disabled"), "productId", str(p, "id")));
    });
    // a product priced 0 cannot be switched on
    s.get("in-active-product", r -> {
      JsonObject p = product(r, "product");
      if ("1".equals(flag(r)) && new BigDecimal(str(p, "price")).signum() == 0) {
        throw new Req.Refused("Нельзя включить товар без цены");
      }
      p.addProperty("is_active", flag(r));
      return ok(obj("success", "1", "status", str(p, "is_active"), "productId", str(p, "id")));
    });
    // an empty price or posuda leaves that price as it is (the app may send price="")
    s.get("change-product-price", r -> {
      JsonObject p = product(r, "product");
      String price = money(r, "price"), dish = money(r, "posuda");
      if (price == null && dish == null) throw new Req.Refused("Не указана цена");
      if (price != null) p.addProperty("price", price);
      if (dish != null) p.addProperty("posuda", dish);
      return ok(obj("success", "1"));
    });
    // a product's hours lie within one day: the start comes before the finish
    s.get("change-time-product", r -> {
      JsonObject p = product(r, "product");
      String start = time(r.need("work_start")), finish = time(r.need("work_finish"));
      if (start.compareTo(finish) >= 0) throw new Req.Refused("Начало " + start + " не раньше окончания " + finish);
      setTimes(r, p);
      return ok(obj("success", "1", "work_start", str(p, "work_start"), "work_finish", str(p, "work_finish"),
          "productId", str(p, "id")));
    });
  }

  /** The categories that have products in the branch, with their product counts. */
  private JsonElement categories(Req r) {
    Map<String, Integer> counts = new HashMap<String, Integer>();
    for (JsonObject p : products(r)) counts.merge(str(p, "category"), 1, Integer::sum);
    JsonArray out = new JsonArray();
    for (JsonElement e : s.list("categories")) {
      String id = str(e.getAsJsonObject(), "id");
      if (counts.containsKey(id)) out.add(obj("id", id, "name", str(e.getAsJsonObject(), "name"), "count", counts.get(id)));
    }
    return ok(out);
  }

  /**
   * product-search and list-products: the branch's products whose name contains the text
   * (ignoring case; empty or absent = all), sorted by name; pageStart is the offset, pageEnd the
   * number to return (0 = all the rest).
   */
  private JsonElement page(Req r, String text) {
    int start = r.intParam("pageStart"), size = r.intParam("pageEnd");
    String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
    List<JsonObject> found = new ArrayList<JsonObject>();
    for (JsonObject p : products(r)) if (name(p).contains(needle)) found.add(p);
    found.sort(Comparator.comparing(Catalog::name).thenComparing(p -> str(p, "id")));
    JsonArray out = new JsonArray();
    int end = size == 0 ? found.size() : (int) Math.min(found.size(), (long) start + size);
    for (int i = start; i < end; i++) out.add(found.get(i).deepCopy());
    return ok(out);
  }

  private static String name(JsonObject p) {
    return str(p, "name").toLowerCase(Locale.ROOT);
  }

  /** The products of the branch named by manufacturer_id (one of the caller's). */
  private List<JsonObject> products(Req r) {
    String branch = str(s.ownBranch(r, r.need("manufacturer_id")), "id");
    List<JsonObject> out = new ArrayList<JsonObject>();
    for (JsonElement e : s.list("products")) {
      if (branch.equals(str(e.getAsJsonObject(), "manufacturer"))) out.add(e.getAsJsonObject());
    }
    return out;
  }

  /** The product named by that parameter, if it belongs to the caller's branches. */
  private JsonObject product(Req r, String param) {
    String id = r.need(param);
    JsonObject p = s.find("products", id);
    if (p == null || !branchIds(r.account).contains(str(p, "manufacturer"))) {
      throw new Req.Refused("Товар не найден: " + id);
    }
    return p;
  }

  private static String flag(Req r) {
    String v = r.need("status");
    if (!"1".equals(v) && !"0".equals(v)) throw new Req.Refused("Неверный статус: " + v + " (нужно 1 или 0)");
    return v;
  }

  /** work_start and work_finish as "HH:mm:ss" (also accepted: "H:mm", "HH:mm"). */
  private static void setTimes(Req r, JsonObject target) {
    String start = time(r.need("work_start")), finish = time(r.need("work_finish"));
    set(target, "work_start", start, "work_finish", finish);
  }

  private static String time(String v) {
    String[] parts = v.split(":");
    try {
      int h = Integer.parseInt(parts[0]), m = Integer.parseInt(parts[1]);
      int sec = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
      if (parts.length > 3 || h < 0 || h > 23 || m < 0 || m > 59 || sec < 0 || sec > 59) throw new NumberFormatException();
      return String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, sec);
    } catch (RuntimeException e) {
      throw new Req.Refused("Неверное время: " + v + " (нужно HH:mm:ss)");
    }
  }

  /** A non-negative amount as a plain number string; null for an absent or empty value. */
  private static String money(Req r, String name) {
    String v = r.param(name);
    if (v == null || v.trim().isEmpty()) return null;
    try {
      BigDecimal n = new BigDecimal(v.trim().replace(',', '.'));
      if (n.signum() < 0) throw new NumberFormatException();
      return Seed.plain(n);
    } catch (NumberFormatException e) {
      throw new Req.Refused("Неверная сумма " + name + ": " + v);
    }
  }
}
