// Part of the stand-in for the app's cloud server: homes, rooms, devices, onboarding and firmware (homeManaged, deviceManaged).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every account has one home; room 0 of a home holds the devices that are in no room (the app
 * leaves room 0 out of its room tabs). Devices join an account three ways: a Wi-Fi device that
 * reaches the cloud with a config key the app got from getConfigKey (CloudServer.deviceJoined),
 * a Bluetooth device the app adds with addBtDevice, or CloudServer.addDevice.
 */
final class HomeService {
    private static final long CONFIG_KEY_TTL_MS = 30 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;

    HomeService(Store store) {
        this.store = store;
    }

    // ---- homes and devices, shared with the hooks ----

    Store.Home createHome(Store.Account a, String name) {
        Store.Home h = new Store.Home();
        h.id = store.nextHomeId++;
        h.accountId = a.id;
        h.name = name;
        Store.Room unassigned = new Store.Room();
        unassigned.id = 0;
        unassigned.name = null;
        h.rooms.put(0, unassigned);
        store.homes.put(h.id, h);
        return h;
    }

    /** Puts a device in the account's home (room 0), or moves it there if it was elsewhere. */
    Store.Device placeDevice(Store.Account a, Store.Home h, String cid, String configModel, String name, String img) {
        JsonObject model = store.data.model(configModel);
        Store.Device d = store.devices.get(cid);
        if (d == null) {
            d = new Store.Device();
            d.cid = cid;
            d.configModel = configModel;
            d.connectionType = model == null ? "wifi" : Json.str(model, "connectionType", "wifi");
            JsonObject fw = store.data.firmware(configModel);
            if (fw != null) {
                d.firmware.put(Json.str(fw, "pluginName", "mainFw"), Json.str(fw, "factoryVersion", "1.0.0"));
            }
            String kind = model == null ? "" : Json.str(model, "kind", "");
            if (kind.equals("airfryer") || kind.equals("oven")) {
                d.kitchen = new KitchenDevice(configModel, model);
            }
            store.devices.put(cid, d);
        }
        if (d.accountId != a.id || d.homeId != h.id) {
            d.roomId = 0;
            d.sortAtHome = nextSort(a, true, 0);
            d.sortInRoom = nextSort(a, false, 0);
        }
        d.accountId = a.id;
        d.homeId = h.id;
        d.name = name != null && !name.isBlank() ? name.trim()
                : model == null ? configModel : Json.str(model, "modelName", configModel);
        d.img = img != null && !img.isBlank() ? img : defaultImage(configModel);
        d.online = true;
        return d;
    }

    private int nextSort(Store.Account a, boolean atHome, int roomId) {
        int max = 0;
        for (Store.Device d : store.devicesOf(a)) {
            if (atHome) {
                max = Math.max(max, d.sortAtHome);
            } else if (d.roomId == roomId) {
                max = Math.max(max, d.sortInRoom);
            }
        }
        return max + 1;
    }

    String defaultImage(String configModel) {
        JsonObject model = store.data.model(configModel);
        return store.url(model == null ? "/img/device.png" : Json.str(model, "image", "/img/device.png"));
    }

    JsonObject deviceInfo(Store.Device d) {
        return Json.of(
                "cid", d.cid,
                "deviceName", d.name,
                "deviceImg", d.img,
                "deviceSortWeightAtHome", d.sortAtHome,
                "ownerType", 1,
                "switchStatus", d.kitchen != null && !d.kitchen.idle() ? "on" : "off",
                "connectionStatus", String.valueOf(d.online),
                "connectionType", d.connectionType,
                "configModel", d.configModel,
                "deviceRegion", "CN",
                "rssi", String.valueOf(d.rssi),
                "wifiName", d.wifiName,
                "extension", new JsonObject(),
                "deviceSortWeightInRoom", d.sortInRoom,
                "btMac", d.btMac);
    }

