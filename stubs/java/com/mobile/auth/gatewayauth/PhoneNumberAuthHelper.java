// Stand-in for com.mobile.auth.gatewayauth.PhoneNumberAuthHelper of the one-click number login SDK
// (an outside service; not rebuilt). The carrier is played by the system property
// stub.numberauth.phone: when it is set the environment check passes and getLoginToken reports the
// page as shown ("600001") and then the token "numauth:<phone>" ("600000"); when it is not set both
// fail with "600007" (no SIM card). The auth page itself is not drawn. Results reach the listener
// on the main thread as TokenRet JSON.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;

    private static final String CODE_ENV_OK = "600024";
    private static final String CODE_PAGE_SHOWN = "600001";
    private static final String CODE_TOKEN_OK = "600000";
    private static final String CODE_NO_SIM = "600007";
    private static final String CODE_NO_SDK_INFO = "600017";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AuthRegisterXmlConfig> registerXmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean loggerEnable;
    private boolean pageShown;

    private PhoneNumberAuthHelper() {
    }

    @NonNull
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    /**
     * The app's secret for the service; getLoginToken fails without it.
     */
    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        if (config != null) {
            registerXmlConfigs.add(config);
        }
    }

    public void removeAuthRegisterXmlConfig() {
        registerXmlConfigs.clear();
    }

    public void checkEnvAvailable(int serviceType) {
        if (phone() != null) {
            succeed(result(CODE_ENV_OK, "Terminal supports number auth", null));
        } else {
            fail(result(CODE_NO_SIM, "No SIM card", null));
        }
    }

    public void getLoginToken(Context context, int timeoutMs) {
        String phone = phone();
        if (sdkInfo == null) {
            fail(result(CODE_NO_SDK_INFO, "Auth SDK info not set", null));
        } else if (phone == null) {
            fail(result(CODE_NO_SIM, "No SIM card", null));
        } else {
            pageShown = true;
            succeed(result(CODE_PAGE_SHOWN, "Auth page shown", null));
            succeed(result(CODE_TOKEN_OK, "Token obtained", "numauth:" + phone));
        }
    }

    public void quitLoginPage() {
        pageShown = false;
    }

    /**
     * The stand-in shows no loading indicator on the page, so there is nothing to hide.
     */
    public void hideLoginLoading() {
    }

    private static String phone() {
        String phone = System.getProperty("stub.numberauth.phone");
        return phone == null || phone.isEmpty() ? null : phone;
    }

    private static String result(String code, String msg, String token) {
        JSONObject json = new JSONObject();
        json.put("code", code);
        json.put("msg", msg);
        if (token != null) {
            json.put("token", token);
        }
        return json.toJSONString();
    }

    private void succeed(String ret) {
        TokenResultListener target = listener;
        mainHandler.post(() -> {
            if (target != null) {
                target.onTokenSuccess(ret);
            }
        });
    }

    private void fail(String ret) {
        TokenResultListener target = listener;
        mainHandler.post(() -> {
            if (target != null) {
                target.onTokenFailed(ret);
            }
        });
    }
}
