// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq of the WeChat OpenSDK (an outside service;
// not rebuilt).
package com.tencent.mm.opensdk.modelbase;

/**
 * A request sent to WeChat; getType tells which kind.
 */
public abstract class BaseReq {

    public String transaction;

    public abstract int getType();
}
