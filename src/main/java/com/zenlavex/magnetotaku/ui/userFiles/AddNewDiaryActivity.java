/*
 * Lets the user write a new diary entry or edit an existing one and save it to the backend.
 * onCreate reads the "isOld", "form_diary_list" and "diary_id" extras, and in edit mode it fetches
 * that diary and fills the two text fields. The action-bar OK button runs saveContent, which
 * validates both fields and then calls either updateDiary or addDiary. Each request object is
 * serialized with Gson, encrypted with MOCipher and sent through
 * OkHttpCommonUtils.GetDataFromBacken, and the reply comes back to a ResponseCallBack. On success
 * the screen either returns RESULT_OK to its caller or opens DiaryActivity, and then finishes.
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
import com.zenlavex.magnetotaku.model.request.AddDiaryVo;
import com.zenlavex.magnetotaku.model.request.GetADiaryVo;
import com.zenlavex.magnetotaku.model.request.UpdateDiaryVo;
import com.zenlavex.magnetotaku.model.response.GetADiaryBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewDiaryActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private Intent intent;
    /**
     * Set once in onCreate from the "isOld" extra; saveContent uses it to choose between update
     * and add.
     */
    private boolean isOld=false;
    /**
     * Stays 0 unless isOld is set; saveContent receives it but only the update path sends it.
     */
    private int diaryId;  //对应日记的id;
    /**
     * Read from the "form_diary_list" extra; after an add it decides between setResult and
     * starting DiaryActivity.
     */
    private boolean formDiaryList; //是否是从我的日记列表页过来的
    private EditText editTitle,editContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_diary);
        // The fields must be bound before getADiary, because its callback writes into editTitle
        // and editContent.
        initView();
        intent = getIntent();
        isOld = intent.getBooleanExtra("isOld",false);
        formDiaryList=intent.getBooleanExtra("form_diary_list",false);

        if (intent != null) {
            if (isOld) {
                // Falls back to 0 when the extra is absent, and that id is still requested.
                diaryId = intent.getIntExtra("diary_id", 0);
                getADiary(diaryId);
            }
        }
    }

    private void initView() {
        editTitle = (EditText)getView(R.id.edit_title);
        editContent = (EditText)getView(R.id.edit_content);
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
        ImageView btnOk = createMenuDefaultImgBtn(this);
        btnOk.setImageResource(R.drawable.ic_upload_link_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the diaryId field, which is only meaningful in edit mode.
                saveContent(diaryId);
            }
        });
        return btnOk;
    }

    /**
     * Checks run in order: empty title, empty content, title over 20 chars, content over 200. The
     * first failure shows its toast and stops. For example, a 21-char title with any content stops
     * at the third check. Lengths count Java chars.
     */
    private void saveContent(int id) {
        if (TextUtils.isEmpty(editTitle.getText().toString())){
            showShortTost("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(editContent.getText().toString())){
            showShortTost("请输入内容");
            return;
        }
        if (editTitle.getText().toString().length()>20){
            showShortTost("标题最多20字");
            return;
        }
        if (editContent.getText().toString().length()>200){
            showShortTost("内容最多200字");
            return;
        }
        if (isOld){
            updateDiary(id,editTitle.getText().toString(),editContent.getText().toString());
        }else {
            addDiary(editTitle.getText().toString(),editContent.getText().toString());
        }
    }

    //更新日记
    private void updateDiary(int id, String title, String content) {

        // The update request carries the new title and content with the id, so the backend knows
        // which entry to replace.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new UpdateDiaryVo(title,content,id)))
                , new OkHttpCommonUtils.ResponseCallBack() {
                    @Override
                    public void onSuccess(String res) {
                        showShortTost("更新成功");
                        Intent intent=new Intent();
                        // An empty result Intent; only RESULT_OK tells the caller that the save
                        // succeeded.
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                    @Override
                    public void onError(String errorCode, String msg) {
                        // The base callback runs first, then a toast is shown for the error code.
                        super.onError(errorCode, msg);
                        Api.ToastErrorcode(errorCode);
                    }
                });
    }

    //获取单个日记
    private void getADiary(int id) {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetADiaryVo(id)))
                , new OkHttpCommonUtils.ResponseCallBack() {
                    @Override
                    public void onSuccess(String res) {
                        // The fetched title and text replace whatever is in the fields, including
                        // anything typed before the reply arrives.
                        GetADiaryBean getADiaryBean=new Gson().fromJson(res,GetADiaryBean.class);
                        editTitle.setText(getADiaryBean.getDiary_title());
                        editContent.setText(getADiaryBean.getDiary_text());
                    }
                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        Api.ToastErrorcode(errorCode);
                    }
                });
    }

    //增 新建日记
    private void addDiary(String title, String text) {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new AddDiaryVo(title,text)))
                , new OkHttpCommonUtils.ResponseCallBack() {
                    @Override
                    public void onSuccess(String res) {
                        showShortTost("添加成功");
                        if(formDiaryList){
                            Intent intent=new Intent();
                            setResult(RESULT_OK,intent);
                        }else{
                            startActivity(new Intent(AddNewDiaryActivity.this,DiaryActivity.class));
                        }
                        finish();
                    }
                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        // On the diary-limit code, msg is parsed as JSON and its "popup" string is
                        // shown in a dialog instead of the usual toast.
                        if (Api.E_DIARY_LIMITATION_REACHED.equals(errorCode)){
                            try {
                                JSONObject jsonObject = new JSONObject(msg);
                                String popup = jsonObject.getString("popup");
                                DialogUtils.showCommonDialog(AddNewDiaryActivity.this,popup);
                            } catch (JSONException e) {
                                // If msg is not JSON or has no "popup", the error is only printed,
                                // so the user sees neither a dialog nor a toast.
                                e.printStackTrace();
                            }
                        }else {
                            Api.ToastErrorcode(errorCode);
                        }
                    }
                });
    }
}
