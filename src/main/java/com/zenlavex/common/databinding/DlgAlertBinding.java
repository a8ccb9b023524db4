/*
 * Binds the alert dialog layout to typed view fields. inflate expands the layout and hands its
 * root to bind. bind looks up the divider, cancel, message, confirm and title views by ID and
 * builds the binding only if all five are found. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.zenlavex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.common.R;

public final class DlgAlertBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View dlgAlertBtnDivider;
    public final TextView dlgAlertCancel;
    public final TextView dlgAlertMessage;
    public final TextView dlgAlertOk;
    public final TextView dlgAlertTitle;

    /**
     * Only bind creates instances, so every view field is non-null once an object exists.
     */
    private DlgAlertBinding(LinearLayout rootView, View dlgAlertBtnDivider, TextView dlgAlertCancel,
            TextView dlgAlertMessage, TextView dlgAlertOk, TextView dlgAlertTitle) {
        this.rootView = rootView;
        this.dlgAlertBtnDivider = dlgAlertBtnDivider;
        this.dlgAlertCancel = dlgAlertCancel;
        this.dlgAlertMessage = dlgAlertMessage;
        this.dlgAlertOk = dlgAlertOk;
        this.dlgAlertTitle = dlgAlertTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /// @param inflater 布局填充器
    /// @return 对象
    public static DlgAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /// @param inflater 布局填充器
    /// @param parent 父节点
    /// @param attachToParent 附加到父节点
    /// @return 对象
    public static DlgAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // parameters; the root is then added by hand, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dlg_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /// @param rootView 根节点
    /// @return 对象
    public static DlgAlertBinding bind(View rootView) {
        // id always holds the last ID looked up, so when a check fails it names the first missing
        // view, in the order divider, cancel, message, ok, title.
        int id;

        id = R.id.dlg_alert_btn_divider;
        View dlgAlertBtnDivider = ViewBindings.findChildViewById(rootView, id);
        if (dlgAlertBtnDivider != null) {

            id = R.id.dlg_alert_cancel;
            TextView dlgAlertCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dlgAlertCancel != null) {

                id = R.id.dlg_alert_message;
                TextView dlgAlertMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dlgAlertMessage != null) {

                    id = R.id.dlg_alert_ok;
                    TextView dlgAlertOk = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (dlgAlertOk != null) {

                        id = R.id.dlg_alert_title;
                        TextView dlgAlertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (dlgAlertTitle != null) {
                            return new DlgAlertBinding((LinearLayout) rootView, dlgAlertBtnDivider, dlgAlertCancel,
                                    dlgAlertMessage, dlgAlertOk, dlgAlertTitle);
                        }

                    }

                }

            }

        }
        // getResourceName gives the full resource name, such as package:id/dlg_alert_ok, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
