/*
 * Base for the file-list adapters that share one row model: each row is a FileListDetail, the
 * more_lay button is registered for child clicks, and subclasses read isShowSelect in convert to
 * decide whether the select icon is drawn.
 */
package com.zenlavex.file.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.file.R

abstract class BaseFileAdapter(
    data: ArrayList<FileListDetail>,
    layoutResId: Int
) : BaseQuickAdapter<FileListDetail, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    var isShowSelect = false

    init {
        addChildClickViewIds(R.id.more_lay)
    }

    /**
     * Calls notifyDataSetChanged after setting the flag, so every visible row re-runs convert and
     * shows or hides its select icon.
     */
    fun updateAdapterData(isShow: Boolean) {
        isShowSelect = isShow
        notifyDataSetChanged()
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter) // 返回 BaseLoadMoreModule
    }
}
