// Part of the stand-in for the app's cloud server: everything the server holds in memory while it runs.
package standin.cloud;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's state: accounts, sessions, homes, devices and the rest. All access happens under
 * the server's lock, one call at a time. Times are epoch milliseconds of the server clock, which
 * tests may move forward (CloudServer.advanceClock).
 */
final class Store {
    final DataFiles data;
    final FileStore files;
    String baseUrl = "";
    private long clockOffsetMs;

    int nextAccountId = 10001;
    int nextHomeId = 101;
    int nextRoomId = 1001;
    int nextDiyRecipeId = 100001;
    int nextHistoryId = 1;
    long nextMessageId = 1;

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, VerifyCode> codes = new HashMap<>();
    final Map<String, Identity> identities = new HashMap<>();
    final Map<Integer, Home> homes = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, ConfigKey> configKeys = new HashMap<>();
    /** Feedback, device-error reports, setup logs, app logs and ratings, as received. */
    final List<JsonObject> reports = new ArrayList<>();

    Store(DataFiles data) {
        this.data = data;
        this.files = new FileStore(this);
    }

    long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    void advanceClock(long ms) {
        clockOffsetMs += ms;
    }

    static String phoneKey(String countryCode, String phone) {
        String cc = countryCode == null ? "" : countryCode.trim();
        if (!cc.isEmpty() && !cc.startsWith("+")) {
            cc = "+" + cc;
        }
        return cc + " " + (phone == null ? "" : phone.trim());
    }

    Account accountByPhone(String countryCode, String phone) {
        String key = phoneKey(countryCode, phone);
        for (Account a : accounts.values()) {
            if (key.equals(phoneKey(a.countryCode, a.phone))) {
                return a;
            }
        }
        return null;
    }

    Account accountByPhoneOnly(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone == null ? "" : phone.trim())) {
                return a;
            }
        }
        return null;
    }

    List<Device> devicesOf(Account a) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.accountId == a.id) {
                list.add(d);
            }
        }
        return list;
    }

    Device device(Account a, String cid) throws CloudError {
        Device d = cid == null ? null : devices.get(cid);
        if (d == null) {
            throw new CloudError(CloudError.DEVICE_NOT_FOUND, "device not found");
        }
        if (d.accountId != a.id) {
            throw new CloudError(CloudError.PERMISSION_DENIED, "device belongs to another account");
        }
        return d;
    }

    Home home(Account a, int homeId) throws CloudError {
        Home h = homes.get(homeId);
        if (h == null || h.accountId != a.id) {
            throw new CloudError(CloudError.HOME_NOT_FOUND, "home not found");
        }
        return h;
    }

    /** Makes an absolute URL of a path on this server; absolute URLs stay as they are. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return baseUrl + (path.startsWith("/") ? path : "/" + path);
    }

    static final class Account {
        int id;
        String countryCode;
        String phone;
        /** What the app sent at set-password time (it sends an md5 of the password). */
        String password;
        String nickName;
        String avatarUrl = "";
        Integer heightCm;
        Integer gender;
        String birthday;
        int defaultHomeId;
        /** oauth type ("WeChat", "QQ") to third-party account id */
        final Map<String, String> thirdParty = new LinkedHashMap<>();
        final Set<String> pushTokens = new LinkedHashSet<>();
        JsonObject pushSettings;
        final Map<String, Boolean> devicePush = new HashMap<>();
        final List<JsonObject> reminders = new ArrayList<>();
        final Map<Integer, JsonObject> subUsers = new LinkedHashMap<>();
        int nextSubUserId = 1;
        final Map<Integer, Integer> targets = new LinkedHashMap<>();
        final List<JsonObject> weights = new ArrayList<>();
        int nextWeightIndex = 1;
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Map<Integer, Integer> grades = new HashMap<>();
        final Map<Integer, JsonObject> diyRecipes = new LinkedHashMap<>();
        final List<JsonObject> cookHistory = new ArrayList<>();
        final List<JsonObject> deviceMessages = new ArrayList<>();
        final List<JsonObject> operationMessages = new ArrayList<>();
        long createdAt;
    }

    static final class Session {
        final String token;
        final int accountId;
        final long expiresAt;

        Session(String token, int accountId, long expiresAt) {
            this.token = token;
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    static final class VerifyCode {
        final String code;
        final String bizType;
        final long expiresAt;

        VerifyCode(String code, String bizType, long expiresAt) {
            this.code = code;
            this.bizType = bizType;
            this.expiresAt = expiresAt;
        }
    }

    /** A WeChat or QQ user as derived from what the phone-side stand-ins hand the app. */
    static final class Identity {
        String thirdPartyAccountId;
        String type;
        String openId;
        int accountId;
    }

    static final class Home {
        int id;
        int accountId;
        String name;
        String province = "";
        String city = "";
        String county = "";
        String areaCode = "";
        /** room id to room; room 0 holds the devices not put in any room */
        final Map<Integer, Room> rooms = new LinkedHashMap<>();
    }

    static final class Room {
        int id;
        String name;
        int sortWeight;
    }

    static final class Device {
        String cid;
        String configModel;
        String name;
        String img;
        int accountId;
        int homeId;
        int roomId;
        int sortAtHome;
        int sortInRoom;
        /** "wifi" or "BT" */
        String connectionType;
        String mac = "";
        String btMac;
        String wifiName = "";
        int rssi = -55;
        boolean online = true;
        String tempUnit = "c";
        /** plugin name to firmware version */
        final Map<String, String> firmware = new LinkedHashMap<>();
        /** a running Wi-Fi firmware upgrade, or null */
        Upgrade upgrade;
        /** the cooking appliance behind the bypass calls; null for Bluetooth devices */
        KitchenDevice kitchen;
    }

    static final class Upgrade {
        String pluginName;
        String fromVersion;
        String toVersion;
        long doneAt;
    }

    static final class ConfigKey {
        String key;
        int accountId;
        int homeId;
        String configModel;
        long expiresAt;
        /** set once the device has reached the cloud with this key */
        String cid;
        String deviceRegion = "CN";
    }
}
