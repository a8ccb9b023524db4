/*
 * Draws a pull-to-refresh header for SmartRefreshLayout as a centered row holding a progress
 * image, a spacer and a status text. initView builds these views once and stores them in fields
 * that the refresh callbacks then update. onStateChanged sets the prompt and hides the progress
 * image when idle or pulling, showing it while refreshing. onStartAnimator starts the progress
 * drawable, and onFinish stops it and writes the result text. The header reports the Translate
 * spinner style, so it moves together with the content.
 */
package com.zenlavex.common.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

class CustomRefreshHeader : LinearLayout, RefreshHeader {
    /**
     * These are null only until initView runs, and initView's null check on mHeaderText is what
     * makes repeated calls harmless.
     */
    private var mHeaderText: TextView? = null
    private var mProgressView: ImageView? = null
    /**
     * Shared between mProgressView, which displays it, and the start and stop calls in
     * onStartAnimator and onFinish.
     */
    private var mProgressDrawable: ProgressDrawable? = null

    /**
     * The views are created in initView, which the constructor calls; the ClassicsHeader
     * functions also reach it. It must run before any refresh callback, because the callbacks
     * dereference the fields with !!.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * These are ordinary methods, not constructors; once the constructor has run, each call
     * returns from initView at once.
     */
    fun ClassicsHeader(context: Context) {
        initView(context)
    }

    fun ClassicsHeader(context: Context, attrs: AttributeSet?) {
        initView(context)
    }

    fun ClassicsHeader(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        initView(context)
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    /**
     * 手指拖动下拉
     */
    fun onPulling(percent: Float, offset: Int, headHeight: Int, maxDragHeight: Int) {}

    /**
     * 释放的动画
     */
    fun onReleasing(percent: Float, offset: Int, headHeight: Int, maxDragHeight: Int) {}

    /**
     * 手指释放
     */
    fun onRefreshReleased(layout: RefreshLayout?, headerHeight: Int, maxDragHeight: Int) {}
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    /**
     * Returning false tells the layout this header takes no horizontal drags, so onHorizontalDrag
     * stays empty.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, headHeight: Int, maxDragHeight: Int) {
        mProgressDrawable!!.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mProgressDrawable!!.stop()
        if (success) {
            mHeaderText!!.text = "刷新完成"
        } else {
            mHeaderText!!.text = "刷新失败"
        }
        // 500 is the delay in milliseconds during which the refresh layout keeps the result text
        // visible before closing the header.
        return 500
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Idle and pulling share the pull prompt and hide the progress image, which also
            // replaces the result text left by onFinish.
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                mHeaderText!!.text = "下拉开始刷新"
                mProgressView!!.visibility = GONE
            }
            RefreshState.Refreshing -> {
                mHeaderText!!.text = "正在刷新"
                mProgressView!!.visibility = VISIBLE
            }
            // Visibility is left as the pull state set it, so the progress image stays hidden
            // until Refreshing.
            RefreshState.ReleaseToRefresh -> {
                mHeaderText!!.text = "释放立即刷新"
            }
            RefreshState.PullUpToLoad -> TODO()
            RefreshState.PullDownCanceled -> TODO()
            RefreshState.PullUpCanceled -> TODO()
            RefreshState.ReleaseToLoad -> TODO()
            RefreshState.ReleaseToTwoLevel -> TODO()
            RefreshState.TwoLevelReleased -> TODO()
            RefreshState.RefreshReleased -> TODO()
            RefreshState.LoadReleased -> TODO()
            RefreshState.Loading -> TODO()
            RefreshState.TwoLevel -> TODO()
            RefreshState.RefreshFinish -> TODO()
            RefreshState.LoadFinish -> TODO()
            RefreshState.TwoLevelFinish -> TODO()
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        TODO("Not yet implemented")
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        TODO("Not yet implemented")
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        TODO("Not yet implemented")
    }

    private fun initView(context: Context) {
        // Returns at once if the views exist, so a second call adds no second set of children.
        if (mHeaderText != null) return
        gravity = Gravity.CENTER
        mHeaderText = TextView(context)
        mProgressDrawable = ProgressDrawable()
        mProgressView = ImageView(context)
        mProgressView!!.setImageDrawable(mProgressDrawable)
        // Children go left to right in this order: a 20dp progress image, an empty 20dp View as
        // spacing, then the wrap-content text. LinearLayout's default horizontal orientation keeps
        // them on one row.
        addView(mProgressView, SmartUtil.dp2px(20F), SmartUtil.dp2px(20F))
        addView(View(context), SmartUtil.dp2px(20F), SmartUtil.dp2px(20F))
        addView(mHeaderText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Makes the header at least 60dp tall, taller than its 20dp children.
        minimumHeight = SmartUtil.dp2px(60F)
    }
}
