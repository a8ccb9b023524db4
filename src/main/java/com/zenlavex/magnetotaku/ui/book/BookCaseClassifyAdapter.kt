/*
 * Binds each BookClassify to a row showing its classifyName and styles the row from isSelect. A
 * selected row gets a white background, cFB7299 text and a visible marker; otherwise the row gets
 * cf8f9fd, c999999 text and a hidden marker.
 */
package com.zenlavex.magnetotaku.ui.book

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.magnetotaku.R

class BookCaseClassifyAdapter(data: MutableList<BookClassify>)
  : BaseQuickAdapter<BookClassify, BaseViewHolder>(R.layout.item_home_book_case_classify, data) {

    override fun convert(holder: BaseViewHolder, item: BookClassify) {
        val llBookClassify = holder.getView<LinearLayout>(R.id.ll_home_book_classify)
        val tvBookClassify = holder.getView<TextView>(R.id.tv_home_book_classify)
        val ivBookSelect = holder.getView<ImageView>(R.id.iv_home_book_classify)

        tvBookClassify.text = item.classifyName

        // Both branches set every styled property, so recycled rows never keep the previous item's
        // look.
        if (item.isSelect) {
            llBookClassify.setBackgroundColor(tvBookClassify.context.getColor(R.color.white))
            tvBookClassify.setTextColor(tvBookClassify.context.getColor(R.color.cFB7299))
            ivBookSelect.visibility = View.VISIBLE

        } else {
            llBookClassify.setBackgroundColor(tvBookClassify.context.getColor(R.color.cf8f9fd))
            tvBookClassify.setTextColor(tvBookClassify.context.getColor(R.color.c999999))
            // INVISIBLE rather than GONE keeps the marker's space, so the text does not shift
            // between states.
            ivBookSelect.visibility = View.INVISIBLE
        }
    }
}
