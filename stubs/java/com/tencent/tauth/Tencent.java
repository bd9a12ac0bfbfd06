// Stand-in for com.tencent.tauth.Tencent of the QQ Open SDK (an outside service; not rebuilt). The
// stand-in plays QQ: a login is granted at once and the listener gets, on the main thread,
// {openid, access_token "qqtoken:<openid>", expires_in, pay_token, ret 0}, openid from the system
// property stub.qq.openid (default qq-openid-1). Shares are answered {ret: 0}.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    /** Extra of a login result intent: the response JSON as a string. */
    public static final String EXTRA_RESPONSE = "stub_qq_response";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    @NonNull
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        return true;
    }

    /**
     * The stand-in keeps no session: a server-side login hands its token to the app only.
     */
    public boolean isSessionValid() {
        return false;
    }

    public int loginServerSide(Activity activity, String scope, IUiListener listener) {
        JSONObject response = loginResponse();
        post(() -> listener.onComplete(response));
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answerShare(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answerShare(listener);
    }

    /**
     * Reads a login result intent (EXTRA_RESPONSE); a cancelled result calls onCancel.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
            return true;
        }
        String text = data == null ? null : data.getStringExtra(EXTRA_RESPONSE);
        if (text == null) {
            return false;
        }
        try {
            listener.onComplete(new JSONObject(text));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "Bad response", text));
        }
        return true;
    }

    private JSONObject loginResponse() {
        String openId = System.getProperty("stub.qq.openid", "qq-openid-1");
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", "qqtoken:" + openId);
            response.put("pay_token", "qqpay:" + openId);
            response.put("expires_in", 7776000);
            response.put("appid", appId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return response;
    }

    private static void answerShare(IUiListener listener) {
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(() -> listener.onComplete(response));
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
