// Part of the stand-in for the app's cloud server: app configuration and upgrade, rating, feedback and logs, weather, location, push settings and the inbox.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * app-config.json holds the terms version, the offered app version and the welcome message;
 * address.json the address tree (also sent as app configuration item "addressInfo") with a
 * position per county; weather.json the weather per area code. Message timestamps are epoch
 * milliseconds.
 */
final class AppService {
    private final Store store;

    AppService(Store store) {
        this.store = store;
    }

    private JsonObject config() {
        return store.data.json("app-config.json");
    }

    private void report(String kind, Call c) {
        JsonObject r = Json.of("kind", kind, "time", store.now(), "data", c.data.deepCopy());
        if (c.account != null) {
            r.addProperty("accountId", c.account.id);
        }
        store.reports.add(r);
        System.out.println("[cloud] received " + kind + (c.account == null ? "" : " from account " + c.account.id));
    }

    // ---- app ----

    JsonElement getAppConfiguration(Call c) {
        String terms = Json.str(config(), "termsVersion", "1");
        JsonObject address = store.data.json("address.json");
        JsonObject addressInfo = Json.of("provinceInfo", Json.arr(address, "provinceInfo").deepCopy());
        JsonArray list = new JsonArray();
        list.add(Json.of("configItem", "termsVersion", "configValue", terms, "version", terms));
        list.add(Json.of("configItem", "addressInfo", "configValue", Json.GSON.toJson(addressInfo),
                "version", Json.str(address, "version", "1")));
        return Json.of("configList", list);
    }

    JsonElement getUpgradeAppVersion(Call c) throws CloudError {
        String current = c.need("targetAppVersion");
        JsonObject up = Json.obj(config(), "upgrade");
        String latest = Json.str(up, "latestVersion", current);
        String minimum = Json.str(up, "minSupportedVersion", "0");
        int level = 0;
        if (HomeService.compareVersions(current, minimum) < 0) {
            level = 4;
        } else if (HomeService.compareVersions(current, latest) < 0) {
            level = Json.integer(up, "upgradeLevel", 1);
        }
        return Json.of("phoneOS", "Android", "minSupportedVersion", minimum, "latestVersion", latest,
                "pageTitle", Json.str(up, "pageTitle", ""), "pageContent", Json.str(up, "pageContent", ""),
                "upgradeLevel", level, "upgradeUrl", store.url("/apk/app-" + latest + ".apk"));
    }

    JsonElement rateApp(Call c) throws CloudError {
        int star = c.needInt("star");
        if (star < 1 || star > 5) {
            throw new CloudError(CloudError.PARAM_INVALID, "star must be 1 to 5");
        }
        report("rateApp", c);
        return null;
    }

    JsonElement feedback(Call c) throws CloudError {
        String msg = c.need("feedbackMsg");
        if (msg.length() > 1000) {
            throw new CloudError(CloudError.PARAM_INVALID, "feedback too long");
        }
        report("feedback", c);
        return null;
    }

    JsonElement feedbackDeviceErr(Call c) throws CloudError {
        c.need("errorCode");
        report("feedbackDeviceErr", c);
        return null;
    }

    JsonElement uploadSetupLog(Call c) {
        report("setupLog", c);
        return null;
    }

    JsonElement uploadAppLog(Call c) throws CloudError {
        c.need("type");
        report("appLog", c);
        return null;
    }

    // ---- weather and location ----

    JsonElement getWeather(Call c) throws CloudError {
        Store.Home h = store.home(c.account, c.needInt("homeId"));
        if (h.city.isEmpty() && h.county.isEmpty()) {
            throw new CloudError(CloudError.PARAM_INVALID, "the home has no address");
        }
        JsonObject weather = store.data.json("weather.json");
        JsonObject w = Json.obj(Json.obj(weather, "areas"), h.areaCode);
        if (w == null) {
            w = Json.obj(weather, "default");
        }
        return Json.of("temperature", Json.str(w, "temperature", "--"), "humidity", Json.str(w, "humidity", "--"),
                "quality", Json.str(w, "quality", "--"));
    }

