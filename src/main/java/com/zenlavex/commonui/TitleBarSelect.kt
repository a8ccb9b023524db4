/*
 * A title bar that switches between a normal mode, with back and optional edit buttons, and a
 * select mode, with close, select-all text and select-all icon. In init the layout is inflated and
 * attached, the title and showEdit attributes are read, and the clicks are wired. showSelect and
 * hideSelect set isShowSelect and pass the mode to updateUiState, which sets each button's
 * visibility and redraws the select-all icon from isAllSelect. Clicks on select-all go through
 * allSelect, which toggles the state and reports it to the callback, while setAllSelect_2 only
 * syncs the state and the icon.
 */
package com.zenlavex.commonui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.commonui.databinding.TitlebarSelectBinding

class TitleBarSelect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init before any listener or method can use it, so the safe calls below always
     * find a binding.
     */
    var binding: TitlebarSelectBinding? = null
    /**
     * Stays null until setSelectCallback is called; until then back, exit and select-all events
     * reach no one.
     */
    var callback: TitleBarSelectCallback? = null

    /**
     * 是否展示编辑按钮
     */
    var isShowEdit: Boolean = false

    /**
     * 当前是否处于选择状态
     */
    var isShowSelect: Boolean = false

    /**
     * 当前是否已经全选
     */
    var isAllSelect: Boolean = false

    private val TAG = "TitleBarFileSelect"

    init {
        binding = TitlebarSelectBinding.bind(LayoutInflater.from(context).inflate(R.layout.titlebar_select, null))
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBarSelect)

        //*************************************************标题栏设置********************************************************
        //设置标题
        val title = array.getString(R.styleable.TitleBarSelect_title)
        // getString returns null when the attribute is absent, and isEmpty covers both null and
        // "", so the layout's own title text stays in that case.
        if (!TextUtils.isEmpty(title)) {
            binding?.tvTitleBarSelectTitle?.text = title
        }
        //设置是否启用编辑功能
        isShowEdit = array.getBoolean(R.styleable.TitleBarSelect_showEdit, false)
        // INVISIBLE rather than GONE keeps the edit button's space in the layout when editing is
        // disabled.
        binding?.tvTitleBarSelectEdit?.visibility = if (isShowEdit) View.VISIBLE else View.INVISIBLE


        //*****************************************************监听事件**********************************************************
        //全选按钮点击事件
        binding?.ivTitleBarSelectAll?.setOnClickListener { allSelect() }
        binding?.tvTitleBarSelectAll?.setOnClickListener { allSelect() }
        //后退按钮监听事件
        binding?.ivTitleBarSelectBack?.setOnClickListener {
            callback?.back()
        }
        //退出全选按钮点击监听事件
        binding?.ivTitleBarSelectClose?.setOnClickListener {
            // hideSelect runs first, so the callback's eixtEdit already sees isShowSelect as false
            // and the bar back in normal mode.
            hideSelect()
            callback?.eixtEdit()
        }


        // The layout was inflated with a null parent, so it has no layout params of its own; this
        // call gives it MATCH_PARENT in both directions.
        addView(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        // Every attribute read happens above this call, because the TypedArray must not be used
        // after it is recycled.
        array.recycle()
    }


    fun getTAG(): String {
        return TAG
    }

    /**
     * 展示编辑状态
     */
    fun showSelect(): TitleBarSelect {

        // The select-all state is reset before updateUiState, so each new select mode starts with
        // the unselected icon.
        isAllSelect = false
        isShowSelect = true
        updateUiState(true)
        return this
    }

    /**
     * 隐藏编辑状态
     */
    fun hideSelect(): TitleBarSelect {
        // isAllSelect is left unchanged here; the next showSelect clears it.
        isShowSelect = false
        updateUiState(false)
        return this
    }

    private fun updateUiState(isEdit: Boolean): TitleBarSelect {
        //返回按钮
        binding?.ivTitleBarSelectBack?.visibility = if (isEdit) View.INVISIBLE else View.VISIBLE
        //取消按钮
        binding?.ivTitleBarSelectClose?.visibility = if (isEdit) View.VISIBLE else View.INVISIBLE
        //编辑按钮
        if (isShowEdit) { // 开启此编辑才有效
            // When showEdit is off, this branch is skipped, so the edit button stays invisible in
            // both modes.
            binding?.tvTitleBarSelectEdit?.visibility = if (isEdit) View.INVISIBLE else View.VISIBLE
        }
        //全选文本控件
        binding?.tvTitleBarSelectAll?.visibility = if (isEdit) View.VISIBLE else View.INVISIBLE
        //全选按钮
        binding?.ivTitleBarSelectAll?.visibility = if (isEdit) View.VISIBLE else View.INVISIBLE
        // The icon is redrawn here because isAllSelect may have changed while the icon was hidden.
        binding?.ivTitleBarSelectAll?.setImageResource(if (isAllSelect) R.mipmap.icon_title_select_selected else R.mipmap.icon_title_select_unselected)
        return this
    }

    /**
     * 全选按钮单击事件
     */
    fun allSelect(): TitleBarSelect {
        // Each click flips the state: false becomes true, and a second click makes it false again.
        // The callback receives the new value.
        isAllSelect = !isAllSelect
        binding?.ivTitleBarSelectAll?.setImageResource(if (isAllSelect) R.mipmap.icon_title_select_selected else R.mipmap.icon_title_select_unselected)
        callback?.allSelectClick(isAllSelect)
        return this
    }

    fun setAllSelect_2(isAllSelectOut: Boolean): TitleBarSelect {

        // The state and icon are set without calling the callback, so syncing from outside does
        // not raise allSelectClick.
        isAllSelect = isAllSelectOut
        binding?.ivTitleBarSelectAll?.setImageResource(if (isAllSelect) R.mipmap.icon_title_select_selected else R.mipmap.icon_title_select_unselected)

        return this
    }

    /**
     * 设置回调方法
     * @param callback TitleBarSelectCallback
     */
    fun setSelectCallback(callback: TitleBarSelectCallback): TitleBarSelect {
        // Returns this so the call can be chained with showSelect or hideSelect.
        this.callback = callback
        return this
    }


    interface TitleBarSelectCallback {
        /**
         * 全选按钮单击事件
         * @param isAllSelect Boolean
         */
        fun allSelectClick(isAllSelect: Boolean)

        /**
         * 退出编辑
         */
        fun eixtEdit()

        /**
         * 返回
         */
        fun back()
    }

    /**
     * 设置当前Title内容
     * @param title String
     */
    fun setTitle(title: String) {
        binding?.tvTitleBarSelectTitle?.text = title
    }
}
