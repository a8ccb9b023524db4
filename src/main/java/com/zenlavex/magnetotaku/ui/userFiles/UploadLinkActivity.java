/*
 * Lets the user type or paste a link and sends it one of two ways. An http or https link whose
 * file type FileTypeUtils recognizes goes to UploadManager.getFilesize along with the current
 * folder path. Text holding a 40-character hash is wrapped in an UploadBtihBean and posted on
 * LiveDataBus under Api.BUS_UPLOAD_BTIH. The action-bar button runs upload, and each onResume
 * clicks the clipboard button after 300 ms. That check fills the field from the clipboard, then
 * empties the clipboard so the same clip is not pasted again.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.model.utilsBean.UploadBtihBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.ClickCopyUtils;
import com.zenlavex.magnetotaku.utils.DirPathUtils;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.UserStatusUtils;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;
import com.zhy.changeskin.SkinManager;

/**
 * 上传磁链输入框界面
 * activity_upload_link
 */

public class UploadLinkActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private EditText upBtihEdit;
    /**
     * Reassigned from the system service on each clipboard check.
     */
    private ClipboardManager mClipboardManager;
    private TextView checkClip;
    private TextView transferInstructionsTv;  // 转存说明

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_link);
        SkinManager.getInstance().register(this);
        initView();
    }

    private void initView() {
        checkClip = findViewById(R.id.checkClip);
        upBtihEdit = findViewById(R.id.up_btih_edit);
        upBtihEdit.setHint("请输入需要上传的链接地址，支持http、https等");
        // The clipboard check runs from this listener, which onResume also triggers through
        // performClick.
        checkClip.setOnClickListener(view->checkClipboard());

        transferInstructionsTv = findViewById(R.id.transfer_instructions_tv);
        transferInstructionsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.starTransferInstructions(UploadLinkActivity.this);
            }
        });
    }

    @Override
    public View onCreateActionBarMenu() {
        // The returned view becomes the action-bar menu, and its click is the path into upload.
        ImageView imgbtnMenu = super.createMenuDefaultImgBtn(this);
        imgbtnMenu.setImageResource(R.drawable.ic_upload_link_ok);
        imgbtnMenu.setOnClickListener( v->{
            upload();
        });
        return imgbtnMenu;
    }

    private void upload() {
        YueSeOkHttp.Post("upload-mlink");
        if (upBtihEdit.getText().toString().trim().contains("http://") && FileTypeUtils.getFileType(upBtihEdit.getText().toString().trim()) != FileTypeUtils.UNKNOW
                || upBtihEdit.getText().toString().trim().contains("https://") && FileTypeUtils.getFileType(upBtihEdit.getText().toString().trim()) != FileTypeUtils.UNKNOW) {
            String user = "";
            if(upBtihEdit.getText().toString().trim().contains("http://"))
            user = upBtihEdit.getText().toString().trim().split("http://")[1].replace("/", "");
            else if(upBtihEdit.getText().toString().trim().contains("https://"))
                user = upBtihEdit.getText().toString().trim().split("https://")[1].replace("/", "");
            UploadManager.getFilesize(UploadLinkActivity.this, user, upBtihEdit.getText().toString().trim(), DirPathUtils.getNowPath(Api.FILE_PATH_LIST));
            finish();
        } else {
            // The screen closes only when setBtihOrMocValue accepts the text; on rejection it
            // stays open for correction, with a toast in the cases where that method shows one.
            if (setBtihOrMocValue(upBtihEdit.getText().toString().trim())) {
                // The bean carries the last standalone 40-character run that getBtih finds, plus
                // the current folder path from DirPathUtils.
                UploadBtihBean btihBean = new UploadBtihBean(CheckApplication.getBtih(upBtihEdit.getText().toString().trim()), DirPathUtils.getNowPath(Api.FILE_PATH_LIST));
                LiveDataBus.get().with(Api.BUS_UPLOAD_BTIH).postValue(btihBean);
                finish();
            }
        }

    }

    /**
     * Fills the field from the first clipboard item, then clears the clipboard by copying an empty
     * string through ClickCopyUtils, so a later resume finds nothing to paste.
     */
    private void checkClipboard() {
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cmb = mClipboardManager.getPrimaryClip();
        if (cmb != null) {
            ClipData.Item item = cmb.getItemAt(0);
            // Returns on a missing item or on empty text, which is what the clipboard holds after
            // this method has cleared it.
            if (item == null) return;
            if (item != null && item.getText() != null) {
                if (TextUtils.isEmpty(item.getText())) {
                    return;
                }
                String s = item.getText().toString();
                String btih = CheckApplication.getBtih(s);
                if (!TextUtils.isEmpty(s)){
                    // A clip that equals the current field or lacks a 40-character hash is taken
                    // only when the user is logged in and the clip is an http or https link of a
                    // known file type; otherwise the clipboard is left untouched.
                    if(upBtihEdit.getText().toString().equals(s) || TextUtils.isEmpty(btih)) {
                        if(UserStatusUtils.isLogin() && (s.contains("http://") || s.contains("https://"))
                                && (s.contains("http://") && FileTypeUtils.getFileType(s) != FileTypeUtils.UNKNOW || s.contains("https://") && FileTypeUtils.getFileType(s) != FileTypeUtils.UNKNOW)){
                            upBtihEdit.setText("");
                            upBtihEdit.setText(s);
                            ClickCopyUtils.copy("", UploadLinkActivity.this, "");
                        }
                        return;
                    }else{
                        upBtihEdit.setText("");
                            // A bare 40-character hash becomes a magnet link, with
                            // "magnet:?xt=urn:btih:" put in front of it; longer text, such as a
                            // full magnet link, is pasted unchanged.
                            if(s.length() == 40 && !s.contains("magnet:?xt=urn:btih:")){
                                upBtihEdit.setText("magnet:?xt=urn:btih:" + s);
                        }else{
                            upBtihEdit.setText(s);
                        }
                            ClickCopyUtils.copy("", UploadLinkActivity.this, "");
                    }
                }
            }else{
                return;
            }
        }
    }

    /**
     * Returns true when the input holds a usable hash. After spaces are removed, text with "btih:"
     * passes if the piece after the first "btih:" is 40 characters or longer. Text without "btih:"
     * passes only when it is exactly 40 alphanumerics. A 39-character piece after "btih:" fails
     * without a toast.
     */
    private boolean setBtihOrMocValue(String s) {
        CheckApplication checkApplication = new CheckApplication();
        if (s.length() > 0) {
            if (s.replaceAll(" ","").contains("btih:")) {
                String[] split = s.replaceAll(" ","").split("btih:");
                // Only the segment between the first "btih:" and any second one is measured, and
                // an empty segment is rejected.
                if (split.length > 1 && split[1].length() != 0){
                    if(split[1].length() > 40){
                        CheckApplication.getBtih(s);
                        return true;
                    }else if(split[1].length() == 40){
                        return true;
                    }
                    return false;
                }else{
                    return false;
                }
            } else {

                if(s.replaceAll(" ","").length() == 40){
                    // isBtih checks the original text, not the space-free copy, so a 40-character
                    // hash containing spaces does not pass here.
                    if (checkApplication.isBtih(s)){
                        return true;
                    }
                }
                // Both the branch without "btih:" and the empty-input branch end their rejections
                // with the video-format toast.
                showShortTost("当前http链接仅支持视频格式结尾的流媒体文件，如mp4，avi等");
                return false;

            }
        }else{
            showShortTost("当前http链接仅支持视频格式结尾的流媒体文件，如mp4，avi等");
            return false;

        }

    }


    @Override
    public boolean onActionBarBackClicked(View v) {
        return false;
    }

    @Override
    public void onActionBarCreated(View actionBar, ImageView actionBarImage, TextView actionBarMenu, View actionBarRegion) {

    }



    @Override
    public void onResume() {
        super.onResume();
        // Posting the click 300 ms later runs the check after onResume has returned; each resume
        // posts one new check.
        GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                checkClip.performClick();
            }
        }, 300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        SkinManager.getInstance().unregister(this);
    }
}
