/*
 * Holds the two views a banner card binds, the image with id banner_img and the title with id
 * notice_title, looked up once when the holder is made.
 */
package com.zenlavex.magnetotaku.ui.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.magnetotaku.R;

public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView title;

    public ImageTitleHolder(@NonNull View view) {
        super(view);
        //通过find ID 找到控件
        this.imageView = view.findViewById(R.id.banner_img);
        this.title = view.findViewById(R.id.notice_title);
    }

}
