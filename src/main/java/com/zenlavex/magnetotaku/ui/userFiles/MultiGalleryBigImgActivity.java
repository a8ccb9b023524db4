/*
 * Shows a list of image paths in a swipeable pager, opening on the current path, with an
 * "index/total" counter and a button that saves the visible image. onCreate injects the intent
 * extras into mImgUris, currUrl and fromphoto before any view is bound, and every later step
 * depends on those three fields. ImagePaperAdapter builds one FileTouchImageView per page. When
 * fromphoto is 1 it uses the path as a URI as given; otherwise it prefixes "file:/" and hides the
 * save button. The page listener keeps currUrl pointing at the selected image, so the save button
 * always saves what is on screen.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.zenlavex.common.router.ARounterManager;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.savePicToLocal;
import com.zenlavex.magnetotaku.wedget.IvGalleryBigImg.BasePagerAdapter;
import com.zenlavex.magnetotaku.wedget.IvGalleryBigImg.FileTouchImageView;
import com.zenlavex.magnetotaku.wedget.IvGalleryBigImg.GalleryViewPager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiGalleryBigImgActivity extends BaseActivity {
    public static final String BUNDLE_KEY_PATH_LIST = "pic_path_list";
    public static final String BUNDLE_KEY_CURRENT_PATH = "pic_current_path";

    public static final String BUNDLE_KEY_GALLEY_OPTIONS = "intent_extra_options";

    public static final String MODE_FROMGMYPHOTO = "from_photo";

    private static final int FUNCTION_BAR_HIDE_DELAY = 4000;
    private GalleryViewPager mPager;
    private TextView mTvPageIdx;
    private View mActionBar;
    private View mButtonBar;
    private TextView mBottomBtn1;
    private TextView mBottomBtn2;
    private TextView mBottomBtn3;

    // injected from the intent by MultiGalleryBigImgActivity$$ARouter$$Autowired
    int fromphoto = 0;

    private Animation mAnimActionBarShow;
    private Animation mAnimActionBarHide;
    private Animation mAnimBottomBarShow;
    private Animation mAnimBottomBarHide;
    ArrayList<String> mImgUris;
    String currUrl;

    private Map<String, SoftReference<FileTouchImageView>> imageMap = new HashMap<>();
    private Handler mUIHandler = new Handler();
    /**
     * Posted with a delay by hideShowFunctionBar so that the bars hide on their own after
     * FUNCTION_BAR_HIDE_DELAY milliseconds.
     */
    private Runnable mHideFunctionBarRunnable = new Runnable() {
        @Override
        public void run() {
            hideFunctionBar();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_big_img);
        // Injection must run before mImgUris and currUrl are read below, because both are only set
        // from the intent here.
        ARounterManager.INSTANCE.inject(this);
        showStatusBarDark();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        Bundle extras = getIntent().getExtras();
        // Without extras the activity returns before any view is bound. The pager and its
        // listeners are then never set up.
        if (extras == null) return;
        Log.i("image uris", "image uris: " + mImgUris);


        mPager = (GalleryViewPager) getView(R.id.activity_big_img_pager);
        mTvPageIdx = (TextView) getView(R.id.activity_big_img_page_idx);
        mActionBar = getView(R.id.activity_big_img_action_bar);
        mButtonBar = getView(R.id.activity_big_img_btn_bar);

        mBottomBtn1 = (TextView) getView(R.id.activity_big_img_btn1);
        mBottomBtn2 = (TextView) getView(R.id.activity_big_img_btn2);
        mBottomBtn3 = (TextView) getView(R.id.activity_big_img_btn3);

        mBottomBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // currUrl is updated by onPageSelected, so this saves the page currently shown
                // rather than the one the activity opened on.
                new savePicToLocal(MultiGalleryBigImgActivity.this).saveImageToLocal(currUrl);
            }
        });

        mAnimActionBarShow = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mAnimBottomBarShow = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mAnimActionBarHide = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mAnimBottomBarHide = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        // indexOf is zero-based, hence the +1. For example, with three paths and currUrl the
        // second, the text is "2/3". If currUrl is not in the list, indexOf gives -1 and the text
        // reads "0/3".
        mTvPageIdx.setText((mImgUris.indexOf(currUrl) + 1) + "/" + mImgUris.size());

        getView(R.id.activity_big_img_action_bar_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mPager.setAdapter(new ImagePaperAdapter(MultiGalleryBigImgActivity.this, mImgUris));
        // Keeps one page on each side of the current one instantiated.
        mPager.setOffscreenPageLimit(1);
        // An index of -1, for a currUrl not in the list, is treated by ViewPager as the first
        // page.
        mPager.setCurrentItem(mImgUris.indexOf(currUrl));

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // This keeps currUrl in step with the page the user lands on.
                currUrl = mImgUris.get(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // The counter is refreshed from getCurrentItem on each scroll-state change rather
                // than in onPageSelected.
                mTvPageIdx.setText((mPager.getCurrentItem() + 1) + "/" + mImgUris.size());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the map of soft-referenced page views when the activity is destroyed.
        imageMap = null;
        System.gc();
    }

    private void hideFunctionBar() {
        mActionBar.setVisibility(View.GONE);
        mButtonBar.setVisibility(View.GONE);
    }

    private void showFunctionBar() {
        // Each bar starts its slide animation before it is made visible, so the animation plays as
        // the bar appears.
        mActionBar.startAnimation(mAnimActionBarShow);
        mButtonBar.startAnimation(mAnimBottomBarShow);
        mActionBar.setVisibility(View.VISIBLE);
        mButtonBar.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles both bars based on the action bar's visibility alone. Clearing the pending hide
     * before posting a new one leaves at most one auto-hide queued, and hiding by hand cancels it.
     */
    private void hideShowFunctionBar() {
        if (mActionBar.getVisibility() == View.VISIBLE) {
            hideFunctionBar();
            mUIHandler.removeCallbacks(mHideFunctionBarRunnable);
        } else {
            showFunctionBar();
            mUIHandler.removeCallbacks(mHideFunctionBarRunnable);
            mUIHandler.postDelayed(mHideFunctionBarRunnable, FUNCTION_BAR_HIDE_DELAY);
        }
    }

    @Override
    public void finish() {
        super.finish();

    }

    /**
     * Turns each path in the pager's list into a full-screen FileTouchImageView. The returned view
     * is also the page's key object.
     */
    private class ImagePaperAdapter extends BasePagerAdapter {

        public ImagePaperAdapter(Context context, List<String> urls) {
            super(context, urls);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The key object is the FileTouchImageView added in instantiateItem, which makes this
            // cast hold. Its inner image view is stored on the pager's mCurrentView.
            super.setPrimaryItem(container, position, object);
            ((GalleryViewPager) container).mCurrentView = ((FileTouchImageView) object).getImageView();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            String path = mResources.get(position);
            String url;
            FileTouchImageView mFileTouchImageView = null;

            // A fromphoto of 1 treats each entry as a URI string already; any other value treats
            // it as a local file path.
            if (fromphoto == 1) {
                Uri data = Uri.parse(path);
                // Parsing and re-stringing gives back the same text, so the path is used as the
                // URI unchanged.
                url = data.toString();
                Log.i("MultiGalleryBigImg", "url: " + url);
                // A cached view is reused only while its soft reference has not been cleared by
                // the garbage collector. Otherwise a new view is built below.
                if (imageMap.containsKey(url)) {

                    SoftReference<FileTouchImageView> imageViewSoftReference = imageMap.get(url);
                    if (imageViewSoftReference.get() != null) {
                        mFileTouchImageView = imageViewSoftReference.get();
                    }
                }
                if (mFileTouchImageView == null) {
                    mFileTouchImageView = new FileTouchImageView(mContext, 480);
                    mFileTouchImageView.setUri(url);
                    mFileTouchImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                mFileTouchImageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                // Index 0 puts the page at the front of the container's children. Returning the
                // view itself is what setPrimaryItem casts back.
                container.addView(mFileTouchImageView, 0);
                return mFileTouchImageView;
            } else {
                // Saving is hidden when pages come from local file paths.
                mBottomBtn3.setVisibility(View.GONE);
                url = Uri.parse("file:/" + path).toString();

                Log.i("MultiGalleryBigImg", "url: " + url);
                if (imageMap.containsKey(url)) {

                    SoftReference<FileTouchImageView> imageViewSoftReference = imageMap.get(url);
                    if (imageViewSoftReference.get() != null) {
                        mFileTouchImageView = imageViewSoftReference.get();
                    }
                }
                if (mFileTouchImageView == null) {
                    mFileTouchImageView = new FileTouchImageView(mContext, 480);
                    mFileTouchImageView.setUri(url);
                    mFileTouchImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                mFileTouchImageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                container.addView(mFileTouchImageView, 0);
                return mFileTouchImageView;
            }


        }


    }
}
