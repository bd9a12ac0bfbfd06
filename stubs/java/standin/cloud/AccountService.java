// Part of the stand-in for the app's cloud server: accounts, logins, verification codes and third-party accounts (/cloud/v1/user/*).
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

/**
 * Verification codes stand in for the SMS gateway: each is written to stdout and appended to the
 * file named by system property cloud.smsFile (default target/cloud-sms.txt). A code stays valid
 * for ten minutes for every step of the flow it was asked for (the app reuses one code across
 * verifyPhoneCode, login and set-password).
 * Third-party identities come from what the phone-side stand-ins hand the app: one-click number
 * login "numauth:&lt;phone&gt;", WeChat auth code "wxcode:&lt;openid&gt;", QQ access token
 * "qqtoken:&lt;openid&gt;".
 */
final class AccountService {
    private static final long CODE_TTL_MS = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    private final HomeService homes;
    private final long tokenTtlMs;
    /** the last code sent to each phone number, for CloudServer.verifyCodeFor */
    private final Map<String, String> lastCodeByPhone = new HashMap<>();

    AccountService(Store store, HomeService homes) {
        this.store = store;
        this.homes = homes;
        this.tokenTtlMs = Long.getLong("cloud.tokenTtlSeconds", 30L * 24 * 3600) * 1000L;
    }

    String lastCode(String phone) {
        return lastCodeByPhone.get(phone == null ? "" : phone.trim());
    }

    // ---- helpers ----

    Store.Account register(String countryCode, String phone) {
        Store.Account a = new Store.Account();
        a.id = store.nextAccountId++;
        a.countryCode = Store.phoneKey(countryCode, "").trim();
        a.phone = phone.trim();
        a.nickName = "User" + (a.phone.length() > 4 ? a.phone.substring(a.phone.length() - 4) : a.phone);
        a.createdAt = store.now();
        store.accounts.put(a.id, a);
        Store.Home h = homes.createHome(a, "My Home");
        a.defaultHomeId = h.id;
        JsonObject welcome = Json.obj(store.data.json("app-config.json"), "welcomeMessage");
        if (welcome != null) {
            JsonObject m = Json.of(
                    "msgId", String.valueOf(store.nextMessageId++),
                    "timestamp", a.createdAt,
                    "body", Json.str(welcome, "body", ""),
                    "title", Json.str(welcome, "title", ""),
                    "cid", "",
                    "iconUrl", store.url(Json.str(welcome, "iconUrl", "")),
                    "msgType", "app:user:welcome",
                    "subTitle", "",
                    "webUrl", store.url(Json.str(welcome, "webUrl", "")),
                    "msgNumber", "1");
            a.operationMessages.add(m);
        }
        System.out.println("[cloud] registered account " + a.id + " for " + a.countryCode + " " + a.phone);
        return a;
    }

    Store.Account findOrRegister(String countryCode, String phone) {
        Store.Account a = store.accountByPhone(countryCode, phone);
        return a != null ? a : register(countryCode, phone);
    }

