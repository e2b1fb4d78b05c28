// Stand-in for the JSON side of the car-rental servers the app talks to: the helpers the stand-in
// servers share to read request bodies and build their JSON answers (Gson trees), and the error
// every handler throws for bad input.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Collection;

import okhttp3.mockwebserver.MockResponse;

final class Json {

    static final Gson GSON = new Gson();

    /** Bad input: the API answers it with its error form (status "ERROR" and this message). */
    static final class ApiError extends RuntimeException {
        ApiError(String message) {
            super(message);
        }
    }

    private Json() {
    }

    static ApiError fail(String message) {
        return new ApiError(message);
    }

    static void require(boolean condition, String message) {
        if (!condition) throw fail(message);
    }

    /** An object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) o.add((String) keyValues[i], tree(keyValues[i + 1]));
        }
        return o;
    }

    /** The API's success form: status "OK", an empty message, then the given pairs. */
    static JsonObject ok(Object... keyValues) {
        JsonObject o = obj("status", "OK", "message", "");
        obj(keyValues).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    static JsonElement tree(Object value) {
        if (value instanceof Collection) return arr((Collection<?>) value);
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** The request body as an object; an empty body is an empty object. */
    static JsonObject parse(String body) {
        if (body == null || body.trim().isEmpty()) return new JsonObject();
        try {
            JsonObject o = GSON.fromJson(body, JsonObject.class);
            return o == null ? new JsonObject() : o;
        } catch (JsonParseException | ClassCastException e) {
            throw fail("The request is not valid JSON");
        }
    }

    static JsonObject object(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static Integer integer(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return blank(s) ? null : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw fail("The field " + key + " must be a number");
        }
    }

    static boolean isTrue(JsonObject o, String key) {
        return "true".equalsIgnoreCase(str(o, key));
    }

    static MockResponse response(int code, String contentType, String body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", contentType + "; charset=utf-8")
                .setHeader("Cache-Control", "no-store")
                .setBody(body);
    }

    static MockResponse response(int code, JsonElement json) {
        return response(code, "application/json", GSON.toJson(json));
    }

    static MockResponse error(String message) {
        return response(200, obj("status", "ERROR", "message", message));
    }
}
