// Stand-in for com.tencent.mm.opensdk.modelmsg.WXMediaMessage of the WeChat OpenSDK (an outside
// service; not rebuilt).
package com.tencent.mm.opensdk.modelmsg;

/**
 * A shared message: title, description, thumbnail and the shared object (e.g. a web page).
 */
public class WXMediaMessage {

    /**
     * What a message carries.
     */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