    JsonElement getAddressByGps(Call c) throws CloudError {
        double lng;
        double lat;
        try {
            lng = Double.parseDouble(c.need("lng"));
            lat = Double.parseDouble(c.need("lat"));
        } catch (NumberFormatException e) {
            throw new CloudError(CloudError.PARAM_INVALID, "lng and lat must be numbers");
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            throw new CloudError(CloudError.PARAM_INVALID, "position out of range");
        }
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement p : Json.arr(store.data.json("address.json"), "provinceInfo")) {
            for (JsonElement ci : Json.arr(p.getAsJsonObject(), "cityList")) {
                for (JsonElement co : Json.arr(ci.getAsJsonObject(), "countyList")) {
                    JsonObject county = co.getAsJsonObject();
                    double dLat = lat - Json.dbl(county, "lat", 0);
                    double dLng = (lng - Json.dbl(county, "lng", 0)) * Math.cos(Math.toRadians(lat));
                    double distance = dLat * dLat + dLng * dLng;
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = Json.of("province", Json.str(p.getAsJsonObject(), "province"),
                                "city", Json.str(ci.getAsJsonObject(), "city"), "county", Json.str(county, "county"));
                    }
                }
            }
        }
        if (best == null) {
            throw new CloudError(CloudError.PARAM_INVALID, "no address data");
        }
        return best;
    }

    // ---- push and inbox ----

    JsonElement updateJPushToken(Call c) throws CloudError {
        c.account.pushTokens.add(c.need("jpushToken"));
        return null;
    }

    JsonElement deleteJPushToken(Call c) throws CloudError {
        c.account.pushTokens.remove(c.need("jpushToken"));
        return null;
    }

    JsonElement getUserPushSettings(Call c) {
        if (c.account.pushSettings == null) {
            c.account.pushSettings = Json.obj(config(), "defaultPushSettings").deepCopy();
        }
        return c.account.pushSettings.deepCopy();
    }

    JsonElement updateUserPushSettings(Call c) throws CloudError {
        JsonObject s = new JsonObject();
        for (String key : new String[] {"pushMessageEnabled", "donotDisturbEnabled", "shareNotificationEnable",
                "operationNotificationEnable"}) {
            s.addProperty(key, Json.bool(c.data, key, false));
        }
        for (String key : new String[] {"donotDisturbStartTime", "donotDisturbEndTime"}) {
            String t = c.need(key);
            if (!t.matches("([01]?\\d|2[0-4]):[0-5]\\d")) {
                throw new CloudError(CloudError.PARAM_INVALID, key + " must be HH:mm");
            }
            s.addProperty(key, t);
        }
        c.account.pushSettings = s;
        return null;
    }

    JsonElement getDevicePushSettings(Call c) {
        JsonArray list = new JsonArray();
        for (Store.Device d : store.devicesOf(c.account)) {
            list.add(Json.of("allowNotification", c.account.devicePush.getOrDefault(d.cid, true),
                    "deviceName", d.name, "cid", d.cid, "deviceImg", d.img));
        }
        return Json.of("settings", list);
    }

    JsonElement updateDevicePushSettings(Call c) throws CloudError {
        Store.Device d = store.device(c.account, c.need("cid"));
        c.account.devicePush.put(d.cid, Json.bool(c.data, "allowNotification", true));
        return null;
    }

    JsonElement getPushMsgList(Call c) {
        long since = Json.longv(c.data, "startTimestamp", 0);
        JsonArray devices = new JsonArray();
        for (JsonObject m : c.account.deviceMessages) {
            if (Json.longv(m, "timestamp", 0) > since) {
                devices.add(m.deepCopy());
            }
        }
        JsonArray operations = new JsonArray();
        for (JsonObject m : c.account.operationMessages) {
            if (Json.longv(m, "timestamp", 0) > since) {
                operations.add(m.deepCopy());
            }
        }
        return Json.of("timestamp", store.now(), "deviceNotificationList", devices,
                "operationNotificationList", operations);
    }
}
