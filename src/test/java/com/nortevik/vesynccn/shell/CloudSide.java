package com.nortevik.vesynccn.shell;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider;
import com.nortevik.vesynccn.Host;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What happens on the cloud side while the app looks on: a cook on an appliance of the account. */
final class CloudSide {

    private CloudSide() {
    }

    /**
     * Starts a one-minute cook on the air fryer with this cid with the signed-in account's login
     * (as another phone of the account would), then lets it run out: the cloud then holds its
     * "cooking finished" message.
     */
    static void cookToEnd(String cid) {
        JsonObject act = new JsonObject();
        act.addProperty("cookTemp", 180);
        act.addProperty("cookSetTime", 60);
        JsonObject cook = new JsonObject();
        cook.addProperty("mode", "Custom");
        cook.add("startAct", act);
        JsonObject payload = new JsonObject();
        payload.addProperty("method", "startCook");
        payload.add("data", cook);
        JsonObject data = new JsonObject();
        data.addProperty("cid", cid);
        data.add("payload", payload);
        JsonObject reply = post("/cloud/v2/deviceManaged/bypassV2", data);
        if (reply.get("code").getAsInt() != 0) {
            throw new AssertionError("startCook: " + reply);
        }
        Host.cloud().advanceClock(120);
    }

    /** A call with the signed-in account's login; the reply's "result". */
    static JsonObject result(String path, JsonObject data) {
        JsonObject reply = post(path, data);
        if (reply.get("code").getAsInt() != 0) {
            throw new AssertionError(path + ": " + reply);
        }
        return reply.getAsJsonObject("result");
    }

    private static JsonObject post(String path, JsonObject data) {
        String token = ARouter.getInstance().navigation(IAccountMainProvider.class).getAccountInfo().getToken();
        JsonObject context = new JsonObject();
        context.addProperty("token", token);
        JsonObject body = new JsonObject();
        body.add("context", context);
        body.add("data", data);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Host.cloud().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
