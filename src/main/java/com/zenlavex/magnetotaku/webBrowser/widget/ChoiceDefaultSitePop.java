/*
 * Builds and shows a drop-down PopupWindow under an anchor view, listing WebEngine entries in a
 * RecyclerView with each engine's label and icon. init inflates the layout, creates the window,
 * wires an inline adapter and shows the window at once. The window field is shared by the
 * adapter's tap handler, which closes it, and by isShowing, which reports on it. A tapped row
 * closes the window first and then passes the row's adapter position to the listener.
 */
package com.zenlavex.magnetotaku.webBrowser.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.common.model.WebEngine;
import com.zenlavex.magnetotaku.databinding.ChoiceDefaultSitePopLayoutBinding;
import com.zenlavex.magnetotaku.databinding.ItemChoiceDefaultSiteBinding;
import com.zenlavex.magnetotaku.glide.ImageLoader;

import java.util.List;

/**
 * The search engine list that drops down under the browser's search box; a tap hands the chosen
 * engine's position to the caller and closes the list.
 */
public class ChoiceDefaultSitePop {

    /** Receives the position of the chosen engine. */
    public interface OnChoiceListener {
        void onChoice(int position);
    }

    private PopupWindow window;

    public void init(Activity activity, View anchor, List<WebEngine> engines, OnChoiceListener listener) {
        ChoiceDefaultSitePopLayoutBinding binding = ChoiceDefaultSitePopLayoutBinding.inflate(LayoutInflater.from(activity));
        // The last argument makes the window focusable. Both WRAP_CONTENT sizes let the window
        // take the size of the list.
        window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        binding.defaultSearchLay.setLayoutManager(new LinearLayoutManager(activity));
        binding.defaultSearchLay.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemChoiceDefaultSiteBinding item = ItemChoiceDefaultSiteBinding.inflate(LayoutInflater.from(activity), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemChoiceDefaultSiteBinding item = ItemChoiceDefaultSiteBinding.bind(holder.itemView);
                // The engine list is read on every bind, so the rows follow whatever the caller's
                // list holds at that moment.
                WebEngine engine = engines.get(position);
                item.searchEngineTv.setText(engine.getSearch_label());
                ImageLoader.INSTANCE.loadImg(activity, item.defaultSearchIcon, engine.getSearch_icon());
                // The handler is set again on every bind, so a recycled row never keeps an earlier
                // engine's handler.
                holder.itemView.setOnClickListener(v -> {
                    window.dismiss();
                    // The position is read when the tap happens, not taken from the bind, so it
                    // matches the row's current place in the adapter.
                    listener.onChoice(holder.getBindingAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                // A null list counts as empty, so no row is ever bound.
                return engines == null ? 0 : engines.size();
            }
        });
        // Each call to init builds a new window and replaces the field, so isShowing reports only
        // on the latest one.
        window.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        // Before init the window is null, so this returns false.
        return window != null && window.isShowing();
    }
}