    /** Hook for a Wi-Fi device that finished onboarding with the config key the app gave it. */
    boolean deviceJoined(String configKey, String cid, String mac, String wifiName, String firmwareVersion) {
        Store.ConfigKey key = configKey == null ? null : store.configKeys.get(configKey);
        if (key == null || store.now() > key.expiresAt || cid == null || cid.isBlank()) {
            return false;
        }
        Store.Account a = store.accounts.get(key.accountId);
        Store.Home h = store.homes.get(key.homeId);
        if (a == null || h == null) {
            return false;
        }
        Store.Device old = store.devices.get(cid);
        String name = old != null && old.accountId == a.id ? old.name : null;
        String img = old != null && old.accountId == a.id ? old.img : null;
        Store.Device d = placeDevice(a, h, cid, key.configModel, name, img);
        if (mac != null && !mac.isBlank()) {
            d.mac = mac;
            JsonObject model = store.data.model(key.configModel);
            if (model != null && Json.bool(model, "bleOnboarding", false)) {
                d.btMac = mac;
            }
        }
        if (wifiName != null) {
            d.wifiName = wifiName;
        }
        if (firmwareVersion != null && !firmwareVersion.isBlank()) {
            JsonObject fw = store.data.firmware(key.configModel);
            d.firmware.put(fw == null ? "mainFw" : Json.str(fw, "pluginName", "mainFw"), firmwareVersion);
        }
        key.cid = cid;
        System.out.println("[cloud] device " + cid + " (" + key.configModel + ") joined account " + a.id);
        return true;
    }

    // ---- homes and rooms ----

    JsonElement getHomeList(Call c) {
        JsonArray list = new JsonArray();
        for (Store.Home h : store.homes.values()) {
            if (h.accountId == c.account.id) {
                list.add(Json.of("homeID", h.id, "homeName", h.name, "identityType", 1,
                        "province", h.province, "city", h.city, "county", h.county, "areaCode", h.areaCode));
            }
        }
        return Json.of("homeList", list);
    }

    JsonElement getHomeInfo(Call c) throws CloudError {
        Store.Home h = store.home(c.account, c.needInt("homeID"));
        List<Store.Room> rooms = new ArrayList<>(h.rooms.values());
        rooms.sort(Comparator.comparingInt((Store.Room r) -> r.id == 0 ? Integer.MIN_VALUE : r.sortWeight));
        JsonArray roomList = new JsonArray();
        for (Store.Room r : rooms) {
            List<Store.Device> inRoom = new ArrayList<>();
            for (Store.Device d : store.devicesOf(c.account)) {
                if (d.homeId == h.id && d.roomId == r.id) {
                    inRoom.add(d);
                }
            }
            inRoom.sort(Comparator.comparingInt((Store.Device d) -> d.sortInRoom).reversed());
            JsonArray devices = new JsonArray();
            for (Store.Device d : inRoom) {
                devices.add(deviceInfo(d));
            }
            JsonObject room = Json.of("roomID", r.id, "roomName", r.name, "deviceCount", inRoom.size(),
                    "deviceList", devices, "roomSortWeight", r.sortWeight);
            roomList.add(room);
        }
        return Json.of("homeID", h.id, "homeName", h.name, "province", h.province, "city", h.city,
                "county", h.county, "areaCode", h.areaCode, "roomInfoList", roomList);
    }

    JsonElement updateHomeInfo(Call c) throws CloudError {
        Store.Home h = store.home(c.account, c.needInt("homeID"));
        if (Json.has(c.data, "homeName")) {
            String name = c.str("homeName").trim();
            if (name.isEmpty() || name.length() > 20) {
                throw new CloudError(CloudError.PARAM_INVALID, "home name must be 1 to 20 characters");
            }
            h.name = name;
        }
        if (Json.has(c.data, "province") || Json.has(c.data, "city") || Json.has(c.data, "county")) {
            h.province = Json.str(c.data, "province", "");
            h.city = Json.str(c.data, "city", "");
            h.county = Json.str(c.data, "county", "");
            h.areaCode = areaCode(h.province, h.city, h.county);
        }
        return null;
    }

