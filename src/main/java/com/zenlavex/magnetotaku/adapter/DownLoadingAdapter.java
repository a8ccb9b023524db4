/*
 * Binds each stored download task to a row of the transfer list, showing its name, size, progress
 * bar, status label, speed text and a set of trial and acceleration badges. When a row has a low
 * URL and UserStatusUtils.isEternalORSupreme() is false, convert also shows a speed-trial bar.
 * Depending on the record's trial fields, that bar may re-queue the task through DownLoadManager
 * or write the record back through the shared DAO. Acceleration data comes from
 * DownloadViewModel's shared highDownloads list, which findCurrentHighDownload looks up by file id
 * and setSpeedText renders. Icons are loaded by skin name from Cache.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.okdownload.core.Util;
import com.zenlavex.common.model.GetDownloadingFilesHighDetail;
import com.zenlavex.common.utils.SizeConverter;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.dataBaseDao.NDownLoadDateBase;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.response.PlayVideoBean;
import com.zenlavex.magnetotaku.model.utilsBean.DownLoadInfoBean;
import com.zenlavex.magnetotaku.ui.transfer.DownloadViewModel;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.UserStatusUtils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows are NDownLoadDateBase records, and row position matters: position 0 is treated differently
 * from later rows in the near-complete trial case.
 */
public class DownLoadingAdapter extends BaseQuickAdapter<NDownLoadDateBase, BaseViewHolder> {
    /**
     * Context used for resources and passed to DownLoadManager when a task is re-added.
     */
    private Context mcontext;

