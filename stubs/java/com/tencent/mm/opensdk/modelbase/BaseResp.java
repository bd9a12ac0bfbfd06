// Stand-in for com.tencent.mm.opensdk.modelbase.BaseResp of the WeChat OpenSDK (an outside service;
// not rebuilt).
package com.tencent.mm.opensdk.modelbase;

/**
 * WeChat's answer to a request; getType matches the request's type.
 */
public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();
}
