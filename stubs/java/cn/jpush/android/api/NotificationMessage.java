// Stand-in for cn.jpush.android.api.NotificationMessage of the JPush SDK (an outside service; not
// rebuilt): the fields the app reads.
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * A push notification as the receiver gets it; notificationExtras is the JSON of the custom fields.
 */
public class NotificationMessage implements Serializable {

    public String notificationTitle;
    public String notificationExtras;

    public NotificationMessage() {
    }

    public NotificationMessage(String notificationTitle, String notificationExtras) {
        this.notificationTitle = notificationTitle;
        this.notificationExtras = notificationExtras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", extras=" + notificationExtras + "}";
    }
}
