/*
 * Binds each Book to a bookcase row showing a rounded cover image, or a default card when the
 * cover is empty, along with the name and a rank marker. The rank comes from the item's position
 * in the adapter data. The first three positions get image badges and the rest get a 1-based
 * number. The adapter also implements LoadMoreModule.
 */
package com.zenlavex.magnetotaku.ui.book

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.ui.book.utils.GlideEngine

class BookCaseAdapter(data: MutableList<Book>)
  : BaseQuickAdapter<Book, BaseViewHolder>(R.layout.item_home_book_case_list, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Book) {
        val ivBookCollect = holder.getView<ImageView>(R.id.iv_home_book_case)
        val ivBookNumTop = holder.getView<ImageView>(R.id.iv_home_book_case_num)
        val tvBookNum = holder.getView<TextView>(R.id.tv_home_book_case_num)
        val cardBookCollectDefault = holder.getView<CardView>(R.id.card_book_collect_default)

        if (!TextUtils.isEmpty(item.book_cover)) {
            cardBookCollectDefault.visibility = View.GONE
            ivBookCollect.visibility = View.VISIBLE
            GlideEngine.loadCornerRadius(context, item.book_cover, 4f).into(ivBookCollect)
        } else {
            cardBookCollectDefault.visibility = View.VISIBLE
            ivBookCollect.visibility = View.GONE
        }

        holder.getView<TextView>(R.id.tv_home_book_case).text = item.book_name
        // Both rank views are hidden first because rows are recycled; exactly one of them is then
        // shown below.
        ivBookNumTop.visibility = View.GONE
        tvBookNum.visibility = View.GONE
        // indexOf uses data class equality and returns the first match, so two equal Book entries
        // both get the rank of the first one.
        val index = data.indexOf(item)
        if (index == 0 || index == 1 || index == 2) {
            ivBookNumTop.visibility = View.VISIBLE
            val numResId = when (index) {
                0 -> R.mipmap.icon_book_case_1
                1 -> R.mipmap.icon_book_case_2
                2 -> R.mipmap.icon_book_case_3
                else -> R.mipmap.icon_book_case_3
            }
            ivBookNumTop.setImageResource(numResId)
        } else {
            tvBookNum.visibility = View.VISIBLE
            // Shows the 1-based rank, so index 3 displays "4".
            tvBookNum.text = "${(index + 1)}"
        }

    }
}
