// Part of the stand-in for the app's cloud server: uploaded files and the small files it makes (pictures, APK, weight export).
package standin.cloud;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/**
 * Files kept in memory and served by GET under /files/&lt;id&gt;/&lt;name&gt;; pictures made on
 * request under /img/&lt;name&gt;.png.
 */
final class FileStore {
    static final class Entry {
        final byte[] bytes;
        final String contentType;

        Entry(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Store store;
    private final Map<String, Entry> files = new HashMap<>();
    private int nextId = 1;

    FileStore(Store store) {
        this.store = store;
    }

    /** Keeps the bytes and gives back the absolute URL they are served at. */
    String put(byte[] bytes, String contentType, String fileName) {
        String name = fileName == null || fileName.isBlank() ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/files/" + (nextId++) + "/" + name;
        files.put(path, new Entry(bytes, contentType == null ? contentType(name) : contentType));
        return store.url(path);
    }

    Entry get(String path) {
        return files.get(path);
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".html") || n.endsWith(".htm")) {
            return "text/html; charset=utf-8";
        }
        if (n.endsWith(".json")) {
            return "application/json";
        }
        if (n.endsWith(".txt") || n.endsWith(".log") || n.endsWith(".csv")) {
            return "text/plain; charset=utf-8";
        }
        if (n.endsWith(".zip")) {
            return "application/zip";
        }
        if (n.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    /** A plain square picture whose colour follows from its name (device, recipe and default pictures). */
    static byte[] png(String name) {
        int h = name.hashCode();
        Color base = Color.getHSBColor((h & 0xffff) / 65535f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(base);
        g.fillRect(0, 0, 96, 96);
        g.setColor(base.brighter());
        g.fillOval(18, 18, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The app package offered by getUpgradeAppVersion: a small archive naming its version. */
    static byte[] apk(String version) {
        return zip("version.txt", ("app version " + version + "\n").getBytes(StandardCharsets.UTF_8));
    }

    static byte[] zip(String entryName, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(entryName));
            zip.write(content);
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
