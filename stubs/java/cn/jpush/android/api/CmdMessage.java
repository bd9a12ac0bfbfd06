// Stand-in for cn.jpush.android.api.CmdMessage of the JPush SDK (an outside service; not rebuilt):
// the fields the app reads.
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * The result of an SDK command; errorCode 0 means success.
 */
public class CmdMessage implements Serializable {

    public int errorCode;
}
