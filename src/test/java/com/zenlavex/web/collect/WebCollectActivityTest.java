/*
 * Saves favourites through CollectResposity, opens WebCollectActivity on bookmarks page 0, and
 * drives its list in multi-select mode: turn it on, check a row, tap delete and confirm the
 * dialog. The rows, and a second read from the repository, then show what the server kept.
 */
package com.zenlavex.web.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlavex.common.model.CollectionBean;
import com.zenlavex.common.router.ARouterBrowser;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.web.R;
import com.zenlavex.web.collect.fragment.WebColelctAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A page saved as a favourite is listed in the bookmarks screen (/browser/collect, page 0)
 * and deleted from there.
 */
@RunWith(AppTestRunner.class)
public class WebCollectActivityTest {

    @Test
    public void listsAndDeletesAFavourite() throws Exception {
        Accounts.signIn("13800003601");
        // The star of the browser saves the page through the collect repository.
        String saved = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                new CollectResposity().addWebCollects("使用指南", "http://127.0.0.1/web/use_guide.php", cont));
        // addWebCollects is a Kotlin suspend function, so Java passes runBlocking's continuation
        // as the last argument. runBlocking holds the test thread until the reply string returns,
        // and SUCCESS in that string means the page was saved.
        assertTrue(saved.contains("SUCCESS"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebCollectActivity.class)
                .putExtra(ARouterBrowser.BUNDLE_KEY_PAGE, 0);
        WebCollectActivity activity = Robolectric.buildActivity(WebCollectActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.collect_recycle_view);
        // The check counts laid-out children as well as adapter items, because getChildAt(0) below
        // needs a row that is already bound.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("使用指南", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The list has an entry, so its 暂无收藏 does not show.
        assertFalse(((View) list.getParent().getParent()).findViewById(R.id.nodata_lay).isShown());

        activity.findViewById(R.id.multi_select).performClick();
        // Waiting for the check mark shows that multi-select mode is on before the row is tapped.
        Ui.waitFor(() -> list.getChildAt(0).findViewById(R.id.check_img).getVisibility() == View.VISIBLE);
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.delete_lay).performClick();
        // The latest dialog is the confirmation that delete_lay opens, and its OK button sends the
        // delete.
        ShadowDialog.getLatestDialog().findViewById(com.zenlavex.common.R.id.dlg_alert_ok).performClick();

        Ui.waitFor(() -> list.getAdapter().getItemCount() == 0);
        String left = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                new CollectResposity().getWebCollects("1", cont));
        // Passing the reply as the message puts the server's text in the failure report.
        assertTrue(left, left.contains("\"collection\":[]"));
    }

    /** A favourite deleted after a second page was loaded leaves the list, and no row shows twice. */
    @Test
    public void deletingAfterLoadingMoreListsEachFavouriteOnce() throws Exception {
        Accounts.signIn("13800003602");
        // Twelve favourites, one more than a full first page plus one, so a second page is needed.
        for (int i = 1; i <= 12; i++) {
            String label = "页" + i;
            String url = "http://127.0.0.1/web/page" + i + ".php";
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                    new CollectResposity().addWebCollects(label, url, cont));
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebCollectActivity.class)
                .putExtra(ARouterBrowser.BUNDLE_KEY_PAGE, 0);
        WebCollectActivity activity = Robolectric.buildActivity(WebCollectActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.collect_recycle_view);
        // The first load lists 10 of the 12 entries, and autoLoadMore then fetches the remaining
        // 2.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        ((SmartRefreshLayout) activity.findViewById(R.id.collect_refreshLayout)).autoLoadMore();
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 12);

        activity.findViewById(R.id.multi_select).performClick();
        Ui.waitFor(() -> list.getChildAt(0).findViewById(R.id.check_img).getVisibility() == View.VISIBLE);
        // Rows are newest first, so row 0 is the last one saved.
        list.getChildAt(0).performClick(); // 页12, the newest
        activity.findViewById(R.id.delete_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.zenlavex.common.R.id.dlg_alert_ok).performClick();

        List<CollectionBean> rows = ((WebColelctAdapter) list.getAdapter()).getData();
        Ui.waitFor(() -> rows.stream().noneMatch(b -> "页12".equals(b.getLabel())));
        // Every URL differs, so equal counts mean no row is listed twice. For example, 11 rows
        // left after the delete must give 11 distinct URLs.
        assertEquals(rows.size(), rows.stream().map(CollectionBean::getUrl).distinct().count());
    }
}
