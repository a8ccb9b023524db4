/*
 * Starts the local video proxy through ConstantNettyVideo.init, pointed at a page on the test
 * server host, and waits until initSuccess sets the flag. It then fetches the same path directly
 * and through the proxy's address and requires identical bytes. The proxy is released in a finally
 * block.
 */
package com.zenlavex.magnetotaku.nettyvedio;

import static org.junit.Assert.assertArrayEquals;

import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.constant.ConstantNettyVideo;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The stream path of playback: the local video proxy that PlayUtiles starts for an encrypted stream
 * hands the player the video host's bytes unchanged.
 */
@RunWith(AppTestRunner.class)
public class NettyVedioManagerTest {

    @Test
    public void proxyPassesTheHostsBytesThrough() throws Exception {
        String video = System.getProperty("magnetotaku.host") + "/web/use_guide.php";
        AtomicBoolean ready = new AtomicBoolean();
        ConstantNettyVideo.INSTANCE.init(video, new NettyVedioManager.NettInitCallback() {
            @Override
            public void initSuccess() {
                ready.set(true);
            }

            @Override
            public void initFail() {
            }
        });
        // If init fails, nothing sets the flag and Ui.waitFor ends with its 15 s timeout.
        Ui.waitFor(ready::get);
        try {
            // The proxy URL keeps the original path and swaps in the proxy's ip:port as the host.
            assertArrayEquals(get(video), get("http://" + ConstantNettyVideo.INSTANCE.getIpAndPort() + "/web/use_guide.php"));
        } finally {
            ConstantNettyVideo.INSTANCE.release();
        }
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Reads until the stream ends, so the whole response body is compared.
            return in.readAllBytes();
        }
    }
}