    private JsonObject login(Store.Account a) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        store.sessions.put(token.toString(), new Store.Session(token.toString(), a.id, store.now() + tokenTtlMs));
        return Json.of("token", token.toString(), "userInfo", userInfo(a));
    }

    JsonObject userInfo(Store.Account a) {
        JsonObject u = new JsonObject();
        for (Map.Entry<String, String> e : a.thirdParty.entrySet()) {
            Store.Identity id = store.identities.get(e.getValue());
            String nick = (e.getKey().equals("QQ") ? "QQ user " : "WeChat user ") + (id == null ? "" : id.openId);
            u.add(e.getKey().equals("QQ") ? "QQInfo" : "WeChatInfo", Json.of("nickName", nick));
        }
        u.addProperty("accountID", String.valueOf(a.id));
        u.addProperty("avatarUrl", a.avatarUrl);
        u.addProperty("countryCode", a.countryCode);
        u.addProperty("defaultHomeID", a.defaultHomeId);
        u.addProperty("nickName", a.nickName);
        u.addProperty("phoneNumber", a.phone);
        u.addProperty("hasSetPassword", a.password != null);
        Json.put(u, "heightCm", a.heightCm);
        Json.put(u, "gender", a.gender);
        Json.put(u, "birthday", a.birthday);
        return u;
    }

    private void checkCode(String countryCode, String phone, String code) throws CloudError {
        if (code == null || code.isBlank()) {
            throw new CloudError(CloudError.VERIFY_CODE_WRONG, "verification code missing");
        }
        Store.VerifyCode vc = store.codes.get(Store.phoneKey(countryCode, phone));
        if (vc == null || !vc.code.equals(code.trim())) {
            throw new CloudError(CloudError.VERIFY_CODE_WRONG, "wrong verification code");
        }
        if (store.now() > vc.expiresAt) {
            throw new CloudError(CloudError.VERIFY_CODE_EXPIRED, "verification code expired");
        }
    }

    /** The phone number behind a one-click number-login token ("numauth:&lt;phone&gt;"). */
    private static String phoneFromNumAuth(String token) throws CloudError {
        if (token == null || !token.startsWith("numauth:")) {
            throw new CloudError(CloudError.THIRD_PARTY_AUTH_INVALID, "number login token not accepted");
        }
        String phone = token.substring("numauth:".length()).replace(" ", "");
        if (phone.startsWith("+86")) {
            phone = phone.substring(3);
        }
        if (!phone.matches("\\d{5,15}")) {
            throw new CloudError(CloudError.THIRD_PARTY_AUTH_INVALID, "number login token not accepted");
        }
        return phone;
    }

    /** The WeChat or QQ user behind an auth code the app got from the phone-side stand-in. */
    private Store.Identity identityFor(String type, String authCode) throws CloudError {
        String prefix;
        String idPrefix;
        if ("WeChat".equals(type)) {
            prefix = "wxcode:";
            idPrefix = "wx_";
        } else if ("QQ".equals(type)) {
            prefix = "qqtoken:";
            idPrefix = "qq_";
        } else {
            throw new CloudError(CloudError.THIRD_PARTY_AUTH_INVALID, "unknown account type " + type);
        }
        if (authCode == null || !authCode.startsWith(prefix) || authCode.length() == prefix.length()) {
            throw new CloudError(CloudError.THIRD_PARTY_AUTH_INVALID, type + " authorisation not accepted");
        }
        String openId = authCode.substring(prefix.length());
        String id = idPrefix + openId;
        Store.Identity identity = store.identities.get(id);
        if (identity == null) {
            identity = new Store.Identity();
            identity.thirdPartyAccountId = id;
            identity.type = type;
            identity.openId = openId;
            store.identities.put(id, identity);
        }
        return identity;
    }

    private Store.Identity knownIdentity(String type, String thirdPartyAccountId) throws CloudError {
        Store.Identity identity = thirdPartyAccountId == null ? null : store.identities.get(thirdPartyAccountId);
        if (identity == null || !identity.type.equals(type)) {
            throw new CloudError(CloudError.THIRD_PARTY_AUTH_INVALID, "unknown third-party account");
        }
        return identity;
    }

    /** replace: the identity takes the place of the account's other one of its type (the login-side bind). */
    private void bind(Store.Account a, Store.Identity identity, boolean replace) throws CloudError {
        if (identity.accountId != 0 && identity.accountId != a.id && store.accounts.containsKey(identity.accountId)) {
            throw new CloudError(CloudError.THIRD_PARTY_BOUND_ELSEWHERE, "this account is bound to another user");
        }
        String old = a.thirdParty.get(identity.type);
        if (old != null && !old.equals(identity.thirdPartyAccountId)) {
            if (!replace) {
                throw new CloudError(CloudError.THIRD_PARTY_BOUND_ELSEWHERE, "another " + identity.type + " account is bound already");
            }
            store.identities.get(old).accountId = 0;
        }
        a.thirdParty.put(identity.type, identity.thirdPartyAccountId);
        identity.accountId = a.id;
    }

    private static String require(String value, String name) throws CloudError {
        if (value == null || value.isBlank()) {
            throw new CloudError(CloudError.PARAM_INVALID, name + " is required");
        }
        return value.trim();
    }

    // ---- calls ----

    JsonElement getVerifyCode(Call c) throws CloudError {
        String cc = c.need("countryCode");
        String phone = c.need("phoneNumber");
        c.need("accessToken");
        String biz = Json.str(c.data, "bizType", "login");
        if (!phone.matches("\\d{5,15}")) {
            throw new CloudError(CloudError.PARAM_INVALID, "phone number not valid");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        store.codes.put(Store.phoneKey(cc, phone), new Store.VerifyCode(code, biz, store.now() + CODE_TTL_MS));
        lastCodeByPhone.put(phone, code);
        sendSms(Store.phoneKey(cc, phone), biz, code);
        return Json.of("accountExist", store.accountByPhone(cc, phone) != null);
    }

    private void sendSms(String to, String biz, String code) {
        System.out.println("[cloud] SMS to " + to + " (" + biz + "): verification code " + code);
        Path file = Paths.get(System.getProperty("cloud.smsFile", "target/cloud-sms.txt"));
        try {
            if (file.toAbsolutePath().getParent() != null) {
                Files.createDirectories(file.toAbsolutePath().getParent());
            }
            String line = Instant.ofEpochMilli(store.now()) + "\t" + to + "\t" + biz + "\t" + code + "\n";
            Files.write(file, line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.out.println("[cloud] could not write " + file + ": " + e);
        }
    }

    JsonElement verifyPhoneCode(Call c) throws CloudError {
        checkCode(c.need("countryCode"), c.need("phoneNumber"), c.str("verifyCode"));
        return null;
    }

    JsonElement loginOrRegisterByVerifyCode(Call c) throws CloudError {
        String cc = c.need("countryCode");
        String phone = c.need("phoneNumber");
        checkCode(cc, phone, c.str("verifyCode"));
        return login(findOrRegister(cc, phone));
    }

    JsonElement loginByPassword(Call c) throws CloudError {
        Store.Account a = store.accountByPhone(c.need("countryCode"), c.need("phoneNumber"));
        if (a == null) {
            throw new CloudError(CloudError.ACCOUNT_NOT_FOUND, "no account for this phone number");
        }
        if (a.password == null) {
            throw new CloudError(CloudError.PASSWORD_NOT_SET, "no password set for this account");
        }
        if (!a.password.equalsIgnoreCase(c.need("password"))) {
            throw new CloudError(CloudError.PASSWORD_WRONG, "wrong password");
        }
        return login(a);
    }

    JsonElement oneClickLogin(Call c) throws CloudError {
        String phone = phoneFromNumAuth(c.str("accessToken"));
        return login(findOrRegister("+86", phone));
    }

    JsonElement logout(Call c) {
        store.sessions.remove(c.token);
        return null;
    }

    JsonElement changePasswordByVerifyCode(Call c) throws CloudError {
        String cc = c.need("countryCode");
        String phone = c.need("phoneNumber");
        checkCode(cc, phone, c.str("verifyCode"));
        Store.Account a = store.accountByPhone(cc, phone);
        if (a == null) {
            throw new CloudError(CloudError.ACCOUNT_NOT_FOUND, "no account for this phone number");
        }
        a.password = c.need("newPassword");
        return null;
    }

    JsonElement getUserInfo(Call c) {
        return Json.of("userInfo", userInfo(c.account));
    }

    JsonElement updateUserInfo(Call c) throws CloudError {
        Store.Account a = c.account;
        if (Json.has(c.data, "nickName")) {
            String nick = c.str("nickName").trim();
            if (nick.isEmpty() || nick.length() > 50) {
                throw new CloudError(CloudError.PARAM_INVALID, "nick name must be 1 to 50 characters");
            }
            a.nickName = nick;
        }
        if (Json.has(c.data, "avatarUrl")) {
            a.avatarUrl = c.str("avatarUrl");
        }
        Integer height = Json.integer(c.data, "heightCm");
        if (height != null) {
            if (height < 30 || height > 250) {
                throw new CloudError(CloudError.PARAM_INVALID, "height out of range");
            }
            a.heightCm = height;
        }
        Integer gender = Json.integer(c.data, "gender");
        if (gender != null) {
            a.gender = gender;
        }
        if (Json.has(c.data, "birthday")) {
            a.birthday = c.str("birthday");
        }
        return null;
    }

    JsonElement changePhoneNumber(Call c) throws CloudError {
        Store.Account a = c.account;
        if (!Store.phoneKey(c.need("currentCountryCode"), c.need("currentPhoneNumber"))
                .equals(Store.phoneKey(a.countryCode, a.phone))) {
            throw new CloudError(CloudError.PARAM_INVALID, "current phone number does not match the account");
        }
        String cc = c.need("newCountryCode");
        String phone = c.need("newPhoneNumber");
        checkCode(cc, phone, c.str("verifyCode"));
        Store.Account other = store.accountByPhone(cc, phone);
        if (other != null && other != a) {
            throw new CloudError(CloudError.PHONE_IN_USE, "this phone number belongs to another account");
        }
        a.countryCode = Store.phoneKey(cc, "").trim();
        a.phone = phone;
        return null;
    }

    JsonElement deleteUser(Call c) throws CloudError {
        Store.Account a = c.account;
        checkCode(a.countryCode, a.phone, c.str("verifyCode"));
        store.accounts.remove(a.id);
        store.sessions.values().removeIf(s -> s.accountId == a.id);
        store.devices.values().removeIf(d -> d.accountId == a.id);
        store.homes.values().removeIf(h -> h.accountId == a.id);
        for (Store.Identity id : store.identities.values()) {
            if (id.accountId == a.id) {
                id.accountId = 0;
            }
        }
        System.out.println("[cloud] deleted account " + a.id);
        return null;
    }

    JsonElement isAccountExist(Call c) throws CloudError {
        String cc;
        String phone;
        if ("accessToken".equals(c.str("type"))) {
            cc = "+86";
            phone = phoneFromNumAuth(c.str("accessToken"));
        } else {
            cc = require(c.str("countryCode"), "countryCode");
            phone = require(c.str("phoneNumber"), "phoneNumber");
        }
        Store.Account a = store.accountByPhone(cc, phone);
        return Json.of(
                "accountExist", a != null,
                "countryCode", a != null ? a.countryCode : Store.phoneKey(cc, "").trim(),
                "phoneNumber", phone,
                "thirdPartyBindInfo", Json.of(
                        "hasBindWeChatAcc", a != null && a.thirdParty.containsKey("WeChat"),
                        "hasBindQQAcc", a != null && a.thirdParty.containsKey("QQ"),
                        "hasBindAppleAcc", false));
    }

    JsonElement getThirdPartyAccount(Call c) throws CloudError {
        Store.Identity identity = identityFor(c.str("type"), c.str("authCode"));
        boolean bound = identity.accountId != 0 && store.accounts.containsKey(identity.accountId);
        return Json.of("hasBindPhoneNumber", bound, "thirdPartyAccountID", identity.thirdPartyAccountId);
    }

    JsonElement thirdPartyLogin(Call c) throws CloudError {
        Store.Identity identity = knownIdentity(c.str("oauthType"), c.str("thirdPartyAccountID"));
        Store.Account a = store.accounts.get(identity.accountId);
        if (a == null) {
            throw new CloudError(CloudError.THIRD_PARTY_NOT_BOUND, "no phone number bound to this account yet");
        }
        return login(a);
    }

    JsonElement thirdPartyBindPhoneNumAndLogin(Call c) throws CloudError {
        Store.Identity identity = knownIdentity(c.str("oauthType"), c.str("thirdPartyAccountID"));
        String cc = c.need("countryCode");
        String phone = c.need("phoneNumber");
        if ("verifyCode".equals(c.str("type"))) {
            checkCode(cc, phone, c.str("verifyCode"));
        } else {
            String tokenPhone = phoneFromNumAuth(c.str("accessToken"));
            if (!tokenPhone.equals(phone)) {
                throw new CloudError(CloudError.THIRD_PARTY_AUTH_INVALID, "number login token is for another number");
            }
        }
        Store.Account a = store.accountByPhone(cc, phone);
        if (a == null) {
            if (identity.accountId != 0 && store.accounts.containsKey(identity.accountId)) {
                throw new CloudError(CloudError.THIRD_PARTY_BOUND_ELSEWHERE, "this account is bound to another user");
            }
            a = register(cc, phone);
        }
        bind(a, identity, true);
        return login(a);
    }

    JsonElement bindThirdPartyAccount(Call c) throws CloudError {
        bind(c.account, identityFor(c.str("type"), c.str("authCode")), false);
        return null;
    }

    JsonElement unbindThirdPartyAccount(Call c) throws CloudError {
        String type = c.need("type");
        String id = c.account.thirdParty.remove(type);
        if (id == null) {
            throw new CloudError(CloudError.THIRD_PARTY_NOT_BOUND, "no " + type + " account bound");
        }
        Store.Identity identity = store.identities.get(id);
        if (identity != null) {
            identity.accountId = 0;
        }
        return null;
    }

    /** Ends every login: the app's next call gets the token-expired code. */
    void expireSessions() {
        store.sessions.clear();
    }
}
