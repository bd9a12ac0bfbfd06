// Stand-in for a Wi-Fi appliance in its onboarding (SoftAP) mode, e.g. the CS158 air fryer: the TCP
// server the app reaches on the device's hotspot (vesyncbase/networkconfig/wificonfig), here on
// 127.0.0.1. Point the app at it with -Dwificonfig.deviceAddress=<address()>.
package standin.wifi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevik.vesyncbase.networkconfig.wificonfig.util.AES;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;

import standin.cloud.CloudServer;

/**
 * Speaks the app's onboarding frames: {@code ver(1) srvType(1) seq(u16) len(u32) = 4 + payload},
 * then {@code flag(1) opcode(u16) status(1)} and the AES/CBC payload (JSON). The first key is
 * {@link AES#DEFAULT_AES}; on 0x8000 the device answers the phone's RSA public key with a fresh AES
 * key and IV, each RSA/ECB/PKCS1-encrypted and Base64-coded, and uses them from then on.
 *
 * <p>0x8010 device info, 0x8011 the networks it sees, 0x8012 the Wi-Fi config: the device answers,
 * reports 0x8014 (cid, firmware) and tries the router; with the right password it joins the cloud
 * replacement with the config key ({@link CloudServer#deviceJoined}) and reports 0x8013 err 0,
 * otherwise err 1. 0x8016 cancels.
 */
public final class WifiDeviceStandIn {
    private static final int OP_KEY_EXCHANGE = 0x8000;
    private static final int OP_QUERY_INFO = 0x8010;
    private static final int OP_QUERY_WIFI_LIST = 0x8011;
    private static final int OP_SEND_CONFIG_INFO = 0x8012;
    private static final int OP_CONFIG_RESULT_REPORT = 0x8013;
    private static final int OP_CONNECT_INFO_REPORT = 0x8014;
    private static final int OP_CANCEL_CONFIG = 0x8016;
    private static final int SRV_TYPE_UNKNOWN = 0x0;
    private static final int SRV_TYPE_VERSION = 0xFF;

    private final CloudServer cloud;
    private final String cid;
    private final String mac;
    private final String firmwareVersion;
    /** The routers in range: SSID → password. */
    private final Map<String, String> routers = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final ServerSocket server;
    private final Thread thread;

    private AES aes = AES.DEFAULT_AES;
    private int reportSeq;
    private volatile String joinedConfigKey;
    private volatile String joinedSsid;

    private WifiDeviceStandIn(CloudServer cloud, String cid, String mac, String firmwareVersion) throws IOException {
        this.cloud = cloud;
        this.cid = cid;
        this.mac = mac;
        this.firmwareVersion = firmwareVersion;
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        thread = new Thread(this::serve, "wifi-device-standin");
        thread.setDaemon(true);
    }

    /** Starts a device with this cid and MAC, listening on a free port of 127.0.0.1. */
    public static WifiDeviceStandIn start(CloudServer cloud, String cid, String mac, String firmwareVersion)
            throws IOException {
        WifiDeviceStandIn d = new WifiDeviceStandIn(cloud, cid, mac, firmwareVersion);
        d.thread.start();
        return d;
    }

    /** A home network the device can reach. */
    public WifiDeviceStandIn router(String ssid, String password) {
        routers.put(ssid, password);
        return this;
    }

