/*
 * Shows a bottom-anchored dialog that either creates a folder or renames a file, folder or
 * "fluency" entry, depending on the mode string passed in. Construction fills the title, icon and
 * edit box, then the OK button checks the typed name and calls either createDir or Rename. Both
 * send a Gson-serialized request object through MOCipher.encrypt and
 * OkHttpCommonUtils.GetDataFromBacken. On success they post refresh flags on LiveDataBus so other
 * screens reload, then close the dialog.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyRenameVo;
import com.zenlavex.magnetotaku.model.request.CreateDirVo;
import com.zenlavex.magnetotaku.model.request.RenameVo;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.DirPathUtils;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateFolderDialog extends Dialog {
    private TextView cancel, okBtn, title;
    private EditText editText;
    private ImageView cleanBtn, folderImg;
    private Context mcontext;
    /**
     * Target directory for a new folder; when empty, createDir falls back to
     * DirPathUtils.getNowPath(Api.FILE_PATH_LIST).
     */
    private String path;
    /**
     * Created lazily on the first createDir call and reused on later ones, so repeated taps share
     * one loading dialog.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * The shorter constructors pass "" for from and type, so neither is ever null when initDialog
     * calls equals on it.
     */
    public CreateFolderDialog(Context context, String mode, String name, int id, String url, String path) {
        super(context, R.style.dialog_custom);
        initDialog(context, "", mode, "", name, id, url, path);
    }

    public CreateFolderDialog(Context context, String from, String mode, String name, int id, String url, String path) {
        super(context, R.style.dialog_custom);
        initDialog(context, from, mode, "", name, id, url, path);
    }

    public CreateFolderDialog(Context context, String from, String mode, String type, String name, int id, String url, String path) {
        super(context, R.style.dialog_custom);
        initDialog(context, from, mode, type, name, id, url, path);
    }

    /**
     * mode and from must be non-null because equals is called on them; mode "rename" selects
     * renaming, and any other value makes OK call createDir with that mode.
     */
    private void initDialog(Context context, String from, String mode, String type, String name, int id, String url, String path) {
        mcontext = context;

        setContentView(R.layout.dlg_create_folder);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the smaller screen side, so a 1080x2340 screen gets 1080 in either orientation
        // and the dialog never spans a landscape width.
        lp.width = ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight() ? ScreenUtils.getScreenHeight() : ScreenUtils.getScreenWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialogWindow.setWindowAnimations(R.style.pop_window_bottom_anim);

        this.path = path;

        title = findViewById(R.id.title);
        if (mode.equals("rename")) {
            title.setText("重命名");
        } else {
            title.setText("新建文件夹");
        }

        cancel = findViewById(R.id.cancel);
        editText = findViewById(R.id.edit_text);
        cleanBtn = findViewById(R.id.clean_btn);
        folderImg = findViewById(R.id.folder_img);
        okBtn = findViewById(R.id.ok_btn);

        // The icon bitmap is looked up by a name built from the current skin, giving a video image
        // for "fluency" and a folder image otherwise.
        if (from.equals("fluency")) {
            folderImg.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_video_big_" + Cache.getCache().getSkin()));
        } else {
            folderImg.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_create_folder_big_" + Cache.getCache().getSkin()));
        }
        // The normal skin uses skin_main_color_normal; every other skin value uses
        // skin_main_color_ultra.
        okBtn.setTextColor(context.getResources().getColor("normal".equals(Cache.getCache().getSkin())?R.color.skin_main_color_normal:R.color.skin_main_color_ultra));

        cancel.setOnClickListener(v -> dismiss());

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        // Asks for the soft keyboard to show as soon as the window appears, matching the focus
        // request on the edit box.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        cleanBtn.setOnClickListener(v -> editText.setText(""));

        okBtn.setOnClickListener(v -> {
            String editextStr = editText.getText().toString();
            // Whitespace-only input is rejected, but the untrimmed text is what gets sent.
            if (TextUtils.isEmpty(editextStr.trim())) {
                Toast.makeText(context, "请输入名称", Toast.LENGTH_SHORT).show();
            } else {
                if (editextStr.contains("/") || editextStr.contains("\0")) {
                    Toast.makeText(context, "文件名不合法，不得包含 / ", Toast.LENGTH_SHORT).show();
                } else if (editextStr.length() > 20) {
                    Toast.makeText(context, "文件夹名不得大于20字", Toast.LENGTH_SHORT).show();
                } else {
                    if (mode.equals("rename")) {
                        // For non-directories the suffix from FileTypeUtils.getLastName of the old
                        // name is appended back, since the edit box shows the name without it.
                        Rename(from, editextStr + ("directory".equals(type) ? "" : FileTypeUtils.getLastName(name)), id);
                    } else {
                        createDir(editextStr, mode);
                    }
                }
            }
        });

        if (mode.equals("rename")) {
            if (TextUtils.isEmpty(type) || !type.equals("directory")) {
                // Only the trailing suffix text is removed when the name ends with it; directories
                // keep the full name.
                String lastName = FileTypeUtils.getLastName(name);
                // If the suffix were ".mp4", "clip.mp4" shows as "clip"; when the name does not
                // end with it, every occurrence is removed instead.
                editText.setText(name.endsWith(lastName) ? name.substring(0, name.length() - lastName.length()) : name.replace(lastName, ""));
            } else {
                editText.setText(name);
            }
            // Without a url the icon comes from the file type of the name; an UNKNOW type falls
            // back to the same skin images used above. With a url, a remote thumbnail with 16f
            // rounded corners replaces it.
            if (TextUtils.isEmpty(url)) {
                FileTypeUtils.setTypeImage(mcontext, folderImg, name, "");
                if (FileTypeUtils.getFileType2(name) == FileTypeUtils.UNKNOW) {
                    if (from.equals("fluency")) {
                        folderImg.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_file_list_video_big_" + Cache.getCache().getSkin()));
                    } else {
                        folderImg.setImageBitmap(SkinCenterManager.getBitmapByName(context, "skin_create_folder_big_" + Cache.getCache().getSkin()));
                    }
                }
            } else {
                ImageLoader.INSTANCE.loadRadiusImg(mcontext, folderImg, url, 16f);
            }
        }
    }

    private void createDir(String foldername, String actiontpe) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
        // The request carries the new name and the chosen directory.
        CreateDirVo createDirVo = new CreateDirVo(foldername, TextUtils.isEmpty(path) ? DirPathUtils.getNowPath(Api.FILE_PATH_LIST) : path);

        Gson gson = new Gson();
        String json = gson.toJson(createDirVo);
        String base64json = MOCipher.encrypt(json);
        OkHttpCommonUtils.GetDataFromBacken(base64json, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The loading dialog is hidden before any other handling, and the same guard is
                // repeated in every callback path.
                if(loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                Toast.makeText(mcontext, "添加文件夹成功", Toast.LENGTH_SHORT).show();
                // "create" refreshes the normal file list and "create_move" refreshes the
                // move-target list; any other mode posts nothing but still closes the dialog.
                if (actiontpe.equals("create")) {
                    LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                } else if (actiontpe.equals("create_move")) {
                    LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST_MOVE).setValue(true);
                }
                dismiss();
            }

            @Override
            public void onError(String errorcode, String json) {
                if(loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                super.onError(errorcode, json);
                MyLog.i("createDir", json);
                try {
                    // If json cannot be parsed, the JSONException is caught before either branch
                    // runs, so no popup or toast is shown.
                    JSONObject object = new JSONObject(json);
                    if (Api.E_INVALID_PATH.equals(errorcode) || Api.E_FILE_PATH_TOO_LONG.equals(errorcode)) {
                        // For the two path errors the server's "popup" text is shown in a common
                        // dialog instead of a toast.
                        DialogUtils.showCommonDialog(mcontext, object.getString("popup"));
                    } else {
                        Api.ToastErrorcode(errorcode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException() {
                // Exceptions and transport failures only hide the loading dialog, so the create
                // dialog stays open with the typed name for another try.
                super.onException();
                if(loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
                if(loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void Rename(String from,String name, int id) {
        Gson gson = new Gson();
        // The fluency request takes id before name, while RenameVo takes name before id.
        String json = gson.toJson(from.equals("fluency")?new FluencyRenameVo(id,name):new RenameVo(name, id));
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(json), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("rename", result);
                // A fluency rename refreshes only the fluency list; other renames refresh the file
                // list and both play-room views.
                if(from.equals("fluency")){
                    LiveDataBus.get().with(Api.BUS_GET_FLUENCYS).setValue(true);
                }else{
                    LiveDataBus.get().with(Api.BUS_UPDATE_FILE_LIST).setValue(true);
                    LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM_HIDE).setValue(true);
                    LiveDataBus.get().with(Api.BUS_UPDATE_PLAY_ROOM).setValue(true);
                }
                dismiss();
            }

            @Override
            public void onError(String errorcode, String json) {
                // Errors only log and toast the code; the dialog stays open.
                super.onError(errorcode, json);
                MyLog.i("rename", json);
                Api.ToastErrorcode(errorcode);
            }
        });
    }
}
