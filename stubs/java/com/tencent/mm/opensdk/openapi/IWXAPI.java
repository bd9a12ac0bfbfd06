// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI of the WeChat OpenSDK (an outside service; not
// rebuilt).
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /**
     * The answer comes back later through the app's WXEntryActivity.
     */
    boolean sendReq(BaseReq req);

    /**
     * Passes an answer carried by the intent to the handler; false when it carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