    /** The area code of a county in address.json, or "" for an address it does not list. */
    String areaCode(String province, String city, String county) {
        for (JsonElement p : Json.arr(store.data.json("address.json"), "provinceInfo")) {
            if (!province.equals(Json.str(p.getAsJsonObject(), "province"))) {
                continue;
            }
            for (JsonElement ci : Json.arr(p.getAsJsonObject(), "cityList")) {
                if (!city.equals(Json.str(ci.getAsJsonObject(), "city"))) {
                    continue;
                }
                for (JsonElement co : Json.arr(ci.getAsJsonObject(), "countyList")) {
                    if (county.equals(Json.str(co.getAsJsonObject(), "county"))) {
                        return Json.str(co.getAsJsonObject(), "areaCode", "");
                    }
                }
            }
        }
        return "";
    }

    private static String roomName(String name) throws CloudError {
        String n = name == null ? "" : name.trim();
        if (n.isEmpty() || n.length() > 20) {
            throw new CloudError(CloudError.PARAM_INVALID, "room name must be 1 to 20 characters");
        }
        return n;
    }

    private static void checkUnique(Store.Home h, String name, int exceptId) throws CloudError {
        for (Store.Room r : h.rooms.values()) {
            if (r.id != exceptId && name.equals(r.name)) {
                throw new CloudError(CloudError.ROOM_NAME_EXISTS, "a room with this name exists");
            }
        }
    }

    JsonElement addOrUpdateRoom(Call c) throws CloudError {
        Store.Home h = store.home(c.account, c.needInt("homeID"));
        Integer roomId = Json.integer(c.data, "roomID");
        Store.Room room;
        if (roomId == null || roomId == 0) {
            String name = roomName(c.str("roomName"));
            checkUnique(h, name, -1);
            room = new Store.Room();
            room.id = store.nextRoomId++;
            room.name = name;
            int max = 0;
            for (Store.Room r : h.rooms.values()) {
                max = Math.max(max, r.sortWeight);
            }
            room.sortWeight = max + 1;
            h.rooms.put(room.id, room);
        } else {
            room = h.rooms.get(roomId);
            if (room == null) {
                throw new CloudError(CloudError.ROOM_NOT_FOUND, "room not found");
            }
            if (Json.has(c.data, "roomName") && !c.str("roomName").isBlank()) {
                String name = roomName(c.str("roomName"));
                checkUnique(h, name, room.id);
                room.name = name;
            }
        }
        for (JsonElement e : Json.arr(c.data, "deviceMoveInList")) {
            moveDevice(c.account, h, e.getAsString(), room.id);
        }
        for (JsonElement e : Json.arr(c.data, "deviceMoveOutList")) {
            JsonObject action = e.getAsJsonObject();
            int target = Json.integer(action, "roomID", 0);
            if (!h.rooms.containsKey(target)) {
                throw new CloudError(CloudError.ROOM_NOT_FOUND, "room " + target + " not found");
            }
            for (JsonElement cid : Json.arr(action, "cidList")) {
                moveDevice(c.account, h, cid.getAsString(), target);
            }
        }
        return Json.of("roomID", room.id, "roomName", room.name);
    }

    private void moveDevice(Store.Account a, Store.Home h, String cid, int roomId) throws CloudError {
        Store.Device d = store.device(a, cid);
        if (d.homeId != h.id) {
            throw new CloudError(CloudError.PERMISSION_DENIED, "device is in another home");
        }
        if (d.roomId != roomId) {
            d.sortInRoom = nextSort(a, false, roomId);
            d.roomId = roomId;
        }
    }

    JsonElement deleteRoom(Call c) throws CloudError {
        int roomId = c.needInt("roomID");
        for (Store.Home h : store.homes.values()) {
            if (h.accountId == c.account.id && roomId != 0 && h.rooms.containsKey(roomId)) {
                h.rooms.remove(roomId);
                for (Store.Device d : store.devicesOf(c.account)) {
                    if (d.roomId == roomId) {
                        d.roomId = 0;
                        d.sortInRoom = nextSort(c.account, false, 0);
                    }
                }
                return null;
            }
        }
        throw new CloudError(CloudError.ROOM_NOT_FOUND, "room not found");
    }

