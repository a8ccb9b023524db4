package com.zenlavex.magnetotaku.yuese;

import backend.TestServer;
import backend.ToolsApi;

import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The statistics the screens queue with YueSeOkHttp.Post reach the collector on the heartbeat the
 * app starts.
 */
@RunWith(AppTestRunner.class)
public class YueSeOkHttpTest {

    @Test
    public void queuedEventReachesTheCollector() {
        YueSeOkHttp.Post("video-download-limit-btn", "yuese-heartbeat-test");
        Ui.waitFor(() -> ToolsApi.collected(TestServer.state()).stream()
                .anyMatch(r -> r.toString().contains("yuese-heartbeat-test")));
    }
}
