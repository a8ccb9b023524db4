/*
 * Base fragment that gives screens toasts, a loading dialog and activity starts routed through the
 * hosting activity, and records the concrete class as a tag. Loading dialogs follow the same reuse
 * rules as BaseActivity's but are built on getActivity(), and they are closed when the fragment is
 * destroyed.
 */
package com.zenlavex.magnetotaku.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.wedget.dialog.LoadingDialog;

public class BaseFragment extends Fragment {
    private LoadingDialog mLoadingDialog;

    /**
     * tag 防重标识
     */
    protected String mFragmentTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The tag is Class.toString(), the word class followed by the fully qualified name; it
        // stays null until onCreateView has run.
        mFragmentTag = this.getClass().toString();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void startActivity(Intent it) {
        // Does nothing while detached; when attached, the start goes through the host, so a
        // BaseActivity host also forwards its intent data.
        if (this.getActivity() != null) {
            this.getActivity().startActivity(it);
        }
    }

    public void startActivity(Class<?> cla) {
        if (this.getActivity() != null) {
            Intent it = new Intent(this.getActivity(), cla);
            this.getActivity().startActivity(it);
        }
    }

    public void showShortTost(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongTost(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }


    public void showLoadingDialog(int resid) {
        showLoadingDialog(this.getString(resid));
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, false);
    }
    public void showLoadingDialogDeplay(String msg) {
        showLoadingDialog(msg, false);
        // Dismisses after 20000 ms, which is 20 seconds; the delayed call closes whatever loading
        // dialog is showing by then, even one shown later by another call.
        GlobalThreadManager.runInUiThreadDelayed(
                () -> {
                    dismissLoadingDialog();
                }, 20000L);
    }
    public void showLoadingDialog(String msg, boolean touchcancel) {
        // A dialog that exists but is hidden is reused, so msg and touchcancel take effect only
        // when a new one is built.
        dismissLoadingDialog();
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity(), msg);
            mLoadingDialog.setCancelable(touchcancel);
        }
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }
    public void showLoadingDialog(String msg, boolean touchcancel,boolean backcancel) {
        dismissLoadingDialog();
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity(), msg,backcancel);
            mLoadingDialog.setCancelable(touchcancel);
        }
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // Clearing the field makes the next show build a fresh dialog with its own message.
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed with the screen, so a later dismiss (such as showLoadingDialogDeplay's) does not
        // meet a window that is gone.
        dismissLoadingDialog();
    }

    public <T extends View> T getView(View convertView, int layoutId) {
        return (T) convertView.findViewById(layoutId);
    }

    public String getFragmentTag() {
        return mFragmentTag;
    }


}
