/*
 * Submits a link text, typed or taken from the clipboard, as a note and then routes the user based
 * on the server's reply. Each onResume, after a 300 ms delay, checkClip is clicked
 * programmatically, which copies clipboard text into the input field. A TextWatcher enables and
 * recolors the upload button only while the trimmed input is non-blank. addNote posts the
 * encrypted AddNoteVo. An automatic reply jumps at once; otherwise a toast dialog is shown whose
 * look button performs the same jump.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlavex.common.router.ARouterWebVip;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.constant.ConstantWebVip;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.AddNoteVo;
import com.zenlavex.magnetotaku.model.response.AddNoteRes;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.transfer.TransferActivity;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.magnetotaku.widght.ToastDialogBuilder;
import com.zenlavex.magnetotaku.widght.ToastDialogManager;

public class CreateLinksActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private TextView checkClip, uploadBtn;
    /**
     * Looked up again on each checkClipboard call, not in onCreate.
     */
    private ClipboardManager mClipboardManager;
    private EditText upBtihEdit;
    /**
     * Tracks the agreement checkbox's checked state and starts true before any change.
     */
    private boolean autoSkip = true;
    private CheckBox agreeCheckbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_links);
        upBtihEdit=findViewById(R.id.up_btih_edit);
        checkClip = findViewById(R.id.checkClip);
        checkClip.setOnClickListener(v -> {
            checkClipboard();
        });
        uploadBtn = findViewById(R.id.upload_btn);
        uploadBtn.setOnClickListener(v -> {
            addNote();
        });
        agreeCheckbox = findViewById(R.id.agree_checkbox);
        upBtihEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is checked, so spaces alone leave the button unclickable with
                // the pale background; any visible character enables it with the stronger one.
                if (TextUtils.isEmpty(upBtihEdit.getText().toString().trim())) {
                    uploadBtn.setClickable(false);
                    uploadBtn.setBackgroundResource(R.drawable.shape_ffb6cb_25dp);
                } else {
                    uploadBtn.setClickable(true);
                    uploadBtn.setBackgroundResource(R.drawable.shape_fb7299_25dp);
                }
            }
        });
        agreeCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MyLog.i("isChecked", isChecked + "");
            autoSkip = isChecked;
        });
    }

    private void addNote() {
        // Blank input returns silently here, whatever the button's clickable state.
        if (TextUtils.isEmpty(upBtihEdit.getText().toString().trim())) {
            return;
        }
        // The trimmed text is the only field sent in the note request.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(
                new AddNoteVo(upBtihEdit.getText().toString().trim()))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String res) {
                AddNoteRes addNoteRes = new Gson().fromJson(res, AddNoteRes.class);
                // Only is_automatic == 1 jumps at once; any other value waits for the user to tap
                // the dialog's look button.
                if (addNoteRes.getIs_automatic() == 1) {
                    dealAddNoteJump(addNoteRes);
                } else {
                    toastDialog(addNoteRes);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Only the base handler runs; this screen shows no message of its own.
                super.onError(errorCode, msg);
            }
        });

    }

    private void dealAddNoteJump(AddNoteRes addNoteRes) {
        // Type 2 opens the transfer list, 3 opens the cloud_note_url page, and 4 opens the SVIP
        // web page. Any other value opens nothing, and the activity still finishes below. For
        // example, type 3 calls starMarkPage with that URL and then finishes.
        switch (addNoteRes.getGo_page_type()) {
            case 2://直接进入转存列表
                startActivity(new Intent(this, TransferActivity.class));
                break;
            case 3:
                Api.starMarkPage(this, addNoteRes.getCloud_note_url());
                break;
            case 4:
                ARouterWebVip.INSTANCE.webVipNavigation(ConstantWebVip.INSTANCE.getWebVipUrl(ConstantWebVip.WEB_URL_TYPE.MEM_SVIP));
                break;
        }
        finish();
    }

    private void toastDialog(AddNoteRes addNoteRes) {
        ToastDialogBuilder toastDialogBuilder = new ToastDialogBuilder(this);
        toastDialogBuilder.setLayoutId(R.layout.dialog_toast);
        // The 56 dp height is converted to pixels for the current screen density.
        toastDialogBuilder.setHeight(ScreenUtils.dip2px(56));
        toastDialogBuilder.setTitle(addNoteRes.getPrompt_txt());
        toastDialogBuilder.setTip(addNoteRes.getPrompt_small_txt());
        // Deferring the jump to this tap means that dismissing the dialog without tapping leaves
        // this screen open.
        toastDialogBuilder.addLookListener(v -> dealAddNoteJump(addNoteRes));
        ToastDialogManager.INSTANCE.toastDialog(toastDialogBuilder).show();
    }

    private void checkClipboard() {
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 获取ClipboardManager 对象
        ClipData primaryClip = mClipboardManager.getPrimaryClip();
        // 获取剪贴板的剪贴数据集
        if (primaryClip != null) {
            // Only the first clip item is read.
            ClipData.Item itemAt = primaryClip.getItemAt(0);
            if (null == itemAt) {
                return;
            }
            // Only non-empty text is copied; a clip with no text leaves the field unchanged.
            // setText fires afterTextChanged, which enables the upload button.
            if (itemAt != null && itemAt.getText() != null && !TextUtils.isEmpty(itemAt.getText())) {//已复制文本
                String s = itemAt.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    upBtihEdit.setText(s);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume repeats this, so text already in the field is replaced by clipboard text
        // whenever the clipboard holds some.
        GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // performClick goes through checkClip's listener, so it runs checkClipboard
                // exactly as a user tap would.
                checkClip.performClick();
            }
        }, 300L);
    }

    @Override
    public void onActionBarCreated(View actionBarView, ImageView btnBack, TextView titleTv, View btnMenu) {

    }

    @Override
    public boolean onActionBarBackClicked(View v) {
        // Returns false, so this activity does not claim the back press.
        return false;
    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }
}
