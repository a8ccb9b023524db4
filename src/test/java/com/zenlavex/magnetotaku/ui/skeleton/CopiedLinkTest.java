package com.zenlavex.magnetotaku.ui.skeleton;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.view.View;
import android.widget.EditText;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.webBrowser.WebContainerManager;
import com.zenlavex.magnetotaku.widght.OpenUrlDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 37: a link copied in another app is offered when MainActivity comes to the front; a tap
 * asks the server for the link and its disclaimer (OpenUrlDialog); confirming opens a browser page with
 * the link in its search box.
 */
@RunWith(AppTestRunner.class)
public class CopiedLinkTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void copiedLinkOpensInTheBrowser() {
        Accounts.signIn("13800003701");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text_label", "http://127.0.0.1/web/use_guide.php"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View offer = activity.findViewById(R.id.checkClip);
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();

        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpenUrlDialog);
        OpenUrlDialog dialog = (OpenUrlDialog) ShadowDialog.getLatestDialog();
        assertEquals("http://127.0.0.1/web/use_guide.php", ((TextView) dialog.findViewById(R.id.tv_open_url_content)).getText().toString());
        dialog.findViewById(R.id.tv_open_url_sure).performClick();

        Ui.waitFor(() -> WebContainerManager.getWebBrowserTagNum() == 1
                && WebContainerManager.mFragmentList.get(0).getWebBrowerFragment().getView() != null);
        EditText search = WebContainerManager.mFragmentList.get(0).getWebBrowerFragment().getView().findViewById(R.id.search_edit);
        assertEquals("http://127.0.0.1/web/use_guide.php", search.getText().toString());
    }
}
