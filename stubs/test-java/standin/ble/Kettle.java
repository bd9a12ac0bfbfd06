// Stands in for the Bluetooth gooseneck kettle BT_KTE_VGK-R091S_CN (model 0x0C01): its heater,
// keep-warm and appointment timers, account binding, status reports and Beken OAD firmware update.
package standin.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The kettle. Not bound to an account it advertises pairing mode (config status 1) and takes the
 * first addAccount key; bound, it advertises status 0 and answers checkAccount with 0 for its key
 * and 1 for any other (the app then treats it as reset).
 *
 * <p>Work: heating runs 2 °C per second of the main looper's clock (cooling 1 °C per second when
 * the target is below the water; water left standing loses 1 °C a minute down to 25 °C), status 1
 * heating (2 at a boil), 4 cooling, 3 keep-warm,
 * 5 waiting for an appointment, 0 standby. It reports status (0x4041) on each change and the
 * events 32 (heating done) and 33 (keep-warm over) (0xA3F7). A target outside 40..100 °C or
 * work while lifted is refused with status 1.
 *
 * <p>Test API: {@link #bind}, {@link #bound}, {@link #lift}, {@link #fault}, {@link #reset},
 * {@link #status}, {@link #mode}, {@link #targetTemp}, {@link #currentTemp}, {@link #keepWarm},
 * {@link #keepWarmTime}, {@link #myBrewTemp}, {@link #babyMode}, {@link #liftMemory},
 * {@link #warningTone}.
 */
public final class Kettle extends BleDevice {
    static final int MODEL = 0x0C01;
    static final UUID OAD_SERVICE = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    static final UUID OAD_IDENTIFY = UUID.fromString("f000ffc1-0451-4000-b000-000000000000");
    static final UUID OAD_BLOCK = UUID.fromString("f000ffc2-0451-4000-b000-000000000000");
    private static final int ROOM_TEMP = 25;
    private static final int OAD_BLOCK_SIZE = 16;
    private static final long LIFT_MEMORY_MS = 5 * 60 * 1000L;

    private String accountKey;
    private int status;
    private int mode;
    private int targetTemp = 100;
    private int currentTemp = ROOM_TEMP;
    private long coolingSince;
    private int myBrewTemp = 90;
    private boolean keepWarm;
    private int keepWarmTime = 3600;
    private long keepWarmEndsAt;
    private int appointTime;
    private long appointAt;
    private int appointMode;
    private int appointTemp;
    private boolean appointKeepWarm;
    private boolean lifted;
    private long liftedAt;
    private boolean dry;
    private int errCode;
    private boolean babyMode;
    private boolean liftMemory;
    private boolean warningTone = true;
    private final Runnable tick = this::tick;
    private final Runnable keepWarmOver = this::keepWarmOver;
    private final Runnable appointDue = this::appointDue;
    // Beken OAD image being received
    private byte[] image;
    private int blocks;
    private int nextBlock;

    Kettle(String mac) {
        super(mac, MODEL, "Kettle", "1.0.5");
    }

    // ---- test API ----

    /** As if the account had added this kettle: its key is md5(accountId + MAC), hex. */
    public Kettle bind(String accountId) {
        accountKey = md5(accountId + mac);
        return this;
    }

    public boolean bound() {
        return accountKey != null;
    }

    /**
     * Lifts the kettle off its base (the heater stops) or puts it back: work goes on if lift
     * memory is on and it was back within 5 minutes, else the kettle stands by.
     */
    public void lift(boolean up) {
        if (lifted == up) {
            return;
        }
        lifted = up;
        if (up) {
            liftedAt = now();
            main.removeCallbacks(tick);
        } else if (status == 1 || status == 2 || status == 4) {
            if (liftMemory && now() - liftedAt <= LIFT_MEMORY_MS) {
                main.postDelayed(tick, 1000);
            } else {
                standby();
            }
        }
        reportStatus();
    }

    /** A fault: error code (0xE2, 0xE3...) with dry boil; 0 clears it. The kettle stops working. */
    public void fault(int code) {
        errCode = code;
        dry = code != 0;
        if (code != 0) {
            standby();
        }
        reportStatus();
    }

    /** The reset button: the binding is forgotten and the app, if connected, is told (0xD103). */
    public void reset() {
        accountKey = null;
        standby();
        report(0xD103, new byte[]{1});
    }

    public int status() {
        return status;
    }

    public int mode() {
        return mode;
    }

    public int targetTemp() {
        return targetTemp;
    }

    public int currentTemp() {
        settleWater();
        return currentTemp;
    }

    public boolean keepWarm() {
        return keepWarm;
    }

    public int keepWarmTime() {
        return keepWarmTime;
    }

    public int myBrewTemp() {
        return myBrewTemp;
    }

    public boolean babyMode() {
        return babyMode;
    }

    public boolean liftMemory() {
        return liftMemory;
    }

    public boolean warningTone() {
        return warningTone;
    }

    // ---- Bluetooth ----

    @Override
    byte[] manufacturerData() {
        return longForm(0x03, 0x01, bound() ? 0 : 1);
    }

    @Override
    List<BluetoothGattService> services() {
        List<BluetoothGattService> list = new ArrayList<>();
        BluetoothGattService main = service(MAIN_SERVICE);
        notifying(main, MAIN_NOTIFY);
        writable(main, MAIN_WRITE);
        list.add(main);
        list.add(deviceInformation());
        BluetoothGattService oad = service(OAD_SERVICE);
        writable(oad, OAD_IDENTIFY);
        BluetoothGattCharacteristic block = new BluetoothGattCharacteristic(OAD_BLOCK,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        block.addDescriptor(new BluetoothGattDescriptor(GattLink.CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        oad.addCharacteristic(block);
        list.add(oad);
        return list;
    }

    @Override
    void onFrame(Frame f) {
        if (f.isAck()) {
            return;
        }
        byte[] d = f.data;
        switch (f.cmd) {
            case 0xD180: // add account
                if (d.length == 0 || (accountKey != null && !accountKey.equals(ascii(d)))) {
                    reply(f, 0, new byte[]{1});
                } else {
                    accountKey = ascii(d);
                    reply(f, 0, new byte[]{0});
                }
                break;
            case 0xD181: // check account
                reply(f, 0, new byte[]{(byte) (accountKey != null && accountKey.equals(ascii(d)) ? 0 : 1)});
                break;
            case 0xD101: // deleted from the app: forget the account
                accountKey = null;
                standby();
                reply(f, 0, null);
                break;
            case 0x4042:
                reply(f, 0, queriedStatus());
                break;
            case 0xA269:
                reply(f, 0, new byte[]{(byte) status});
                break;
            case 0xA3F8: // work [mode, temp, keep warm]
                if (d.length < 3 || !startWork(d[0] & 0xFF, d[1] & 0xFF, d[2] != 0)) {
                    reply(f, 1, null);
                } else {
                    reply(f, 0, null);
                    reportStatus();
                }
                break;
            case 0xA3F9: // keep-warm time, seconds
                if (d.length < 4) {
                    reply(f, 1, null);
                    break;
                }
                keepWarmTime = (int) le32(d, 0);
                if (status == 3) {
                    scheduleKeepWarmEnd(keepWarmTime * 1000L);
                }
                reply(f, 0, null);
                break;
            case 0xA3FB: // keep warm on/off
                keepWarm = d.length > 0 && d[0] != 0;
                if (!keepWarm && status == 3) {
                    standby();
                }
                reply(f, 0, null);
                reportStatus();
                break;
            case 0xA3FA: // appointment [delay u32, mode, temp, keep warm]
                if (d.length < 7 || !validTemp(d[5] & 0xFF) || lifted) {
                    reply(f, 1, null);
                    break;
                }
                standby();
                appointTime = (int) le32(d, 0);
                appointMode = d[4] & 0xFF;
                appointTemp = d[5] & 0xFF;
                appointKeepWarm = d[6] != 0;
                appointAt = now() + appointTime * 1000L;
                status = 5;
                mode = appointMode;
                targetTemp = appointTemp;
                keepWarm = appointKeepWarm;
                main.postDelayed(appointDue, appointTime * 1000L);
                reply(f, 0, null);
                reportStatus();
                break;
            case 0xA3F3: // My Brew temperature
                if (d.length < 1 || !validTemp(d[0] & 0xFF)) {
                    reply(f, 1, null);
                } else {
                    myBrewTemp = d[0] & 0xFF;
                    reply(f, 0, null);
                }
                break;
            case 0xA3F4: // standby
                standby();
                reply(f, 0, null);
                reportStatus();
                break;
            case 0xA012:
                warningTone = d.length > 0 && d[0] != 0;
                reply(f, 0, null);
                break;
            case 0xA3F5:
                babyMode = d.length > 0 && d[0] != 0;
                reply(f, 0, null);
                break;
            case 0xA3F6:
                liftMemory = d.length > 0 && d[0] != 0;
                reply(f, 0, null);
                break;
            default:
                send(new Frame(2 | Frame.ACK | Frame.ERROR, f.seq, f.payloadVersion, f.cmd, 1, null));
        }
    }

    @Override
    void onDisconnected() {
        image = null;
    }

    // ---- the heater ----

    private boolean startWork(int newMode, int temp, boolean warm) {
        if (!validTemp(temp) || lifted || errCode != 0) {
            return false;
        }
        settleWater();
        main.removeCallbacks(appointDue);
        main.removeCallbacks(keepWarmOver);
        mode = newMode;
        targetTemp = temp;
        keepWarm = warm;
        status = temp < currentTemp ? 4 : 1;
        main.removeCallbacks(tick);
        main.postDelayed(tick, 1000);
        return true;
    }

    private void tick() {
        if (status == 1 || status == 2) {
            currentTemp = Math.min(targetTemp, currentTemp + 2);
            if (targetTemp == 100 && currentTemp >= 96) {
                status = 2;
            }
        } else if (status == 4) {
            currentTemp = Math.max(targetTemp, currentTemp - 1);
        } else {
            return;
        }
        if (currentTemp == targetTemp) {
            reportStatus();
            report(0xA3F7, new byte[]{32});
            if (keepWarm) {
                status = 3;
                scheduleKeepWarmEnd(keepWarmTime * 1000L);
            } else {
                status = 0;
                mode = 0;
                coolingSince = now();
            }
        } else {
            main.postDelayed(tick, 1000);
        }
        reportStatus();
    }

    private void scheduleKeepWarmEnd(long ms) {
        main.removeCallbacks(keepWarmOver);
        keepWarmEndsAt = now() + ms;
        main.postDelayed(keepWarmOver, ms);
    }

    private void keepWarmOver() {
        if (status == 3) {
            status = 0;
            mode = 0;
            coolingSince = now();
            report(0xA3F7, new byte[]{33});
            reportStatus();
        }
    }

    private void appointDue() {
        if (status == 5) {
            status = 0;
            if (!startWork(appointMode, appointTemp, appointKeepWarm)) {
                mode = 0;
            }
            reportStatus();
        }
    }

    private void standby() {
        main.removeCallbacks(tick);
        main.removeCallbacks(keepWarmOver);
        main.removeCallbacks(appointDue);
        if (status != 0 && status != 5) {
            coolingSince = now();
        }
        status = 0;
        mode = 0;
    }

    /** Water left standing cools 1 °C a minute towards room temperature. */
    private void settleWater() {
        if (status == 0 || status == 5) {
            long minutes = (now() - coolingSince) / 60000;
            if (minutes > 0) {
                currentTemp = (int) Math.max(ROOM_TEMP, currentTemp - minutes);
                coolingSince += minutes * 60000;
            }
        }
    }

    private static boolean validTemp(int t) {
        return t >= 40 && t <= 100;
    }

    private static long now() {
        return android.os.SystemClock.uptimeMillis();
    }

    private int remainingSeconds(long until) {
        return (int) Math.max(0, (until - now() + 999) / 1000);
    }

    private void reportStatus() {
        settleWater();
        report(0x4041, new byte[]{(byte) status, (byte) mode, (byte) targetTemp, (byte) currentTemp,
                (byte) (keepWarm ? 1 : 0), (byte) (lifted ? 1 : 0), (byte) (dry ? 1 : 0), (byte) errCode});
    }

    private byte[] queriedStatus() {
        settleWater();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(status);
        out.write(mode);
        out.write(targetTemp);
        out.write(currentTemp);
        out.write(myBrewTemp);
        out.write(keepWarm ? 1 : 0);
        out.writeBytes(le32(keepWarmTime));
        out.writeBytes(le32(status == 3 ? remainingSeconds(keepWarmEndsAt) : 0));
        out.write(lifted ? 1 : 0);
        out.write(dry ? 1 : 0);
        out.write(errCode);
        out.writeBytes(le32(status == 5 ? appointTime : 0));
        out.writeBytes(le32(status == 5 ? remainingSeconds(appointAt) : 0));
        out.writeBytes(le32(lifted && liftMemory ? remainingSeconds(liftedAt + LIFT_MEMORY_MS) : 0));
        out.write(babyMode ? 1 : 0);
        out.write(liftMemory ? 1 : 0);
        out.write(warningTone ? 1 : 0);
        return out.toByteArray();
    }

    // ---- Beken OAD: identify (image header) on ffc1, 18-byte blocks on ffc2, block requests notified on ffc2 ----

    @Override
    void onOtherWrite(UUID uuid, byte[] value) {
        if (OAD_IDENTIFY.equals(uuid) && value.length >= 16) {
            int len = (value[6] & 0xFF) | (value[7] & 0xFF) << 8;
            String uid = new String(value, 8, 4, StandardCharsets.US_ASCII);
            if (len == 0 || !("BBBB".equals(uid) || "SSSS".equals(uid))) {
                oadNotify(0xFFFE);
                return;
            }
            blocks = len / (OAD_BLOCK_SIZE / 4);
            image = new byte[blocks * OAD_BLOCK_SIZE];
            nextBlock = 0;
            oadNotify(0);
        } else if (OAD_BLOCK.equals(uuid) && image != null && value.length == OAD_BLOCK_SIZE + 2) {
            int block = (value[0] & 0xFF) | (value[1] & 0xFF) << 8;
            if (block != nextBlock) {
                oadNotify(nextBlock);
                return;
            }
            System.arraycopy(value, 2, image, block * OAD_BLOCK_SIZE, OAD_BLOCK_SIZE);
            nextBlock++;
            if (nextBlock == blocks) {
                String version = imageVersion(image);
                image = null;
                if (version != null) {
                    firmware(version);
                }
                oadNotify(0xFFFF);
            }
        }
    }

    private void oadNotify(int block) {
        if (connected()) {
            link.notify(OAD_BLOCK, new byte[]{(byte) block, (byte) (block >> 8)});
        }
    }

    /** The version an image announces in a "VERSION=x.y.z" line, if any. */
    static String imageVersion(byte[] image) {
        String text = new String(image, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("VERSION=");
        if (at < 0) {
            return null;
        }
        int end = at + 8;
        while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
            end++;
        }
        return end > at + 8 ? text.substring(at + 8, end) : null;
    }

    private static String ascii(byte[] d) {
        return new String(d, StandardCharsets.UTF_8);
    }

    static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.ROOT, "%032x", new BigInteger(1, h));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "Kettle " + mac + " status=" + status + " " + currentTemp + "/" + targetTemp + " C";
    }
}
