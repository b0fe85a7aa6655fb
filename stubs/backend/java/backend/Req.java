// Stand-in for the app's backend server (not the real one), used by the app's start command and
// its tests. This file: one parsed request, and the two ways a handler says no.
package backend;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request: query and form parameters, and the account its access-token belongs to. */
final class Req {
  final Map<String, String> query, form;
  JsonObject account;

  Req(Map<String, String> query, Map<String, String> form) {
    this.query = query;
    this.form = form;
  }

  /** A form field, else a query parameter, else null. */
  String param(String name) {
    String v = form.get(name);
    return v != null ? v : query.get(name);
  }

  /** A parameter that must be present and not blank (trimmed); a refusal otherwise. */
  String need(String name) {
    String v = param(name);
    if (v == null || v.trim().isEmpty()) throw new Refused("Не указан параметр " + name);
    return v.trim();
  }

  /** A non-negative integer parameter, 0 when absent. */
  int intParam(String name) {
    String v = param(name);
    try {
      int i = v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
      if (i >= 0) return i;
    } catch (NumberFormatException ignored) {
      // refused below
    }
    throw new Refused("Неверное значение параметра " + name + ": " + v);
  }

  /** Parses "a=1&b=2" (URL-encoded UTF-8); empty pieces, as in "check-user?&a=1", are skipped. */
  static Map<String, String> parse(String raw) {
    Map<String, String> out = new LinkedHashMap<String, String>();
    if (raw == null) return out;
    for (String piece : raw.split("&")) {
      int eq = piece.indexOf('=');
      String k = decode(eq < 0 ? piece : piece.substring(0, eq));
      if (!k.isEmpty()) out.put(k, eq < 0 ? "" : decode(piece.substring(eq + 1)));
    }
    return out;
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (Exception e) {
      return s;
    }
  }

  /** Answered as HTTP 200 with {data: null, success: false, message}. */
  @SuppressWarnings("serial")
  static final class Refused extends RuntimeException {
    Refused(String message) {
      super(message);
    }
  }

  /** Answered with that HTTP status (401 unknown token, 404 unknown path, 405 wrong method). */
  @SuppressWarnings("serial")
  static final class HttpError extends RuntimeException {
    final int code;

    HttpError(int code, String message) {
      super(message);
      this.code = code;
    }
  }
}
