/*
 * Wraps the item_directory_list layout, whose RelativeLayout root is also exposed as directoryLay,
 * so getRoot() and directoryLay return the same view. inflate builds the view tree and hands it to
 * bind. bind resolves seven children by ID in a fixed order and builds the binding only when all
 * of them are present; otherwise it throws, naming the first ID that was missing.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemDirectoryListBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView checkImg;
    public final TextView createTime;
    /**
     * Holds the root view itself rather than a child, so changing its visibility or layout params
     * affects the whole item.
     */
    public final RelativeLayout directoryLay;
    public final TextView directoryName;
    public final ImageView img;
    public final TextView labelText;
    public final RelativeLayout moreLay;
    public final ImageView playDirMoreImg;

    private ItemDirectoryListBinding(RelativeLayout rootView, ImageView checkImg, TextView createTime, RelativeLayout directoryLay, TextView directoryName, ImageView img, TextView labelText, RelativeLayout moreLay, ImageView playDirMoreImg) {
        this.rootView = rootView;
        this.checkImg = checkImg;
        this.createTime = createTime;
        this.directoryLay = directoryLay;
        this.directoryName = directoryName;
        this.img = img;
        this.labelText = labelText;
        this.moreLay = moreLay;
        this.playDirMoreImg = playDirMoreImg;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflater builds no layout params for the root, so the root's layout_
     * attributes are dropped and the container that later adds the view supplies its own.
     */
    public static ItemDirectoryListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDirectoryListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_directory_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * findChildViewById searches the root's children and their descendants, never the root itself,
     * so directoryLay comes from casting view rather than from a lookup. A root that is not a
     * RelativeLayout fails that cast with a ClassCastException.
     */
    public static ItemDirectoryListBinding bind(View view) {
        // id is reassigned before every lookup so that, when a check fails, it still holds the ID
        // whose view came back null.
        int id = R.id.check_img;
        ImageView checkImg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (checkImg != null) {
            id = R.id.create_time;
            TextView createTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (createTime != null) {
                // The root view doubles as the directory layout
                RelativeLayout directoryLay = (RelativeLayout) view;
                id = R.id.directory_name;
                TextView directoryName = (TextView) ViewBindings.findChildViewById(view, id);
                if (directoryName != null) {
                    id = R.id.img;
                    ImageView img = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (img != null) {
                        id = R.id.label_text;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (labelText != null) {
                            id = R.id.more_lay;
                            RelativeLayout moreLay = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (moreLay != null) {
                                id = R.id.play_dir_more_img;
                                ImageView playDirMoreImg = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (playDirMoreImg != null) {
                                    return new ItemDirectoryListBinding(directoryLay, checkImg, createTime, directoryLay, directoryName, img, labelText, moreLay, playDirMoreImg);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName turns the kept ID into its full
        // resource name, so a layout lacking more_lay reports that entry and the play_dir_more_img
        // lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
