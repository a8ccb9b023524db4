/*
 * Shows a grid dialog for choosing one VideoItem from the list passed in. The constructor sets the
 * tip text to the range 1 to the list size and fills a 9-column grid where each cell shows the
 * item's number, highlighted when the item is selected. A tap dismisses the dialog and hands the
 * tapped item to the optional callback. Window size and position are set in onCreate, which reads
 * the orientation stored by the constructor.
 */
package com.zenlavex.magnetotaku.videoPlayer;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.magnetotaku.webplayer.VideoDoc;
import com.zenlavex.magnetotaku.webplayer.VideoItem;

import java.util.ArrayList;

public class PlayItemsDialog extends Dialog {

    private int requestedOrientation;
    private BaseQuickAdapter playUpSvipAdapter;
    private RecyclerView upRecycleiew;

    public PlayItemsDialog(Context context, int requestedOrientation,
                           ArrayList<VideoItem> videoItems,
                           VideoDoc mVideoDoc,
                           PlayerItemCallback playerItemCallback) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dialog_player_select_items);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Kept in a field because the window is sized in onCreate, which Dialog calls later when
        // the dialog is first shown.
        this.requestedOrientation = requestedOrientation;
        upRecycleiew = findViewById(R.id.up_recycle_view);

        TextView tvTips = findViewById(R.id.tv_dialog_player_select_tips);
        // With 24 items this reads "1 - 24"; an empty list gives "1 - 0".
        tvTips.setText("1 - "+videoItems.size());
        playUpSvipAdapter = new BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_fluency_player_select_videoitems , videoItems) {

            @Override
            protected void convert(BaseViewHolder helper, VideoItem item) {
                // The label is the item's own number, not its grid position.
                helper.setText(R.id.fluency_player_itemstitle, String.valueOf(item.getNumber()));
                // INVISIBLE rather than GONE keeps selected and unselected cells the same size.
                helper.getView(R.id.view_items_select)
                        .setVisibility(item.isSelect()? View.VISIBLE:View.INVISIBLE);
                helper.setTextColor(R.id.fluency_player_itemstitle ,
                        item.isSelect()? context.getColor(R.color.cFB7299):context.getColor(R.color.white));

            }
        };
        playUpSvipAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The dialog is dismissed before the callback runs, and a null callback just closes
            // it.
            dismiss();
            if (playerItemCallback != null) {
                playerItemCallback.itemCallback(videoItems.get(position));
            }
        });

        // The column count is fixed at 9 whatever the orientation.
        upRecycleiew.setLayoutManager(new GridLayoutManager(context, 9));
        upRecycleiew.setAdapter(playUpSvipAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // px is the shorter screen side, so in portrait the dialog spans the full short side.
        int px;
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            px = ScreenUtils.getScreenHeight();
        } else {
            px = ScreenUtils.getScreenWidth();
        }
        // Portrait uses a raw height of 1300 pixels; landscape uses 648x260 dp converted with
        // dip2px. Both anchor at bottom centre with the same animation.
        if (requestedOrientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.width = px;
            lp.height = 1300;
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.pop_window_bottom_anim);
        } else {
            lp.width = ScreenUtils.dip2px(648.0F);
            lp.height = ScreenUtils.dip2px(260.0F);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.pop_window_bottom_anim);
        }
        window.setAttributes(lp);
    }

    /**
     * Receives the tapped VideoItem from the list given to the constructor.
     */
    public interface PlayerItemCallback {
        void itemCallback(VideoItem videoItem);
    }
}
