package com.zenlavex.magnetotaku.ui.userCenter.collect;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import backend.CloudApi;
import backend.State;
import backend.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.wedget.dialog.PlayListMoreDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 17: a file collected from its "more" menu is listed in My collection.
 */
@RunWith(AppTestRunner.class)
public class MycollectActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void collectedFileIsInMyCollection() {
        Accounts.signIn("13800001702");
        State.User user = TestServer.state().byPhone("13800001702");
        CloudApi.Node song = CloudApi.tree(user).addFile("/", "song.mp3", "regular", 400, "", "", 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GetFilesBean.Files file = new GetFilesBean.Files(song.fid, "song.mp3", "", 400);
        file.setFiletype("regular");
        PlayListMoreDialog more = new PlayListMoreDialog(main, file, "userfile", 0, option -> { });
        more.show();
        more.findViewById(R.id.collect_lay).performClick();
        Ui.waitFor(() -> song.collected);

        MycollectActivity collect = Robolectric.buildActivity(MycollectActivity.class).setup().get();
        RecyclerView list = collect.findViewById(R.id.collect_recycle_view);
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Object row = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("song.mp3", ((GetFilesBean.Files) row).getFilename());
    }
}
