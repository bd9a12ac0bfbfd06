// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPIEventHandler of the WeChat OpenSDK (an outside
// service; not rebuilt).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
