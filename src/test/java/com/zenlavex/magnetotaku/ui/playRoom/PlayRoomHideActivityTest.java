/*
 * One test gives the user three files on the server: a visible a.mp4, a hidden b.mp4 and a c.txt.
 * It opens the play tab and checks that only a.mp4 is listed. It then opens the hidden list from
 * the tab's header and triggers the row's more action to show b.mp4 from the dialog. Both lists
 * must then update: the hidden list empties and the play room holds both videos. The rows helper
 * reads file names from either adapter's data.
 */
package com.zenlavex.magnetotaku.ui.playRoom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.CloudApi;
import backend.State;
import backend.TestServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.model.response.GetHideVideosBean;
import com.zenlavex.magnetotaku.model.response.GetVideosBean;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.wedget.dialog.PlayRoomHideMoreDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The play tab lists the visible videos only; a hidden video is in the hidden list that the
 * tab's header opens, and showing it from there puts it back in the play room.
 */
@RunWith(AppTestRunner.class)
public class PlayRoomHideActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    /**
     * The play room and the hidden list hold different bean types, so each item is cast by its
     * type to read its file name.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(o instanceof GetVideosBean.Videos ? ((GetVideosBean.Videos) o).getFilename()
                    : ((GetHideVideosBean.Videos) o).getFilename());
        }
        return out;
    }

    @Test
    public void hiddenVideoComesBackWhenShown() {
        Accounts.signIn("13800001802");
        State.User user = TestServer.state().byPhone("13800001802");
        // The files are added to the server tree before MainActivity exists, so the first load
        // sees them.
        CloudApi.tree(user).addFile("/", "a.mp4", "regular", 100, "", "", 0);
        // addFile returns the new node, and setting hidden on it marks b.mp4 as hidden.
        CloudApi.tree(user).addFile("/", "b.mp4", "regular", 200, "", "", 0).hidden = true;
        CloudApi.tree(user).addFile("/", "c.txt", "regular", 10, "", "", 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.play_lay).performClick();
        // The tab's fragment transaction runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment room = main.getSupportFragmentManager().findFragmentByTag(PlayRoomFragment.class.getName());
        RecyclerView roomList = room.getView().findViewById(R.id.play_room_recycle_view);
        // b.mp4 is hidden and c.txt is not listed either, so the room shows one row.
        Ui.waitFor(() -> rows(roomList).size() == 1);
        assertEquals(Arrays.asList("a.mp4"), rows(roomList));

        room.getView().findViewById(R.id.header_lay).performClick();
        // The header click starts PlayRoomHideActivity from MainActivity, and its intent is
        // replayed here.
        Intent open = shadowOf(main).getNextStartedActivity();
        PlayRoomHideActivity hidden = Robolectric.buildActivity(PlayRoomHideActivity.class, open).setup().get();
        RecyclerView hiddenList = hidden.findViewById(R.id.hide_recycle_view);
        Ui.waitFor(() -> rows(hiddenList).size() == 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) hiddenList.getAdapter();
        // The child-click listener is called directly with a new View that carries only the
        // more_lay id, at position 0, the single hidden row.
        View moreButton = new View(hidden);
        moreButton.setId(R.id.more_lay);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, moreButton, 0);
        PlayRoomHideMoreDialog more = (PlayRoomHideMoreDialog) ShadowDialog.getLatestDialog();
        more.findViewById(R.id.show_video_lay).performClick();

        // Showing the video must change both screens: the hidden list empties and the room reloads
        // with two rows.
        Ui.waitFor(() -> rows(hiddenList).isEmpty() && rows(roomList).size() == 2);
        List<String> shown = rows(roomList);
        // Sorting with a null comparator uses natural String order, so the assertion does not
        // depend on the room's row order.
        shown.sort(null);
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), shown);
    }
}
