/*
 * Wraps the item_downloaded_layout: inflate produces the view tree, and bind resolves nine
 * children by ID, in a fixed order, into final fields next to the LinearLayout root. A binding is
 * returned only when all nine are found. The first missing one ends the chain with a
 * NullPointerException that names it.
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

public final class ItemDownloadedLayoutBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, whose return type is narrowed to LinearLayout so
     * callers need no cast.
     */
    private final LinearLayout rootView;
    public final LinearLayout contentLay;
    public final TextView fileName;
    public final TextView fileSize;
    public final ImageView img;
    public final RelativeLayout imgLay;
    public final LinearLayout lay;
    public final RelativeLayout listItemLay;
    public final ImageView offlineImg;
    public final ImageView thumble;

    /**
     * Arguments are positional and several share a type, such as the two TextViews and three
     * ImageViews. Swapping two of them in the call from bind still compiles but binds the wrong
     * views.
     */
    private ItemDownloadedLayoutBinding(LinearLayout rootView, LinearLayout contentLay, TextView fileName, TextView fileSize, ImageView img, RelativeLayout imgLay, LinearLayout lay, RelativeLayout listItemLay, ImageView offlineImg, ImageView thumble) {
        this.rootView = rootView;
        this.contentLay = contentLay;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.img = img;
        this.imgLay = imgLay;
        this.lay = lay;
        this.listItemLay = listItemLay;
        this.offlineImg = offlineImg;
        this.thumble = thumble;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root's layout_ attributes are dropped and the caller
     * must add the view to a container itself.
     */
    public static ItemDownloadedLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDownloadedLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_downloaded_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id is set before each lookup so the throw at the end can name the lookup that failed.
     * Because the checks are nested, later lookups run only after all earlier ones succeed.
     */
    public static ItemDownloadedLayoutBinding bind(View view) {
        int id = R.id.content_lay;
        LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (contentLay != null) {
            id = R.id.file_name;
            TextView fileName = (TextView) ViewBindings.findChildViewById(view, id);
            if (fileName != null) {
                id = R.id.file_size;
                TextView fileSize = (TextView) ViewBindings.findChildViewById(view, id);
                if (fileSize != null) {
                    id = R.id.img;
                    ImageView img = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (img != null) {
                        id = R.id.img_lay;
                        RelativeLayout imgLay = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (imgLay != null) {
                            id = R.id.lay;
                            LinearLayout lay = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (lay != null) {
                                id = R.id.list_item_lay;
                                RelativeLayout listItemLay = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (listItemLay != null) {
                                    id = R.id.offline_img;
                                    ImageView offlineImg = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (offlineImg != null) {
                                        id = R.id.thumble;
                                        ImageView thumble = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (thumble != null) {
                                            // Only the root is cast here; the children were
                                            // already cast at their lookups, where a wrong class
                                            // would throw ClassCastException.
                                            return new ItemDownloadedLayoutBinding((LinearLayout) view, contentLay, fileName, fileSize, img, imgLay, lay, listItemLay, offlineImg, thumble);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For instance, if content_lay through lay resolve but list_item_lay is missing, id holds
        // R.id.list_item_lay, and offline_img and thumble are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
