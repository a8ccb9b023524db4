/*
 * Lets the user browse the backend's folder tree, then either move an item into the chosen folder
 * or return the chosen path. filepathlist is a stack of path segments that starts with "/". Each
 * opened folder pushes "name/", and DirPathUtils.getNowPath turns the stack into the path used by
 * every request. getDir replaces mList, which MoveFolderAdapter shows, with the subfolders of that
 * path. It runs on start, on each folder tap, on back navigation and when a LiveDataBus update
 * arrives. The confirm button either sends a MoveVo for fid with the current path, or, when type
 * is not "move", returns that path under "path" with RESULT_OK.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.request.GetDirsVo;
import com.zenlavex.magnetotaku.model.request.MoveVo;
import com.zenlavex.magnetotaku.model.response.GetDirsBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.DirPathUtils;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.wedget.dialog.CreateFolderDialog;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MoveFolderActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private RecyclerView moveRecycleView;
    private LinearLayout emptyLay;
    private LinearLayout moveOk;
    private LinearLayout creatFolder;
    private TextView folderName;
    private ImageView img;
    /**
     * Read only when type is "move". It is the id sent in the move request.
     */
    private String fid;
    /**
     * Stays 0 when the extra is absent, which counts as a single item when choosing the icon.
     */
    private int filsSize;
    /**
     * Path stack. The first element is always the root "/", pushed in onCreate.
     */
    private LinkedList<String> filepathlist = new LinkedList<>();
    private MoveFolderAdapter adapter;
    /**
     * The intent's "type" extra replaces this default.
     */
    private String type = "move";
    private List<GetDirsBean.DirsBean> mList = new ArrayList<>();
    private String filename = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().register(this);
        setContentView(R.layout.activity_move_folder);
        Intent intent = getIntent();
        // The root segment must be in place before getDir runs, so the first listing is the root
        // folder.
        filepathlist.add("/");
        initLiveBus();
        if (null != intent) {
            type = intent.getStringExtra("type");
            filename = intent.getStringExtra("move_file_name");
            if(type.equals("move"))
            {
                fid = intent.getStringExtra("fid");
                filsSize = intent.getIntExtra("move_file_size",0);
                MyLog.i("fidfid", fid);
            }
        }
        // Runs after the extras are read, because initView uses filename and filsSize.
        initView();
        getDir();
    }
    private void initView(){
        img = (ImageView) findViewById(R.id.img);
        creatFolder = (LinearLayout) findViewById(R.id.creat_folder);
        moveOk = (LinearLayout) findViewById(R.id.move_ok);
        folderName = (TextView) findViewById(R.id.folder_name);
        folderName.setText(filename);

        emptyLay = (LinearLayout) findViewById(R.id.empty_lay);
        moveRecycleView = (RecyclerView) findViewById(R.id.move_recycle_view);
        adapter = new MoveFolderAdapter(R.layout.item_move_list,mList,this);
        moveRecycleView.setLayoutManager(new LinearLayoutManager(this));
        moveRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // Pushes the tapped folder. For example, a stack of "/" and "photos/" makes the next
            // request list the photos folder.
            filepathlist.addLast(mList.get(i).getFilename()+"/");
            setTitle(mList.get(i).getFilename());
            getDir();
        });

        //移动到当前目录，或返回所选路径
        moveOk.setOnClickListener(v -> {
            if(type.equals("move"))
            {
                move(fid);

            }else
            {
                Intent intent = new Intent();
                intent.putExtra("path", DirPathUtils.getNowPath(filepathlist));
                setResult(RESULT_OK, intent);
                finish();
            }

        });
        //创建文件夹按钮
        creatFolder.setOnClickListener(v -> {
            showCreateFolderDialg();
        });
        // A single item whose name gives a non-empty FileTypeUtils.getLastName gets a
        // type-specific icon. Anything else shows the small folder image of the current skin.
        if(filsSize <=1 && !TextUtils.isEmpty(FileTypeUtils.getLastName(filename)))
        {
            FileTypeUtils.setTypeImage(this, img, filename, "");
        }else{
            img.setImageBitmap(SkinCenterManager.getBitmapByName(this,"skin_file_list_folder_small_"+ Cache.getCache().getSkin()));
        }

    }

    private void showCreateFolderDialg() {
        // Passes the current path, so the new folder is created in the folder being shown.
        CreateFolderDialog dialog = new CreateFolderDialog(this,"create_move","",0,"", DirPathUtils.getNowPath(filepathlist));
        dialog.show();
    }

    @Override
    public View onCreateActionBarMenu() {
        TextView menu = createMenuDefaultTxtBtn(this);
        menu.setTextColor(getResources().getColor(R.color.c333333));
        menu.setText("取消");

        menu.setOnClickListener(v -> finish());
        return menu;
    }
    private void getDir()
    {
        GetDirsVo dirsVo = new GetDirsVo(DirPathUtils.getNowPath(filepathlist));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(dirsVo)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                GetDirsBean bean = new Gson().fromJson(data, GetDirsBean.class);
                mList.clear();
                // Each listing replaces the whole list; there is no paging here.
                mList.addAll(bean.getDirs());
                adapter.notifyDataSetChanged();
                if(mList.size() == 0)
                {
                    emptyLay.setVisibility(View.VISIBLE);
                }else{
                    emptyLay.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String code, String erronMsg) {
                super.onError(code, erronMsg);
                Api.ToastErrorcode(code);
            }
        });
    }
    private void move(String fid)
    {
        MoveVo vo = new MoveVo(fid, DirPathUtils.getNowPath(filepathlist));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(vo)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                showShortTost("移动成功");
                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onError(String code, String erronMsg) {
                super.onError(code, erronMsg);
                MyLog.i("move===",erronMsg);
                Api.ToastErrorcode(code);
            }
        });
    }

    @Override
    public void onActionBarCreated(View view, ImageView backIcon, TextView title, View menus) {
        title.setText("选择移动到");
    }

    @Override
    public boolean onActionBarBackClicked(View v) {
        // Returning true and installing this listener lets back step up one folder instead of
        // closing the screen. This press runs it too.
        View.OnClickListener backListener = view -> {
            //在根目录，返回直接退出此界面
            if("/".equals(DirPathUtils.getNowPath(filepathlist)))
            {
                // In move mode, leaving from the root reports RESULT_OK with an empty intent even
                // though nothing was moved. In path-pick mode, no result is set.
                if(type.equals("move"))
                {
                    Intent intent = new Intent();
                    setResult(RESULT_OK,intent);
                }
                finish();
            }else
            {
                filepathlist.removeLast();
                // For example, popping a stack of "/", "a/", "b/" leaves "/", "a/". The size is 2,
                // so the title becomes "a". Back at just "/", the default title is used.
                if(filepathlist.size() > 1)
                {
                    if(filepathlist.getLast().contains("/"))
                    {
                        setTitle(filepathlist.getLast().split("/")[0]);
                    }else
                    {
                        setTitle("选择移动到");
                    }
                }else
                {
                    setTitle("选择移动到");
                }

                getDir();
            }
        };
        v.setOnClickListener(backListener);
        backListener.onClick(v);
        return true;
    }
    /**
     * 监听目录变化，刷新列表
     */
    private void initLiveBus() {
        // The observer is bound to this activity's lifecycle, so LiveData stops delivering updates
        // once it is destroyed. Each event reloads the folder currently shown.
        LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST_MOVE, boolean.class)
                .observe(this, needRefresh -> {
                    getDir();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }
}
