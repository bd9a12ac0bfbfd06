// Stand-in for cn.jpush.android.service.JCommonService of the JPush SDK (an outside service; not
// rebuilt). The app declares an empty subclass in its manifest; the stand-in keeps no connection,
// so the service does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
