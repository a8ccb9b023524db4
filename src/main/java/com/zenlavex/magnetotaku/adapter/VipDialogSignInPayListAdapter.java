/*
 * Binds pop-up payment buttons. Each row shows only the button's background image, loaded from the
 * entry's button_bg value through the ImageLoader singleton and the Context stored at
 * construction. No click listener is set here.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.utilsBean.PopUpV3Bean;

import java.util.List;

public class VipDialogSignInPayListAdapter extends BaseQuickAdapter<PopUpV3Bean.PopupBtnsBean, BaseViewHolder> {
    private Context contexts;
    public VipDialogSignInPayListAdapter(int layoutResId, @Nullable List<PopUpV3Bean.PopupBtnsBean> data, Context contexts) {
        super(layoutResId, data);
        this.contexts = contexts;
    }
    @Override
    protected void convert(BaseViewHolder holder,  PopUpV3Bean.PopupBtnsBean data) {
        ImageView img_iv = holder.getView(R.id.pay_img);
        // The view is loaded again on every bind, so a recycled row is always pointed at the
        // current entry's image.
        ImageLoader.INSTANCE.loadImg(contexts,img_iv,data.getButton_bg());
    }
}
