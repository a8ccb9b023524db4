package com.zenlavex.magnetotaku.scheme;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.utils.LiveDataBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * Job 40: a deep link (cilizhai://<package>?action=<base64 inner link>) carrying a magnet link
 * reaches the magnet upload path (Api.E_WEBBROWER_MAGNET) when MainActivity opens with it.
 */
@RunWith(AppTestRunner.class)
public class SchemeManagerTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void magnetLinkReachesTheUploadPath() {
        Accounts.signIn("13800004001");
        String magnet = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567";
        String inner = "magnet://com.zenlavex.magnetotaku?content=" + Uri.encode(magnet);
        String action = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("cilizhai://com.zenlavex.magnetotaku?action=" + Uri.encode(action)));

        Robolectric.buildActivity(MainActivity.class, link).setup();

        Ui.waitFor(() -> LiveDataBus.get().with(Api.E_WEBBROWER_MAGNET).getValue() != null);
        assertEquals(magnet, LiveDataBus.get().with(Api.E_WEBBROWER_MAGNET).getValue());
    }
}
