/*
 * Runs a book search and keeps the search history next to it. Results and history are each owned
 * here and shared with their adapter, and the observers refill them in place. A search, from the
 * keyboard action or a history tap, asks for page 1 of the typed key. Each result emission refills
 * the results and then asks for the history again. Deleting the history emits delStatus, which
 * also asks for the history again.
 */
package com.zenlavex.magnetotaku.ui.book.search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ActivityBookSearchBinding
import com.zenlavex.magnetotaku.ui.book.BookSearch
import com.zenlavex.magnetotaku.ui.book.BookSearchHis
import com.zenlavex.magnetotaku.ui.book.complete.BookCompleteActivity
import com.zenlavex.magnetotaku.ui.book.utils.GlideEngine

/**
 * Book search: the search history (tap to search again, the bin clears it), a typed key searched
 * with the keyboard's search action, and the results; a result opens BookCompleteActivity.
 */
class BookSearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBookSearchBinding
    private val viewModel: BooSearchVM by viewModels()
    private val results = mutableListOf<BookSearch>()
    private val history = mutableListOf<BookSearchHis>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBookSearchBack.setOnClickListener { finish() }

        val resultAdapter = BookSearchAdapter(results)
        resultAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, BookCompleteActivity::class.java)
                .putExtra(BookCompleteActivity.BOOK_ID, results[position].book_id.toString())
                .putExtra(BookCompleteActivity.BOOK_NAME, results[position].book_name))
        }
        binding.rlvBookSearchBook.layoutManager = LinearLayoutManager(this)
        binding.rlvBookSearchBook.adapter = resultAdapter

        // History rows use the platform's one-line list item and set its text1.
        val hisAdapter = object : BaseQuickAdapter<BookSearchHis, BaseViewHolder>(android.R.layout.simple_list_item_1, history) {
            override fun convert(holder: BaseViewHolder, item: BookSearchHis) {
                holder.getView<TextView>(android.R.id.text1).text = item.search_key
            }
        }
        hisAdapter.setOnItemClickListener { _, _, position ->
            binding.etBookSearch.setText(history[position].search_key)
            search()
        }
        binding.rlvBookSearchHis.layoutManager = LinearLayoutManager(this)
        binding.rlvBookSearchHis.adapter = hisAdapter

        // Only the search action is consumed (returns true); any other action is left to the
        // default handling.
        binding.etBookSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // The bin only asks for deletion; the list is refreshed once delStatus emits.
        binding.ivBookSearchDel.setOnClickListener { viewModel.delBook() }

        viewModel.bookSearchHisResults.observe(this) {
            history.clear()
            // A null history is treated as empty, which hides the history block.
            it?.let { his -> history.addAll(his) }
            hisAdapter.notifyDataSetChanged()
            binding.ctlBookSearchHis.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.delStatus.observe(this) { viewModel.getBookSearchHis() }
        viewModel.bookSearchResults.observe(this) {
            results.clear()
            results.addAll(it)
            resultAdapter.notifyDataSetChanged()
            // The no-data view reflects the last search only; before any search it keeps the
            // layout's own visibility.
            binding.viewBookSearchNodata.root.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
            // History is requested again after each result, so the key just searched can appear in
            // it.
            viewModel.getBookSearchHis()
        }
        viewModel.getBookSearchHis()
    }

    /** Searches the typed key (first page); an empty key sends nothing. */
    private fun search() {
        val key = binding.etBookSearch.text.toString().trim()
        // A key of only spaces trims to empty and sends nothing.
        if (TextUtils.isEmpty(key)) return
        // Only page 1 is asked for, and each result replaces the list rather than adding to it.
        viewModel.searchBook(1, key)
    }

    /** Result rows: cover (or the default card), name and label. */
    class BookSearchAdapter(data: MutableList<BookSearch>) :
        BaseQuickAdapter<BookSearch, BaseViewHolder>(R.layout.item_book_search, data) {
        override fun convert(holder: BaseViewHolder, item: BookSearch) {
            holder.setText(R.id.tv_book_search, item.book_name)
            holder.setText(R.id.tv_book_search_label, item.book_label)
            // A null or empty cover shows the default card and skips the image load.
            val hasCover = !TextUtils.isEmpty(item.book_cover)
            holder.setGone(R.id.card_book_search, !hasCover)
            holder.setGone(R.id.card_book_search_default, hasCover)
            if (hasCover) GlideEngine.loadCornerRadius(context, item.book_cover, 4f).into(holder.getView(R.id.iv_book_search))
        }
    }
}
