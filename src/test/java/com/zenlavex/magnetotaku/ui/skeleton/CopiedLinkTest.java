/*
 * Three tests put a value on the system clipboard before MainActivity is built and then press its
 * checkClip offer. With a web link, the test server's OpenUrlDialog shows the link, and confirming
 * opens one browser tab that loads it. The back button in that tab returns to the home tab, and
 * when opened from the files tab only the web tab icon is selected. With a magnet link, the info
 * hash reaches the server's transfer queue and the local UploadManager.list ends empty.
 * WebContainerManager and UploadManager are read through static members shared within the process.
 */
package com.zenlavex.magnetotaku.ui.skeleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.view.View;
import android.webkit.WebView;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.webBrowser.WebBrowerFragment;
import com.zenlavex.magnetotaku.webBrowser.WebContainerManager;
import com.zenlavex.magnetotaku.widght.OpenUrlDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.State;
import backend.TestServer;
import backend.TransferApi;

/**
 * A link copied in another app is offered when MainActivity comes to the front; a tap
 * asks the server for the link and its disclaimer (OpenUrlDialog); confirming loads the link in a
 * browser page, whose back button returns to the home tab. A copied magnet joins the upload queue.
 */
@RunWith(AppTestRunner.class)
public class CopiedLinkTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
        // UploadManager.list is static, so it is cleared to keep an earlier test's entries from
        // breaking the emptiness check.
        UploadManager.list.clear();
    }

    @Test
    public void copiedLinkOpensInTheBrowser() {
        Accounts.signIn("13800003701");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is set before MainActivity is built, so the check done while it starts finds
        // it.
        cm.setPrimaryClip(ClipData.newPlainText("text_label", "http://127.0.0.1/web/use_guide.php"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View offer = activity.findViewById(R.id.checkClip);
        // The offer is already visible once setup() returns.
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();

        // Found by its kind: the popups of the main screen's start may show after it.
        Ui.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof OpenUrlDialog));
        // The test picks the first shown dialog of type OpenUrlDialog, whatever other dialogs are
        // open.
        OpenUrlDialog dialog = (OpenUrlDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof OpenUrlDialog).findFirst().get();
        assertEquals("http://127.0.0.1/web/use_guide.php", ((TextView) dialog.findViewById(R.id.tv_open_url_content)).getText().toString());
        dialog.findViewById(R.id.tv_open_url_sure).performClick();

        // The browser tab is created asynchronously, so the test waits for exactly one tab whose
        // fragment has a view.
        Ui.waitFor(() -> WebContainerManager.getWebBrowserTagNum() == 1
                && WebContainerManager.mFragmentList.get(0).getWebBrowerFragment().getView() != null);
        WebBrowerFragment tab = WebContainerManager.mFragmentList.get(0).getWebBrowerFragment();
        WebView page = tab.getView().findViewById(R.id.webview);
        // The Robolectric WebView shadow records the last URL it was asked to load.
        Ui.waitFor(() -> "http://127.0.0.1/web/use_guide.php".equals(shadowOf(page).getLastLoadedUrl()));

        tab.getView().findViewById(R.id.action_bar_back).performClick();
        // The home icon becomes selected once back has returned to the home tab.
        Ui.waitFor(() -> activity.findViewById(R.id.main_home_img).isSelected());
        assertFalse(tab.isVisible());
    }

    @Test
    public void copiedLinkFromTheFilesTabMarksTheWebTab() {
        Accounts.signIn("13800003703");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text_label", "http://127.0.0.1/web/use_guide.php"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The files tab is opened first, so the browser is launched while that tab is the current
        // one.
        activity.findViewById(R.id.files_lay).performClick();
        activity.findViewById(R.id.checkClip).performClick();
        Ui.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof OpenUrlDialog));
        OpenUrlDialog dialog = (OpenUrlDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof OpenUrlDialog).findFirst().get();
        dialog.findViewById(R.id.tv_open_url_sure).performClick();

        // This waits until the single browser tab is both created and visible.
        Ui.waitFor(() -> WebContainerManager.getWebBrowserTagNum() == 1
                && WebContainerManager.mFragmentList.get(0).getWebBrowerFragment().isVisible());
        // The browser shows under the web tab alone; the files tab it came from is no longer marked.
        assertTrue(activity.findViewById(R.id.main_web_img).isSelected());
        assertFalse(activity.findViewById(R.id.main_file_img).isSelected());
    }

    @Test
    public void copiedMagnetJoinsTheUploadQueue() {
        Accounts.signIn("13800003702");
        State.User user = TestServer.state().byPhone("13800003702");
        // Forty hexadecimal characters, the length of a BitTorrent v1 info hash in a magnet link.
        String btih = "0123456789abcdef0123456789abcdef01234567";
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text_label", "magnet:?xt=urn:btih:" + btih));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.checkClip).performClick();

        // The magnet must reach the server's queue and leave the local upload list, so both are
        // polled together.
        Ui.waitFor(() -> TransferApi.queued(user).contains(btih) && UploadManager.list.isEmpty());
        assertTrue(TransferApi.queued(user).contains(btih));
    }
}
