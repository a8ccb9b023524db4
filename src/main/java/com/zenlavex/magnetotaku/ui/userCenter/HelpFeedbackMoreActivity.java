/*
 * Lists the overflow help documents that HelpFeedbackActivity passes under the "more_docs" extra,
 * and opens a tapped document in NewWebActivity. The list is read once in onCreate, before
 * initView builds the adapter around it.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.HelpDocAdapter;
import com.zenlavex.magnetotaku.model.response.GetFeedbackDocsBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class HelpFeedbackMoreActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private RecyclerView docsRecycle;
    private HelpDocAdapter adapter;
    private List<GetFeedbackDocsBean.DocsBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_feedback_more);
        Intent intent = getIntent();
        if (intent != null) {
            // Raw cast of the Serializable extra. The sender puts an ArrayList of DocsBean, so the
            // elements come back as DocsBean.
            mList = (List) intent.getSerializableExtra("more_docs");
            MyLog.i("mList333", "" + mList.size());
        }
        // Must run after the extra is read, because the adapter keeps the mList reference it is
        // given when it is built.
        initView();
    }


    @Override
    public void onActionBarCreated(View actionBar, ImageView backButton, TextView titleText, View menuBtn) {

    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }

    @Override
    public boolean onActionBarBackClicked(View v) {
        return false;
    }

    private void initView() {
        docsRecycle = findViewById(R.id.docs_recycle);
        adapter = new HelpDocAdapter(R.layout.item_help_center_layout, mList, this);
        docsRecycle.setLayoutManager(new LinearLayoutManager(this));
        docsRecycle.setAdapter(adapter);
        // Every row is treated as a real document and there is no empty-URL check here. The extra
        // keys match the ones the main help screen uses for NewWebActivity.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(HelpFeedbackMoreActivity.this, NewWebActivity.class);
            intent.putExtra("url", mList.get(position).getDoc_url());
            intent.putExtra("title", "问题详情");
            intent.putExtra("needParameters", "needParameters");
            startActivity(intent);
        });

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
