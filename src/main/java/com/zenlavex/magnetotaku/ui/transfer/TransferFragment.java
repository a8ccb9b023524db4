/*
 * Builds a transfer-queue screen as a fragment: it inflates the same fragment_transfer layout,
 * titles the action bar, and binds a three-page pager to the sliding tab layout. The pages are
 * uploads, downloading and downloaded files; the third page is a DownLoadedFragment rather than an
 * offline list. Unlike TransferActivity, it sets no badges and registers no tab or page listeners.
 */
package com.zenlavex.magnetotaku.ui.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.web.collect.CustomViewPager;

import java.util.ArrayList;

public class TransferFragment extends BaseFragment  {

    private View view;

    private ImageView action_bar_back;
    private TextView action_bar_title;
    private TextView open_vip,textss;
    private RelativeLayout buy_vip_lay;
    private com.flyco.tablayout.SlidingTabLayout mStl;
    private CustomViewPager mViewPager;
    private TransferFragment.FollowPageAdapter mPageAdapter;

    private boolean showBack = true;
    private static String SHOW_BACK;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflated root in view, because initView looks up every child from it.
        view = inflater.inflate(R.layout.fragment_transfer,container,false);
        initView();
        return view;
    }

    private void initView(){
        action_bar_back = (ImageView) getView(view,R.id.action_bar_back);
        action_bar_title = (TextView) getView(view,R.id.action_bar_title);
        // The action bar title is fixed text set on every view creation.
        action_bar_title.setText("传输队列");

        textss = (TextView) getView(view,R.id.textss);

        mViewPager = view.findViewById(R.id.follow_viewpager);
        // The pager uses this fragment's child FragmentManager, so the page fragments are
        // registered with this fragment.
        mPageAdapter = new TransferFragment.FollowPageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPageAdapter);

        // setViewPager reads tab titles from the pager's adapter, so it must come after
        // setAdapter.
        mStl = (com.flyco.tablayout.SlidingTabLayout) getView(view,R.id.stl);
        mStl.setViewPager(mViewPager);
    }




    /**
     * Maps positions to pages: 0 is uploads, 1 is downloading and 2 is downloaded. getItem creates
     * a new fragment each time it is called and records it in mFragments over the constructor's
     * placeholders.
     */
    class FollowPageAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments = new ArrayList();
        private int mFragmentCount = 3;
        public FollowPageAdapter(FragmentManager fm) {
            super(fm);
            for (int i = 0; i < mFragmentCount; i++) {
                mFragments.add(new Fragment());
            }
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // An out-of-range position returns an empty title.
            String title = "";
            switch (position) {
                case 0:
                    title = "上传列表";
                    break;
                case 1:
                    title = "下载中";
                    break;
                case 2:
                    title = "已下载";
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
            // The plain Fragment is returned only for positions outside 0 to 2, and getCount caps
            // positions at 2.
            Fragment fragment = new Fragment();
            if (position == 1) {
                fragment = new DownLoadingFragment();
            }else if (position == 2){
                fragment = new DownLoadedFragment();
            }else if (position == 0){
                fragment = new UploadNewFragment();
            }
            mFragments.set(position, fragment);
            return fragment;
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as changed on notifyDataSetChanged.
            return POSITION_NONE;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }


}