    JsonElement updateRoomSort(Call c) throws CloudError {
        Store.Home h = store.home(c.account, c.needInt("homeID"));
        for (JsonElement e : Json.arr(c.data, "sortInfoList")) {
            JsonObject s = e.getAsJsonObject();
            Store.Room r = h.rooms.get(Json.integer(s, "roomID", -1));
            if (r == null) {
                throw new CloudError(CloudError.ROOM_NOT_FOUND, "room not found");
            }
            r.sortWeight = Json.integer(s, "sortWeight", r.sortWeight);
        }
        return null;
    }

    JsonElement updateHomeDeviceSort(Call c) throws CloudError {
        store.home(c.account, c.needInt("homeID"));
        for (JsonElement e : Json.arr(c.data, "homeSortInfoList")) {
            JsonObject s = e.getAsJsonObject();
            Store.Device d = store.device(c.account, Json.str(s, "cid"));
            d.sortAtHome = Json.integer(s, "sortWeight", d.sortAtHome);
        }
        return null;
    }

    JsonElement updateRoomDeviceSort(Call c) throws CloudError {
        Store.Home h = store.home(c.account, c.needInt("homeID"));
        int roomId = c.needInt("roomID");
        if (!h.rooms.containsKey(roomId)) {
            throw new CloudError(CloudError.ROOM_NOT_FOUND, "room not found");
        }
        for (JsonElement e : Json.arr(c.data, "roomSortInfoList")) {
            JsonObject s = e.getAsJsonObject();
            Store.Device d = store.device(c.account, Json.str(s, "cid"));
            if (d.roomId != roomId) {
                throw new CloudError(CloudError.PARAM_INVALID, "device " + d.cid + " is not in this room");
            }
            d.sortInRoom = Json.integer(s, "sortWeight", d.sortInRoom);
        }
        return null;
    }

    // ---- devices ----

