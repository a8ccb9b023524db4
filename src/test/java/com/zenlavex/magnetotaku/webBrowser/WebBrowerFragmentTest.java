package com.zenlavex.magnetotaku.webBrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.common.model.HistoryBean;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.adapter.WebSearchViewHistoryResultAdapter;
import com.zenlavex.magnetotaku.ui.home.HomeFragment;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.userFiles.UserFilesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The web tab of MainActivity opens a browser page (a tab); words typed in its
 * search box open the engine's URL in that page, whose results link what matches, and the search
 * page's history then lists them; the tab manager shows the tab again, and the back key goes to its page.
 */
@RunWith(AppTestRunner.class)
public class WebBrowerFragmentTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void searchOpensTheEnginesUrlAndTheHistoryListsTheWords() throws Exception {
        Accounts.signIn("13800003401");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.files_lay).performClick();
        activity.findViewById(R.id.webview_lay).performClick();
        Ui.waitFor(() -> WebContainerManager.getWebBrowserTagNum() == 1
                && WebContainerManager.mFragmentList.get(0).getWebBrowerFragment().getView() != null);
        WebBrowerFragment tab = WebContainerManager.mFragmentList.get(0).getWebBrowerFragment();
        // The page shows alone: the files tab it came from gives way.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(UserFilesFragment.class.getName()).isHidden());
        assertTrue(tab.isVisible());

        EditText search = tab.getView().findViewById(R.id.search_edit);
        search.setText("指南");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        WebView page = tab.getView().findViewById(R.id.webview);
        Ui.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).endsWith("/web/search?q=%E6%8C%87%E5%8D%97"));
        // The page the engine serves links what matches, or says that nothing does.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(read(url).contains("/web/use_guide.php\">使用指南</a>"));
        assertTrue(read(url.replace("%E6%8C%87%E5%8D%97", "%E7%A3%81%E5%8A%9B")).contains("没有找到与“磁力”相关的内容"));

        search.requestFocus();
        RecyclerView history = tab.getView().findViewById(R.id.search_result_history_rv);
        Ui.waitFor(() -> history.getAdapter().getItemCount() == 1);
        HistoryBean words = ((WebSearchViewHistoryResultAdapter) history.getAdapter()).getData().get(0);
        assertEquals("指南", words.getLabel());
        assertTrue(WebContainerManager.getWebBrowserTagNum() == 1);

        // The page's tab button opens the tab manager over the home tab; the tab picked there
        // shows alone, under the marked web tab.
        tab.getView().findViewById(R.id.search_tab_bar_new_tag).performClick();
        WebSiteMultiTagsActivity tags = Robolectric.buildActivity(WebSiteMultiTagsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView open = tags.findViewById(R.id.tags_rv);
        Ui.waitFor(() -> open.getChildCount() == 1);
        open.getChildAt(0).performClick();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        Ui.waitFor(() -> tab.isVisible() && home.isHidden());
        assertTrue(activity.findViewById(R.id.main_web_img).isSelected());

        // The phone's back key goes to the page, which has no earlier page here and gives way to
        // the home tab; the main screen stays.
        activity.onBackPressed();
        Ui.waitFor(() -> !home.isHidden() && !tab.isVisible());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void webTabHidesTheHomeBanners() {
        Accounts.signIn("13800003402");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banners = activity.findViewById(R.id.main_pager);
        // The home tab shows the start-up configuration's banner.
        Ui.waitFor(() -> banners.getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.webview_lay).performClick();
        Ui.waitFor(() -> WebContainerManager.getWebBrowserTagNum() == 1
                && WebContainerManager.mFragmentList.get(0).getWebBrowerFragment().isVisible());
        assertEquals(View.GONE, banners.getVisibility());
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
