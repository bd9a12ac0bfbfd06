// Part of the stand-in for the app's cloud server: the HTTP server, its envelope and the Java hooks.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's cloud: answers the app's ~100 POST endpoints on 127.0.0.1, keeping
 * accounts, homes, devices, recipes, weights and messages in memory while it runs.
 *
 * <p>Point the app at {@link #baseUrl()}, "http://127.0.0.1:&lt;port&gt;" with no path: the app's
 * Retrofit paths all start at the host root ("/cloud/v1/..."), and its page links are host +
 * "/html/...". Each call is {"context": {..., "token", "method"}, "data": {...}} and gets
 * {"traceId", "code", "msg", "result"}, code 0 on success. Calls other than login, verification
 * codes, third-party lookups and app configuration need a token from a login; an unknown or
 * expired one gets -11001000, which the app answers with re-login. Uploads (uploadImageV2,
 * uploadFileV2) are multipart with parts "context", "data" and "image" or "file".
 *
 * <p>GET serves /html/* from the data folder, /files/* (uploads and exports), /img/*.png
 * (pictures), /firmware/* (firmware files), /apk/* (the offered app package) and the buy-link
 * redirect /cloud/v1/redirect?redirect_key=.... POST /standin/device/joined with
 * {configKey, cid, mac, wifiName, firmwareVersion} does what {@link #deviceJoined} does, for a
 * device stand-in that only has the httpsServerUrl the app handed it.
 *
 * <p>Java API: {@link #start}, {@link #baseUrl}, {@link #stop}, {@link #main}; hooks for other
 * stand-ins and tests: {@link #verifyCodeFor}, {@link #deviceJoined}, {@link #addDevice},
 * {@link #setDeviceOnline}, {@link #advanceClock}, {@link #expireSessions},
 * {@link #accountState}.
 *
 * <p>System properties: cloud.dataDir (data folder; default stubs/data/cloud found from the
 * working directory up), cloud.smsFile (where verification codes are appended; default
 * target/cloud-sms.txt), cloud.tokenTtlSeconds (login lifetime; default 30 days), cloud.quiet
 * (true: no line per call on stdout).
 */
public final class CloudServer {
    interface Handler {
        JsonElement handle(Call c) throws CloudError;
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Object lock = new Object();
    private final Map<String, Route> routes = new HashMap<>();
    private final boolean quiet = Boolean.getBoolean("cloud.quiet");
    private final Store store;
    private final AccountService accounts;
    private final HomeService homes;
    private final RecipeService recipes;
    private final BypassService bypass;
    private final HealthService health;
    private final AppService app;
    private HttpServer http;
    private ExecutorService pool;

    private CloudServer(DataFiles data) {
        store = new Store(data);
        homes = new HomeService(store);
        accounts = new AccountService(store, homes);
        recipes = new RecipeService(store);
        bypass = new BypassService(store, homes, recipes);
        health = new HealthService(store);
        app = new AppService(store);
        registerRoutes();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static CloudServer start(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        CloudServer s = new CloudServer(DataFiles.locate());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "cloud-standin");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::exchange);
        s.http.start();
        InetSocketAddress addr = s.http.getAddress();
        s.store.baseUrl = "http://" + addr.getAddress().getHostAddress() + ":" + addr.getPort();
        System.out.println("[cloud] stand-in listening at " + s.store.baseUrl + " (data " + s.store.data.dir + ")");
        return s;
    }

    /** "http://127.0.0.1:&lt;port&gt;", the URL the app's server setting must hold. */
    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** Runs the server on the port given as argument (default 18080) until the process ends. */
    public static void main(String[] args) throws Exception {
        CloudServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ---- hooks ----

    /** The last verification code sent to this phone number (any country code), or null. */
    public String verifyCodeFor(String phone) {
        synchronized (lock) {
            return accounts.lastCode(phone);
        }
    }

    /**
     * A Wi-Fi device finished onboarding and reached the cloud with the config key the app gave
     * it: it joins the home the key was made for, and getDeviceSetupStatus for that key then
     * answers with its cid. mac is its Bluetooth/Wi-Fi MAC (kept as btMac for V3Pro and CS100),
     * wifiName the network it joined; null firmwareVersion means the factory version of
     * firmware/&lt;model&gt;.json. Returns false for an unknown or expired key.
     */
    public boolean deviceJoined(String configKey, String cid, String mac, String wifiName, String firmwareVersion) {
        synchronized (lock) {
            return homes.deviceJoined(configKey, cid, mac, wifiName, firmwareVersion);
        }
    }

    /**
     * Puts a device of one of the five models straight into the home of the account with this
     * phone number (+86), registering the account if there is none. A null cid gets a new one.
     * Returns the cid.
     */
    public String addDevice(String phone, String configModel, String cid, String deviceName) {
        synchronized (lock) {
            JsonObject model = store.data.model(configModel);
            if (model == null) {
                throw new IllegalArgumentException("unknown model " + configModel);
            }
            Store.Account a = store.accountByPhoneOnly(phone);
            if (a == null) {
                a = accounts.register("+86", phone);
            }
            String id = cid != null ? cid : UUID.randomUUID().toString().replace("-", "");
            Store.Device d = homes.placeDevice(a, store.homes.get(a.defaultHomeId), id, configModel, deviceName, null);
            if ("BT".equals(d.connectionType)) {
                d.btMac = id;
                d.mac = id;
            }
            return id;
        }
    }

    /**
     * As addDevice, for a V3Pro or CS100 set up earlier over Bluetooth: the cloud also keeps its
     * Bluetooth MAC (btMac) and the Wi-Fi network it is on.
     */
    public String addDevice(String phone, String configModel, String cid, String deviceName, String btMac,
                            String wifiName) {
        String id = addDevice(phone, configModel, cid, deviceName);
        synchronized (lock) {
            Store.Device d = store.devices.get(id);
            d.mac = btMac;
            d.btMac = btMac;
            d.wifiName = wifiName;
        }
        return id;
    }

    /** Takes a device off line (bypass calls then fail with -11300000) or back on. */
    public void setDeviceOnline(String cid, boolean online) {
        synchronized (lock) {
            Store.Device d = store.devices.get(cid);
            if (d != null) {
                d.online = online;
            }
        }
    }

    /** The network a Wi-Fi device reports: its MAC, the Wi-Fi it is on and the signal (dBm). */
    public void setDeviceNetwork(String cid, String mac, String wifiName, int rssi) {
        synchronized (lock) {
            Store.Device d = store.devices.get(cid);
            if (d != null) {
                d.mac = mac;
                d.wifiName = wifiName;
                d.rssi = rssi;
            }
        }
    }

    /**
     * A kitchen appliance develops a fault: its bypass answers then carry this code (11015000 for
     * E3, 11006000 or 11026000 for E1, 11007000 or 11025000 for E2) until it is set back to 0.
     */
    public void setDeviceFault(String cid, int code) {
        synchronized (lock) {
            Store.Device d = store.devices.get(cid);
            if (d == null || d.kitchen == null) {
                throw new IllegalArgumentException("no kitchen appliance " + cid);
            }
            d.kitchen.fault = code;
        }
    }

    /** Moves the server clock forward: cooking, appointments, upgrades, codes and logins age by this much. */
    public void advanceClock(long seconds) {
        synchronized (lock) {
            store.advanceClock(seconds * 1000L);
            bypass.advanceAll();
        }
    }

    /** Ends every login; the app's next call with its token gets -11001000. */
    public void expireSessions() {
        synchronized (lock) {
            accounts.expireSessions();
        }
    }

    /**
     * What the server holds for the account with this phone number, as JSON: user info, homes,
     * devices (with appliance status and firmware), messages, cook history, members, weights,
     * favourites, grades, own recipes and the reports it sent. Null if there is no such account.
     */
    public String accountState(String phone) {
        synchronized (lock) {
            bypass.advanceAll();
            Store.Account a = store.accountByPhoneOnly(phone);
            if (a == null) {
                return null;
            }
            JsonObject o = Json.of("userInfo", accounts.userInfo(a));
            JsonArray homeList = new JsonArray();
            for (Store.Home h : store.homes.values()) {
                if (h.accountId == a.id) {
                    JsonArray rooms = new JsonArray();
                    for (Store.Room r : h.rooms.values()) {
                        rooms.add(Json.of("roomID", r.id, "roomName", r.name, "sortWeight", r.sortWeight));
                    }
                    homeList.add(Json.of("homeID", h.id, "homeName", h.name, "province", h.province, "city", h.city,
                            "county", h.county, "areaCode", h.areaCode, "rooms", rooms));
                }
            }
            o.add("homes", homeList);
            JsonArray devices = new JsonArray();
            for (Store.Device d : store.devicesOf(a)) {
                JsonObject info = homes.deviceInfo(d);
                info.addProperty("roomID", d.roomId);
                info.add("firmware", Json.GSON.toJsonTree(d.firmware));
                if (d.kitchen != null) {
                    info.add("status", d.kitchen.status(store.now()));
                }
                devices.add(info);
            }
            o.add("devices", devices);
            o.add("deviceMessages", Json.array(a.deviceMessages));
            o.add("cookHistory", Json.array(a.cookHistory));
            o.add("subUsers", Json.array(a.subUsers.values()));
            o.add("scaleTargets", Json.GSON.toJsonTree(a.targets));
            o.add("weights", Json.array(a.weights));
            o.add("reminders", Json.array(a.reminders));
            o.add("favourites", Json.GSON.toJsonTree(a.favourites));
            o.add("grades", Json.GSON.toJsonTree(a.grades));
            o.add("diyRecipes", Json.array(a.diyRecipes.values()));
            o.add("pushTokens", Json.GSON.toJsonTree(a.pushTokens));
            JsonArray reports = new JsonArray();
            for (JsonObject r : store.reports) {
                if (Json.integer(r, "accountId", -1) == a.id) {
                    reports.add(r);
                }
            }
            o.add("reports", reports);
            return Json.GSON.toJson(o);
        }
    }

    // ---- routes ----

    private void post(String path, boolean auth, Handler h) {
        routes.put(path, new Route(auth, h));
    }

    private void registerRoutes() {
        String u = "/cloud/v1/user/";
        post(u + "getVerifyCode", false, accounts::getVerifyCode);
        post(u + "verifyPhoneCode", false, accounts::verifyPhoneCode);
        post(u + "loginOrRegisterByVerifyCode", false, accounts::loginOrRegisterByVerifyCode);
        post(u + "loginByPassword", false, accounts::loginByPassword);
        post(u + "oneClickLogin", false, accounts::oneClickLogin);
        post(u + "logout", false, accounts::logout);
        post(u + "changePasswordByVerifyCode", false, accounts::changePasswordByVerifyCode);
        post(u + "isAccountExist", false, accounts::isAccountExist);
        post(u + "getThirdPartyAccount", false, accounts::getThirdPartyAccount);
        post(u + "thirdPartyLogin", false, accounts::thirdPartyLogin);
        post(u + "thirdPartyBindPhoneNumAndLogin", false, accounts::thirdPartyBindPhoneNumAndLogin);
        post(u + "getUserInfo", true, accounts::getUserInfo);
        post(u + "updateUserInfo", true, accounts::updateUserInfo);
        post(u + "changePhoneNumber", true, accounts::changePhoneNumber);
        post(u + "deleteUser", true, accounts::deleteUser);
        post(u + "bindThirdPartyAccount", true, accounts::bindThirdPartyAccount);
        post(u + "unbindThirdPartyAccount", true, accounts::unbindThirdPartyAccount);
        post(u + "createSubUser", true, health::createSubUser);
        post(u + "updateSubUser", true, health::updateSubUser);
        post(u + "deleteSubUser", true, health::deleteSubUser);
        post(u + "getOneSubUser", true, health::getOneSubUser);
        post(u + "getAllSubUser", true, health::getAllSubUser);
        post(u + "getScaleTarget", true, health::getScaleTarget);
        post(u + "setScaleTarget", true, health::setScaleTarget);
        post(u + "deleteScaleTarget", true, health::deleteScaleTarget);
        post(u + "feedback", true, app::feedback);
        post(u + "feedbackDeviceErr", true, app::feedbackDeviceErr);

        post("/cloud/v1/app/getAppConfiguration", false, app::getAppConfiguration);
        post("/cloud/v1/app/getUpgradeAppVersion", false, app::getUpgradeAppVersion);
        post("/cloud/v1/app/rateApp", true, app::rateApp);
        post("/cloud/v1/feedback/uploadSetupLog", true, app::uploadSetupLog);
        post("/cloud/v1/log/uploadAppLog", true, app::uploadAppLog);
        post("/cloud/v1/weather/getWeather", true, app::getWeather);
        post("/cloud/v1/location/getAddressByGps", true, app::getAddressByGps);

        String p = "/cloud/v1/push/";
        post(p + "updateJPushToken", true, app::updateJPushToken);
        post(p + "deleteJPushToken", true, app::deleteJPushToken);
        post(p + "getUserPushSettings", true, app::getUserPushSettings);
        post(p + "updateUserPushSettings", true, app::updateUserPushSettings);
        post(p + "getDevicePushSettings", true, app::getDevicePushSettings);
        post(p + "updateDevicePushSettings", true, app::updateDevicePushSettings);
        post(p + "getPushMsgList", true, app::getPushMsgList);

        post("/cloud/v1/uploadWeightData", true, health::uploadWeightData);
        post("/cloud/v1/deleteWeightData", true, health::deleteWeightData);
        post("/cloud/v1/getWeightDataByPage", true, health::getWeightDataByPage);
        post("/cloud/v1/getAllWeightData", true, health::getAllWeightData);
        post("/cloud/v1/setWeightReminder", true, health::setWeightReminder);
        post("/cloud/v1/getWeightReminder", true, health::getWeightReminder);

        String h = "/cloud/v1/homeManaged/";
        post(h + "getHomeList", true, homes::getHomeList);
        post(h + "getHomeInfo", true, homes::getHomeInfo);
        post(h + "updateHomeInfo", true, homes::updateHomeInfo);
        post(h + "addOrUpdateRoom", true, homes::addOrUpdateRoom);
        post(h + "deleteRoom", true, homes::deleteRoom);
        post(h + "updateRoomSort", true, homes::updateRoomSort);
        post(h + "updateHomeDeviceSort", true, homes::updateHomeDeviceSort);
        post(h + "updateRoomDeviceSort", true, homes::updateRoomDeviceSort);

        String d1 = "/cloud/v1/deviceManaged/";
        post(d1 + "deviceInfo", true, homes::deviceInfo);
        post(d1 + "getDeviceConfigurations", true, homes::getDeviceConfigurations);
        post(d1 + "getConfigKey", true, homes::getConfigKey);
        post(d1 + "getDeviceSetupStatus", true, homes::getDeviceSetupStatus);
        post(d1 + "addBtDevice", true, homes::addBtDevice);
        post(d1 + "getFirmwareStatusList", true, homes::getFirmwareStatusList);
        String d2 = "/cloud/v2/deviceManaged/";
        post(d2 + "devicesV2", true, homes::devicesV2);
        post(d2 + "updateDeviceV2", true, homes::updateDeviceV2);
        post(d2 + "deleteDeviceV2", true, homes::deleteDeviceV2);
        post(d2 + "getSupportedModelsV2", true, homes::getSupportedModelsV2);
        post(d2 + "getFirmwareUpdateInfoListV2", true, homes::getFirmwareUpdateInfoListV2);
        post(d2 + "bypassV2", true, bypass::bypassV2);

        String r = "/cloud/v1/recipe/";
        post(r + "getRecipeListAllCat", true, recipes::getRecipeListAllCat);
        post(r + "getRecipeListByCat", true, recipes::getRecipeListByCat);
        post(r + "searchRecipe", true, recipes::searchRecipe);
        post(r + "getRecipeDetail", true, recipes::getRecipeDetail);
        post(r + "addUserFavouriteRecipe", true, recipes::addUserFavouriteRecipe);
        post(r + "deleteUserFavouriteRecipe", true, recipes::deleteUserFavouriteRecipe);
        post(r + "getFavouriteRecipeList", true, recipes::getFavouriteRecipeList);
        post(r + "gradeRecipe", true, recipes::gradeRecipe);
        post(r + "addRecipeDiy", true, recipes::addRecipeDiy);
        post(r + "updateRecipeDiy", true, recipes::updateRecipeDiy);
        post(r + "deleteRecipeDiy", true, recipes::deleteRecipeDiy);
        post(r + "getRecipeDiyList", true, recipes::getRecipeDiyList);
        post(r + "getCookHistoryList", true, recipes::getCookHistoryList);
        post(r + "deleteCookHistory", true, recipes::deleteCookHistory);

        post("/cloud/v2/image/uploadImageV2", true, c -> upload(c, "image", "imgUrl"));
        post("/cloud/v2/file/uploadFileV2", true, c -> upload(c, "file", "fileUrl"));
    }

    private JsonElement upload(Call c, String partName, String resultKey) throws CloudError {
        Call.Part file = c.parts == null ? null : c.parts.get(partName);
        if (file == null || file.bytes.length == 0) {
            throw new CloudError(CloudError.PARAM_INVALID, "part " + partName + " is missing");
        }
        c.need("bizType");
        String md5 = Json.str(c.data, "MD5");
        if (md5 != null && !md5.equalsIgnoreCase(md5(file.bytes))) {
            throw new CloudError(CloudError.FILE_CHECK_FAILED, "MD5 does not match the upload");
        }
        String type = file.contentType;
        if ("image".equals(partName)) {
            byte[] b = file.bytes;
            boolean jpeg = b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
            boolean png = b.length > 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
            if (!jpeg && !png) {
                throw new CloudError(CloudError.FILE_CHECK_FAILED, "not a JPEG or PNG picture");
            }
            type = jpeg ? "image/jpeg" : "image/png";
        }
        return Json.of(resultKey, store.files.put(file.bytes, type, file.fileName));
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if ("GET".equals(method) || "HEAD".equals(method)) {
                serveGet(ex, path);
            } else if ("POST".equals(method) && "/standin/device/joined".equals(path)) {
                JsonObject in = Json.parseObject(readBody(ex));
                boolean ok = deviceJoined(Json.str(in, "configKey"), Json.str(in, "cid"), Json.str(in, "mac"),
                        Json.str(in, "wifiName"), Json.str(in, "firmwareVersion"));
                JsonObject out = Json.of("code", ok ? 0 : CloudError.PARAM_INVALID, "msg", ok ? "" : "unknown config key");
                send(ex, 200, "application/json; charset=utf-8", Json.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(method) && routes.containsKey(path)) {
                servePost(ex, path);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void servePost(HttpExchange ex, String path) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        JsonObject context;
        JsonObject data;
        Map<String, Call.Part> parts = null;
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject reply;
        try {
            if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parts = parseMultipart(body, contentType);
                Call.Part ctx = parts.get("context");
                Call.Part dat = parts.get("data");
                context = ctx == null ? new JsonObject() : Json.parseObject(new String(ctx.bytes, StandardCharsets.UTF_8));
                data = dat == null ? new JsonObject() : Json.parseObject(new String(dat.bytes, StandardCharsets.UTF_8));
            } else {
                JsonObject envelope = Json.parseObject(new String(body, StandardCharsets.UTF_8));
                context = Json.obj(envelope, "context");
                data = Json.obj(envelope, "data");
            }
        } catch (RuntimeException e) {
            context = null;
            data = null;
        }
        String traceId = Json.str(context, "traceId", UUID.randomUUID().toString());
        if (context == null) {
            reply = Json.of("traceId", traceId, "code", CloudError.PARAM_INVALID, "msg", "request body is not {context, data}");
        } else {
            reply = dispatch(path, context, data, parts, traceId);
        }
        if (!quiet) {
            System.out.println("[cloud] " + path + " -> " + reply.get("code")
                    + (reply.get("code").getAsInt() != 0 ? " " + Json.str(reply, "msg") : ""));
        }
        send(ex, 200, "application/json; charset=utf-8", Json.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject dispatch(String path, JsonObject context, JsonObject data, Map<String, Call.Part> parts, String traceId) {
        Route route = routes.get(path);
        synchronized (lock) {
            try {
                bypass.advanceAll();
                String token = Json.str(context, "token", "");
                Store.Account account = null;
                if (route.auth) {
                    Store.Session s = store.sessions.get(token);
                    if (s == null || store.now() > s.expiresAt || !store.accounts.containsKey(s.accountId)) {
                        if (s != null) {
                            store.sessions.remove(token);
                        }
                        throw new CloudError(CloudError.TOKEN_EXPIRED, "token expired, please log in again");
                    }
                    account = store.accounts.get(s.accountId);
                }
                JsonElement result = route.handler.handle(new Call(path, context, data, account, token, parts));
                JsonObject reply = Json.of("traceId", traceId, "code", 0, "msg", "request success");
                Json.put(reply, "result", result);
                return reply;
            } catch (CloudError e) {
                return Json.of("traceId", traceId, "code", e.code, "msg", e.getMessage());
            } catch (RuntimeException e) {
                // malformed data (wrong types and the like)
                e.printStackTrace();
                return Json.of("traceId", traceId, "code", CloudError.PARAM_INVALID, "msg", "bad request: " + e);
            }
        }
    }

    private static Map<String, Call.Part> parseMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            String t = piece.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = t.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new IllegalArgumentException("multipart without boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Call.Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int he = indexOf(body, headerEnd, start);
            if (he < 0) {
                break;
            }
            String headers = new String(body, start, he - start, StandardCharsets.UTF_8);
            int contentStart = he + headerEnd.length;
            int end = indexOf(body, next, contentStart);
            if (end < 0) {
                break;
            }
            String name = null;
            String fileName = null;
            String type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    fileName = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                parts.put(name, new Call.Part(name, fileName, type, Arrays.copyOfRange(body, contentStart, end)));
            }
            pos = end + 2;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) {
                return t.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] bytes = null;
        String type = null;
        if ("/cloud/v1/redirect".equals(path)) {
            String key = q.getOrDefault("redirect_key", "");
            String model = key.endsWith("/buyUrl") ? key.substring(0, key.length() - "/buyUrl".length()) : key;
            ex.getResponseHeaders().add("Location", store.url("/html/buy.html?model=" + model.replaceAll("[^A-Za-z0-9_-]", "")));
            send(ex, 302, "text/plain; charset=utf-8", new byte[0]);
            return;
        } else if ("/".equals(path)) {
            bytes = "stand-in for the app's cloud server\n".getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else if (path.startsWith("/html/")) {
            bytes = store.data.bytes("html/" + path.substring("/html/".length()));
            type = FileStore.contentType(path);
            if (bytes != null && "/html/recipe.html".equals(path)) {
                synchronized (lock) {
                    bytes = recipes.renderShare(new String(bytes, StandardCharsets.UTF_8), q).getBytes(StandardCharsets.UTF_8);
                }
            }
        } else if (path.startsWith("/files/")) {
            synchronized (lock) {
                FileStore.Entry e = store.files.get(path);
                if (e != null) {
                    bytes = e.bytes;
                    type = e.contentType;
                }
            }
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            bytes = FileStore.png(path.substring("/img/".length()));
            type = "image/png";
        } else if (path.startsWith("/firmware/")) {
            bytes = store.data.bytes("firmware/" + path.substring("/firmware/".length()));
            type = "application/octet-stream";
        } else if (path.startsWith("/apk/app-") && path.endsWith(".apk")) {
            bytes = FileStore.apk(path.substring("/apk/app-".length(), path.length() - ".apk".length()));
            type = FileStore.contentType(path);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }
}
