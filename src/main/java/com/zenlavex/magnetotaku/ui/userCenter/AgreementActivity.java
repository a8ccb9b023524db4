/*
 * Shows the app version and loads the agreement text from the server into an AlignTextView. An
 * empty AgreementVo is serialized with Gson, passed through MOCipher.encrypt and sent with
 * OkHttpCommonUtils.GetDataFromBacken; the reply's mob_agreement field fills the text view.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.m7.imkfsdk.view.AlignTextView;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.AgreementVo;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private AlignTextView agreement_tv;
    private TextView versonalcode_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        agreement_tv=findViewById(R.id.agreement_tv);
        versonalcode_tv=findViewById(R.id.versonalcode_tv);
        // The label is a version prefix plus a capital V plus versionName. An empty version from a
        // failed lookup leaves just the prefix and V.
        versonalcode_tv.setText("版本号："+"V"+getVersionName(this));
        // Called after both views are found, because the success callback writes into
        // agreement_tv.
        postAgreement();
    }

    private String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A reply that is not JSON or lacks mob_agreement is only printed, and the text view keeps its
     * layout content. A server or transport error is logged and then toasted through
     * Api.ToastErrorcode.
     */
    private void postAgreement() {
        Gson gson=new Gson();
        AgreementVo agreementVo =new AgreementVo();
        String Loginjson=gson.toJson(agreementVo);
        String baseData= MOCipher.encrypt(Loginjson);
        OkHttpCommonUtils.GetDataFromBacken(baseData, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                try {
                    JSONObject jsonObject=new JSONObject(responsStr);
                    String agreement=jsonObject.getString("mob_agreement");
                    agreement_tv.setText(agreement);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String responsStr) {
                super.onError(errorCode, responsStr);
                MyLog.i("responsStrresponsStr",responsStr);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    /**
     * The three ActionBarCallbacks methods do no work: back returns false, creation does nothing,
     * and no menu view is supplied.
     */
    @Override
    public boolean onActionBarBackClicked(View view) {
        return false;
    }

    @Override
    public void onActionBarCreated(View container, ImageView logoView, TextView titleView, View menuView) {

    }

    @Override
    public View onCreateActionBarMenu() {
        return null;
    }
}
