/*
 * Binds item_downloading_layout, the largest of these item bindings: twenty-six child views plus
 * the LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up every
 * child by ID in a fixed order, nesting one null check per lookup, and constructs the binding only
 * when all twenty-six are found. Any missing ID stops the chain with a NullPointerException naming
 * that ID, so a caller never receives a partly filled binding.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemDownloadingLayoutBinding implements ViewBinding {
    /**
     * The inflated LinearLayout itself. It is kept private and returned by getRoot, while every
     * child view is a public final field fixed for the binding's life.
     */
    private final LinearLayout rootView;
    public final LinearLayout contentLay;
    public final ImageView deleteBtn;
    public final ImageView downicon;
    public final TextView fileName;
    public final TextView fileProgress;
    public final TextView fileSize;
    public final TextView fileSpeed;
    public final TextView fileStatus;
    /**
     * A GifImageView rather than a plain ImageView, so the layout's gif_icon entry must declare
     * that class or a subclass for the cast in bind to succeed.
     */
    public final GifImageView gifIcon;
    public final ImageView img;
    public final RelativeLayout imgLay;
    public final ImageView ivSpeedCharge;
    public final RelativeLayout listItemLay;
    public final TextView mian;
    public final RelativeLayout mianLay;
    /**
     * bind casts the my_progress view to ProgressBar, so that ID must stay on a ProgressBar or a
     * subclass.
     */
    public final ProgressBar myProgress;
    public final ImageView offlineImg;
    public final TextView svipSpeed;
    public final TextView tipone;
    public final TextView tiptwo;
    /**
     * Declared as a TextView, so bind expects try_speed_btn to be a TextView or a subclass such as
     * Button, not an ImageView.
     */
    public final TextView trySpeedBtn;
    public final RelativeLayout trySpeedLay;
    public final TextView trySpeedLeft;
    public final TextView tvHighSpeedIng;
    public final TextView tvNoHighSpeed;
    public final TextView tvSpeedCharge;

    /**
     * Private, so every instance comes from bind. Its twenty-seven positional parameters include
     * fourteen TextViews, so swapping two same-typed arguments in the call from bind compiles
     * silently and binds the wrong views.
     */
    private ItemDownloadingLayoutBinding(LinearLayout rootView, LinearLayout contentLay, ImageView deleteBtn, ImageView downicon, TextView fileName, TextView fileProgress, TextView fileSize, TextView fileSpeed, TextView fileStatus, GifImageView gifIcon, ImageView img, RelativeLayout imgLay, ImageView ivSpeedCharge, RelativeLayout listItemLay, TextView mian, RelativeLayout mianLay, ProgressBar myProgress, ImageView offlineImg, TextView svipSpeed, TextView tipone, TextView tiptwo, TextView trySpeedBtn, RelativeLayout trySpeedLay, TextView trySpeedLeft, TextView tvHighSpeedIng, TextView tvNoHighSpeed, TextView tvSpeedCharge) {
        this.rootView = rootView;
        this.contentLay = contentLay;
        this.deleteBtn = deleteBtn;
        this.downicon = downicon;
        this.fileName = fileName;
        this.fileProgress = fileProgress;
        this.fileSize = fileSize;
        this.fileSpeed = fileSpeed;
        this.fileStatus = fileStatus;
        this.gifIcon = gifIcon;
        this.img = img;
        this.imgLay = imgLay;
        this.ivSpeedCharge = ivSpeedCharge;
        this.listItemLay = listItemLay;
        this.mian = mian;
        this.mianLay = mianLay;
        this.myProgress = myProgress;
        this.offlineImg = offlineImg;
        this.svipSpeed = svipSpeed;
        this.tipone = tipone;
        this.tiptwo = tiptwo;
        this.trySpeedBtn = trySpeedBtn;
        this.trySpeedLay = trySpeedLay;
        this.trySpeedLeft = trySpeedLeft;
        this.tvHighSpeedIng = tvHighSpeedIng;
        this.tvNoHighSpeed = tvNoHighSpeed;
        this.tvSpeedCharge = tvSpeedCharge;
    }

    /**
     * Narrowed to LinearLayout so callers can use LinearLayout methods on the item root without a
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false: the root's layout_ attributes are discarded, and the view
     * stays detached until the caller adds it somewhere.
     */
    public static ItemDownloadingLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Uses viewGroup as a source of layout params for the root but never lets the inflater attach,
     * so the inflated root, not the parent, reaches bind. When z is true the root is added with
     * addView, which needs a non-null viewGroup.
     */
    public static ItemDownloadingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_downloading_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Every path through inflate ends here, so the checks in bind apply equally to freshly
        // inflated views and to views passed in directly.
        return bind(inflate);
    }

    /**
     * Walks twenty-six lookups, each nested inside the previous null check, so a lookup runs only
     * after every earlier one has succeeded. findChildViewById searches the root's children and
     * their descendants.
     */
    public static ItemDownloadingLayoutBinding bind(View view) {
        // id is rewritten before each lookup and read only by the final throw, so it must always
        // hold the ID of the lookup just made.
        int id = R.id.content_lay;
        LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (contentLay != null) {
            id = R.id.delete_btn;
            ImageView deleteBtn = (ImageView) ViewBindings.findChildViewById(view, id);
            if (deleteBtn != null) {
                id = R.id.downicon;
                ImageView downicon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (downicon != null) {
                    id = R.id.file_name;
                    TextView fileName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (fileName != null) {
                        id = R.id.file_progress;
                        TextView fileProgress = (TextView) ViewBindings.findChildViewById(view, id);
                        if (fileProgress != null) {
                            id = R.id.file_size;
                            TextView fileSize = (TextView) ViewBindings.findChildViewById(view, id);
                            if (fileSize != null) {
                                id = R.id.file_speed;
                                TextView fileSpeed = (TextView) ViewBindings.findChildViewById(view, id);
                                if (fileSpeed != null) {
                                    id = R.id.file_status;
                                    TextView fileStatus = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (fileStatus != null) {
                                        id = R.id.gif_icon;
                                        // If the view at gif_icon exists but is not a
                                        // GifImageView, this cast throws ClassCastException at
                                        // once, and the missing-view message below is never built.
                                        GifImageView gifIcon = (GifImageView) ViewBindings.findChildViewById(view, id);
                                        if (gifIcon != null) {
                                            id = R.id.img;
                                            ImageView img = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (img != null) {
                                                id = R.id.img_lay;
                                                RelativeLayout imgLay = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (imgLay != null) {
                                                    id = R.id.iv_speed_charge;
                                                    ImageView ivSpeedCharge = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (ivSpeedCharge != null) {
                                                        id = R.id.list_item_lay;
                                                        RelativeLayout listItemLay = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                        if (listItemLay != null) {
                                                            // For example, when the first thirteen lookups,
                                                            // contentLay through listItemLay, resolve and mian
                                                            // is missing, id stays at R.id.mian and the twelve
                                                            // lookups after it never run.
                                                            id = R.id.mian;
                                                            TextView mian = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (mian != null) {
                                                                id = R.id.mian_lay;
                                                                RelativeLayout mianLay = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                if (mianLay != null) {
                                                                    id = R.id.my_progress;
                                                                    ProgressBar myProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                    if (myProgress != null) {
                                                                        id = R.id.offline_img;
                                                                        // Several IDs here, such as file_name, file_size,
                                                                        // img, img_lay, list_item_lay and offline_img, also
                                                                        // appear in the downloaded-item binding. Each
                                                                        // binding resolves them only within its own inflated
                                                                        // tree.
                                                                        ImageView offlineImg = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (offlineImg != null) {
                                                                            id = R.id.svip_speed;
                                                                            TextView svipSpeed = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (svipSpeed != null) {
                                                                                id = R.id.tipone;
                                                                                TextView tipone = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tipone != null) {
                                                                                    id = R.id.tiptwo;
                                                                                    TextView tiptwo = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tiptwo != null) {
                                                                                        id = R.id.try_speed_btn;
                                                                                        // try_speed_btn is cast to TextView like its
                                                                                        // neighbours. A layout that puts an ImageView under
                                                                                        // that ID would fail here, not at the null check.
                                                                                        TextView trySpeedBtn = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (trySpeedBtn != null) {
                                                                                            id = R.id.try_speed_lay;
                                                                                            RelativeLayout trySpeedLay = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (trySpeedLay != null) {
                                                                                                id = R.id.try_speed_left;
                                                                                                TextView trySpeedLeft = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (trySpeedLeft != null) {
                                                                                                    id = R.id.tv_high_speed_ing;
                                                                                                    TextView tvHighSpeedIng = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvHighSpeedIng != null) {
                                                                                                        id = R.id.tv_no_high_speed;
                                                                                                        TextView tvNoHighSpeed = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvNoHighSpeed != null) {
                                                                                                            id = R.id.tv_speed_charge;
                                                                                                            // The last of the twenty-six lookups; only its
                                                                                                            // success reaches the constructor call.
                                                                                                            TextView tvSpeedCharge = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvSpeedCharge != null) {
                                                                                                                // Arguments follow the constructor's order exactly,
                                                                                                                // with the cast root first. Adding a view to this
                                                                                                                // binding needs a field, a constructor parameter, a
                                                                                                                // lookup with its own id assignment and null check,
                                                                                                                // and an argument here, all in the same position.
                                                                                                                return new ItemDownloadingLayoutBinding((LinearLayout) view, contentLay, deleteBtn, downicon, fileName, fileProgress, fileSize, fileSpeed, fileStatus, gifIcon, img, imgLay, ivSpeedCharge, listItemLay, mian, mianLay, myProgress, offlineImg, svipSpeed, tipone, tiptwo, trySpeedBtn, trySpeedLay, trySpeedLeft, tvHighSpeedIng, tvNoHighSpeed, tvSpeedCharge);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. getResourceName renders the kept id as a full
        // package:type/name string, and the exception is a NullPointerException even though no
        // null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
