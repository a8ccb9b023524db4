/*
 * Binds cloud file entries to six row layouts in a RecyclerView list that can load more pages. The
 * constructor maps item types 1 to 6 onto directory and file layouts in two list styles. convert
 * then dispatches on the holder's view type to fill in the name, date, size, skin images, offline
 * badges, video thumbnails and selection marks. After the type branch, one shared check swaps the
 * thumbnail and type icon for a cannot-play image. Skin images are looked up by a fixed prefix
 * joined to the skin value held by Cache, so every bind reads the current skin.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.common.utils.BitmapUtils;
import com.zenlavex.common.utils.SizeConverter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.utils.DateUtils;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.MyLog;

import java.util.List;

/**
 * Each entry's item type picks a layout registered in the constructor. Implementing LoadMoreModule
 * makes the library ask addLoadMoreModule for paging support.
 */
public class CloudListAdapter extends BaseMultiItemQuickAdapter<GetFilesBean.Files, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used during binding for resources, skin bitmap lookups and the image loader.
     */
    private Context context;

    /**
     * Layouts must be registered here, before any row is created, since convert only handles view
     * types 1 to 6.
     */
    public CloudListAdapter(Context context,List<GetFilesBean.Files> data) {
        super(data);
        this.context = context;
        // Types 1 and 2 are directory and file rows in the plain list style, and 3 and 4 are the
        // same in the vertical style. Types 5 and 6 reuse the directory layouts of 1 and 3 for
        // entries shown without a date, more area or check mark.
        addItemType(1, R.layout.item_directory_list);
        addItemType(2, R.layout.item_file_list);
        addItemType(3, R.layout.item_directory_list_vertical);
        addItemType(4, R.layout.item_file_list_vertical);
        addItemType(5, R.layout.item_directory_list);
        addItemType(6, R.layout.item_directory_list_vertical);
        // Taps on the more area of a row go to the adapter's child click listener instead of the
        // row click.
        addChildClickViewIds(R.id.more_lay);
    }

    /**
     * Called each time a row is bound or rebound. Because rows are recycled, a view state set for
     * one item stays until it is set again, so each selection branch sets both the check mark and
     * the more area.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetFilesBean.Files item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Directory row in list style: it shows the name, the creation date as converted
                // by DateUtils, the skin folder and more images, then the selection state.
                TextView item_label_text1 = helper.getView(R.id.label_text);
                TextView directory_name = helper.getView(R.id.directory_name);
                directory_name.setText(item.getFilename());
                TextView create_time = helper.findView(R.id.create_time);
                create_time.setText(DateUtils.turnToYearMon(item.getCreate_time()));
                ImageView dir_img = helper.getView(R.id.img);
                // With a skin value s, the name looked up is "skin_file_list_folder_small_"
                // followed by s, so changing the skin in Cache changes the image on the next bind.
                dir_img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_folder_small_" + Cache.getCache().getSkin()));
                ImageView more_img = helper.getView(R.id.play_dir_more_img);
                RelativeLayout more_lay = helper.getView(R.id.more_lay);
                more_img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_more_" + Cache.getCache().getSkin()));
                ImageView check_img = helper.getView(R.id.check_img);
                // Selection state 0 shows the more area and hides the check mark. States 1 and 2
                // show the check mark with the chosen or unchosen image and hide the more area.
                // INVISIBLE keeps their space in the row, and any other value leaves these views
                // as the previously bound item left them.
                if (item.getSelectType() == 0) {
                    check_img.setVisibility(View.INVISIBLE);
                    more_lay.setVisibility(View.VISIBLE);
                } else if (item.getSelectType() == 1) {
                    check_img.setVisibility(View.VISIBLE);
                    check_img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_choose_choose_" + Cache.getCache().getSkin()));
                    more_lay.setVisibility(View.INVISIBLE);
                } else if (item.getSelectType() == 2) {
                    check_img.setVisibility(View.VISIBLE);
                    check_img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_choose_unchoose_" + Cache.getCache().getSkin()));
                    more_lay.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                TextView item_label_text2 = helper.getView(R.id.label_text);
                TextView file_name = helper.getView(R.id.filename);
                file_name.setText(item.getFilename());
                TextView file_time = helper.getView(R.id.filetime);
                // Joins the converted creation date and the size converted from the byte count,
                // separated by " . ".
                file_time.setText(DateUtils.turnToYearMon(item.getCreate_time()) + " . " +
                        SizeConverter.BTrim.convert((float) item.getFilesize()));
                ImageView play_more_img = helper.getView(R.id.play_more_img);
                RelativeLayout play_more_lay = helper.getView(R.id.more_lay);
                play_more_img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_more_" + Cache.getCache().getSkin()));
                ImageView play_check_img = helper.getView(R.id.check_img);
                ImageView img_file_frame = helper.getView(R.id.tumble);
                ImageView item_iv_icon = helper.getView(R.id.img);
                ImageView item_offline_icon = helper.getView(R.id.offline_img);
                // The label tab sets the offline badge and the label. "normal" hides both.
                // "offline" shows the label only when its text is non-empty. "offline_success" and
                // "offline_failed" hide the label and show the matching badge drawable. Any other
                // tab leaves both views unchanged.
                switch (item.getLabel_tab()) {
                    case "normal":
                        item_offline_icon.setVisibility(View.GONE);
                        item_label_text2.setVisibility(View.GONE);
                        break;
                    case "offline":
                        item_offline_icon.setVisibility(View.GONE);//离线下载
                        item_offline_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_offline_downing));
                        if (!TextUtils.isEmpty(item.getLabel_text())) {
                            item_label_text2.setVisibility(View.VISIBLE);
                            item_label_text2.setText(item.getLabel_text());
                        }
                        break;
                    case "offline_success":
                        item_label_text2.setVisibility(View.GONE);
                        item_offline_icon.setVisibility(View.VISIBLE);//离线下载成功
                        item_offline_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_offline_success));
                        break;
                    case "offline_failed":
                        item_label_text2.setVisibility(View.GONE);
                        item_offline_icon.setVisibility(View.VISIBLE);//离线下载失败
                        item_offline_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_offline_error));
                        break;
                }
                // Only video names get a thumbnail frame. Other types hide it, so a recycled row
                // does not keep an earlier video's image.
                if (FileTypeUtils.getFileType2(item.getFilename()) == FileTypeUtils.VIDEO) {
                    img_file_frame.setVisibility(View.VISIBLE);
                    // The thumbnail key depends on the source. An entry with a URL uses
                    // "httpfile-" plus its size; otherwise it uses its btih, a dash and its size,
                    // so btih "abc" with size 1024 gives "abc-1024". The key and Cache's
                    // show-video-image value go through BitmapUtils to a download path, which is
                    // loaded as a file URI with corner radius 16.
                    if (!TextUtils.isEmpty(item.getUrl())) {//httpFile
                        loadLocalImg(img_file_frame, "file://" + BitmapUtils.getDownPath(context, BitmapUtils.getFileThumb("httpfile-" + item.getFilesize(), Cache.getCache().getShowVideoImg())), 16.0F);
                    } else {//btih
                        loadLocalImg(img_file_frame, "file://" + BitmapUtils.getDownPath(context, BitmapUtils.getFileThumb(item.getBtih() + "-" + item.getFilesize(), Cache.getCache().getShowVideoImg())), 16.0F);
                    }
                } else {
                    img_file_frame.setVisibility(View.GONE);
                }
                if (item.getSelectType() == 0) {
                    play_check_img.setVisibility(View.INVISIBLE);
                    play_more_lay.setVisibility(View.VISIBLE);
                } else if (item.getSelectType() == 1) {
                    play_check_img.setVisibility(View.VISIBLE);
                    play_check_img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_choose_choose_" + Cache.getCache().getSkin()));
                    play_more_lay.setVisibility(View.INVISIBLE);
                } else if (item.getSelectType() == 2) {
                    play_check_img.setVisibility(View.VISIBLE);
                    play_check_img.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_choose_unchoose_" + Cache.getCache().getSkin()));
                    play_more_lay.setVisibility(View.INVISIBLE);
                }
                // The type icon is chosen from both the file name and the file type, and is set on
                // every bind of this row type.
                FileTypeUtils.setTypeImage(context, item_iv_icon, item.getFilename(), item.getFiletype());

                break;
            // In the vertical directory row the label depends on its text alone. Non-empty text is
            // shown, on one background shape when the tab is "save_progress" and on another shape
            // otherwise. Empty text hides the label.
            case 3:
                TextView item_label_text3 = helper.getView(R.id.label_text);
                TextView directory_name_verticallist = helper.getView(R.id.directory_name);
                directory_name_verticallist.setText(item.getFilename());
                TextView create_time_verticallist = helper.getView(R.id.create_time);

                create_time_verticallist.setText(DateUtils.turnToYearMon(item.getCreate_time()));
                ImageView dir_img_verticallist = helper.getView(R.id.directory_img);
                dir_img_verticallist.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_folder_big_" + Cache.getCache().getSkin()));
                ImageView more_lay_verticallist = helper.getView(R.id.more_lay);
                more_lay_verticallist.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_more_" + Cache.getCache().getSkin()));
                ImageView check_img_verticallist = helper.getView(R.id.check_img);
                if (!TextUtils.isEmpty(item.getLabel_text())) {
                    item_label_text3.setVisibility(View.VISIBLE);
                    item_label_text3.setText(item.getLabel_text());
                    if (item.getLabel_tab().equals("save_progress")) {
                        item_label_text3.setBackgroundResource(R.drawable.shape_39ba3a_8dp);
                    } else {
                        item_label_text3.setBackgroundResource(R.drawable.shape_f52f27_8dp);
                    }
                } else {
                    item_label_text3.setVisibility(View.GONE);
                }
                // Uses the same three selection states as the list rows, but GONE removes the
                // hidden view from the layout instead of keeping its space.
                if (item.getSelectType() == 0) {
                    check_img_verticallist.setVisibility(View.GONE);
                    more_lay_verticallist.setVisibility(View.VISIBLE);
                } else if (item.getSelectType() == 1) {
                    check_img_verticallist.setVisibility(View.VISIBLE);
                    check_img_verticallist.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_choose_choose_" + Cache.getCache().getSkin()));
                    more_lay_verticallist.setVisibility(View.GONE);
                } else if (item.getSelectType() == 2) {
                    check_img_verticallist.setVisibility(View.VISIBLE);
                    check_img_verticallist.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_choose_unchoose_" + Cache.getCache().getSkin()));
                    more_lay_verticallist.setVisibility(View.GONE);
                }
                break;
            // Vertical file row: the badge, thumbnail and selection logic match type 2, except
            // that the info line shows only the date and the thumbnail radius is 32 instead of 16.
            case 4:
                TextView item_label_text4 = helper.getView(R.id.label_text);
                TextView file_name_verticallist = helper.getView(R.id.filename);
                file_name_verticallist.setText(item.getFilename());
                TextView file_info_verticallist = helper.getView(R.id.create_time);
                file_info_verticallist.setText(DateUtils.turnToYearMon(item.getCreate_time()));
                ImageView file_frame_verticallist = helper.getView(R.id.tumble);
                ImageView file_icon_verticallist = helper.getView(R.id.img);
                ImageView more_img_verticallist = helper.getView(R.id.more_lay);
                more_img_verticallist.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_more_" + Cache.getCache().getSkin()));
                ImageView check_img_verticallist_4 = helper.getView(R.id.check_img);
                ImageView item_offline_icon_verticallist = helper.getView(R.id.offline_img);
                switch (item.getLabel_tab()) {
                    case "normal":
                        item_offline_icon_verticallist.setVisibility(View.GONE);
                        item_label_text4.setVisibility(View.GONE);
                        break;
                    case "offline":
                        item_offline_icon_verticallist.setVisibility(View.GONE);//离线下载
                        item_offline_icon_verticallist.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_offline_downing));
                        if (!TextUtils.isEmpty(item.getLabel_text())) {
                            item_label_text4.setVisibility(View.VISIBLE);
                            item_label_text4.setText(item.getLabel_text());
                        }
                        break;
                    case "offline_success":
                        item_label_text4.setVisibility(View.GONE);
                        item_offline_icon_verticallist.setVisibility(View.VISIBLE);//离线下载成功
                        item_offline_icon_verticallist.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_offline_success));
                        break;
                    case "offline_failed":
                        item_label_text4.setVisibility(View.GONE);
                        item_offline_icon_verticallist.setVisibility(View.VISIBLE);//离线下载失败
                        item_offline_icon_verticallist.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_offline_error));
                        break;
                }
                if (FileTypeUtils.getFileType2(item.getFilename()) == FileTypeUtils.VIDEO) {
                    file_frame_verticallist.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(item.getUrl())) {//httpFile
                        loadLocalImg(file_frame_verticallist, "file://" + BitmapUtils.getDownPath(context, BitmapUtils.getFileThumb("httpfile-" + item.getFilesize(), Cache.getCache().getShowVideoImg())), 32.0F);
                    } else {//btih
                        loadLocalImg(file_frame_verticallist, "file://" + BitmapUtils.getDownPath(context, BitmapUtils.getFileThumb(item.getBtih() + "-" + item.getFilesize(), Cache.getCache().getShowVideoImg())), 32.0F);
                    }
                } else {
                    file_frame_verticallist.setVisibility(View.GONE);
                }
                if (item.getSelectType() == 0) {
                    check_img_verticallist_4.setVisibility(View.GONE);
                    more_img_verticallist.setVisibility(View.VISIBLE);
                } else if (item.getSelectType() == 1) {
                    check_img_verticallist_4.setVisibility(View.VISIBLE);
                    check_img_verticallist_4.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_choose_choose_" + Cache.getCache().getSkin()));
                    more_img_verticallist.setVisibility(View.GONE);
                } else if (item.getSelectType() == 2) {
                    check_img_verticallist_4.setVisibility(View.VISIBLE);
                    check_img_verticallist_4.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_choose_unchoose_" + Cache.getCache().getSkin()));
                    more_img_verticallist.setVisibility(View.GONE);
                }
                FileTypeUtils.setTypeImage(context, file_icon_verticallist, item.getFilename(), item.getFiletype());
                break;
            // Type 5 shows only the name and the folder icon; the more area, check mark and date
            // are always hidden. A file type of "fluency_play" replaces the skin folder image with
            // a fixed drawable.
            case 5:
                TextView directory_name_fluency = helper.getView(R.id.directory_name);
                directory_name_fluency.setText(item.getFilename());
                ImageView dir_img_fluency = helper.getView(R.id.img);
                dir_img_fluency.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_folder_small_" + Cache.getCache().getSkin()));
                RelativeLayout more_lay_fluency = helper.getView(R.id.more_lay);
                more_lay_fluency.setVisibility(View.GONE);
                ImageView check_img_fluency = helper.getView(R.id.check_img);
                check_img_fluency.setVisibility(View.GONE);
                TextView create_time_fluency = helper.findView(R.id.create_time);
                create_time_fluency.setVisibility(View.GONE);
                if (item.getFiletype().equals("fluency_play")) {
                    dir_img_fluency.setImageResource(R.drawable.icon_file_fluency_small);
                }
                break;
            // Vertical counterpart of type 5, using the large skin folder image and the large
            // fluency icon.
            case 6:
                TextView directory_name_fluency_vertical = helper.getView(R.id.directory_name);
                directory_name_fluency_vertical.setText(item.getFilename());
                ImageView dir_img_fluency_verticallist = helper.getView(R.id.directory_img);
                dir_img_fluency_verticallist.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_folder_big_" + Cache.getCache().getSkin()));
                ImageView more_lay_fluency_vertical = helper.getView(R.id.more_lay);
                more_lay_fluency_vertical.setVisibility(View.GONE);

                ImageView check_img_fluency_vertical = helper.getView(R.id.check_img);
                TextView create_time_fluency_vertical = helper.findView(R.id.create_time);
                check_img_fluency_vertical.setVisibility(View.GONE);
                create_time_fluency_vertical.setVisibility(View.GONE);
                if (item.getFiletype().equals("fluency_play")) {
                    dir_img_fluency_verticallist.setImageResource(R.drawable.icon_file_fluency);
                }
                break;
        }
        // Runs after every type branch, so it overrides the icon and thumbnail the branch set. An
        // entry that cannot play gets the cannot-play image in both the thumbnail and type icon
        // views, unless its tab is "offline_success".
        if (!item.getCanPlay() && !item.getLabel_tab().equals("offline_success")) {//不可播放
            ImageView img_file_frame_cant_play = helper.getView(R.id.tumble);
            img_file_frame_cant_play.setImageResource(R.drawable.icon_file_video_cant_play);
            ImageView item_iv_icon_cant_play = helper.getView(R.id.img);
            item_iv_icon_cant_play.setImageResource(R.drawable.icon_file_video_cant_play);
        }
    }

    /**
     * The library calls this because the adapter implements LoadMoreModule. The returned module is
     * bound to the given adapter and drives its paging.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public void loadLocalImg(ImageView imageView, String towhere, float radius) {
        try {
            if (!TextUtils.isEmpty(towhere)) {
                ImageLoader.INSTANCE.loadVideoFilesRadiusImgCloud(context, imageView, towhere, radius);
            }
        } catch (Exception e) {
            MyLog.i("loadLocalImg", "Exception");
        }

    }
}
