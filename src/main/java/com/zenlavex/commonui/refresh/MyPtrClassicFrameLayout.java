/*
 * Pull-to-refresh container that creates its own header from every constructor and installs it
 * both as the header view and as a UI handler, so the header receives the frame's refresh
 * callbacks. The two last-update setters only forward to that header and are skipped if it is
 * absent.
 */
package com.zenlavex.commonui.refresh;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyPtrClassicFrameLayout extends PtrFrameLayout {

    private MyPtrClassicHeader mPtrClassicHeader;

    public MyPtrClassicFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public MyPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyPtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Shared by all three constructors. Registering the header as a PtrUIHandler as well as the
     * header view is what lets it receive the callbacks that change its title text.
     */
    private void initViews() {
        mPtrClassicHeader = new MyPtrClassicHeader(getContext());
        setHeaderView(mPtrClassicHeader);
        addPtrUIHandler(mPtrClassicHeader);
    }

    public MyPtrClassicHeader getHeader() {
        return mPtrClassicHeader;
    }

    public void setLastUpdateTimeKey(String key) {
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeKey(key);
        }
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeRelateObject(object);
        }
    }
}
