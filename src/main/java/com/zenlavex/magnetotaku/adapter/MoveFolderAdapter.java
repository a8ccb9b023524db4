/*
 * Lists the candidate folders for a move, binding each directory's file name to a row. No child
 * click views are registered, so the adapter adds only text binding on top of the library's
 * default row handling.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.model.response.GetDirsBean;

import java.util.List;

public class MoveFolderAdapter extends BaseQuickAdapter<GetDirsBean.DirsBean, BaseViewHolder> {

    private Context mcontext;

    public MoveFolderAdapter(int layoutResId, List data, Context context) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDirsBean.DirsBean item) {

        TextView file_name = helper.getView(R.id.folder_name);
        file_name.setText(item.getFilename());

    }
}
