package com.zenlavex.magnetotaku.ui.book.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.TestServer;
import backend.ToolsApi;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import com.zenlavex.magnetotaku.ui.book.collect.BookCollectListActivity;
import com.zenlavex.magnetotaku.ui.book.complete.BookCompleteActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A searched book's page shows the recommendations, and the book added to the collection
 * shows in the collection screen.
 */
@RunWith(AppTestRunner.class)
public class BookSearchActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void collectsASearchedBook() throws InterruptedException {
        String token = Accounts.signIn("13800005101");

        BookSearchActivity search = Robolectric.buildActivity(BookSearchActivity.class).setup().get();
        EditText key = search.findViewById(R.id.et_book_search);
        key.setText("西游");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rlv_book_search_book);
        Ui.waitFor(() -> results.getChildCount() == 1);
        assertEquals("西游记", ((TextView) results.getChildAt(0).findViewById(R.id.tv_book_search)).getText().toString());

        results.getChildAt(0).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        BookCompleteActivity book = Robolectric.buildActivity(BookCompleteActivity.class, open).setup().get();
        assertEquals("西游记", ((TextView) book.findViewById(R.id.tv_book_read_content)).getText().toString());
        // The shelf is empty: the recommendations are stored and shown all the same.
        RecyclerView recommend = book.findViewById(R.id.rlv_book_complete_remand);
        Ui.waitFor(() -> recommend.getChildCount() > 0);
        Ui.tap(book.findViewById(R.id.ll_book_complete_add));
        // The user opens the shelf right after the book page took the add's answer, while the
        // page's own refresh of the kept shelf is on its way (it then stores the book before the
        // shelf screen's own answer comes).
        for (int i = 0; i < 1500 && !ToolsApi.bookCollectionOf(TestServer.state(), TestServer.state().byToken(token)).contains(1); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        Ui.tap(book.findViewById(R.id.ll_book_complete_gocase));
        BookCollectListActivity collection = Robolectric.buildActivity(BookCollectListActivity.class,
                shadowOf(book).getNextStartedActivity()).setup().get();
        RecyclerView rows = collection.findViewById(R.id.rlv_book_collect_list);
        Ui.waitFor(() -> rows.getChildCount() == 1
                && "西游记".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_home_book_collectlist)).getText().toString()));
    }
}
