// Stand-in for JPush's cn.jpush.android.service.JCommonService (no registry serves JPush).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that the app subclasses for the push SDK; it offers no binding. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
