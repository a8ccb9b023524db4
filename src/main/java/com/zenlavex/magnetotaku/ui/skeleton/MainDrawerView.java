/*
 * Fills and wires MainActivity's side drawer. The constructor inflates the layout and hides the
 * watch-time areas and the notice badge until their setters are called. It also routes each
 * entry's click to a screen or an Api helper, and loads a native ad when the view sits in an
 * Activity. refresh() first paints the user status saved in Cache, then asks the server and, on
 * success, saves and paints the new status through show(). setLookInfo() and setNoticeNum() get
 * their data from other requests made outside this view.
 */
package com.zenlavex.magnetotaku.ui.skeleton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.zenlavex.common.manager.AdManager;
import com.zenlavex.common.model.HomePersonLook;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.databinding.MainDrawerLayoutBinding;
import com.zenlavex.magnetotaku.model.request.GetUserStatusVo;
import com.zenlavex.magnetotaku.model.response.GetUserStatusBean;
import com.zenlavex.magnetotaku.ui.checklist.WebCheckListActivity;
import com.zenlavex.magnetotaku.ui.userCenter.AgreementActivity;
import com.zenlavex.magnetotaku.ui.userCenter.HelpFeedbackActivity;
import com.zenlavex.magnetotaku.ui.userCenter.NoticeListActivity;
import com.zenlavex.magnetotaku.ui.userCenter.SettingActivity;
import com.zenlavex.magnetotaku.ui.userCenter.VideoSettingActivity;
import com.zenlavex.magnetotaku.ui.userCenter.VipPackagesActivity;
import com.zenlavex.magnetotaku.ui.userCenter.collect.MycollectActivity;
import com.zenlavex.magnetotaku.utils.FileSizeBtoGb;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

import java.util.List;

/**
 * MainActivity's side drawer (main_drawer_layout): the user's phone, VIP date and marks, space used,
 * watch-time areas, and the entries to notices, collections, welfare, help, settings, video
 * settings, agreements, privacy and the third-party SDK list. refresh() reloads the user's status.
 */
public class MainDrawerView extends RelativeLayout {

    private static final String TAG = "MainDrawerView";
    private final MainDrawerLayoutBinding binding;

    public MainDrawerView(Context context) {
        this(context, null);
    }