    public DownLoadingAdapter(int layoutResId, List data, Context context) {
        super(layoutResId, data);
        mcontext = context;

        // Registering these ids routes taps on the trial button, the charge label and the delete
        // button to the adapter's child-click listener, not the row-click listener.
        addChildClickViewIds(R.id.try_speed_btn);
        addChildClickViewIds(R.id.tv_speed_charge);
        addChildClickViewIds(R.id.delete_btn);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NDownLoadDateBase nDownLoadDateBase) {
        // Every view is fetched up front because most of them are set again by several later
        // blocks, and a recycled holder keeps whatever the previous binding left.
        TextView file_name = baseViewHolder.getView(R.id.file_name);
        TextView file_size = baseViewHolder.getView(R.id.file_size);
        TextView file_status = baseViewHolder.getView(R.id.file_status);
        TextView file_progress = baseViewHolder.getView(R.id.file_progress);
        TextView file_speed = baseViewHolder.getView(R.id.file_speed);
        TextView tv_speed_charge = baseViewHolder.getView(R.id.tv_speed_charge);
        TextView tv_high_speed_ing = baseViewHolder.getView(R.id.tv_high_speed_ing);
        TextView tv_no_high_speed = baseViewHolder.getView(R.id.tv_no_high_speed);
        ImageView tv_speed_charge_icon = baseViewHolder.getView(R.id.iv_speed_charge);

        TextView tipone = baseViewHolder.getView(R.id.tipone);
        TextView tiptwo = baseViewHolder.getView(R.id.tiptwo);

        RelativeLayout list_item_lay = baseViewHolder.getView(R.id.list_item_lay);
        RelativeLayout mian_lay = baseViewHolder.getView(R.id.mian_lay);
        ImageView img = baseViewHolder.getView(R.id.img);
        ImageView downicon = baseViewHolder.getView(R.id.downicon);
        TextView mian = baseViewHolder.getView(R.id.mian);

        ProgressBar my_progress = baseViewHolder.getView(R.id.my_progress);
        TextView svip_speed = baseViewHolder.getView(R.id.svip_speed);
        ImageView gifview = baseViewHolder.getView(R.id.gif_icon);
        TextView try_speed_btn = baseViewHolder.getView(R.id.try_speed_btn);
        RelativeLayout try_speed_lay = baseViewHolder.getView(R.id.try_speed_lay);
        TextView try_speed_left = baseViewHolder.getView(R.id.try_speed_left);
        ImageView offline_img = baseViewHolder.getView(R.id.offline_img);
        ImageView delete_btn = baseViewHolder.getView(R.id.delete_btn);

        //判断此任务是否是离线下载任务
        if ("offline_success".equals(nDownLoadDateBase.getLabelTab())) {
            offline_img.setVisibility(View.VISIBLE);
        } else {
            offline_img.setVisibility(View.GONE);
        }

        //是否展示加速试用按钮
        if (!TextUtils.isEmpty(nDownLoadDateBase.getLowUrl()) && UserStatusUtils.isEternalORSupreme() == false) {
            try_speed_lay.setVisibility(View.VISIBLE);

            //判断试用剩余时间秒数
            if (nDownLoadDateBase.getTrySec() == -1) {

                //01试用时间到
                DownLoadManager.pauseDownloadTask(nDownLoadDateBase);
                // The task is paused and re-added with the stored record before its fields are
                // rebuilt into a fresh DownLoadInfoBean below.
                DownLoadManager.addDownloadTask(nDownLoadDateBase, mcontext);
                try_speed_btn.setText("再次试用");
                try_speed_btn.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_f9e782_8dp));
                try_speed_left.setTextColor(mcontext.getResources().getColor(R.color.skin_main_color_ultra));
                try_speed_btn.setTextColor(mcontext.getResources().getColor(R.color.c333333));
                // The average trial speed is multiplied by 900 before SizeConverter formats it.
                try_speed_left.setText("加速试用结束,均速" + SizeConverter.BTrim.convert(900 * nDownLoadDateBase.getTryAVGSpeed()) + "/s");


                try {
                    // The second addDownloadTask runs 200 ms after the pause and re-add, on the
                    // same thread that is binding the row.
                    Thread.sleep(200);

                    ArrayList<PlayVideoBean.Headers> headers;
                    // Stored headers are a JSON array of PlayVideoBean.Headers; an empty string
                    // gives an empty list instead of being parsed.
                    if (TextUtils.isEmpty(nDownLoadDateBase.getHeaders())) {
                        headers = new ArrayList<>();
                    } else {
                        Type headerType = new TypeToken<ArrayList<PlayVideoBean.Headers>>() {
                        }.getType();
                        headers = new Gson().fromJson(nDownLoadDateBase.getHeaders(), headerType);
                    }
                    // All fields are copied from the record except the two slots after the low
                    // URL, which get the literals 0 and 2.
                    DownLoadManager.addDownloadTask(new DownLoadInfoBean(nDownLoadDateBase.getFileName(), nDownLoadDateBase.getUrl(), nDownLoadDateBase.getBtih(), nDownLoadDateBase.getFileId(), nDownLoadDateBase.getTotalbytes(),
                            headers, nDownLoadDateBase.getCovers(), nDownLoadDateBase.getIsNormal(), nDownLoadDateBase.getSource(), nDownLoadDateBase.getSkin(), nDownLoadDateBase.getLowUrl(), 0, 2, nDownLoadDateBase.getTryAVGSpeed(), nDownLoadDateBase.getLabelTab(), nDownLoadDateBase.getIsShame()), mcontext);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            } else if (nDownLoadDateBase.getTrySec() == 0 && nDownLoadDateBase.getTryStatus() == 0) {
                //02初始状态
                try_speed_btn.setText("免费试用");
                try_speed_left.setTextColor(mcontext.getResources().getColor(R.color.c999999));
                try_speed_btn.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_f9e782_8dp));
                try_speed_btn.setTextColor(mcontext.getResources().getColor(R.color.c333333));
                try_speed_left.setText("SVIP会员，速度预计提升至15M/s");
            } else if ((nDownLoadDateBase.getTrySec() == 0 && nDownLoadDateBase.getTryStatus() == 2) || (nDownLoadDateBase.getTrySec() == 1 && nDownLoadDateBase.getTryStatus() == 2)) {
                //03试用已结束

                try_speed_btn.setText("再次试用");
                try_speed_btn.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_f9e782_8dp));
                try_speed_left.setTextColor(mcontext.getResources().getColor(R.color.skin_main_color_ultra));
                try_speed_btn.setTextColor(mcontext.getResources().getColor(R.color.c333333));
                try_speed_left.setText("加速试用结束,均速" + SizeConverter.BTrim.convert(900 * nDownLoadDateBase.getTryAVGSpeed()) + "/s");

                // The DAO is a static field on DownLoadManager and may not be set yet, so it is
                // filled from the App's DaoSession before update.
                if (DownLoadManager.nDownLoadDateBaseDao == null) {
                    DownLoadManager.nDownLoadDateBaseDao = App.getInstances().getDaoSession().getNDownLoadDateBaseDao();
                }
                //03剩余秒数重置为0
                nDownLoadDateBase.setTryStatus(2);
                // Both (0,2) and (1,2) are normalised to (0,2) and saved, so a later bind of the
                // same record lands in this branch with trySec 0.
                nDownLoadDateBase.setTrySec(0);
                DownLoadManager.nDownLoadDateBaseDao.update(nDownLoadDateBase);

            } else {
                //04剩余多少秒
                try_speed_btn.setText("我要开通");
                try_speed_left.setTextColor(mcontext.getResources().getColor(R.color.skin_main_color_ultra));
                try_speed_btn.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_333333_8dp));
                try_speed_btn.setTextColor(mcontext.getResources().getColor(R.color.cF9E782));
                // Any trySec other than -1, 0 with status 0, or 0/1 with status 2 is printed as a
                // count of seconds, for example 37 gives the remaining-37-seconds text.
                try_speed_left.setText("超级会员加速试用中剩余" + nDownLoadDateBase.getTrySec() + "秒");
            }

        } else {
            //不展示加速试用
            try_speed_lay.setVisibility(View.GONE);
        }
        // This is a default drawable; the status switch and the trial banner below replace it for
        // most states.
        my_progress.setProgressDrawable(mcontext.getResources().getDrawable(R.drawable.progressbar_down_list_color));


        file_name.setText(nDownLoadDateBase.getFileName());
        // The byte counts go through strings only so they can be parsed to Float for
        // SizeConverter; a total of 0 or less shows the unknown-size text.
        String totalSize = nDownLoadDateBase.getTotalbytes() + "";
        String sofarSize = nDownLoadDateBase.getSofarbytes() + "";
        if (nDownLoadDateBase.getTotalbytes() > 0) {
            file_size.setText(SizeConverter.BTrim.convert(Float.valueOf(sofarSize)) + "/" + SizeConverter.BTrim.convert(Float.valueOf(totalSize)));
        } else {
            file_size.setText("未知大小");
        }

        //计算下载进度
        Double dProgress = null;
        // Percent done as a double: 512 of 2048 bytes gives 25.0, and 1 of 3 gives 33.33 after
        // formatting. A total of 0 gives Infinity or NaN.
        double v = nDownLoadDateBase.getSofarbytes() / (double) nDownLoadDateBase.getTotalbytes() * 100;
        // The US symbols force a dot as the decimal separator, so Double.valueOf can parse the
        // formatted text in any device locale.
        DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        try {
            dProgress = v;
            // Infinity skips rounding; if formatting or parsing throws, the catch falls back to 0.
            // Rounding keeps at most two decimals, for example 33.3333 becomes 33.33.
            if (dProgress != Double.POSITIVE_INFINITY) {
                dProgress = Double.valueOf(decimalFormat.format(dProgress));
            }
        } catch (Exception e) {
            dProgress = 0.00;
        }
        // intValue truncates, so 99.99 shows as 99.
        my_progress.setProgress(dProgress.intValue());   //进度条

        FileTypeUtils.setTypeImage(mcontext, img, nDownLoadDateBase.getFileName(), "");   //视频类型



        // All badges start hidden; only a shame task or a matching accelerate entry turns one on.
        tv_no_high_speed.setVisibility(View.GONE);
        tv_high_speed_ing.setVisibility(View.GONE);
        tv_speed_charge.setVisibility(View.GONE);
        tv_speed_charge_icon.setVisibility(View.GONE);

        if (nDownLoadDateBase.getIsShame()) {
            tv_no_high_speed.setVisibility(View.VISIBLE);
            tv_no_high_speed.setText(R.string.download_no_high_speed);
        } else {
            // The badge follows highDownloadStatus: 0 shows the no-speed text, 1 shows the charge
            // label with its icon, 2 shows the in-progress label. Each uses the entry's highMsg,
            // and only when isShow is true.
            GetDownloadingFilesHighDetail currentHighDownload = findCurrentHighDownload(nDownLoadDateBase.getFileId());
            //根据fileId查找加速信息，再按加速状态显示
            if (currentHighDownload != null && currentHighDownload.isShow() && nDownLoadDateBase.getFileId() == currentHighDownload.getFid()) {
                if (currentHighDownload.getHighDownloadStatus() == 0) {
                    tv_no_high_speed.setVisibility(View.VISIBLE);
                    tv_no_high_speed.setText(currentHighDownload.getHighMsg());
                }
                if (currentHighDownload.getHighDownloadStatus() == 1) {
                    tv_no_high_speed.setVisibility(View.GONE);
                    tv_speed_charge.setVisibility(View.VISIBLE);
                    tv_speed_charge.setText(currentHighDownload.getHighMsg());
                    tv_speed_charge_icon.setVisibility(View.VISIBLE);
                }
                if (currentHighDownload.getHighDownloadStatus() == 2) {
                    tv_no_high_speed.setVisibility(View.GONE);
                    tv_high_speed_ing.setText(currentHighDownload.getHighMsg());
                    tv_high_speed_ing.setVisibility(View.VISIBLE);
                }

            }
        }

        if (nDownLoadDateBase.getIsShame() && !nDownLoadDateBase.getBtih().equals("httpfile")) {
            // For these rows the speed text is set here, and the speed block below sets it again
            // with the same arguments.
            setSpeedText(file_speed, findCurrentHighDownload(nDownLoadDateBase.getFileId()), nDownLoadDateBase.getSpeed(), nDownLoadDateBase);
        }

        String status = "";
        // Only -1, -4, -2, -3, 1 and 3 are handled; any other status leaves the label empty and
        // keeps the visibilities and icon from the holder's previous binding.
        switch (nDownLoadDateBase.getDownStatus()) {
            case -1:
            case -4:
                // For failed rows, fewer downloaded bytes than a hundredth of getFileSize picks
                // the low-popularity message. For example, with a file size of 10000, 99 bytes
                // gets that message and 100 gets the retry message.
                if (nDownLoadDateBase.getSofarbytes() < (nDownLoadDateBase.getFileSize() / 100)) {
                    status = "文件热度较低，需离线下载";
                } else {
                    status = "下载失败，请点击重试";
                }
                file_speed.setVisibility(View.GONE);
                svip_speed.setVisibility(View.INVISIBLE);
                file_status.setVisibility(View.VISIBLE);
                // Inactive states use the gray progress drawable; only the downloading case and
                // the trial banner switch back to a coloured one.
                my_progress.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.progressbar_gray));
                downicon.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext, "skin_transfor_retry_" + Cache.getCache().getSkin()));
                break;
            case -2:
                downicon.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext, "skin_transfor_pause_" + Cache.getCache().getSkin()));
                status = "暂停下载";
                file_speed.setVisibility(View.GONE);
                svip_speed.setVisibility(View.INVISIBLE);
                file_status.setVisibility(View.VISIBLE);
                my_progress.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.progressbar_gray));
                break;
            case -3:
                status = "下载完成";
                file_speed.setVisibility(View.GONE);
                svip_speed.setVisibility(View.INVISIBLE);
                file_status.setVisibility(View.VISIBLE);
                downicon.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext, "skin_transfor_pause_" + Cache.getCache().getSkin()));
                my_progress.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.progressbar_gray));
                break;
            case 1:
                status = "等待下载";
                downicon.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext, "skin_transfor_pause_" + Cache.getCache().getSkin()));
                file_speed.setVisibility(View.GONE);
                svip_speed.setVisibility(View.INVISIBLE);
                file_status.setVisibility(View.VISIBLE);
                my_progress.setProgressDrawable(mcontext.getResources().getDrawable(R.drawable.progressbar_gray));
                break;
            case 3:
                status = "下载中";
                // Only the downloading state shows the speed views and hides the text label.
                downicon.setImageBitmap(SkinCenterManager.getBitmapByName(mcontext, "skin_transfor_downloading_" + Cache.getCache().getSkin()));
                file_speed.setVisibility(View.VISIBLE);
                svip_speed.setVisibility(View.VISIBLE);
                file_status.setVisibility(View.GONE);
                // Skin "normal" uses the standard progress colour, and any other skin uses the
                // ultra variant.
                if (Cache.getCache().getSkin().equals("normal")) {
                    my_progress.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.progressbar_down_list_color));
                } else {
                    my_progress.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.progressbar_down_list_color_ultra));
                }
                break;
        }
        file_status.setText(status);


        //显示速度
        if (nDownLoadDateBase.getTryStatus() == 1) {
            //01试用
            setSpeedText(file_speed, findCurrentHighDownload(nDownLoadDateBase.getFileId()), nDownLoadDateBase.getSpeed(), nDownLoadDateBase);
        } else {
            setSpeedText(file_speed, findCurrentHighDownload(nDownLoadDateBase.getFileId()), nDownLoadDateBase.getSpeed(), nDownLoadDateBase);
            if (nDownLoadDateBase.getIsShame()) {
                if (file_speed.getVisibility() == View.GONE) {
                    svip_speed.setVisibility(View.INVISIBLE);
                } else {
                    svip_speed.setVisibility(View.VISIBLE);
                }
            } else {
                svip_speed.setVisibility(View.INVISIBLE);
            }

        }


        // The trial banner appears only for shame rows that are not "httpfile" tasks; all other
        // rows hide it completely.
        if (nDownLoadDateBase.getIsShame() && !nDownLoadDateBase.getBtih().equals("httpfile")) {
            mian_lay.setVisibility(View.VISIBLE);
            // When progress is Infinity the banner stays visible but none of its texts, colours or
            // icons are reset here.
            if (dProgress != Double.POSITIVE_INFINITY) {

                // Progress is formatted and parsed again for the range test. For example, 95.5 at
                // position 0 takes this branch, while 95.5 at position 3 takes the next one.
                if (90 <= Double.valueOf(decimalFormat.format(dProgress)) && Double.valueOf(decimalFormat.format(dProgress)) <= 99 && baseViewHolder.getPosition() == 0) {

                    //进度在90%到99%之间：第一个任务单线程下载，其余任务等待解锁

                    downicon.setVisibility(View.VISIBLE);
                    gifview.setVisibility(View.GONE);
                    tipone.setText("单线程下载中");
                    tipone.setTextColor(mcontext.getResources().getColor(R.color.c999999));
                    my_progress.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.progressbar_gray));
                    if (nDownLoadDateBase.getTotalbytes() > 0) {
                        // The speed figure is "1" followed by the first digit of the total byte
                        // count: 734003200 bytes gives 17MB/s.
                        tiptwo.setText("试用结束，成为VIP+预计可享1" + (nDownLoadDateBase.getTotalbytes() + "").substring(0, 1) + "MB/s");
                    } else {
                        tiptwo.setText("试用结束，成为VIP+预计可享15MB/s");
                    }
                    mian.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.shape_fb7299_20dp));
                    tiptwo.setTextColor(mcontext.getResources().getColor(R.color.cF65444));
                    svip_speed.setTextColor(mcontext.getResources().getColor(R.color.c999999));
                    file_name.setTextColor(mcontext.getResources().getColor(R.color.black));
                    svip_speed.setTextColor(mcontext.getResources().getColor(R.color.cFFCA3C));
                    img.setImageResource(R.drawable.skin_file_list_video_small_normal);

                } else if (90 <= Double.valueOf(decimalFormat.format(dProgress)) && Double.valueOf(decimalFormat.format(dProgress)) <= 99 && baseViewHolder.getPosition() != 0) {
                    tipone.setText("等待解锁");
                    tipone.setTextColor(mcontext.getResources().getColor(R.color.c999999));
                    tiptwo.setText("试用结束，成为VIP+可解锁多队列下载");
                    tiptwo.setTextColor(mcontext.getResources().getColor(R.color.c999999));
                    gifview.setVisibility(View.VISIBLE);
                    gifview.setImageResource(R.drawable.ic_down_unlockgif);
                    downicon.setVisibility(View.INVISIBLE);
                    my_progress.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.progressbar_gray));

                    // Rows waiting for unlock show a fixed 0MB/s, replacing the speed set earlier.
                    file_speed.setText("0MB/s");
                    svip_speed.setTextColor(mcontext.getResources().getColor(R.color.c999999));
                    file_name.setTextColor(mcontext.getResources().getColor(R.color.c999999));
                    mian.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.shape_999999_20dp));
                    img.setImageResource(R.drawable.skin_file_list_video_small_gray);

                } else {
                    // Below 90 percent, or above 99, the banner shows the trial-in-progress state
                    // with the skin-dependent coloured progress bar.
                    svip_speed.setTextColor(mcontext.getResources().getColor(R.color.cFFCA3C));
                    file_name.setTextColor(mcontext.getResources().getColor(R.color.black));
                    mian.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.shape_fb7299_20dp));
                    tipone.setText("VIP+试用中");
                    downicon.setVisibility(View.VISIBLE);
                    gifview.setVisibility(View.GONE);
                    tipone.setTextColor(mcontext.getResources().getColor(R.color.skin_main_color_ultra));
                    tiptwo.setText("");
                    tiptwo.setTextColor(mcontext.getResources().getColor(R.color.cF65444));
                    if (Cache.getCache().getSkin().equals("normal")) {
                        my_progress.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.progressbar_down_list_color));
                    } else {
                        my_progress.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.progressbar_down_list_color_ultra));
                    }
                    img.setImageResource(R.drawable.skin_file_list_video_small_normal);
                }
            }
        } else {
            mian_lay.setVisibility(View.GONE);
        }


    }


    //文字中带有HTML标签，需转换后在TextView中显示
    private void setSpeedText(TextView textView, GetDownloadingFilesHighDetail GetDownloadingFilesHighDetail, int speedF, NDownLoadDateBase nDownLoadDateBase) {

        MyLog.i("OKDownload", "setSpeedText speedF=" + speedF);

        StringBuilder str = new StringBuilder();


        // The split display needs an acceleration entry with status 2 on a non-shame row. Speed
        // times X/10 is shown in gray, and speed times Y/10 in brown in brackets: speed 1000 with
        // X 10 and Y 5 gives 1000 and 500 bytes/s.
        if (GetDownloadingFilesHighDetail != null && GetDownloadingFilesHighDetail.getHighDownloadStatus() == 2 && nDownLoadDateBase.getIsShame() == false) {
            str.append("<font color='#999999'>");
            // Casting to long before multiplying keeps a large speed times X or Y from overflowing
            // int.
            str.append((Util.humanReadableBytes((long) speedF * GetDownloadingFilesHighDetail.getX() / 10, true)) + "/s+");
            str.append("</font>");
            str.append("<font color='#B86F25'>");
            str.append("(" + Util.humanReadableBytes((long) speedF * GetDownloadingFilesHighDetail.getY() / 10, true) + "/s)");
            str.append("</font>");
        } else {
            str.append(Util.humanReadableBytes(speedF, true) + "/s");
        }

        textView.setText(Html.fromHtml(str.toString()));//设置显示文字
    }


    /**
     * Linear scan of the shared list returning the first entry whose fid matches; returns null
     * when the list is empty or nothing matches.
     */
    private GetDownloadingFilesHighDetail findCurrentHighDownload(int fid) {
        GetDownloadingFilesHighDetail getDownloadingFilesHighDetail = null;
        ArrayList<GetDownloadingFilesHighDetail> highDownloads = DownloadViewModel.Companion.getHighDownloads();
        if (!highDownloads.isEmpty()) {
            for (GetDownloadingFilesHighDetail item : highDownloads) {
                if (fid == item.getFid()) {
                    getDownloadingFilesHighDetail = item;
                    break;
                }
            }
        }
        return getDownloadingFilesHighDetail;
    }

}
