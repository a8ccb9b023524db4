/*
 * Shows the cached collection in a three-column grid and lets the user pick books and delete them.
 * The books list is owned here and handed to the adapter, so show() refills it in place and then
 * notifies. Each pick is stored in a CollectBook's isSelect, while adapter.editing decides whether
 * a tap toggles that flag and whether the marks show. A delete sends the picked ids; on success
 * edit mode ends and the collection is requested again, and the resulting bookCollect emission
 * redraws through show().
 */
package com.zenlavex.magnetotaku.ui.book.collect

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.databinding.ActivityBookCollectListBinding
import com.zenlavex.magnetotaku.ui.book.BookCache
import com.zenlavex.magnetotaku.ui.book.BookCollectDelRequest
import com.zenlavex.magnetotaku.ui.book.CollectBook
import com.zenlavex.magnetotaku.ui.book.complete.BookCompleteVM
import com.zenlavex.magnetotaku.ui.book.utils.GlideEngine
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils

/**
 * The user's book collection. "Edit" lets books be picked (one by one or all) and deleted from
 * the collection.
 */
class BookCollectListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBookCollectListBinding
    private val viewModel: BookCompleteVM by viewModels()
    /**
     * This list is the adapter's data, so every change must be followed by a notify call.
     */
    private val books = mutableListOf<CollectBook>()
    private lateinit var adapter: CollectBookAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookCollectListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bar = binding.bookTitleBar
        bar.ivBookBack.setOnClickListener { finish() }

        adapter = CollectBookAdapter(books)
        // Outside edit mode a tap does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.editing) {
                books[position].isSelect = !books[position].isSelect
                adapter.notifyItemChanged(position)
            }
        }
        binding.rlvBookCollectList.layoutManager = GridLayoutManager(this, 3)
        binding.rlvBookCollectList.adapter = adapter

        bar.tvBookEdit.setOnClickListener { edit(!adapter.editing) }
        bar.tvBookAll.setOnClickListener {
            // If any book is unpicked, every book gets picked; only when all are picked are they
            // all cleared. E.g. 3 of 5 picked gives 5 of 5, and 5 of 5 gives none; an empty list
            // stays unchanged.
            val all = books.any { !it.isSelect }
            books.forEach { it.isSelect = all }
            adapter.notifyDataSetChanged()
        }
        binding.tvBookCollectDel.setOnClickListener { delete() }

        viewModel.bookCollect.observe(this) { show() }
        // Starting out of edit mode hides the select-all and delete controls until Edit is tapped.
        edit(false)
        show()
        viewModel.getBookCollections()
    }

    /** Shows the collection kept in BookCache (the view model refreshes it). */
    private fun show() {
        books.clear()
        books.addAll(BookCache.getCollectDatasCache())
        adapter.notifyDataSetChanged()
        binding.viewBookCollectlistNodata.root.visibility = if (books.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun edit(editing: Boolean) {
        adapter.editing = editing
        // Leaving edit mode clears every pick, so the next edit session starts with nothing
        // picked.
        if (!editing) books.forEach { it.isSelect = false }
        binding.bookTitleBar.tvBookAll.visibility = if (editing) View.VISIBLE else View.GONE
        binding.tvBookCollectDel.visibility = if (editing) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    /** books/collection/del of the picked books, then the collection is asked again. */
    private fun delete() {
        // The ids are sent as strings; when nothing is picked, no request is made.
        val ids = ArrayList(books.filter { it.isSelect }.map { it.book_id.toString() })
        if (ids.isEmpty()) return
        val req = BookCollectDelRequest(ids)
        OkHttpCommonUtils.GetDataFromBackenReturnRead(Gson().toJson(req), req.request_type,
            object : OkHttpCommonUtils.ResponseCallBack() {
                override fun onSuccess(responsStr: String) {
                    // Success ends edit mode and refetches; the grid changes only when the
                    // refreshed collection comes back through bookCollect.
                    edit(false)
                    viewModel.getBookCollections()
                }

                override fun onError(code: String, responsStr: String) {
                    // On failure, edit mode and the picks stay as they were, so the user can tap
                    // delete again.
                    Api.ToastErrorcode(code)
                }
            })
    }

    /** Collection rows: cover (or the default card), name, and the pick mark while editing. */
    class CollectBookAdapter(data: MutableList<CollectBook>) :
        BaseQuickAdapter<CollectBook, BaseViewHolder>(R.layout.item_home_book_collectlist, data) {
        /**
         * convert reads this flag, so a change only shows after notifyDataSetChanged, which edit()
         * calls.
         */
        var editing = false

        override fun convert(holder: BaseViewHolder, item: CollectBook) {
            holder.setText(R.id.tv_home_book_collectlist, item.book_name)
            holder.setText(R.id.tv_home_book_collectlist_status, item.book_progress)
            // A null or empty cover shows the default card instead of the cover card and skips the
            // image load.
            val hasCover = !TextUtils.isEmpty(item.book_cover)
            holder.setGone(R.id.card_home_book_collectlist, !hasCover)
            holder.setGone(R.id.card_book_collect_defaultlist, hasCover)
            // The loading card is hidden for every row.
            holder.setGone(R.id.card_book_collect_loadlist, true)
            if (hasCover) GlideEngine.loadCornerRadius(context, item.book_cover, 4f).into(holder.getView(R.id.iv_home_book_collectlist))
            holder.setGone(R.id.iv_book_collect_select, !editing)
            // The mark's selected state follows the book's isSelect even while the mark is hidden.
            holder.getView<View>(R.id.iv_book_collect_select).isSelected = item.isSelect
        }
    }
}
