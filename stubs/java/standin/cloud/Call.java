// Part of the stand-in for the app's cloud server: one incoming call, unwrapped from its envelope.
package standin.cloud;

import com.google.gson.JsonObject;
import java.util.Map;

/** The request's context and data, the caller's account (null on calls made without login) and any uploaded parts. */
final class Call {
    final String path;
    final JsonObject context;
    final JsonObject data;
    final Store.Account account;
    final String token;
    final Map<String, Part> parts;

    Call(String path, JsonObject context, JsonObject data, Store.Account account, String token, Map<String, Part> parts) {
        this.path = path;
        this.context = context;
        this.data = data == null ? new JsonObject() : data;
        this.account = account;
        this.token = token;
        this.parts = parts;
    }

    String str(String key) {
        return Json.str(data, key);
    }

    /** A required text field. */
    String need(String key) throws CloudError {
        String s = Json.str(data, key);
        if (s == null || s.isBlank()) {
            throw new CloudError(CloudError.PARAM_INVALID, key + " is required");
        }
        return s.trim();
    }

    int needInt(String key) throws CloudError {
        Integer i = Json.integer(data, key);
        if (i == null) {
            throw new CloudError(CloudError.PARAM_INVALID, key + " is required");
        }
        return i;
    }

    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
