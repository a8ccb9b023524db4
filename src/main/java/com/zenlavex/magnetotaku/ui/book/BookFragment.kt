/*
 * Builds the novel tab's header and a four-slot shelf. onCreateView wires the search entry and one
 * shared tap callback to the four slot views, and redraws the shelf whenever the view model's
 * bookCollect emits. onResume first draws the shelf from the cached lists and then asks for a
 * refresh, so cached books show at once and are replaced when the new result arrives. showMenu
 * reads both cache lists every time it runs and keeps no state of its own.
 */
package com.zenlavex.magnetotaku.ui.book

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.FragmentHomeBookBinding
import com.zenlavex.magnetotaku.databinding.ViewBookCollectMenuBinding
import com.zenlavex.magnetotaku.ui.book.collect.BookCollectListActivity
import com.zenlavex.magnetotaku.ui.book.complete.BookCompleteActivity
import com.zenlavex.magnetotaku.ui.book.complete.BookCompleteVM
import com.zenlavex.magnetotaku.ui.book.search.BookSearchActivity
import com.zenlavex.magnetotaku.ui.book.utils.CommonBookNetUtils

/**
 * MainActivity's novel tab: the search entry and the first four books of the user's collection,
 * filled up with recommended books. A collected book opens the collection, a recommended one its
 * page.
 */
class BookFragment : Fragment() {

    private lateinit var binding: FragmentHomeBookBinding
    private lateinit var menu: ViewBookCollectMenuBinding
    private val viewModel: BookCompleteVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBookBinding.inflate(inflater, container, false)
        // The layout must contain this id; the !! throws when it is missing.
        binding.root.findViewById<View>(R.id.ctl_book_search_noedit)!!.setOnClickListener {
            startActivity(Intent(requireContext(), BookSearchActivity::class.java))
        }
        // The menu binding is bound to the parent of the first slot, so that parent must be the
        // root of the included menu layout that holds all four slots and the no-data view.
        menu = ViewBookCollectMenuBinding.bind(binding.root.findViewById<View>(R.id.bciv_book_collect_1)!!.parent as View)
        val callback = object : BookCollectCallback {
            override fun bookCollectCallback(book: BookCollectItemBean) {
                // Only a recommended entry that carries a book opens that book's page, with its id
                // as a string and its name; every other tap, including a collected book, opens the
                // whole collection.
                if (book.bookCollectE == BookCollectE.GOOD_BOOK && book.book != null) {
                    startActivity(Intent(requireContext(), BookCompleteActivity::class.java)
                        .putExtra(BookCompleteActivity.BOOK_ID, book.book.book_id.toString())
                        .putExtra(BookCompleteActivity.BOOK_NAME, book.book.book_name))
                } else {
                    startActivity(Intent(requireContext(), BookCollectListActivity::class.java))
                }
            }
        }
        // All four slots share this one callback, so the callback relies on the tapped item's kind
        // rather than on which slot was tapped.
        listOf(menu.bcivBookCollect1, menu.bcivBookCollect2, menu.bcivBookCollect3, menu.bcivBookCollect4)
            .forEach { it.setBookCollectCallback(callback) }
        // The observer is tied to viewLifecycleOwner, so it stops with the view; it is set after
        // menu is bound because showMenu reads menu.
        viewModel.bookCollect.observe(viewLifecycleOwner) { showMenu() }
        CommonBookNetUtils.getUserImportBook()
        CommonBookNetUtils.getRemandDialogIsShow()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The shelf is drawn from the cache before the request, so it is never blank while the
        // refresh is pending.
        showMenu()
        viewModel.getBookCollections()
    }

    /** The collection first, then recommendations, four at most (BookCache; the view model refreshes it). */
    private fun showMenu() {
        // Collected books come first, then recommendations; e.g. with 2 collected and 5
        // recommended, items holds 7 and the slots show the 2 collected followed by the first 2
        // recommended.
        val items = BookCache.getCollectDatasCache().map { BookCollectItemBean(BookCollectE.BOOK, it) } +
                BookCache.getRemadDatasCache().map { BookCollectItemBean(BookCollectE.GOOD_BOOK, it) }
        val views = listOf(menu.bcivBookCollect1, menu.bcivBookCollect2, menu.bcivBookCollect3, menu.bcivBookCollect4)
        views.forEachIndexed { i, v ->
            v.visibility = if (i < items.size) View.VISIBLE else View.INVISIBLE
            if (i < items.size) v.updateBookCollect(items[i])
        }
        // The no-data view shows only when both lists are empty.
        menu.viewBookCollectNodata.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
