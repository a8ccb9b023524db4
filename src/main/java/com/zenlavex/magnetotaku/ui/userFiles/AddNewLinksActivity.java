/*
 * Lets the user add a titled link entry and send it to the backend. The action-bar OK button runs
 * saveContent, which checks that title and content are present and within 20 and 200 chars, then
 * calls addLinks. addLinks serializes an AddLinkVo with Gson, encrypts it with MOCipher and posts
 * it through OkHttpCommonUtils. When the add succeeds, the "form_link_list" extra decides whether
 * the screen returns RESULT_OK or opens NetActivity before finishing.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.AddLinkVo;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewLinksActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {

    private EditText editTitle, editContent;
    /**
     * Stays false when there is no intent or no extra, which makes a successful add open
     * NetActivity.
     */
    private boolean formLinkList=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_link);
        Intent intent = getIntent();
        formLinkList=intent != null && intent.getBooleanExtra("form_link_list",false);
        initView();
    }

    private void initView() {
        editTitle = (EditText) getView(R.id.edit_title);
        editContent = (EditText) getView(R.id.edit_content);
    }

    @Override
    public void onActionBarCreated(View actionBarView, ImageView btnBack, TextView titleTv, View btnMenu) {
    }

    @Override
    public boolean onActionBarBackClicked(View v) {
        return false;
    }

    @Override
    public View onCreateActionBarMenu() {
        ImageView btnOk = createMenuDefaultImgBtn(this);
        btnOk.setImageResource(R.drawable.ic_upload_link_ok);
        // The button click is the only path into saveContent.
        btnOk.setOnClickListener(v -> saveContent());
        return btnOk;
    }

    /**
     * The checks run in this order: empty title, empty content, title over 20, content over 200.
     * Only the first failing check's toast is shown, and nothing is sent.
     */
    private void saveContent() {
        if (TextUtils.isEmpty(editTitle.getText().toString())) {
            showShortTost("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(editContent.getText().toString())) {
            showShortTost("请输入内容");
            return;
        }
        if (editTitle.getText().toString().length() > 20) {
            showShortTost("标题最多20字");
            return;
        }
        if (editContent.getText().toString().length() > 200) {
            showShortTost("内容最多200字");
            return;
        }
        addLinks(editTitle.getText().toString(), editContent.getText().toString());
    }

    //添加链接
    private void addLinks(String title, String content) {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new AddLinkVo(title, content)))
                , new OkHttpCommonUtils.ResponseCallBack() {
                    @Override
                    public void onSuccess(String res) {
                        showShortTost("添加成功");
                        // When opened from the link list, the result tells that list the add
                        // succeeded; otherwise NetActivity is started so the user still lands on
                        // the links.
                        if(formLinkList){
                            Intent intent=new Intent();
                            setResult(RESULT_OK,intent);
                        }else{
                            startActivity(new Intent(AddNewLinksActivity.this,NetActivity.class));
                        }
                        finish();
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        // The link-limit code expects msg to be a JSON object with a "popup"
                        // string, which is shown in a dialog.
                        if (Api.E_LINK_LIMITATION_REACHED.equals(errorCode)){
                            try {
                                JSONObject jsonObject = new JSONObject(msg);
                                String popup = jsonObject.getString("popup");
                                DialogUtils.showCommonDialog(AddNewLinksActivity.this,popup);
                            } catch (JSONException e) {
                                // A malformed msg is only printed, so no dialog or toast appears
                                // for that error.
                                e.printStackTrace();
                            }
                        }else {
                            // Any other error code is shown as a toast.
                            Api.ToastErrorcode(errorCode);
                        }
                    }
                });
    }
}