    JsonElement devicesV2(Call c) {
        int pageNo = Json.integer(c.data, "pageNo", 1);
        int pageSize = Math.max(1, Json.integer(c.data, "pageSize", 100));
        List<Store.Device> all = store.devicesOf(c.account);
        all.sort(Comparator.comparingInt((Store.Device d) -> d.sortAtHome).reversed());
        int from = Math.min(all.size(), Math.max(0, pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (Store.Device d : all.subList(from, to)) {
            list.add(deviceInfo(d));
        }
        return Json.of("total", all.size(), "pageNo", pageNo, "pageSize", pageSize, "list", list);
    }

    JsonElement updateDeviceV2(Call c) throws CloudError {
        Store.Device d = store.device(c.account, c.need("cid"));
        if (Json.has(c.data, "deviceName")) {
            String name = c.str("deviceName").trim();
            if (name.isEmpty() || name.length() > 50) {
                throw new CloudError(CloudError.PARAM_INVALID, "device name must be 1 to 50 characters");
            }
            d.name = name;
        }
        if (Json.has(c.data, "deviceImg") && !c.str("deviceImg").isBlank()) {
            d.img = c.str("deviceImg");
        }
        Integer unit = Json.integer(c.data, "tempUnit");
        if (unit != null) {
            d.tempUnit = unit == 1 ? "f" : "c";
        }
        Integer sort = Json.integer(c.data, "sortWeightAtHome");
        if (sort != null) {
            d.sortAtHome = sort;
        }
        for (JsonElement e : Json.arr(c.data, "firmInfoList")) {
            JsonObject f = e.getAsJsonObject();
            String version = Json.str(f, "fwVersion");
            if (version != null && !version.isBlank()) {
                d.firmware.put(Json.str(f, "pluginName", "mainFw"), version.trim());
            }
        }
        return null;
    }

    JsonElement deleteDeviceV2(Call c) throws CloudError {
        if (!store.devices.containsKey(c.need("cid"))) {
            throw new CloudError(CloudError.DEVICE_ALREADY_DELETED, "device already deleted");
        }
        Store.Device d = store.device(c.account, c.need("cid"));
        store.devices.remove(d.cid);
        c.account.devicePush.remove(d.cid);
        return null;
    }

    JsonElement deviceInfo(Call c) throws CloudError {
        Store.Device d = store.device(c.account, c.need("cid"));
        return Json.of("deviceName", d.name, "deviceImg", d.img, "deviceDefaultImg", defaultImage(d.configModel),
                "deviceMac", d.mac.isEmpty() && "BT".equals(d.connectionType) ? d.cid : d.mac,
                "rssi", d.rssi, "wifiName", d.wifiName);
    }

    JsonElement getDeviceConfigurations(Call c) {
        String configModel = Json.str(c.data, "configModel", "");
        JsonObject model = store.data.model(configModel);
        JsonObject all = model != null ? Json.obj(model, "configurations")
                : Json.obj(store.data.json("app-config.json"), "appConfigurations");
        JsonObject map = new JsonObject();
        String category = c.str("category");
        String key = c.str("configKey");
        if (all != null) {
            for (Map.Entry<String, JsonElement> cat : all.entrySet()) {
                if (category != null && !category.isEmpty() && !category.equals(cat.getKey())) {
                    continue;
                }
                JsonArray items = new JsonArray();
                for (JsonElement e : cat.getValue().getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    if (key != null && !key.isEmpty() && !key.equals(Json.str(item, "configKey"))) {
                        continue;
                    }
                    String value = Json.str(item, "configValue", "");
                    if (value.startsWith("/")) {
                        item.addProperty("configValue", store.url(value));
                    }
                    items.add(item);
                }
                map.add(cat.getKey(), items);
            }
        }
        return Json.of("configMap", map);
    }

    // ---- adding devices ----

    JsonElement getSupportedModelsV2(Call c) {
        boolean testMode = Json.bool(c.data, "testMode", false);
        Map<String, Map<String, JsonArray>> lines = new LinkedHashMap<>();
        for (JsonElement e : store.data.models()) {
            JsonObject m = e.getAsJsonObject();
            if (Json.bool(m, "testOnly", false) && !testMode) {
                continue;
            }
            JsonObject cfg = Json.of(
                    "connectionType", Json.str(m, "connectionType"),
                    "minSupportedIosVersion", Json.str(m, "minSupportedIosVersion", "1.0.0"),
                    "minSupportedAndroidVersion", Json.str(m, "minSupportedAndroidVersion", "1.0.0"),
                    "modelDisplay", Json.str(m, "modelDisplay"),
                    "deviceType", Json.str(m, "deviceType"),
                    "configInfo", Json.str(m, "configInfo", ""),
                    "incidentalInfoList", Json.array(List.of(Json.of(
                            "configModel", Json.str(m, "configModel"),
                            "hotSpotPrefix", Json.str(m, "hotSpotPrefix", "")))),
                    "entryState", testMode ? 1 : Json.integer(m, "entryState", 1),
                    "modelName", Json.str(m, "modelName"),
                    "modelImg", store.url(Json.str(m, "image", "/img/device.png")),
                    "entranceID", Json.str(m, "entranceID"));
            lines.computeIfAbsent(Json.str(m, "productLine"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(Json.str(m, "typeName"), k -> new JsonArray())
                    .add(cfg);
        }
        JsonArray productLineList = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> line : lines.entrySet()) {
            JsonArray types = new JsonArray();
            for (Map.Entry<String, JsonArray> type : line.getValue().entrySet()) {
                types.add(Json.of("modelInfoList", type.getValue(), "typeName", type.getKey()));
            }
            productLineList.add(Json.of("typeInfoList", types, "productLine", line.getKey()));
        }
        return Json.of("productLineList", productLineList);
    }

    JsonElement getConfigKey(Call c) throws CloudError {
        String configModel = c.need("configModel");
        JsonObject model = store.data.model(configModel);
        if (model == null || !"wifi".equals(Json.str(model, "connectionType"))) {
            throw new CloudError(CloudError.PARAM_INVALID, "not a Wi-Fi model: " + configModel);
        }
        Store.Home h = store.home(c.account, c.needInt("homeID"));
        byte[] b = new byte[12];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        Store.ConfigKey key = new Store.ConfigKey();
        key.key = sb.toString();
        key.accountId = c.account.id;
        key.homeId = h.id;
        key.configModel = configModel;
        key.expiresAt = store.now() + CONFIG_KEY_TTL_MS;
        key.deviceRegion = Json.str(c.data, "serverRegion", "CN");
        store.configKeys.put(key.key, key);
        return Json.of("configKey", key.key, "mqttServerUrl", store.baseUrl, "httpsServerUrl", store.baseUrl);
    }

    JsonElement getDeviceSetupStatus(Call c) throws CloudError {
        Store.ConfigKey key = store.configKeys.get(c.need("configKey"));
        if (key == null || key.accountId != c.account.id) {
            throw new CloudError(CloudError.PARAM_INVALID, "unknown config key");
        }
        if (key.cid == null) {
            throw new CloudError(CloudError.DEVICE_NOT_CONFIGURED, "the device has not reached the cloud yet");
        }
        return Json.of("cid", key.cid, "deviceRegion", key.deviceRegion, "configModel", key.configModel);
    }

    JsonElement addBtDevice(Call c) throws CloudError {
        String configModel = c.need("configModel");
        JsonObject model = store.data.model(configModel);
        if (model == null || !"BT".equals(Json.str(model, "connectionType"))) {
            throw new CloudError(CloudError.PARAM_INVALID, "not a Bluetooth model: " + configModel);
        }
        Store.Home h = store.home(c.account, c.needInt("homeID"));
        String cid = c.need("cid");
        Store.Device d = placeDevice(c.account, h, cid, configModel, c.str("deviceName"), c.str("deviceImg"));
        d.btMac = cid;
        d.mac = cid;
        for (JsonElement e : Json.arr(c.data, "firmInfoList")) {
            JsonObject f = e.getAsJsonObject();
            String version = Json.str(f, "fwVersion");
            if (version != null && !version.isBlank()) {
                d.firmware.put(Json.str(f, "pluginName", "mainFw"), version.trim());
            }
        }
        return null;
    }

    // ---- firmware ----

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** Lets a finished Wi-Fi upgrade take effect. */
    void advanceUpgrade(Store.Device d, long now) {
        if (d.upgrade != null && now >= d.upgrade.doneAt) {
            d.firmware.put(d.upgrade.pluginName, d.upgrade.toVersion);
            System.out.println("[cloud] device " + d.cid + " now runs firmware " + d.upgrade.toVersion);
            d.upgrade = null;
        }
    }

    private JsonObject deviceFirmware(Store.Device d) {
        JsonArray plugins = new JsonArray();
        JsonObject fw = store.data.firmware(d.configModel);
        if (fw != null) {
            String plugin = Json.str(fw, "pluginName", "mainFw");
            String current = d.firmware.getOrDefault(plugin, Json.str(fw, "factoryVersion", "1.0.0"));
            String latest = Json.str(fw, "latestVersion", current);
            boolean newer = compareVersions(latest, current) > 0;
            plugins.add(Json.of(
                    "upgradeLevel", newer ? Json.integer(fw, "upgradeLevel", 20) : 0,
                    "latestVersionUrl", store.url("/firmware/" + Json.str(fw, "file", "")),
                    "partFirmwareVersionUrl", "",
                    "currentVersion", current,
                    "latestVersion", latest,
                    "releaseNotes", Json.str(fw, "releaseNotes", ""),
                    "pluginName", plugin,
                    "priority", Json.integer(fw, "priority", 0),
                    "isMainFw", Json.bool(fw, "isMainFw", true),
                    "upgradeTimeoutInSec", Json.integer(fw, "upgradeTimeoutInSec", 120)));
        }
        return Json.of("cid", d.cid, "deviceName", d.name, "deviceImg", d.img, "uuid", d.cid,
                "configModel", d.configModel, "deviceRegion", "CN", "connectionType", d.connectionType,
                "deviceMac", d.btMac != null ? d.btMac : d.mac, "code", 0, "msg", "", "firmUpdateInfos", plugins);
    }

    JsonElement getFirmwareUpdateInfoListV2(Call c) {
        JsonArray byCid = new JsonArray();
        for (JsonElement e : Json.arr(c.data, "cidList")) {
            Store.Device d = store.devices.get(e.getAsString());
            if (d != null && d.accountId == c.account.id) {
                byCid.add(deviceFirmware(d));
            }
        }
        JsonArray byMac = new JsonArray();
        for (JsonElement e : Json.arr(c.data, "macIDList")) {
            for (Store.Device d : store.devicesOf(c.account)) {
                if (e.getAsString().equalsIgnoreCase(d.btMac) || e.getAsString().equalsIgnoreCase(d.mac)) {
                    byMac.add(deviceFirmware(d));
                }
            }
        }
        return Json.of("cidFwInfoList", byCid, "macIDFwInfoList", byMac);
    }

    /** Starts a Wi-Fi upgrade ordered by the bypass call upFirmware. */
    JsonObject startUpgrade(Store.Device d, JsonObject req) throws CloudError {
        JsonObject fw = store.data.firmware(d.configModel);
        if (fw == null) {
            throw new CloudError(CloudError.BYPASS_NO_SUPPORT, "no firmware for this model");
        }
        String plugin = Json.str(req, "pluginName", "");
        if (plugin.isEmpty()) {
            plugin = Json.str(fw, "pluginName", "mainFw");
        }
        String current = d.firmware.getOrDefault(plugin, Json.str(fw, "factoryVersion", "1.0.0"));
        String wanted = Json.str(req, "newVersion", "");
        if (compareVersions(wanted, current) <= 0) {
            throw new CloudError(CloudError.FIRMWARE_ALREADY_LATEST, "firmware is up to date");
        }
        if (!wanted.equals(Json.str(fw, "latestVersion")) || !plugin.equals(Json.str(fw, "pluginName", "mainFw"))) {
            throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "no such firmware " + plugin + " " + wanted);
        }
        if (d.upgrade == null) {
            Store.Upgrade u = new Store.Upgrade();
            u.pluginName = plugin;
            u.fromVersion = current;
            u.toVersion = wanted;
            u.doneAt = store.now() + Json.integer(fw, "upgradeSeconds", 15) * 1000L;
            d.upgrade = u;
            System.out.println("[cloud] device " + d.cid + " upgrading " + plugin + " " + current + " -> " + wanted);
        }
        return new JsonObject();
    }

    JsonElement getFirmwareStatusList(Call c) {
        JsonArray list = new JsonArray();
        long now = store.now();
        for (JsonElement e : Json.arr(c.data, "cidInfoList")) {
            JsonObject q = e.getAsJsonObject();
            String cid = Json.str(q, "cid", "");
            String plugin = Json.str(q, "pluginName", "mainFw");
            Store.Device d = store.devices.get(cid);
            if (d == null || d.accountId != c.account.id) {
                list.add(Json.of("cid", cid, "code", CloudError.DEVICE_NOT_FOUND, "updateStatus", 0,
                        "currentFirmVersion", "", "latestFirmVersion", "", "pluginName", plugin));
                continue;
            }
            advanceUpgrade(d, now);
            JsonObject fw = store.data.firmware(d.configModel);
            String current = d.firmware.getOrDefault(plugin, "");
            if (d.upgrade != null && d.upgrade.pluginName.equals(plugin)) {
                // 2: still downloading and writing; the app waits on anything that is neither 0 nor a failure
                list.add(Json.of("cid", cid, "code", 0, "updateStatus", 2, "currentFirmVersion", current,
                        "latestFirmVersion", d.upgrade.toVersion, "pluginName", plugin));
            } else {
                list.add(Json.of("cid", cid, "code", 0, "updateStatus", 0, "currentFirmVersion", current,
                        "latestFirmVersion", fw == null ? current : Json.str(fw, "latestVersion", current),
                        "pluginName", plugin));
            }
        }
        return Json.of("statusList", list);
    }
}
