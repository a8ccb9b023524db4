package com.zenlavex.magnetotaku.ui.fluency;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlavex.common.model.FluencyVideoInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerActivity;
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerRep;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A video saved to the cloud from the fluency player is listed in My fluency list
 * (/fluency/list), renamed and deleted from its menu.
 */
@RunWith(AppTestRunner.class)
public class MyFluencyActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void listsASavedPlayAndDeletesIt() throws Exception {
        Accounts.signIn("13800003901");
        // The fluency player opens on the video the browser found on a page (the page is posted to it too);
        // once the page's plot is in, its save button saves the video playing.
        FluencyVideoInfo page = new FluencyVideoInfo("http://127.0.0.1/web/video.html", "一部影片", "", "", "第1集",
                "http://127.0.0.1/web/video.m3u8", "", "", "", "lcb1", "", true, false);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FluencyPlayerActivity.class).putExtra("data", new Gson().toJson(page));
        FluencyPlayerActivity player = Robolectric.buildActivity(FluencyPlayerActivity.class, open).setup().get();
        EventBus.getDefault().post(page);
        Ui.waitFor(() -> "一部影片".equals(((TextView) player.findViewById(R.id.tv_fluency_player_list_title)).getText().toString()));
        player.findViewById(R.id.tv_fluency_player_save).performClick();
        Ui.waitFor(() -> ((TextView) player.findViewById(R.id.tv_save_cloud_count)).getText().toString().endsWith(" 1"));

        MyFluencyActivity activity = Robolectric.buildActivity(MyFluencyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.collect_recycle_view);
        // The list holds the one play; its load-more footer follows the row.
        Ui.waitFor(() -> ((FluencyAdapter) list.getAdapter()).getData().size() == 1 && list.getChildCount() > 1);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.filename)).getText().toString().contains("一部影片"));

        list.getChildAt(0).findViewById(R.id.more_lay).performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.more_recycle_view);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        // 重命名, the one entry of a fluency play's menu.
        items.getOnItemClickListener().onItemClick(items, menu, 0);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText("改名影片");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        Ui.waitFor(() -> list.getChildCount() > 1
                && "改名影片".equals(((TextView) list.getChildAt(0).findViewById(R.id.filename)).getText().toString()));

        list.getChildAt(0).findViewById(R.id.more_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_lay).performClick();
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 0);
        String left = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                new FluencyPlayerRep().fluencyCount(cont));
        assertTrue(left, left.contains("\"save_num\":0"));
    }
}
