package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 46: the help screen lists the server's documents, and a document opens in the web screen.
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
        Ui.waitFor(() -> docs.getChildCount() > 0);
        assertEquals("如何添加文件", ((TextView) docs.getChildAt(0).findViewById(R.id.doc_title)).getText().toString());

        docs.getChildAt(0).performClick();
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(true, page.getStringExtra("url").endsWith("/web/use_guide.php"));
    }
}
