// Part of the stand-in for the app's cloud server: reads its data files (stubs/data/cloud).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The data folder: system property cloud.dataDir, or else stubs/data/cloud found from the working
 * directory or one of its parents.
 */
final class DataFiles {
    final Path dir;
    private final Map<String, JsonObject> cache = new HashMap<>();

    DataFiles(Path dir) {
        this.dir = dir;
    }

    static DataFiles locate() {
        String prop = System.getProperty("cloud.dataDir");
        if (prop != null && !prop.isEmpty()) {
            return new DataFiles(Paths.get(prop).toAbsolutePath());
        }
        Path p = Paths.get("").toAbsolutePath();
        while (p != null) {
            Path candidate = p.resolve("stubs").resolve("data").resolve("cloud");
            if (Files.isDirectory(candidate)) {
                return new DataFiles(candidate);
            }
            p = p.getParent();
        }
        throw new IllegalStateException("stubs/data/cloud not found; set -Dcloud.dataDir");
    }

    /** A JSON file of the data folder, read once. */
    JsonObject json(String name) {
        return cache.computeIfAbsent(name, n -> {
            byte[] b = bytes(n);
            if (b == null) {
                throw new UncheckedIOException(new IOException("missing data file " + n));
            }
            return Json.parseObject(new String(b, StandardCharsets.UTF_8));
        });
    }

    /** The bytes of a file below the data folder, or null if there is none. */
    byte[] bytes(String relative) {
        Path p = dir.resolve(relative).normalize();
        if (!p.startsWith(dir) || !Files.isRegularFile(p)) {
            return null;
        }
        try {
            return Files.readAllBytes(p);
        } catch (IOException e) {
            return null;
        }
    }

    JsonArray models() {
        return Json.arr(json("models.json"), "models");
    }

    /** The model entry of models.json for a config model, or null. */
    JsonObject model(String configModel) {
        for (JsonElement e : models()) {
            if (e.getAsJsonObject().get("configModel").getAsString().equals(configModel)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** firmware/&lt;configModel&gt;.json, or null. */
    JsonObject firmware(String configModel) {
        String name = "firmware/" + configModel + ".json";
        return bytes(name) == null ? null : json(name);
    }
}
