/*
 * Lets a newly signed-in user bind an invitation code or skip that step, and both ways lead to
 * MainActivity. The submit click checks that the field is not empty, then bindInvitationCode sends
 * the code and opens the main screen only when the request succeeds. On failure the screen stays
 * open and shows an error toast. The skin registration in onCreate is paired with the unregister
 * call in onDestroy.
 */
package com.zenlavex.magnetotaku.ui.loginCenter;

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
import com.zenlavex.magnetotaku.model.request.BindInvitationCodeVo;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zhy.changeskin.SkinManager;

public class InviteCodeActivity extends BaseActivity {

    private ImageView submintButton;
    private TextView inviteSkip;
    private EditText inviteEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinManager.getInstance().register(this);
        setContentView(R.layout.activity_invite_code);

        initView();
    }

    private void initView(){
        submintButton = (ImageView)findViewById(R.id.submint_button);
        inviteSkip = (TextView)findViewById(R.id.invite_skip);
        inviteEdit = (EditText)findViewById(R.id.invite_edit);

        inviteSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping sends no request. Calling finish takes this screen off the back stack,
                // so Back from MainActivity does not return here.
                startActivity(new Intent(InviteCodeActivity.this, MainActivity.class));
                finish();
            }
        });
        submintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected. Text made only of spaces, such as " ", passes
                // TextUtils.isEmpty and is sent as it is.
                if (TextUtils.isEmpty(inviteEdit.getText().toString())){
                    showShortTost("邀请码不能为空");
                } else {
                    bindInvitationCode(inviteEdit.getText().toString());
                }
            }
        });
    }

    private void bindInvitationCode(String inviteCode) {
        // The code is wrapped in a BindInvitationCodeVo, serialised with Gson and encrypted with
        // MOCipher before it is sent. The success body is never read, because success alone moves
        // the user on.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new BindInvitationCodeVo(inviteCode))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String object) {
                Intent intent = new Intent(InviteCodeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
            @Override
            public void onError(String code, String errorMsg) {
                // After the base handling, the error code alone picks the toast. The activity is
                // not finished, so the user can edit the code and submit again.
                super.onError(code, errorMsg);
                Api.ToastErrorcode(code);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

}
