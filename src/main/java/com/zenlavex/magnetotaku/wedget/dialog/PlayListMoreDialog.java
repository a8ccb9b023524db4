/*
 * Shows a bottom sheet of actions for one file entry. It has a header with thumbnail, name and
 * time or size; preview, download, collect and delete buttons; and a list menu whose items depend
 * on the host activity, the entry's item type and URL, and the from string. The constructor builds
 * everything. Move, delete, download and preview report a fixed string through OnSelectListener
 * and dismiss, while select, rename, copy and collect are handled here. Menu clicks are dispatched
 * by matching item name strings, so the name arrays and the switch cases must stay in sync.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlavex.common.utils.SizeConverter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.FileListMoreMenuAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.FunctionApi;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.model.utilsBean.FileListMoreItem;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.ui.userFiles.CommonFileViwerActivity;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayListMoreDialog extends Dialog {
    private BaseQuickAdapter playListMoreItemAdapter;
    private RecyclerView moreRecycleView;
    private FrameLayout preview;
    private LinearLayout menuLay;
    private RelativeLayout downloadLay;
    private RelativeLayout deleteLay;
    private LinearLayout collectLay;
    private List<FileListMoreItem> list = new ArrayList<>();
    private String[] menuItem;
    private String[] menuItemImg;
    private ImageView dissmissBtn;
    private ImageView tumble;
    private ImageView vipImg;
    private TextView timeSize;
    private TextView fileName;
    private OnSelectListener mResultListener;
    private TextView moreDown;
    private TextView moreCollect;
    private ImageView moreCollectImg;
    private TextView morePreview;
    private ImageView previewImg;
    private TextView downNumTv;

    /**
     * from must be non-null because it is compared with equals. mResultListener must be non-null
     * for move, delete, download and preview, which call it without a check. downloadNum only
     * feeds the badge.
     */
    public PlayListMoreDialog(Context context, GetFilesBean.Files entity, String from, int downloadNum
            , OnSelectListener mResultListener) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.play_list_more_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.mResultListener = mResultListener;

        // Takes the smaller of the two screen values as the width: with 2340 and 1080 the sheet is
        // 1080 wide.
        int mWindowWidth;
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            mWindowWidth = ScreenUtils.getScreenHeight();
        } else {
            mWindowWidth = ScreenUtils.getScreenWidth();
        }
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = mWindowWidth;
        //将Dialog放在底部
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        MyLog.i("requestedOrientation", "竖");
        window.setWindowAnimations(R.style.pop_window_bottom_anim);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The changed width takes effect only once the attributes are written back with
        // setAttributes.
        window.setAttributes(layoutParams);

        morePreview = findViewById(R.id.more_preview);
        morePreview.setTextColor(Color.parseColor(Cache.getCache().getSkinColor()));
        previewImg = findViewById(R.id.preview_img);
        downNumTv = findViewById(R.id.down_num_tv);
        // The preview slot becomes "OSS离线" only when the host is MainActivity, label_tab is
        // "normal", btih is non-empty and the cached flag is set. Otherwise it stays "预览" with no
        // badge.
        if (context instanceof MainActivity && entity.getLabel_tab().equals("normal") && !TextUtils.isEmpty(entity.getBtih()) && Cache.getCache().getShowAddOffLine()) {
            previewImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_list_more_oss));
            morePreview.setText("OSS离线");
            downNumTv.setVisibility(View.VISIBLE);
            // The badge is capped: 7 shows "7", while 150 shows "99+".
            downNumTv.setText(downloadNum > 99 ? "99+" : "" + downloadNum);
        }else {
            downNumTv.setVisibility(View.GONE);
            previewImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_list_more_preview));
            morePreview.setText("预览");
        }

        moreDown = findViewById(R.id.more_down);
        moreDown.setTextColor(Color.parseColor(Cache.getCache().getSkinColor()));
        moreCollect = findViewById(R.id.more_collect);
        moreCollect.setTextColor(Color.parseColor(Cache.getCache().getSkinColor()));

        moreCollectImg = findViewById(R.id.more_collect_img);
        preview = findViewById(R.id.preview);
        downloadLay = findViewById(R.id.download_lay);

        // is_collection of 1 means collected; any other value shows the uncollected text and icon.
        if (entity.getIs_collection() == 1) {
            moreCollect.setText("已收藏");
            moreCollectImg.setImageResource(R.drawable.ic_collected);
        } else {
            moreCollect.setText("收藏");
            moreCollectImg.setImageResource(R.drawable.ic_uncollect);
        }

        menuLay = findViewById(R.id.menu_lay);
        MyLog.i("contextcontext", context + "");
        // Item types 1 and 3 hide preview and download and never offer copy. Other entries offer
        // "复制链接地址" only when url is empty. Every CommonFileViwerActivity variant leaves out "选择".
        if (entity.getItemType() == 1 || entity.getItemType() == 3) {
            preview.setVisibility(View.GONE);
            downloadLay.setVisibility(View.GONE);
            if (context instanceof CommonFileViwerActivity) {
                menuItem = new String[]{"移动", "重命名"};
                menuItemImg = new String[]{"move", "rename"};
            } else {
                menuItem = new String[]{"移动", "选择", "重命名"};
                menuItemImg = new String[]{"move", "choose", "rename"};
            }
        } else if (TextUtils.isEmpty(entity.getUrl())) {
            if (context instanceof CommonFileViwerActivity) {
                menuItem = new String[]{"移动", "复制链接地址", "重命名"};
                menuItemImg = new String[]{"move", "copy", "rename"};
            } else {
                menuItem = new String[]{"移动", "选择", "复制链接地址", "重命名"};
                menuItemImg = new String[]{"move", "choose", "copy", "rename"};
            }
            menuLay.setVisibility(View.VISIBLE);

        } else {
            if (context instanceof CommonFileViwerActivity) {
                menuItem = new String[]{"移动", "重命名"};
                menuItemImg = new String[]{"move",  "rename"};
            } else {
                menuItem = new String[]{"移动", "选择",  "重命名"};
                menuItemImg = new String[]{"move", "choose", "rename"};
            }
            menuLay.setVisibility(View.VISIBLE);
        }

        // From "fluency" the menu holds rename only (lcb/rename_fluency_play).
        if (isFromFluency(from)) {
            menuItem = new String[]{"重命名"};
            menuItemImg = new String[]{"rename"};
        }
        // The arrays are parallel and read with the same index, so menuItemImg must be at least as
        // long as menuItem.
        for (int i = 0; i < menuItem.length; ++i) {
            FileListMoreItem item = new FileListMoreItem(menuItemImg[i], menuItem[i]);
            list.add(item);
        }

        moreRecycleView = findViewById(R.id.more_recycle_view);
        playListMoreItemAdapter = new FileListMoreMenuAdapter(R.layout.item_file_lsit_more, list, context);
        moreRecycleView.setLayoutManager(new LinearLayoutManager(context));
        moreRecycleView.setAdapter(playListMoreItemAdapter);
        // Matches on the item's display name. A name with no case does nothing and leaves the
        // dialog open.
        playListMoreItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (list.get(position).getItemName()) {
                case "移动":
                    mResultListener.onSelect("移动");
                    dismiss();
                    break;
                case "选择":
                    // Multiple selection is requested by posting true on a LiveDataBus channel
                    // rather than through mResultListener.
                    LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE).setValue(true);
                    dismiss();
                    break;
                case "重命名":
                    // The rename dialog is created and shown before this one is dismissed. It
                    // receives the entry's type, name, fid and cover.
                    showCreateFolderDialg(context, from, entity.getFiletype(), entity.getFilename(), entity.getFid(), entity.getCover());
                    dismiss();
                    break;
                case "复制链接地址":
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Builds a magnet URI from btih: a btih of abc gives
                    // "magnet:?xt=urn:btih:abc".
                    cm.setText("magnet:?xt=urn:btih:" + entity.getBtih());
                    Toast.makeText(context, "文件地址复制成功！", Toast.LENGTH_SHORT).show();
                    dismiss();
                    break;
            }
        });

        fileName = findViewById(R.id.file_name);
        timeSize = findViewById(R.id.time_size);
        vipImg = findViewById(R.id.vip_img);
        // The VIP icon is hidden for every entry.
        vipImg.setVisibility(View.GONE);


        fileName.setText(TextUtils.isEmpty(entity.getFilename()) ? "" : entity.getFilename());
        // Size is appended only for non-directories outside fluency mode, giving create_time, " .
        // " and the converted size. Directories and fluency entries show the time alone.
        if (!entity.getFiletype().equals("directory") && !isFromFluency(from)) {
            timeSize.setText(entity.getCreate_time() + " . " + SizeConverter.BTrim.convert((float) entity.getFilesize()));
        } else {
            timeSize.setText(entity.getCreate_time());
        }

        dissmissBtn = findViewById(R.id.dissmiss_btn);
        dissmissBtn.setOnClickListener(view -> dismiss());

        collectLay = findViewById(R.id.collect_lay);
        // Chooses add or remove from the collection flag the entity had when the dialog was built,
        // then dismisses.
        collectLay.setOnClickListener(view -> {
            if (entity.getIs_collection() == 1) {
                FunctionApi.removeCollection(context, entity.getFid());
            } else {
                FunctionApi.addCollection(context, entity.getFid());
            }
            dismiss();
        });
        deleteLay = findViewById(R.id.delete_lay);
        deleteLay.setOnClickListener(view -> {
            mResultListener.onSelect("删除");
            dismiss();

        });
        downloadLay.setOnClickListener(view -> {
            mResultListener.onSelect("下载");
            dismiss();
        });
        tumble = findViewById(R.id.tumble);
        // Fluency entries always get a fixed video icon. Others load the cover with a 16f corner
        // radius, or a type icon picked from name and file type when there is no cover.
        if (isFromFluency(from)) {
            tumble.setImageResource(R.drawable.skin_file_list_video_big_normal);
        } else {
            if (TextUtils.isEmpty(entity.getCover())) {
                FileTypeUtils.setTypeImage(context, tumble, entity.getFilename(), entity.getFiletype());
            } else {
                ImageLoader.INSTANCE.loadRadiusImg(context, tumble, entity.getCover(), 16f);
            }

        }


        // The reported string depends only on whether the host is MainActivity, not on the other
        // OSS conditions checked for the label.
        preview.setOnClickListener(view -> {
            if (context instanceof MainActivity) {
                mResultListener.onSelect("OSS离线");
            }else {
                mResultListener.onSelect("预览");
            }
            dismiss();
        });
        // Runs after everything is wired, so for "collect" the menu list and delete button are
        // built and then hidden.
        if (from.equals("collect")){
            moreRecycleView.setVisibility(View.GONE);
            deleteLay.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a CreateFolderDialog in "rename" mode for the entry, with an empty string as the last
     * argument.
     */
    private void showCreateFolderDialg(Context context, String from, String fileType, String fileName, int id, String img) {
        new CreateFolderDialog(context, from, "rename", fileType, fileName, id, img, "").show();
    }

    /**
     * True only for the exact string "fluency"; a null from throws NullPointerException.
     */
    public boolean isFromFluency(String from) {
        if (from.equals("fluency")) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    /**
     * Receives one of five fixed strings from this dialog: "移动", "删除", "下载", "OSS离线" or "预览".
     */
    public interface OnSelectListener {
        void onSelect(String str);
    }
}
