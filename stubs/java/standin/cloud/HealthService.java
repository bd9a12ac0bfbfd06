// Part of the stand-in for the app's cloud server: body-scale members, targets, weight records and weighing reminders.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Member 0 is the account holder; other members (sub users) are numbered per account from 1.
 * Weight records get an increasing indexId per account; getWeightDataByPage returns those after a
 * given indexId, getAllWeightData a zipped CSV of them all (the app's BodyScaleFileUtils layout).
 */
final class HealthService {
    private static final int MAX_MEMBERS = 256;

    private final Store store;

    HealthService(Store store) {
        this.store = store;
    }

    private static JsonObject member(Store.Account a, int id) throws CloudError {
        JsonObject m = a.subUsers.get(id);
        if (m == null) {
            throw new CloudError(CloudError.MEMBER_NOT_FOUND, "no member " + id);
        }
        return m;
    }

    private static void readMember(Call c, JsonObject m) throws CloudError {
        if (Json.has(c.data, "nickName")) {
            String nick = c.str("nickName").trim();
            if (nick.isEmpty() || nick.length() > 50) {
                throw new CloudError(CloudError.PARAM_INVALID, "nick name must be 1 to 50 characters");
            }
            m.addProperty("nickName", nick);
        }
        for (String key : new String[] {"avatarUrl", "birthday"}) {
            if (Json.has(c.data, key)) {
                m.addProperty(key, c.str(key));
            }
        }
        Integer height = Json.integer(c.data, "heightCm");
        if (height != null) {
            if (height < 30 || height > 250) {
                throw new CloudError(CloudError.PARAM_INVALID, "height out of range");
            }
            m.addProperty("heightCm", height);
        }
        Integer gender = Json.integer(c.data, "gender");
        if (gender != null) {
            m.addProperty("gender", gender);
        }
    }

    JsonElement createSubUser(Call c) throws CloudError {
        Store.Account a = c.account;
        if (a.subUsers.size() >= MAX_MEMBERS) {
            throw new CloudError(CloudError.PARAM_INVALID, "at most " + MAX_MEMBERS + " members");
        }
        if (!Json.has(c.data, "nickName")) {
            throw new CloudError(CloudError.PARAM_INVALID, "nickName is required");
        }
        int id = a.nextSubUserId++;
        JsonObject m = Json.of("subUserId", id);
        readMember(c, m);
        a.subUsers.put(id, m);
        return Json.of("subUserId", id);
    }

    JsonElement updateSubUser(Call c) throws CloudError {
        readMember(c, member(c.account, c.needInt("subUserId")));
        return null;
    }

    JsonElement deleteSubUser(Call c) throws CloudError {
        int id = c.needInt("subUserId");
        member(c.account, id);
        c.account.subUsers.remove(id);
        c.account.targets.remove(id);
        c.account.weights.removeIf(w -> Json.integer(w, "subUserId", -1) == id);
        return null;
    }

    JsonElement getOneSubUser(Call c) throws CloudError {
        int id = c.needInt("subUserId");
        if (id == 0) {
            Store.Account a = c.account;
            JsonObject m = Json.of("subUserId", 0, "nickName", a.nickName, "avatarUrl", a.avatarUrl);
            Json.put(m, "heightCm", a.heightCm);
            Json.put(m, "gender", a.gender);
            Json.put(m, "birthday", a.birthday);
            return m;
        }
        return member(c.account, id).deepCopy();
    }

    JsonElement getAllSubUser(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject m : c.account.subUsers.values()) {
            list.add(m.deepCopy());
        }
        return Json.of("scaleUserList", list);
    }

    private void checkMember(Store.Account a, int id) throws CloudError {
        if (id != 0) {
            member(a, id);
        }
    }

    JsonElement getScaleTarget(Call c) throws CloudError {
        int id = Json.integer(c.data, "subUserId", -1);
        JsonArray list = new JsonArray();
        for (var e : c.account.targets.entrySet()) {
            if (id == -1 || id == e.getKey()) {
                list.add(Json.of("subUserId", e.getKey(), "targetWeightG", e.getValue()));
            }
        }
        return Json.of("scaleTargetList", list);
    }

    JsonElement setScaleTarget(Call c) throws CloudError {
        int id = c.needInt("subUserId");
        int grams = c.needInt("targetWeightG");
        checkMember(c.account, id);
        if (grams <= 0 || grams > 300_000) {
            throw new CloudError(CloudError.PARAM_INVALID, "target weight out of range");
        }
        c.account.targets.put(id, grams);
        return null;
    }

    JsonElement deleteScaleTarget(Call c) throws CloudError {
        c.account.targets.remove(c.needInt("subUserId"));
        return null;
    }

    // ---- weight records ----

    private static boolean same(JsonObject w, int subUserId, String deviceId, long timestamp) {
        return Json.integer(w, "subUserId", -1) == subUserId && deviceId.equals(Json.str(w, "deviceId", ""))
                && Json.longv(w, "timestamp", -1) == timestamp;
    }

    JsonElement uploadWeightData(Call c) throws CloudError {
        Store.Account a = c.account;
        JsonArray list = Json.arr(c.data, "weightDataList");
        if (list.size() == 0) {
            throw new CloudError(CloudError.PARAM_INVALID, "weightDataList is empty");
        }
        int last = 0;
        for (JsonElement e : list) {
            JsonObject in = e.getAsJsonObject();
            int sub = Json.integer(in, "subUserId", 0);
            String deviceId = Json.str(in, "deviceId", "");
            long ts = Json.longv(in, "timestamp", 0);
            if (Json.integer(in, "weightG", 0) <= 0 || ts <= 0) {
                throw new CloudError(CloudError.PARAM_INVALID, "each record needs a weight and a time");
            }
            JsonObject w = null;
            for (JsonObject old : a.weights) {
                if (same(old, sub, deviceId, ts)) {
                    w = old;
                }
            }
            if (w == null) {
                w = Json.of("indexId", a.nextWeightIndex++);
                a.weights.add(w);
            }
            w.addProperty("subUserId", sub);
            w.addProperty("deviceId", deviceId);
            w.addProperty("configModel", Json.str(in, "configModel", ""));
            w.addProperty("weightG", Json.integer(in, "weightG", 0));
            w.addProperty("impedance", Json.integer(in, "impedance", 0));
            w.addProperty("timestamp", ts);
            w.addProperty("age", Json.integer(in, "age", 0));
            w.addProperty("heightCm", Json.integer(in, "heightCm", 0));
            w.addProperty("gender", Json.integer(in, "gender", 0));
            w.addProperty("arithmeticVersion", Json.integer(in, "arithmeticVersion", 0));
            w.addProperty("bfr", Json.dbl(in, "bfr", 0));
            w.addProperty("isManualInput", Json.bool(in, "isManualInput", false));
            w.addProperty("impEnabled", Json.integer(in, "impEnabled", 0));
            last = Math.max(last, Json.integer(w, "indexId", 0));
        }
        return Json.of("indexId", last);
    }

    JsonElement deleteWeightData(Call c) {
        for (JsonElement e : Json.arr(c.data, "weightDataList")) {
            JsonObject k = e.getAsJsonObject();
            int sub = Json.integer(k, "subUserId", -1);
            String deviceId = Json.str(k, "deviceId", "");
            long ts = Json.longv(k, "timestamp", -1);
            c.account.weights.removeIf(w -> same(w, sub, deviceId, ts));
        }
        return null;
    }

    JsonElement getWeightDataByPage(Call c) {
        int sub = Json.integer(c.data, "subUserId", -1);
        int after = Json.integer(c.data, "indexId", 0);
        int size = Math.max(1, Json.integer(c.data, "pageSize", 100));
        List<JsonObject> all = new ArrayList<>(c.account.weights);
        all.sort((x, y) -> Integer.compare(Json.integer(x, "indexId", 0), Json.integer(y, "indexId", 0)));
        JsonArray list = new JsonArray();
        for (JsonObject w : all) {
            if (list.size() < size && Json.integer(w, "indexId", 0) > after
                    && (sub == -1 || Json.integer(w, "subUserId", -1) == sub)) {
                list.add(w.deepCopy());
            }
        }
        return Json.of("weightDataList", list);
    }

    JsonElement getAllWeightData(Call c) {
        if (c.account.weights.isEmpty()) {
            return new JsonObject();
        }
        StringBuilder csv = new StringBuilder("indexId,subUserId,deviceId,configModel,weightG,impedance,timestamp,"
                + "age,heightCm,gender,arithmeticVersion,bfr,isManualInput,impEnabled\n");
        for (JsonObject w : c.account.weights) {
            String[] keys = {"indexId", "subUserId", "deviceId", "configModel", "weightG", "impedance", "timestamp",
                    "age", "heightCm", "gender", "arithmeticVersion", "bfr", "isManualInput", "impEnabled"};
            for (int i = 0; i < keys.length; i++) {
                csv.append(i == 0 ? "" : ",").append(Json.str(w, keys[i], "").replace(",", " "));
            }
            csv.append('\n');
        }
        byte[] zip = FileStore.zip("weight.csv", csv.toString().getBytes(StandardCharsets.UTF_8));
        return Json.of("allWeightDataAddr", store.files.put(zip, "application/zip", "weight-" + c.account.id + ".zip"));
    }

    JsonElement setWeightReminder(Call c) throws CloudError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Json.arr(c.data, "reminderTimeList")) {
            JsonObject r = e.getAsJsonObject();
            int minute = Json.integer(r, "reminderTime", -1);
            if (minute < 0 || minute >= 24 * 60) {
                throw new CloudError(CloudError.PARAM_INVALID, "reminder time must be a minute of the day");
            }
            list.add(Json.of("reminderTime", minute, "isOpen", Json.bool(r, "isOpen", false)));
        }
        c.account.reminders.clear();
        c.account.reminders.addAll(list);
        return null;
    }

    JsonElement getWeightReminder(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject r : c.account.reminders) {
            list.add(r.deepCopy());
        }
        return Json.of("reminderTimeList", list);
    }
}
