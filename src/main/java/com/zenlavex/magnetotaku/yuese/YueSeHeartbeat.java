/*
 * init starts a Timer whose thread calls YueSeOkHttp.UploadYuSedata every 5 s, the first call
 * after 5 s. Each additional init call adds another timer.
 */
package com.zenlavex.magnetotaku.yuese;

import java.util.Timer;
import java.util.TimerTask;

public class YueSeHeartbeat {
    public static void init() {
        Timer timer1 = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                YueSeOkHttp.UploadYuSedata();
            }
        };
        timer1.schedule(task, 5000, 5000);//每隔5S执行一次
    }
}
