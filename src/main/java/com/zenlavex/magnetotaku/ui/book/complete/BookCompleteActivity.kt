/*
 * Shows one book's collect state and a grid of recommended books. bookId comes from the intent and
 * is used for every add and every state query, and both add controls share one listener. At start,
 * isBookCollect and getBookCollections run. An add emits bookCollectStatus, which runs both again;
 * bookIsCollect then toggles the add button and the collect icon, and bookCollect redraws the grid
 * from BookCache.
 */
package com.zenlavex.magnetotaku.ui.book.complete

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlavex.magnetotaku.databinding.ActivityBookCompleteBinding
import com.zenlavex.magnetotaku.ui.book.BookCache
import com.zenlavex.magnetotaku.ui.book.CollectBook
import com.zenlavex.magnetotaku.ui.book.collect.BookCollectListActivity
import com.zenlavex.magnetotaku.ui.book.collect.BookCollectListActivity.CollectBookAdapter

/**
 * One book (extra BOOK_ID, its name in BOOK_NAME): adds it to the user's collection (the bar's
 * collect button or "add"), goes to the collection, and lists the recommended books.
 */
class BookCompleteActivity : AppCompatActivity() {

    companion object {
        const val BOOK_ID = "book_id"
        const val BOOK_NAME = "book_name"
    }

    private lateinit var binding: ActivityBookCompleteBinding
    private val viewModel: BookCompleteVM by viewModels()
    private val recommend = mutableListOf<CollectBook>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, which is still passed to the view model.
        val bookId = intent.getStringExtra(BOOK_ID) ?: ""
        intent.getStringExtra(BOOK_NAME)?.let { binding.viewBookCompleteTitle.tvBookReadContent.text = it }
        binding.viewBookCompleteTitle.ivBookReadBack.setOnClickListener { finish() }

        // Each add sends a one-item list holding this book's id.
        val add = View.OnClickListener { viewModel.addBookCollect(arrayListOf(bookId)) }
        binding.llBookCompleteAdd.setOnClickListener(add)
        binding.viewBookCompleteTitle.ivBookReadCollect.setOnClickListener(add)
        binding.llBookCompleteGocase.setOnClickListener {
            startActivity(Intent(this, BookCollectListActivity::class.java))
        }

        // This reuses the collection screen's adapter; its editing stays false here, so no pick
        // marks show.
        val adapter = CollectBookAdapter(recommend)
        // A recommendation opens a new instance of this activity on top of this one, so Back
        // returns here.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, BookCompleteActivity::class.java)
                .putExtra(BOOK_ID, recommend[position].book_id.toString())
                .putExtra(BOOK_NAME, recommend[position].book_name))
        }
        binding.rlvBookCompleteRemand.layoutManager = GridLayoutManager(this, 3)
        binding.rlvBookCompleteRemand.adapter = adapter

        viewModel.bookIsCollect.observe(this) {
            // A collected book hides the add button and selects the title's collect icon; an
            // uncollected one shows the button again.
            binding.llBookCompleteAdd.visibility = if (it.is_collected) View.GONE else View.VISIBLE
            binding.viewBookCompleteTitle.ivBookReadCollect.isSelected = it.is_collected
        }
        // A book added: the collection and the recommendations change with it.
        viewModel.bookCollectStatus.observe(this) {
            viewModel.isBookCollect(bookId)
            viewModel.getBookCollections()
        }
        viewModel.bookCollect.observe(this) { showRecommend(adapter) }
        // The grid is first drawn from the cache, before the refresh returns.
        showRecommend(adapter)
        viewModel.isBookCollect(bookId)
        viewModel.getBookCollections()
    }

    /** The recommendations kept in BookCache (the view model refreshes it). */
    private fun showRecommend(adapter: CollectBookAdapter) {
        recommend.clear()
        recommend.addAll(BookCache.getRemadDatasCache())
        adapter.notifyDataSetChanged()
        binding.ctlBookCompleteNoda.visibility = if (recommend.isEmpty()) View.VISIBLE else View.GONE
    }
}
