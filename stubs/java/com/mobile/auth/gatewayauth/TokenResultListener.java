// Stand-in for com.mobile.auth.gatewayauth.TokenResultListener of the one-click number login SDK (an
// outside service; not rebuilt).
package com.mobile.auth.gatewayauth;

/**
 * Results as JSON text of a TokenRet: {"code": ..., "msg": ..., "token": ...}.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
