// Stand-in for com.mobile.auth.gatewayauth.AuthUIControlClickListener of the one-click number login
// SDK (an outside service; not rebuilt).
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * Taps on the auth page; code names the control (e.g. "700002" for the login button).
 */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, JSONObject jsonObj);
}
