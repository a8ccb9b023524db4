/*
 * Manages home tags. A horizontal row shows eight tag slots, and a two-page pager below holds the
 * history and collection lists from which tags are added. getHomeTag fetches tags and writes those
 * of type "tag" into the slots; tapping a slot's close button deletes that tag. The activity
 * fetches again whenever BUS_UPDATE_HOME_TAG changes. After a delete it also signals both list
 * pages to reload.
 */
package com.zenlavex.magnetotaku.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.AddWebAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.DeleteHomeTagVo;
import com.zenlavex.magnetotaku.model.request.GetHomeTagVo;
import com.zenlavex.magnetotaku.model.response.GetHomeTagBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.web.collect.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class AddWebsiteActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private RecyclerView addWebDefaultRv;
    private AddWebAdapter adapter;// 默认的
    /**
     * initDefaultData always sizes this to eight entries; fetched tags overwrite the leading
     * slots, and the rest stay empty TagBean placeholders.
     */
    private List<GetHomeTagBean.TagBean> list = new ArrayList<>();//默认的数据
    /** 收藏 历史*/
    private CustomViewPager mViewPager;
    private SlidingTabLayout mStl ;
    private FollowPageAdapter mPageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_website);

        initView();
        initLiveBus();
        getHomeTag();
    }



    private void initView() {
        mViewPager = findViewById(R.id.follow_viewpager);
        mPageAdapter = new FollowPageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPageAdapter);
        mStl = findViewById(R.id.stl);
        // The pager gets its adapter first because the tab strip reads page titles and count from
        // it.
        mStl.setViewPager(mViewPager);
        // Filling the placeholders before building the adapter gives the row eight empty slots
        // until the first fetch returns.
        initDefaultData();
        adapter = new AddWebAdapter(R.layout.item_add_web, list,this);
        addWebDefaultRv = findViewById(R.id.add_web_default_rv);
        addWebDefaultRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        addWebDefaultRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    //删除标签
                    case R.id.close_btn:
                      // The slot's tag_id is sent as it is; the row updates only after the delete
                      // succeeds and the tags are fetched again.
                      deleteHomeTag(list.get(position).getTag_id());
                        break;
                }
            }
        });


    }



    /**
     * 获取标签列表
     */
    private void getHomeTag() {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetHomeTagVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                // Resetting the slots before parsing keeps tags removed on the server from
                // lingering in slots filled by the previous fetch.
                initDefaultData();
                GetHomeTagBean getHomeTagBean = new Gson().fromJson(data,GetHomeTagBean.class);
               updateItemData(getHomeTagBean);
            }


            @Override
            public void onError(String code, String message) {
                // A failure leaves the row unchanged and shows no message.
                super.onError(code, message);
            }
        });
    }

    /**更新集合*/
    private void updateItemData(GetHomeTagBean getHomeTagBean) {
        if (getHomeTagBean == null || getHomeTagBean.getTags()==null)
            return;
        // position counts only entries of type "tag", so other types leave no gaps. For example,
        // types [tag, other, tag] fill slots 0 and 1, and slots 2 to 7 stay placeholders.
        int position = 0;
         for ( int i = 0; i <getHomeTagBean.getTags().size(); i++){
             if (getHomeTagBean.getTags().get(i).getType().equals("tag")){
                 list.set(position,getHomeTagBean.getTags().get(i));
                 position ++;
             }
         }
         adapter.notifyDataSetChanged();
         // Scrolling back to the start shows the first slot after the row is refilled.
         addWebDefaultRv.scrollToPosition(0);

    }

    private void initDefaultData() {
        list.clear();
        for (int i = 0;i<8;i++){
            list.add(new GetHomeTagBean.TagBean());
        }
    }

    /**
     * 接收刷新 保存成功
     */
    private void initLiveBus() {
        // Updates come from the list pages after an add and from this screen after a delete;
        // either one refetches the tags.
        LiveDataBus.get()
                .with(Api.BUS_UPDATE_HOME_TAG, boolean.class)
                .observe(AddWebsiteActivity.this, value -> {
                    getHomeTag();
                });

    }

    /**
     * 删除标签
     */
    private void deleteHomeTag(int tag_id) {
        // Sends a delete request for tag_id. On success the tags are fetched again and three bus
        // keys are updated; a failure changes nothing.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new DeleteHomeTagVo(tag_id))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                // This activity also observes BUS_UPDATE_HOME_TAG, so the setValue below can start
                // a second fetch after this direct one.
                getHomeTag();
                LiveDataBus.get().with(Api.BUS_UPDATE_HOME_TAG).setValue(true);
                // Both list pages reload because their rows' home values decide whether a row may
                // be added as a tag.
                LiveDataBus.get().with(Api.BUS_UPDATE_HOME_HISTORY_TAG).postValue(true);
                LiveDataBus.get().with(Api.BUS_UPDATE_HOME_COLLECT_TAG).postValue(true);

            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onActionBarCreated(View upView, ImageView backImageView, TextView TitleTextView, View moreView) {

    }

    @Override
    public boolean onActionBarBackClicked(View view) {
        return false;
    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }

    /**
     * Serves two pages: index 0 is the history list and index 1 the collection list, and
     * getPageTitle gives each one its matching title. The constructor fills mFragments with two
     * plain Fragment placeholders, and getItem replaces them as pages are created.
     */
    class FollowPageAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
        private int mFragmentCount = 2;

        public FollowPageAdapter(FragmentManager fm) {
            super(fm);
            for (int i = 0; i < mFragmentCount; i++) {
                Fragment fragment = new Fragment();
                mFragments.add(fragment);
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case 1:
                    title = "收藏";
                    break;
                case 0:
                    title = "历史";
                    break;

                default:
                    break;
            }
            return title;
        }


        /**
         * @return page总数
         */
        @Override
        public int getCount() {
            return mFragmentCount;
        }

        /**
         * 获得指定页面的fragment
         *
         * @param index page的位置
         *
         */
        @Override
        public Fragment getItem(int index) {
            // A plain Fragment is only a fallback for indexes other than 0 or 1, and getCount
            // keeps the pager from asking for those.
            Fragment fragment = new Fragment();
            if (index == 1) {
                fragment = new AddWebCollectFragment();
            } else if (index == 0) {
                fragment = new AddWebHistoryFragment();
            }
            // mFragments is kept in step with the fragment the pager last got for each index.
            mFragments.set(index, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop and re-create every page whenever this
            // adapter's notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }
}
