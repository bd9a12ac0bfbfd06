// Stand-in for cn.jpush.android.api.CustomMessage of the JPush SDK (an outside service; not
// rebuilt): the fields the app reads.
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * An in-app (custom) message that is not shown as a notification.
 */
public class CustomMessage implements Serializable {

    public String title;
}
