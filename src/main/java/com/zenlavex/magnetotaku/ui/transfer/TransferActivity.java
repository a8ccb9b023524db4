/*
 * Shows a three-page transfer screen whose tabs carry count badges: tab 0 shows
 * UploadManager.list's size, tab 1 shows DownLoadManager's download list size, and tab 2 shows an
 * offline count. onCreate builds the views first, so mStl exists before the bus observers and
 * network callbacks write badges to it. hasUploading reads the offline count from the server, sets
 * tab 2's badge, then posts true on BUS_UPDATE_UPDATE_LIST_BEAN. The observer registered in
 * initLiveBus catches that post and refreshes tabs 0 and 1. A later
 * BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN value overwrites the tab 2 count.
 */
package com.zenlavex.magnetotaku.ui.transfer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.DownLoadManager;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.model.request.GetUpLoadlistVo;
import com.zenlavex.magnetotaku.model.request.HasUploadingVo;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.web.collect.CustomViewPager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks  {
    private SlidingTabLayout mStl;
    private CustomViewPager mViewPager;
    private FollowPageAdapter mPageAdapter;
    private int skipPage = 0; //page index requested by the caller via the intent
    /**
     * Latest offline count for tab 2. The server response in hasUploading and the offline bus
     * observer both write it, and the last writer wins.
     */
    private int offineLineFileSize = 0;
    /**
     * Badge margin set to 3 percent of the screen width, computed once when the activity is
     * constructed. For a 1080-pixel width this is about 32.
     */
    private float msgPadding = ScreenUtils.getScreenWidth() * 3 / 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transfer);
        initView();
        initLiveBus();
        hasUploading();
        getUploadList();
    }

    private void initView(){
        mViewPager = findViewById(R.id.follow_viewpager);
        mPageAdapter = new FollowPageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPageAdapter);
        mStl = findViewById(R.id.stl);
        mStl.setViewPager(mViewPager);
        // With no extra the default is 0. The pager already starts on page 0, so only a nonzero
        // page needs an explicit jump.
        int page = getIntent().getIntExtra("pagenumber",0);
        skipPage = page;
        if (page != 0){
            // The page-change listener is added further down, so this jump does not run the page-2
            // handler that clears the new-download flag.
            mViewPager.setCurrentItem(page);
        }
        mStl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                // Tapping tab 2 clears the new-downloaded-file flag in Cache and rechecks the
                // dots. A swipe to page 2 does the same through onPageSelected below.
                if (position == 2){
                    Cache.getCache().setHasNewDownloadedFile(false);
                    checkDownloadedDots();
                }
            }
            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // This covers swipes as well as the setCurrentItem call from a tab tap. A tap that
                // changes page can therefore run the page-2 handling twice.
                if (position == 2) {
                    Cache.getCache().setHasNewDownloadedFile(false);
                    checkDownloadedDots();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        checkDownloadedDots();

        // Sets the initial download badge on tab 1. The badge is hidden when the list is empty and
        // shown with the count otherwise. The margin is reapplied in both branches.
        int downLoadingFileCount = DownLoadManager.getDownLoadList().size();
        if (downLoadingFileCount == 0){
            mStl.hideMsg(1);
            mStl.setMsgMargin(1,msgPadding , ScreenUtils.sp2px(2.0F));
        }else {
            mStl.showMsg(1,downLoadingFileCount);
            mStl.setMsgMargin(1, msgPadding, ScreenUtils.sp2px(2.0F));
        }

    }

    private void initLiveBus(){

        // Bound to the activity lifecycle, so it only delivers while the activity is active. Every
        // posted value refreshes tabs 1 and 0, whether it is true or false.
        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN,boolean.class).observe(this,b -> {
            checkDownloadedDots();
            int downLoadingFileCount = DownLoadManager.getDownLoadList().size();
            if (downLoadingFileCount == 0){
                mStl.hideMsg(1);
                mStl.setMsgMargin(1,msgPadding , ScreenUtils.sp2px(2.0F));
            }else {
                mStl.showMsg(1,downLoadingFileCount);
                mStl.setMsgMargin(1, msgPadding, ScreenUtils.sp2px(2.0F));
            }

            // UploadManager.list is a static list shared with UploadFragment's upload adapter, so
            // its size matches the rows that fragment shows.
            int uploadinguFileCount = UploadManager.list.size();
            if (uploadinguFileCount == 0){
                mStl.hideMsg(0);
                mStl.setMsgMargin(0,msgPadding , ScreenUtils.sp2px(2.0F));
            }else {
                mStl.showMsg(0,uploadinguFileCount);
                mStl.setMsgMargin(0, msgPadding, ScreenUtils.sp2px(2.0F));
            }

        });

        // The value from the bus replaces whatever count hasUploading stored. Zero hides tab 2's
        // badge.
        LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN,Integer.class).observe(this,i -> {
            offineLineFileSize = i;
            if (offineLineFileSize == 0){
                mStl.hideMsg(2);
                mStl.setMsgMargin(2,msgPadding , ScreenUtils.sp2px(2.0F));
            }else {
                mStl.showMsg(2,offineLineFileSize);
                mStl.setMsgMargin(2,msgPadding , ScreenUtils.sp2px(2.0F));
            }
        });

    }


    /**
     * Supplies the three pages in tab order: upload, downloading and offline. getItem builds a new
     * fragment for a position and stores it in mFragments, replacing the placeholder Fragment the
     * constructor added.
     */
    class FollowPageAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments = new ArrayList<>();
        private int mFragmentCount = 3;
        public FollowPageAdapter(FragmentManager fm) {
            super(fm);
            for (int i = 0; i < mFragmentCount; i++) {
                mFragments.add(new Fragment());
            }
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0 to 2 fall through the switch and get an empty title.
            String title = "";
            switch (position) {
                case 0:
                    title = "上传列表";
                    break;
                case 1:
                    title = "下载列表";
                    break;
                case 2:
                    title = "离线列表";
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            return mFragmentCount;
        }
        @Override
        public Fragment getItem(int position) {
            // The plain Fragment stays only for a position outside 0 to 2, which getCount never
            // produces.
            Fragment fragment = new Fragment();
            if (position == 1) {
                fragment = new DownLoadingFragment();
            }else if (position == 2){
                fragment = new OfflineFragment();
            }else if (position == 0){
                fragment = new UploadNewFragment();
            }
            mFragments.set(position, fragment);
            return fragment;
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged runs.
            return POSITION_NONE;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public boolean onActionBarBackClicked(View v) {
        return false;
    }

    private void checkDownloadedDots(){
    }

    private void getUploadList(){
        // The request body is the Gson JSON of an empty GetUpLoadlistVo, passed through
        // MOCipher.encrypt. The response is only logged, in both the success and error paths.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetUpLoadlistVo())),new OkHttpCommonUtils.ResponseCallBack(){
            @Override
            public void onSuccess(String res) {
                MyLog.i("getUploadList",res);
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                MyLog.i("getUploadList",msg);
            }
        });
    }
    private void hasUploading(){
        // Sends HasUploadingVo the same way as getUploadList. The reply's has_offline integer
        // drives tab 2's badge.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new HasUploadingVo())),new OkHttpCommonUtils.ResponseCallBack(){
            @Override
            public void onSuccess(String res) {
                MyLog.i("has_offline",res);
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // getInt throws JSONException when has_offline is missing or not numeric. That
                    // lands in the catch, so the badge stays as it was and the bus is not posted.
                    offineLineFileSize = jsonObject.getInt("has_offline");
                    if (offineLineFileSize == 0){
                        mStl.hideMsg(2);
                        mStl.setMsgMargin(2,msgPadding , ScreenUtils.sp2px(2.0F));
                    }else {
                        mStl.showMsg(2,offineLineFileSize);
                        mStl.setMsgMargin(2,msgPadding , ScreenUtils.sp2px(2.0F));
                    }

                    // This post makes the observer above refresh tabs 0 and 1. Any other observer
                    // of this key, such as UploadFragment's, reloads its lists.
                    LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_LIST_BEAN).postValue(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                MyLog.i("hasUploading",msg);
            }
        });
    }


    @Override
    public View onCreateActionBarMenu() {
        return null;
    }

    @Override
    public void onActionBarCreated(View v, ImageView navIcon, TextView title, View search) {

    }


}
