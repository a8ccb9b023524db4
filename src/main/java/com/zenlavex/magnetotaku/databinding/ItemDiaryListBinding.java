/*
 * Wraps the item_diary_list layout: it inflates the layout, finds its two TextViews and one
 * RelativeLayout by ID, and keeps them in final fields next to the LinearLayout root. Both inflate
 * overloads end in bind, so a binding exists only once every listed view has been found.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemDiaryListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView diaryTime;
    public final TextView diaryTitle;
    public final RelativeLayout listItemLay;

    private ItemDiaryListBinding(LinearLayout rootView, TextView diaryTime, TextView diaryTitle, RelativeLayout listItemLay) {
        this.rootView = rootView;
        this.diaryTime = diaryTime;
        this.diaryTitle = diaryTitle;
        this.listItemLay = listItemLay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDiaryListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params from it. Attaching is
     * done by hand through addView when z is true, and a true z with a null viewGroup fails there
     * with a NullPointerException.
     */
    public static ItemDiaryListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_diary_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks the views up in a fixed order and leaves the last ID tried in id. For example, if
     * diary_time and diary_title resolve but list_item_lay does not, the message names
     * list_item_lay. A root that is not a LinearLayout fails the cast with a ClassCastException
     * instead.
     */
    public static ItemDiaryListBinding bind(View view) {
        int id = R.id.diary_time;
        TextView diaryTime = (TextView) ViewBindings.findChildViewById(view, id);
        if (diaryTime != null) {
            id = R.id.diary_title;
            TextView diaryTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (diaryTitle != null) {
                id = R.id.list_item_lay;
                RelativeLayout listItemLay = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (listItemLay != null) {
                    return new ItemDiaryListBinding((LinearLayout) view, diaryTime, diaryTitle, listItemLay);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
