// Stand-in for com.tencent.tauth.IUiListener of the QQ Open SDK (an outside service; not rebuilt).
package com.tencent.tauth;

/**
 * Outcome of a QQ login or share; onComplete gets a JSONObject.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
