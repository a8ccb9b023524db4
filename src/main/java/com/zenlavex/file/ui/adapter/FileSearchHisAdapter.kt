/*
 * Shows each search-history string in the single TextView of its row.
 */
package com.zenlavex.file.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.file.R

class FileSearchHisAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_file_search_his, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tv_file_search_his)
        // Text is assigned only for non-empty entries. An empty entry leaves the view's current
        // text unchanged.
        if (!TextUtils.isEmpty(item)) {
            textView.text = item
        }
    }
}