    public MainDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this view as parent and attached at once, so the binding's views become
        // this RelativeLayout's children.
        binding = MainDrawerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Both stay hidden until setLookInfo or setNoticeNum is given something to show.
        binding.cavUserLook.setVisibility(GONE);
        binding.noticeNum.setVisibility(GONE);
        binding.myNotice.setOnClickListener(v -> open(NoticeListActivity.class));
        binding.myCollect.setOnClickListener(v -> open(MycollectActivity.class));
        binding.gift.setOnClickListener(v -> Api.startGift(getContext()));
        binding.helpFeedback.setOnClickListener(v -> open(HelpFeedbackActivity.class));
        binding.setting.setOnClickListener(v -> open(SettingActivity.class));
        binding.settingVideo.setOnClickListener(v -> open(VideoSettingActivity.class));
        binding.agreemengt.setOnClickListener(v -> open(AgreementActivity.class));
        // The list of the personal information collected, at the address that global/at_start gave.
        binding.personLay.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), WebCheckListActivity.class)
                .putExtra("webVipUrl", Cache.getCache().getCollectInfoCheckList())));
        binding.privacy.setOnClickListener(v -> Api.startPrivacyAgreement(getContext()));
        binding.sdkLay.setOnClickListener(v -> Api.startServiceSDK(getContext()));
        binding.buySpace.setOnClickListener(v -> open(VipPackagesActivity.class));
        // The ad call needs an Activity; with any other Context, such as an application context,
        // no ad is loaded and adView stays as inflated.
        if (context instanceof Activity) {
            binding.adView.loadAd((Activity) context, AdManager.INSTANCE.getNatuveAdPosIdMine(), "from_mine", null);
        }
    }

    /** Starts one of the app's screens. */
    private void open(Class<?> screen) {
        getContext().startActivity(new Intent(getContext(), screen));
    }

    /** Shows the status saved by the last user/get_user_status_big, then asks the server again. */
    public void refresh() {
        // Painting the cached JSON first keeps the drawer filled while the request runs; with
        // nothing cached yet, the fields keep their layout values until the reply arrives.
        if (!TextUtils.isEmpty(Cache.getCache().getUserStatus())) {
            show(new Gson().fromJson(Cache.getCache().getUserStatus(), GetUserStatusBean.class));
        }
        // The request body is the JSON of a fresh GetUserStatusVo, encrypted by MOCipher before it
        // is sent.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetUserStatusVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                MyLog.i(TAG, "getUserStatus " + data);
                // The raw reply is saved before it is parsed, so the next refresh paints it
                // straight away.
                Cache.getCache().setUserStatus(data);
                show(new Gson().fromJson(data, GetUserStatusBean.class));
            }

            @Override
            public void onError(String code, String message) {
                // Errors only get the callback's default handling; whatever status is already on
                // screen stays.
                super.onError(code, message);
            }
        });
    }

    /** Phone, VIP marks and date, and the space bar of one user status. */
    private void show(GetUserStatusBean status) {
        // Gson returns null for the JSON text "null", and then nothing on screen changes.
        if (status == null) return;
        // When the reply has no phone, the phone saved in Cache is shown instead.
        binding.tvUserTel.setText(TextUtils.isEmpty(status.getPhone()) ? Cache.getCache().getPhone() : status.getPhone());
        // Supreme users count as VIP too, and only they also get the animated tag.
        boolean vip = status.isIs_member() || status.isIs_supreme();
        binding.ivUserSvip.setVisibility(vip ? VISIBLE : GONE);
        binding.ivUserSvipBg.setVisibility(vip ? VISIBLE : GONE);
        binding.userTagGifImg.setVisibility(status.isIs_supreme() ? VISIBLE : GONE);
        // A VIP with an expiry date sees that date; anyone else, or a VIP without one, sees the
        // status tips, or an empty line when those are empty too.
        binding.tvUserDate.setText(vip && !TextUtils.isEmpty(status.getExpire_date()) ? status.getExpire_date()
                : TextUtils.isEmpty(status.getUser_status_tips()) ? "" : status.getUser_status_tips());
        binding.spaceSizeTv.setText(FileSizeBtoGb.getPrintSize(status.getSpace_used()) + "/"
                + FileSizeBtoGb.getPrintSize(status.getSpace_size()));
        binding.myProgress.setMax(100);
        // The bar shows the used share in whole percent: 3 GB used of 10 GB gives 30. A size of
        // zero or less shows 0 rather than dividing by zero, and use above the size stops at 100.
        binding.myProgress.setProgress(status.getSpace_size() <= 0 ? 0
                : (int) Math.min(100, status.getSpace_used() * 100 / status.getSpace_size()));
    }

    /** The watch-time areas: the first of user/get_home_person_duration's lookinfo, none: hidden. */
    public void setLookInfo(List<HomePersonLook> lookinfo) {
        if (lookinfo == null || lookinfo.isEmpty()) {
            binding.cavUserLook.setVisibility(GONE);
            return;
        }
        binding.cavUserLook.setVisibility(VISIBLE);
        // Only the first entry is shown; any further ones are ignored.
        binding.cavUserLook.setCliclArea(lookinfo.get(0));
    }

    /** The unread-notice count beside "my notices" (notice/has_new_notifications). */
    public void setNoticeNum(int num) {
        // A count of zero or less hides the badge, but the text is still set, so it is ready when
        // the badge shows again.
        binding.noticeNum.setVisibility(num > 0 ? VISIBLE : GONE);
        binding.noticeNum.setText(String.valueOf(num));
    }
}
