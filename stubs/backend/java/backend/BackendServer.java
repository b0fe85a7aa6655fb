// Stand-in for the app's backend server (not the real one), used by the app's start command and
// its tests. It serves every path of the app's Api and ApiLogin on 127.0.0.1 from an in-memory
// state seeded from stubs/backend/seed.json. This file: HTTP plumbing, tokens, accounts, state access.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

  static final Gson GSON = new GsonBuilder().serializeNulls().create();

  /** A path's answer: the whole JSON body (an envelope, or LoginData / CheckRes / FirebaseToken). */
  interface Handler {
    JsonElement handle(Req r);
  }

  /** Keyed by method and path, e.g. "GET new-orders". */
  private final Map<String, Handler> routes = new HashMap<String, Handler>();
  private final HttpServer http;
  private final ExecutorService pool;
  private final String seedPath;
  private final Orders orders = new Orders(this);
  private JsonObject state;
  /** While set, every request is dropped unanswered, as by a server that went away; reset() clears it. */
  public volatile boolean down;

  private BackendServer(int port) throws IOException {
    seedPath = System.getProperty("backend.seed", "stubs/backend/seed.json");
    reset();
    post("login", this::login);
    get("check-user", this::checkUser);
    post("get-firebase-token", this::firebaseToken);
    orders.register();
    new Catalog(this).register();
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::exchange);
    pool = Executors.newFixedThreadPool(4);
    http.setExecutor(pool);
    http.start();
  }

  /** Starts listening on 127.0.0.1:port (0 picks a free port; see port()). */
  public static BackendServer start(int port) {
    try {
      return new BackendServer(port);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static void main(String[] args) throws InterruptedException {
    BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
    Thread.currentThread().join();
  }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  public int port() {
    return http.getAddress().getPort();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/";
  }

  /** Reloads the whole state from the seed file; dates are computed against the current time. */
  public synchronized void reset() {
    state = Seed.load(seedPath, LocalDateTime.now());
    down = false;
  }

  // ---- state access for tests (live objects: changes show in the next answer) ----

  /** {accounts, branches, categories, products, orders}. */
  public synchronized JsonObject state() {
    return state;
  }

  public synchronized JsonObject order(String id) {
    return find("orders", id);
  }

  public synchronized JsonObject product(String id) {
    return find("products", id);
  }

  public synchronized JsonObject branch(String id) {
    return find("branches", id);
  }

  public synchronized JsonObject account(String username) {
    return find("accounts", "username", username);
  }

  /** The last token sent to get-firebase-token by that account, or null. */
  public synchronized String pushToken(String username) {
    JsonObject a = account(username);
    return a == null ? null : str(a, "push_token");
  }

  // ---- helpers shared by Orders and Catalog (called while holding the lock) ----

  void get(String path, Handler h) {
    routes.put("GET " + path, h);
  }

  void post(String path, Handler h) {
    routes.put("POST " + path, h);
  }

  JsonArray list(String name) {
    return state.getAsJsonArray(name);
  }

  JsonObject find(String listName, String id) {
    return find(listName, "id", id);
  }

  /** The first element of that state list whose field key equals value, or null. */
  JsonObject find(String listName, String key, String value) {
    for (JsonElement e : list(listName)) {
      if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
    }
    return null;
  }

  /** The ids of the branches an account owns. */
  static List<String> branchIds(JsonObject account) {
    List<String> ids = new ArrayList<String>();
    for (JsonElement e : account.getAsJsonArray("branches")) ids.add(e.getAsString());
    return ids;
  }

  static int role(JsonObject account) {
    return account.get("role").getAsInt();
  }

  /** A branch of the caller's account, else a refusal (unknown and foreign branches alike). */
  JsonObject ownBranch(Req r, String id) {
    JsonObject b = find("branches", id);
    if (b == null || !branchIds(r.account).contains(id)) throw new Req.Refused("Филиал не найден: " + id);
    return b;
  }

  /** Role 1 must use the -group paths, role 2 the plain ones. */
  static void requireRole(Req r, int role) {
    if (role(r.account) != role) {
      throw new Req.Refused(role == 1 ? "Этот запрос только для группы ресторанов"
          : "Этот запрос только для отдельного ресторана");
    }
  }

  /** A string field, or null when absent or JSON null. */
  static String str(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  static JsonObject ok(JsonElement data) {
    return obj("data", data, "success", true, "message", null);
  }

  static JsonObject fail(String message) {
    return obj("data", null, "success", false, "message", message);
  }

  /** Sets string fields from name/value pairs. */
  static void set(JsonObject o, String... kv) {
    for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
  }

  /** A JSON object from name/value pairs (String, Number, Boolean, JsonElement or null). */
  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
    }
    return o;
  }

  // ---- accounts ----

  /** POST login (form username, password) → LoginData; a refusal carries its text in `error`. */
  private JsonElement login(Req r) {
    String username = r.param("username"), password = r.param("password");
    JsonObject a = username == null ? null : account(username.trim());
    if (a == null || password == null || !password.equals(str(a, "password"))) {
      String m = "Неверный логин или пароль";
      return obj("success", false, "error", m, "message", m);
    }
    JsonObject res = obj("success", true, "role", role(a), "manu_name", str(a, "manu_name"),
        "user", obj("id", a.get("id"), "username", str(a, "username"), "auth_key", str(a, "auth_key"),
            "status", a.get("active").getAsBoolean() ? 10 : 0));
    if (role(a) == 2) {
      JsonObject b = find("branches", branchIds(a).get(0));
      res.addProperty("manu_id", Integer.parseInt(str(b, "id")));
      res.add("man_data", obj("id", str(b, "id"), "name", str(b, "name"), "work_start", str(b, "work_start"),
          "work_finish", str(b, "work_finish"), "status", str(b, "status")));
    }
    return res;
  }

  /** GET check-user (username) → CheckRes; success only for the token's own account, if active. */
  private JsonElement checkUser(Req r) {
    if (!r.need("username").equals(str(r.account, "username"))) {
      return obj("success", false, "message", "Пользователь не найден");
    }
    return r.account.get("active").getAsBoolean() ? obj("success", true, "message", null)
        : obj("success", false, "message", "Аккаунт не активен");
  }

  /** POST get-firebase-token (form token) → FirebaseToken; kept on the account as push_token. */
  private JsonElement firebaseToken(Req r) {
    String token = r.param("token") == null ? "" : r.param("token").trim();
    if (!token.isEmpty()) r.account.addProperty("push_token", token);
    return obj("success", !token.isEmpty(), "token", token.isEmpty() ? null : token);
  }

  // ---- HTTP ----

  private void exchange(HttpExchange ex) throws IOException {
    if (down) {
      ex.close();
      return;
    }
    int code = 200;
    JsonElement body;
    try {
      String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
      String method = ex.getRequestMethod();
      Handler handler = routes.get(method + " " + path);
      if (handler == null) {
        boolean other = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
        throw new Req.HttpError(other ? 405 : 404, other ? method + " не поддерживается для /" + path : "Нет пути /" + path);
      }
      Map<String, String> form = "POST".equals(method)
          ? Req.parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8))
          : Collections.<String, String>emptyMap();
      Req r = new Req(Req.parse(ex.getRequestURI().getRawQuery()), form);
      synchronized (this) {
        if (!"login".equals(path)) {
          r.account = find("accounts", "auth_key", r.query.get("access-token"));
          if (r.account == null) throw new Req.HttpError(401, "Неверный токен доступа");
        }
        orders.tick(LocalDateTime.now());
        body = handler.handle(r);
      }
    } catch (Req.Refused e) {
      body = fail(e.getMessage());
    } catch (Req.HttpError e) {
      code = e.code;
      body = fail(e.getMessage());
    } catch (RuntimeException e) {
      e.printStackTrace();
      code = 500;
      body = fail("Внутренняя ошибка: " + e);
    }
    byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    ex.sendResponseHeaders(code, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    return out.toByteArray();
  }
}
