package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.adapter.HelpDocAdapter;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The help screen loads the server's documents and shows the chat button, and its guide
 * opens in the web screen.
 */
@RunWith(AppTestRunner.class)
public class HelpFeedbackActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void opensAHelpDocument() {
        Accounts.signIn("13800004601");

        HelpFeedbackActivity help = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();
        RecyclerView docs = help.findViewById(R.id.docs_recycle);
        HelpDocAdapter adapter = (HelpDocAdapter) docs.getAdapter();
        Ui.waitFor(() -> adapter.getItemCount() > 0);
        assertEquals("如何添加文件", adapter.getData().get(0).getDoc_title());
        // The customer-service key came with the documents: the chat button shows.
        Ui.waitFor(() -> help.findViewById(R.id.cs_btn).getVisibility() == View.VISIBLE);

        // This build's channel (ChannelUtil.isLimit()) keeps the document list off the screen; the
        // guide row opens the guide page.
        assertEquals(View.GONE, docs.getVisibility());
        help.findViewById(R.id.user_guide).performClick();
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(System.getProperty("magnetotaku.host") + "/web/use_guide_xiaomi.php", page.getStringExtra("url"));
    }
}
