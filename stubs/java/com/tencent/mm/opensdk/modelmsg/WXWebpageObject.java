// Stand-in for com.tencent.mm.opensdk.modelmsg.WXWebpageObject of the WeChat OpenSDK (an outside
// service; not rebuilt).
package com.tencent.mm.opensdk.modelmsg;

/**
 * A web page link to share.
 */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
}
