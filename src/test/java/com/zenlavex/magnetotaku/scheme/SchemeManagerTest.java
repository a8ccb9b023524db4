package com.zenlavex.magnetotaku.scheme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.zenlavex.common.router.ARouterWebVip;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.web.WebVipActivity;
import com.zenlavex.magnetotaku.utils.LiveDataBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * A deep link (cilizhai://<package>?action=<base64 inner link>) carrying a magnet link
 * reaches the magnet upload path (Api.E_WEBBROWER_MAGNET) when MainActivity opens with it; one
 * carrying the VIP page opens the member centre.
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

        Robolectric.buildActivity(MainActivity.class, link("magnet://com.zenlavex.magnetotaku?content=" + Uri.encode(magnet))).setup();

        Ui.waitFor(() -> LiveDataBus.get().with(Api.E_WEBBROWER_MAGNET).getValue() != null);
        assertEquals(magnet, LiveDataBus.get().with(Api.E_WEBBROWER_MAGNET).getValue());
    }

    /** The first main screen of a fresh install opens the member centre at the address that global/at_start gives. */
    @Test
    public void vipLinkAtFirstStartOpensTheMemberCentre() {
        Accounts.signIn("13800004002");

        Robolectric.buildActivity(MainActivity.class, link("webVip://com.zenlavex.magnetotaku")).setup();

        Application app = RuntimeEnvironment.getApplication();
        Ui.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertEquals(WebVipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(System.getProperty("magnetotaku.host") + "/web/member_center.php?ptf=2&mf=0", vip.getStringExtra(ARouterWebVip.BUNDLE_KEY_WEB_VIP_URL));
    }

    /** MainActivity's intent with a deep link carrying inner (base64 in its action). */
    private static Intent link(String inner) {
        String action = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("cilizhai://com.zenlavex.magnetotaku?action=" + Uri.encode(action)));
    }
}
