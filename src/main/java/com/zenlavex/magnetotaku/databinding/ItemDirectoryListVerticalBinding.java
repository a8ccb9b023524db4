/*
 * Wraps the item_directory_list_vertical layout, whose LinearLayout root is also exposed as
 * directoryLay. inflate creates the view tree and passes it to bind. bind resolves seven children
 * by ID in a fixed order and returns a binding only when every one is found; otherwise it throws,
 * naming the first missing ID.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemDirectoryListVerticalBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView checkImg;
    public final TextView createTime;
    public final ImageView directoryImg;
    /**
     * Same object as rootView; bind passes the cast root for both constructor arguments.
     */
    public final LinearLayout directoryLay;
    public final TextView directoryName;
    public final TextView labelText;
    /**
     * Typed as ImageView in this layout, so the view under more_lay must be an ImageView or a
     * subclass. This differs from the horizontal directory binding, which holds a RelativeLayout
     * under that ID.
     */
    public final ImageView moreLay;
    public final RelativeLayout rlDirectoryIcon;

    private ItemDirectoryListVerticalBinding(LinearLayout rootView, ImageView checkImg, TextView createTime, ImageView directoryImg, LinearLayout directoryLay, TextView directoryName, TextView labelText, ImageView moreLay, RelativeLayout rlDirectoryIcon) {
        this.rootView = rootView;
        this.checkImg = checkImg;
        this.createTime = createTime;
        this.directoryImg = directoryImg;
        this.directoryLay = directoryLay;
        this.directoryName = directoryName;
        this.labelText = labelText;
        this.moreLay = moreLay;
        this.rlDirectoryIcon = rlDirectoryIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDirectoryListVerticalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the return value as the inflated root rather than
     * the parent. When z is true the view is then added to viewGroup by hand.
     */
    public static ItemDirectoryListVerticalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_directory_list_vertical, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup is guarded by its own null check. A cast to ImageView, TextView or
     * RelativeLayout throws ClassCastException if the ID belongs to an unrelated view class, and
     * the message below does not cover that case.
     */
    public static ItemDirectoryListVerticalBinding bind(View view) {
        int id = R.id.check_img;
        ImageView checkImg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (checkImg != null) {
            id = R.id.create_time;
            TextView createTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (createTime != null) {
                id = R.id.directory_img;
                ImageView directoryImg = (ImageView) ViewBindings.findChildViewById(view, id);
                if (directoryImg != null) {
                    // The root view doubles as the directory layout
                    LinearLayout directoryLay = (LinearLayout) view;
                    id = R.id.directory_name;
                    TextView directoryName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (directoryName != null) {
                        id = R.id.label_text;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (labelText != null) {
                            id = R.id.more_lay;
                            ImageView moreLay = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (moreLay != null) {
                                id = R.id.rl_directory_icon;
                                RelativeLayout rlDirectoryIcon = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (rlDirectoryIcon != null) {
                                    return new ItemDirectoryListVerticalBinding(directoryLay, checkImg, createTime, directoryImg, directoryLay, directoryName, labelText, moreLay, rlDirectoryIcon);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout with every view but rl_directory_icon passes six checks, leaves id
        // at R.id.rl_directory_icon, and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
