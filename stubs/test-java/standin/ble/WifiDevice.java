// Stands in for the Wi-Fi + Bluetooth kitchen appliances while they are set up over Bluetooth:
// the V3Pro air fryer VS_WFON_AFR_V3PRO_CN (model 0x0403) and the CS100 oven WFON_OVN_CS100_CN
// (model 0xC2D9), with their key exchange, Wi-Fi list, Wi-Fi config and progress reports.
package standin.ble;

import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The appliance's Bluetooth side. In config mode (as delivered, or after {@link #configMode}) it
 * advertises config command 0x02 version 0x02 status 1 and offers the config service f000ffe0;
 * once set up it advertises status 0 and offers fff0.
 *
 * <p>Config protocol: payloads are JSON, AES/CBC/PKCS7 with the default key until the key
 * exchange (0x8000: the app's RSA public key in, a fresh AES key and IV out, each RSA-encrypted,
 * Base64). 0x8010 device info, 0x8011 the Wi-Fi networks in reach, 0x8012 config: it answers at
 * once, reports progress (0x8014), joins the router (SSID and password must match one of
 * {@link #router}), then the cloud at the serverIP it was given (the cloud replacement's
 * /standin/device/joined, i.e. CloudServer.deviceJoined), and reports the result (0x8013
 * {"err":0}; 1 wrong password, 2 network not found, 3 cloud refused). 0x8016 cancels.
 *
 * <p>Set up, with the app connected (the kitchen pages connect by btMac), {@link #stateChanged}
 * notifies 0xA269, on which the app fetches the appliance's status from the cloud.
 *
 * <p>Test API: {@link #router}, {@link #configMode}, {@link #inConfigMode}, {@link #cid},
 * {@link #joinedWifi}, {@link #accountId}, {@link #stateChanged}.
 */
public final class WifiDevice extends BleDevice {
    static final int V3PRO = 0x0403;
    static final int CS100 = 0xC2D9;
    static final UUID CONFIG_SERVICE = UUID.fromString("f000ffe0-0451-4000-b000-000000000000");
    static final UUID CONFIG_WRITE = UUID.fromString("f000ffe1-0451-4000-b000-000000000000");
    static final UUID CONFIG_NOTIFY = UUID.fromString("f000ffe2-0451-4000-b000-000000000000");
    private static final byte[] DEFAULT_KEY = "cfg-default-key!".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] DEFAULT_IV = "cfg-default-iv00".getBytes(StandardCharsets.US_ASCII);

    private final String configModel;
    private final String cid;
    private final Map<String, String> routers = new LinkedHashMap<>();
    private boolean configMode = true;
    private boolean linkInConfigMode;
    private byte[] key = DEFAULT_KEY;
    private byte[] iv = DEFAULT_IV;
    private String joinedWifi;
    private String accountId = "";
    private int configRun;

    WifiDevice(String mac, int model) {
        super(mac, model, model == V3PRO ? "V3Pro" : "CS100", model == V3PRO ? "1.1.0" : "2.0.1");
        configModel = model == V3PRO ? "VS_WFON_AFR_V3PRO_CN" : "WFON_OVN_CS100_CN";
        cid = "wf" + mac.replace(":", "").toLowerCase(Locale.ROOT);
        routers.put("Home-WiFi", "home1234");
    }

    // ---- test API ----

    /** A Wi-Fi network in reach and its password (the default one is "Home-WiFi" / "home1234"). */
    public WifiDevice router(String ssid, String password) {
        routers.put(ssid, password);
        return this;
    }

    /** Back into config mode (the user holds the Wi-Fi button) or out of it. */
    public void configMode(boolean on) {
        configMode = on;
        if (on) {
            joinedWifi = null;
        }
    }

    public boolean inConfigMode() {
        return configMode;
    }

    public String cid() {
        return cid;
    }

    /** The appliance's state changed (in the cloud): tells a connected app in normal mode (0xA269). */
    public void stateChanged() {
        if (!linkInConfigMode) {
            report(0xA269, new byte[]{1});
        }
    }

    /** The network it joined, or null. */
    public String joinedWifi() {
        return joinedWifi;
    }

    /** The account of the last config ("" before any). */
    public String accountId() {
        return accountId;
    }

    // ---- Bluetooth ----

    @Override
    byte[] manufacturerData() {
        return longForm(0x02, 0x02, configMode ? 1 : 0);
    }

    @Override
    List<BluetoothGattService> services() {
        linkInConfigMode = configMode;
        List<BluetoothGattService> list = new ArrayList<>();
        BluetoothGattService s = service(linkInConfigMode ? CONFIG_SERVICE : MAIN_SERVICE);
        writable(s, commandWrite());
        notifying(s, commandNotify());
        list.add(s);
        list.add(deviceInformation());
        return list;
    }

    @Override
    UUID commandWrite() {
        return linkInConfigMode ? CONFIG_WRITE : MAIN_WRITE;
    }

    @Override
    UUID commandNotify() {
        return linkInConfigMode ? CONFIG_NOTIFY : MAIN_NOTIFY;
    }

    @Override
    void onConnected() {
        key = DEFAULT_KEY;
        iv = DEFAULT_IV;
    }

    @Override
    void onFrame(Frame f) {
        if (f.isAck()) {
            return;
        }
        try {
            switch (f.cmd) {
                case 0x8000: {
                    JSONObject in = decrypt(f.data);
                    byte[] newKey = random16();
                    byte[] newIv = random16();
                    PublicKey rsa = publicKey(in.getString("key"));
                    JSONObject out = new JSONObject()
                            .put("key", Base64.getEncoder().encodeToString(rsa(rsa, newKey)))
                            .put("iv", Base64.getEncoder().encodeToString(rsa(rsa, newIv)));
                    reply(f, 0, encrypt(out));
                    key = newKey;
                    iv = newIv;
                    break;
                }
                case 0x8010:
                    reply(f, 0, encrypt(new JSONObject()
                            .put("firmVersion", firmware())
                            .put("deviceType", configModel)
                            .put("cid", cid)
                            .put("networkStatus", joinedWifi != null ? 1 : 0)
                            .put("accountId", accountId)
                            .put("deviceMac", mac)
                            .put("deviceRegion", "CN")));
                    break;
                case 0x8011: {
                    JSONArray list = new JSONArray();
                    int rssi = -40;
                    for (String ssid : routers.keySet()) {
                        list.put(new JSONObject().put("SSID", ssid).put("MAC", "")
                                .put("AUTH", "WPA2_PSK").put("RSSI", rssi));
                        rssi -= 7;
                    }
                    reply(f, 0, encrypt(new JSONObject().put("result", 0).put("totalPage", 1)
                            .put("currentPage", 1).put("wifiList", list)));
                    break;
                }
                case 0x8012:
                    reply(f, 0, null);
                    configure(decrypt(f.data));
                    break;
                case 0x8016:
                    configRun++;
                    reply(f, 0, null);
                    break;
                default:
                    send(new Frame(2 | Frame.ACK | Frame.ERROR, f.seq, f.payloadVersion, f.cmd, 1, null));
            }
        } catch (JSONException | GeneralSecurityException | IllegalArgumentException e) {
            send(new Frame(2 | Frame.ACK | Frame.ERROR, f.seq, f.payloadVersion, f.cmd, 2, null));
        }
    }

    /** Joins the router, then the cloud, reporting as it goes; a later config or a cancel ends this run. */
    private void configure(JSONObject c) throws JSONException {
        int run = ++configRun;
        String ssid = c.optString("wifiSSID");
        String password = c.optString("wifiPassword");
        String configKey = c.optString("configKey");
        String server = c.optString("serverIP");
        String account = c.optString("accountID");
        main.postDelayed(() -> {
            if (run != configRun) {
                return;
            }
            progress("router", 0);
            if (!routers.containsKey(ssid)) {
                main.postDelayed(() -> result(run, 2, "Wi-Fi network not found"), 500);
            } else if (!routers.get(ssid).equals(password)) {
                main.postDelayed(() -> result(run, 1, "wrong Wi-Fi password"), 500);
            } else {
                progress("cloud", 0);
                Handler back = new Handler(Looper.getMainLooper());
                new Thread(() -> {
                    boolean joined = joinCloud(server, configKey, ssid);
                    back.post(() -> {
                        if (joined && run == configRun) {
                            joinedWifi = ssid;
                            accountId = account;
                            configMode = false;
                        }
                        result(run, joined ? 0 : 3, joined ? "success" : "cloud refused the config key");
                    });
                }, "wifi-device-join").start();
            }
        }, 500);
    }

    private void progress(String stage, int err) {
        try {
            report(0x8014, encrypt(new JSONObject().put("stage", stage).put("err", err)));
        } catch (JSONException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void result(int run, int err, String description) {
        if (run != configRun) {
            return;
        }
        try {
            report(0x8013, encrypt(new JSONObject().put("err", err).put("description", description)));
        } catch (JSONException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST {configKey, cid, mac, wifiName, firmwareVersion} to the server the app named. */
    private boolean joinCloud(String server, String configKey, String ssid) {
        if (server == null || server.isEmpty()) {
            return false;
        }
        String base = server.startsWith("http") ? server : "http://" + server;
        try {
            JSONObject body = new JSONObject().put("configKey", configKey).put("cid", cid).put("mac", mac)
                    .put("wifiName", ssid).put("firmwareVersion", firmware());
            HttpURLConnection http = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/standin/device/joined").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setConnectTimeout(5000);
            http.setReadTimeout(5000);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (http.getResponseCode() != 200) {
                return false;
            }
            String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new JSONObject(answer).optInt("code", -1) == 0;
        } catch (Exception e) {
            return false;
        }
    }

    // ---- crypto ----

    private byte[] encrypt(JSONObject json) throws GeneralSecurityException {
        return aes(Cipher.ENCRYPT_MODE, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject decrypt(byte[] data) throws GeneralSecurityException, JSONException {
        return data.length == 0 ? new JSONObject() : new JSONObject(new String(aes(Cipher.DECRYPT_MODE, data), StandardCharsets.UTF_8));
    }

    private byte[] aes(int mode, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    private static PublicKey publicKey(String pem) throws GeneralSecurityException {
        String body = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(body)));
    }

    private static byte[] rsa(PublicKey key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    private static byte[] random16() {
        byte[] b = new byte[16];
        new SecureRandom().nextBytes(b);
        return b;
    }
}
