/*
 * Pull-to-refresh header view with a title and an icon, driven by the PtrUIHandler callbacks of
 * the frame it is registered with. Construction reads an optional rotate-animation time from the
 * library's PtrClassicHeader styleable, inflates the header layout into this view, and then
 * resets. The prepare, refresh-begin and refresh-complete callbacks each make the title visible
 * and set a string resource. Position changes alter the text only when the pull distance crosses
 * the frame's refresh offset while the user is touching in the prepare state. Every branch sets
 * the same pull-down icon.
 */
package com.zenlavex.commonui.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.R;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.text.SimpleDateFormat;

public class MyPtrClassicHeader extends FrameLayout implements PtrUIHandler {


    private static final String KEY_SharedPreferences = "cube_ptr_classic_last_update";
    private static SimpleDateFormat sDataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private TextView mTitleTextView;
    private ImageView mHeaderRotate;
    /**
     * Defaults to 150. A ptr_rotate_ani_time attribute in XML or a nonzero call to
     * setRotateAniTime replaces it.
     */
    private int mRotateAniTime = 150;

    public MyPtrClassicHeader(Context context) {
        super(context);
        initViews(null);
    }

    public MyPtrClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public MyPtrClassicHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    protected void initViews(AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, no attribute is found, so getInt
        // returns the current value and 150 is kept.
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.PtrClassicHeader, 0, 0);
        if (arr != null) {
            mRotateAniTime = arr.getInt(R.styleable.PtrClassicHeader_ptr_rotate_ani_time, mRotateAniTime);
            arr.recycle();
        }

        buildAnimation();

        // Inflating with this as the parent attaches the layout to this view and returns this
        // view. The two findViewById calls therefore search inside the header.
        View header = LayoutInflater.from(getContext()).inflate(com.zenlavex.commonui.R.layout.my_ptr_classic_header, this);
        mHeaderRotate = (ImageView) header.findViewById(com.zenlavex.commonui.R.id.ptr_classic_header_roate_icon);
        mTitleTextView = (TextView) header.findViewById(com.zenlavex.commonui.R.id.ptr_classic_header_rotate_view_header_title);
        resetView();
    }

    public void setRotateAniTime(int time) {
        // A zero or unchanged time is ignored. For example, setRotateAniTime(0) keeps 150, and
        // setRotateAniTime(150) skips rebuilding.
        if (time == mRotateAniTime || time == 0) {
            return;
        }
        mRotateAniTime = time;
        buildAnimation();
    }

    private void buildAnimation() {
        // 和下拉列表中的动画有关
    }

    /**
     * Specify the last update time by this key string
     */
    public void setLastUpdateTimeKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
    }

    /**
     * Using an object to specify the last update time.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        // The key is the object's runtime class name, so all instances of one class give the same
        // key.
        setLastUpdateTimeKey(object.getClass().getName());
    }

    private void resetView() {
        hideRotateView();
    }

    private void hideRotateView() {
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetView();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mTitleTextView.setVisibility(View.VISIBLE);
        // The prompt depends on the frame's mode. Pull-to-refresh mode shows the
        // pull-down-to-refresh string, and any other mode shows the plain pull-down string.
        if (frame.isPullToRefresh()) {
            mTitleTextView.setText(getResources().getString(com.zenlavex.commonui.R.string.ptr_pull_down_to_refresh));
            mHeaderRotate.setImageResource(com.zenlavex.commonui.R.mipmap.skin_pull_down_normal);//刷新头部布局的
        } else {
            mTitleTextView.setText(getResources().getString(com.zenlavex.commonui.R.string.ptr_pull_down));
            mHeaderRotate.setImageResource(com.zenlavex.commonui.R.mipmap.skin_pull_down_normal);//刷新头部布局的
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        hideRotateView();
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText(com.zenlavex.commonui.R.string.ptr_refreshing);
        mHeaderRotate.setImageResource(com.zenlavex.commonui.R.mipmap.skin_pull_down_normal);//刷新头部布局的
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hideRotateView();
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(com.zenlavex.commonui.R.string.ptr_refresh_complete));
        mHeaderRotate.setImageResource(com.zenlavex.commonui.R.mipmap.skin_pull_down_normal);//刷新头部布局的（手还是下拉状态，不加载动画）
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

        // The offset and both positions are pull distances from the frame's indicator, compared on
        // each move to detect crossing the refresh line.
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();

        // 刚刚低于触发刷新的位置
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            // Text changes only while a finger is down and the frame is still preparing. Crossings
            // during release or refresh are ignored.
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                crossRotateLineFromBottomUnderTouch(frame);
            }
            // 刚刚高于触发刷新的位置
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                crossRotateLineFromTopUnderTouch(frame);
            }
        }
    }

    private void crossRotateLineFromTopUnderTouch(PtrFrameLayout frame) {
        // Only frames not in pull-to-refresh mode change text on crossing upward. In
        // pull-to-refresh mode the title set during prepare is left as it is.
        if (!frame.isPullToRefresh()) {
            mTitleTextView.setVisibility(View.VISIBLE);
            mTitleTextView.setText(com.zenlavex.commonui.R.string.ptr_pull_down_to_refresh);
            mHeaderRotate.setImageResource(com.zenlavex.commonui.R.mipmap.skin_pull_down_normal);//刷新头部布局的（手还是下拉状态，不加载动画）
        }
    }

    private void crossRotateLineFromBottomUnderTouch(PtrFrameLayout frame) {
        // Restores the same mode-dependent prompt that onUIRefreshPrepare sets, undoing any text
        // set by an earlier upward crossing.
        mTitleTextView.setVisibility(View.VISIBLE);
        if (frame.isPullToRefresh()) {
            mTitleTextView.setText(getResources().getString(com.zenlavex.commonui.R.string.ptr_pull_down_to_refresh));
            mHeaderRotate.setImageResource(com.zenlavex.commonui.R.mipmap.skin_pull_down_normal);//刷新头部布局的（手还是下拉状态，不加载动画）
        } else {
            mTitleTextView.setText(getResources().getString(com.zenlavex.commonui.R.string.ptr_pull_down));
            mHeaderRotate.setImageResource(com.zenlavex.commonui.R.mipmap.skin_pull_down_normal);//刷新头部布局的（手还是下拉状态，不加载动画）
        }
    }

}
