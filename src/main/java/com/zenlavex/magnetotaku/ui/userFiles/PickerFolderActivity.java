/*
 * Lets the user browse the backend's directory tree and pick a target folder. The current location
 * is held as a stack of path segments in filepathlist that starts with "/".
 * DirPathUtils.getNowPath turns that stack into the path getDir requests subdirectories for.
 * Tapping a folder pushes a segment and reloads, and back pops one. Confirming stores the current
 * path in Cache and closes the screen. A LiveDataBus event on BUS_UPDATE_FILE_LIST_MOVE also
 * reloads the current directory.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.MoveFolderAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.GetDirsVo;
import com.zenlavex.magnetotaku.model.response.GetDirsBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.DirPathUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.wedget.dialog.CreateFolderDialog;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PickerFolderActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private RecyclerView moveRecycleView;
    private MoveFolderAdapter adapter;
    private LinearLayout emptyLay;
    private String fid;
    private int filsSize;
    /**
     * The root "/" is the first element, and each folder entered is pushed as "name/".
     */
    private LinkedList<String> filepathlist = new LinkedList<>();
    private String type = "move";
    private List<GetDirsBean.DirsBean> mList = new ArrayList<>();
    private String filename = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().register(this);
        setContentView(R.layout.activity_pick_folder);
        // The root segment must be in place before getDir builds its first path.
        filepathlist.add("/");
        initLiveBus();
        initView();
        getDir();
    }

    private LinearLayout creatFolder;
    private LinearLayout moveOk;

    private void initView() {
        creatFolder = (LinearLayout) findViewById(R.id.creat_folder);
        moveOk = (LinearLayout) findViewById(R.id.move_ok);
        emptyLay = (LinearLayout) findViewById(R.id.empty_lay);
        moveRecycleView = (RecyclerView) findViewById(R.id.move_recycle_view);
        adapter = new MoveFolderAdapter(R.layout.item_move_list, mList, this);
        moveRecycleView.setLayoutManager(new LinearLayoutManager(this));
        moveRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping "docs" pushes "docs/", sets the title to that folder name and lists its
            // children.
            filepathlist.addLast(mList.get(position).getFilename() + "/");
            setTitle("上传至“" + mList.get(position).getFilename() + "”");
            getDir();
        });
        moveOk.setOnClickListener(v -> {
            // The chosen folder is the path of the stack at the moment of confirming.
            Cache.getCache().setFilePath(DirPathUtils.getNowPath(filepathlist));
            finish();
        });
        creatFolder.setOnClickListener(v -> {
            showCreateFolderDialg();
        });
    }

    private void showCreateFolderDialg() {
        // The new folder is created under the directory currently shown.
        new CreateFolderDialog(this, "create_move", "", 0, "", DirPathUtils.getNowPath(filepathlist)).
                show();
    }

    @Override
    public View onCreateActionBarMenu() {
        TextView menuTxt = createMenuDefaultTxtBtn(this);
        menuTxt.setTextColor(getResources().getColor(R.color.c333333));
        menuTxt.setText("取消");
        menuTxt.setOnClickListener(v -> {
            finish();
        });
        return menuTxt;
    }

    private void getDir() {
        GetDirsVo vo = new GetDirsVo(DirPathUtils.getNowPath(filepathlist));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(vo)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                GetDirsBean bean = new Gson().fromJson(result, GetDirsBean.class);
                // Each response replaces the whole list, since it holds only the children of one
                // directory.
                mList.clear();
                mList.addAll(bean.getDirs());
                adapter.notifyDataSetChanged();
                if (mList.size() == 0) {
                    emptyLay.setVisibility(View.VISIBLE);
                } else
                    emptyLay.setVisibility(View.GONE);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                Api.ToastErrorcode(code);
            }
        });
    }

    @Override
    public void onActionBarCreated(View actionBar, ImageView actionBarIcon, TextView actionBarText, View actionBarClose) {
        actionBarText.setText("上传至“磁力宅”");
    }

    @Override
    public boolean onActionBarBackClicked(View actionBarClose) {
        // The click listener is installed on the close view and run for this press. Returning
        // true reports the back action as handled here.
        View.OnClickListener backListener = v -> {
            // At the root, back closes the picker instead of popping the only segment.
            if (DirPathUtils.getNowPath(filepathlist).equals("/"))
                finish();
            else {
                filepathlist.removeLast();
                if (filepathlist.size() > 1) {
                    // The title is taken from the new top segment with its trailing "/" removed.
                    // For example, ["/", "a/", "b/"] pops to ["/", "a/"], whose size of 2 gives a
                    // title naming "a".
                    setTitle(filepathlist.getLast().contains("/") ? "上传至“" + filepathlist.getLast().split("/")[0] + "”" : "上传至“磁力宅”");
                } else {
                    // With only the root left, the default title is restored.
                    setTitle("上传至“磁力宅”");
                }
                getDir();
            }
        };
        actionBarClose.setOnClickListener(backListener);
        backListener.onClick(actionBarClose);
        return true;
    }

    private void initLiveBus() {
        // Observing with this activity as lifecycle owner ties the subscription to its lifecycle.
        // Each event reloads the directory currently shown.
        LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST_MOVE, boolean.class).observe(this, aBoolean -> {
            getDir();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }
}
