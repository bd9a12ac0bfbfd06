// Part of the stand-in for the app's cloud server: small helpers for reading and building JSON.
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static JsonObject parseObject(String text) {
        if (text == null || text.isBlank()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static String str(JsonObject o, String key) {
        if (!has(o, key)) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static Integer integer(JsonObject o, String key) {
        if (!has(o, key) || !o.get(key).isJsonPrimitive()) {
            return null;
        }
        try {
            return (int) Math.round(o.get(key).getAsDouble());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int integer(JsonObject o, String key, int def) {
        Integer i = integer(o, key);
        return i == null ? def : i;
    }

    static long longv(JsonObject o, String key, long def) {
        if (!has(o, key) || !o.get(key).isJsonPrimitive()) {
            return def;
        }
        try {
            return o.get(key).getAsLong();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double dbl(JsonObject o, String key, double def) {
        if (!has(o, key) || !o.get(key).isJsonPrimitive()) {
            return def;
        }
        try {
            return o.get(key).getAsDouble();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Boolean bool(JsonObject o, String key) {
        if (!has(o, key) || !o.get(key).isJsonPrimitive()) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean();
        }
        return "true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString());
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        Boolean b = bool(o, key);
        return b == null ? def : b;
    }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof String) {
            o.addProperty(key, (String) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.add(key, GSON.toJsonTree(value));
        }
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }
}
