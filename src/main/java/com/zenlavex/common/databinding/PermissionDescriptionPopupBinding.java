/*
 * Binds the permission description popup layout, whose FrameLayout root holds one required message
 * TextView; inflate expands the layout and bind checks for that view before building the binding.
 */
package com.zenlavex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.common.R;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvPermissionDescriptionMessage;

    private PermissionDescriptionPopupBinding(FrameLayout rootView, TextView tvPermissionDescriptionMessage) {
        this.rootView = rootView;
        this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /// @param inflater 布局填充器
    /// @return 对象
    public static PermissionDescriptionPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /// @param inflater 布局填充器
    /// @param parent 父节点
    /// @param attachToParent 附加到父节点
    /// @return 对象
    public static PermissionDescriptionPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching, so parent only lends layout parameters; with
        // attachToParent true the root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /// @param rootView 根节点
    /// @return 对象
    public static PermissionDescriptionPopupBinding bind(View rootView) {
        int id;

        id = R.id.tv_permission_description_message;
        // findChildViewById returns null when no descendant has the ID, which leads to the
        // exception below rather than to a binding with a null field.
        TextView tvPermissionDescriptionMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPermissionDescriptionMessage != null) {
            return new PermissionDescriptionPopupBinding((FrameLayout) rootView,
                    tvPermissionDescriptionMessage);
        }

        // The thrown message carries the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
