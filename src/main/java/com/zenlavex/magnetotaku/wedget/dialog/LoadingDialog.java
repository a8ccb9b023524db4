/*
 * Modal wait dialog with an optional message and an optional offline button. The shorter
 * constructors all chain to the five-argument one, which inflates the layout, sets whether the
 * back key closes the dialog, and shows or hides the text and the button. The button appears only
 * when isFastDown is set and a file is given. A tap on it sends an encrypted add-offline request;
 * on success the dialog shows a toast, posts to the offline-list bus and closes itself.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.databinding.DlgLoadingBinding;
import com.zenlavex.magnetotaku.model.request.AddOfflineVo;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

/**
 * Wait dialog (dlg_loading): a spinning wheel and a message. While a high-speed download of a
 * cloud file is being prepared it also offers to fetch the file offline instead.
 */
public class LoadingDialog extends Dialog {

    private final DlgLoadingBinding binding;

    public LoadingDialog(Context context) {
        // With no message, only the wheel shows.
        this(context, null);
    }

    public LoadingDialog(Context context, String msg) {
        // The back key closes this form of the dialog.
        this(context, msg, true);
    }

    /**
     * cancel: whether the back key closes it.
     */
    public LoadingDialog(Context context, String msg, boolean cancel) {
        this(context, msg, cancel, false, null);
    }

    public LoadingDialog(Context context, String msg, boolean cancel, boolean isFastDown, GetFilesBean.Files file) {
        super(context, R.style.dialog_loading);
        binding = DlgLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(cancel);
        // A touch outside never closes it, whatever cancel says.
        setCanceledOnTouchOutside(false);
        // A null or empty message hides the text view, so no blank line is left under the wheel.
        if (TextUtils.isEmpty(msg)) {
            binding.dlgLoadingText.setVisibility(View.GONE);
        } else {
            binding.dlgLoadingText.setText(msg);
        }
        // A null file hides the button even in a fast download, since the request needs the file's
        // fid.
        if (isFastDown && file != null) {
            binding.offlineBtn.setVisibility(View.VISIBLE);
            binding.offlineBtn.setOnClickListener(v -> addOffline(context, file));
        } else {
            binding.offlineBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server to fetch the file offline, as the add-offline buttons of the pop-ups do.
     */
    private void addOffline(Context context, GetFilesBean.Files file) {
        // The body is AddOfflineVo serialised to JSON (the file's fid and an empty second field)
        // and then passed through MOCipher.encrypt.
        String body = MOCipher.encrypt(new Gson().toJson(new AddOfflineVo(file.getFid(), "")));
        OkHttpCommonUtils.GetDataFromBacken(body, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responseStr) {
                Toast.makeText(context, "成功添加离线", Toast.LENGTH_SHORT).show();
                // Posts true on this bus key so the screens that observe the offline list can
                // reload it.
                LiveDataBus.get().with(Api.BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN_UPDATE).postValue(true);
                // The dialog closes only on success; on an error it stays open and shows the error
                // code's message.
                dismiss();
            }

            @Override
            public void onError(String errorCode, String responseStr) {
                // The base handling runs first, then the message for the error code is shown.
                super.onError(errorCode, responseStr);
                Api.ToastErrorcode(errorCode);
            }
        });
    }
}