    /** "127.0.0.1:port", the value for -Dwificonfig.deviceAddress. */
    public String address() {
        return server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    /** The config key the device joined the cloud with, or null. */
    public String joinedConfigKey() {
        return joinedConfigKey;
    }

    /** The router the device joined, or null. */
    public String joinedSsid() {
        return joinedSsid;
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                aes = AES.DEFAULT_AES;
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                while (true) {
                    int version = in.readUnsignedByte();
                    int srvType = in.readUnsignedByte();
                    int seq = in.readUnsignedShort();
                    int length = in.readInt();
                    if (srvType == SRV_TYPE_UNKNOWN || srvType == SRV_TYPE_VERSION) {
                        continue;
                    }
                    int flag = in.readUnsignedByte();
                    int opCode = in.readUnsignedShort();
                    in.readUnsignedByte();
                    byte[] body = new byte[length - 4];
                    in.readFully(body);
                    handle(out, version, srvType, seq, flag, opCode, decrypt(body));
                }
            } catch (IOException e) {
                // the phone closed the connection, or the server was stopped
            }
        }
    }

    private JsonObject decrypt(byte[] body) {
        if (body.length == 0) {
            return new JsonObject();
        }
        byte[] plain = aes.decrypt(body);
        if (plain == null) {
            return new JsonObject();
        }
        return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void handle(DataOutputStream out, int version, int srvType, int seq, int flag, int opCode,
                        JsonObject payload) throws IOException {
        switch (opCode) {
            case OP_KEY_EXCHANGE: {
                byte[] key = new byte[16];
                byte[] iv = new byte[16];
                random.nextBytes(key);
                random.nextBytes(iv);
                JsonObject reply = new JsonObject();
                try {
                    PublicKey phoneKey = publicKey(payload.get("key").getAsString());
                    reply.addProperty("key", Base64.getEncoder().encodeToString(rsa(phoneKey, key)));
                    reply.addProperty("iv", Base64.getEncoder().encodeToString(rsa(phoneKey, iv)));
                } catch (GeneralSecurityException | RuntimeException e) {
                    send(out, version, srvType, seq, flag, opCode, 1, new JsonObject());
                    return;
                }
                send(out, version, srvType, seq, flag, opCode, 0, reply);
                aes = new AES(key, iv, "AES/CBC/PKCS7Padding");
                break;
            }
            case OP_QUERY_INFO: {
                JsonObject reply = new JsonObject();
                reply.addProperty("firmVersion", firmwareVersion);
                reply.addProperty("deviceType", "wifi");
                reply.addProperty("cid", cid);
                reply.addProperty("networkStatus", joinedSsid == null ? 0 : 1);
                reply.addProperty("accountId", "");
                reply.addProperty("deviceMac", mac);
                reply.addProperty("deviceRegion", "CN");
                send(out, version, srvType, seq, flag, opCode, 0, reply);
                break;
            }
            case OP_QUERY_WIFI_LIST: {
                JsonArray list = new JsonArray();
                int rssi = -40;
                for (String ssid : routers.keySet()) {
                    JsonObject w = new JsonObject();
                    w.addProperty("SSID", ssid);
                    w.addProperty("AUTH", "WPA2");
                    w.addProperty("RSSI", rssi);
                    rssi -= 10;
                    list.add(w);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("result", 0);
                reply.addProperty("totalPage", 1);
                reply.addProperty("currentPage", 1);
                reply.add("wifiList", list);
                send(out, version, srvType, seq, flag, opCode, 0, reply);
                break;
            }
            case OP_SEND_CONFIG_INFO: {
                send(out, version, srvType, seq, flag, opCode, 0, new JsonObject());
                JsonObject info = new JsonObject();
                info.addProperty("cid", cid);
                info.addProperty("firmVersion", firmwareVersion);
                info.addProperty("step", "router");
                send(out, version, srvType, ++reportSeq, flag, OP_CONNECT_INFO_REPORT, 0, info);
                String ssid = str(payload, "wifiSSID");
                String password = str(payload, "wifiPassword");
                JsonObject result = new JsonObject();
                if (ssid == null || !routers.containsKey(ssid)) {
                    result.addProperty("err", 2);
                    result.addProperty("description", "router not found");
                } else if (!routers.get(ssid).equals(password == null ? "" : password)) {
                    result.addProperty("err", 1);
                    result.addProperty("description", "wrong router password");
                } else if (!cloud.deviceJoined(str(payload, "configKey"), cid, mac, ssid, firmwareVersion)) {
                    result.addProperty("err", 3);
                    result.addProperty("description", "cloud refused the config key");
                } else {
                    joinedConfigKey = str(payload, "configKey");
                    joinedSsid = ssid;
                    result.addProperty("err", 0);
                    result.addProperty("description", "success");
                }
                send(out, version, srvType, ++reportSeq, flag, OP_CONFIG_RESULT_REPORT, 0, result);
                break;
            }
            case OP_CANCEL_CONFIG:
                send(out, version, srvType, seq, flag, opCode, 0, new JsonObject());
                break;
            default:
                send(out, version, srvType, seq, flag, opCode, 0x16, new JsonObject());
                break;
        }
    }

    private void send(DataOutputStream out, int version, int srvType, int seq, int flag, int opCode, int status,
                      JsonObject payload) throws IOException {
        byte[] body = aes.encrypt(gson.toJson(payload).getBytes(StandardCharsets.UTF_8));
        if (body == null) {
            body = new byte[0];
        }
        out.writeByte(version);
        out.writeByte(srvType);
        out.writeShort(seq);
        out.writeInt(4 + body.length);
        out.writeByte(flag);
        out.writeShort(opCode);
        out.writeByte(status);
        out.write(body);
        out.flush();
    }

    private static PublicKey publicKey(String pem) throws GeneralSecurityException {
        String base64 = pem.replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64)));
    }

    private static byte[] rsa(PublicKey key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
