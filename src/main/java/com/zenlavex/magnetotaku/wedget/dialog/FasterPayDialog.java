/*
 * Bottom-anchored dialog that loads packages you can buy from the backend. It lets the user pick a
 * package type, then a package within that type, and then starts an order for the chosen package.
 * The constructor builds the views and sends the request. onSuccess fills memberBeanList with the
 * types and pkgListBeanXList with the packages of the selected type, and both grid adapters render
 * straight from those two lists. The is_default flag on each bean doubles as the selection marker,
 * kept in step with pkgTypeSelection and pkgListSelection. Each selection change copies the chosen
 * package into the order fields through PayValue, which Pay reads when a payment button is
 * clicked.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.GetPopupWithPackagesVo;
import com.zenlavex.magnetotaku.model.response.getPopupWithPackagesBean;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.magnetotaku.utils.UnitUtil;
import com.zenlavex.magnetotaku.wedget.CustomerView.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Obtained only through Builder, since the constructor is private.
 */
public class FasterPayDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private NonScrollGridView pkg_type_grid;
    private PkgTpyeAdapter pkgTypeAdapter;
    private NonScrollGridView pkg_list_grid;
    private PkgListAdapter pkgListAdapter;
    /**
     * Package types from the latest response, cleared and refilled in place so the type adapter
     * keeps reading the same list object.
     */
    private List<getPopupWithPackagesBean.PkgTypesBean> memberBeanList = new ArrayList<>();
    /**
     * Packages of the currently selected type only; refilled whenever a response arrives or
     * another type is clicked, and read in place by the package adapter.
     */
    private List<getPopupWithPackagesBean.PkgTypesBean.PkgListBean> pkgListBeanXList = new ArrayList<>();
    /**
     * Index into memberBeanList of the selected type; it starts at 0, so the first response shows
     * the packages of the first type.
     */
    private int pkgTypeSelection = 0;
    /**
     * Index into pkgListBeanXList of the selected package, the one whose fields are passed to
     * PayValue.
     */
    private int pkgListSelection = 0;
    /**
     * pkg_cents shows the selected package's price as changeF2Y formats it, and onClick reads that
     * text back to decide whether a package has been chosen.
     */
    private TextView pkg_cents,move_ad_btn;
    private ImageView close_btn;
    private TextView alipay_btn;
    private TextView weixinpay_btn;
    private TextView pkg_cents_regular;
    private TextView popup_title;
    private ImageView diglog_img;
    private ImageView dialog_close;
    private TextView popup_tips;

    /**
     * Width is set to the full screen width and gravity to the bottom, so the dialog opens as a
     * bottom sheet. The request is sent last, after both adapters are attached, so its results can
     * be shown through notifyDataSetChanged.
     */
    private FasterPayDialog(Context context) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_faster_pay);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.pop_window_bottom_anim);
        this.context = context;
        pkg_type_grid = findViewById(R.id.pkg_type_grid);
        pkgTypeAdapter = new PkgTpyeAdapter(context);
        pkg_type_grid.setAdapter(pkgTypeAdapter);
        pkg_list_grid = findViewById(R.id.pkg_list_grid);
        pkgListAdapter = new PkgListAdapter(context);
        pkg_list_grid.setAdapter(pkgListAdapter);
        pkg_cents = findViewById(R.id.pkg_cents);
        close_btn = findViewById(R.id.close_btn);
        close_btn.setOnClickListener(this);
        alipay_btn = findViewById(R.id.alipay_btn);
        alipay_btn.setOnClickListener(this);
        weixinpay_btn = findViewById(R.id.weixinpay_btn);
        weixinpay_btn.setOnClickListener(this);
        popup_title = findViewById(R.id.popup_title);
        popup_tips = findViewById(R.id.popup_tips);
        checkPayType();
        getPopupWithPackages();
    }


    /**
     * Serializes a freshly constructed GetPopupWithPackagesVo to JSON and encrypts it with
     * MOCipher before sending. On success it rebuilds both lists, picks the default package and
     * stores it as the order data.
     */
    private void getPopupWithPackages() {
        GetPopupWithPackagesVo getPopupWithPackagesVo = new GetPopupWithPackagesVo();
        String info = MOCipher.encrypt(new Gson().toJson(getPopupWithPackagesVo));
        OkHttpCommonUtils.GetDataFromBacken(info, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String is) {
                MyLog.i("getPopupWithPackages", is);
                getPopupWithPackagesBean getPopupWithPackagesBean = new Gson().fromJson(is, com.zenlavex.magnetotaku.model.response.getPopupWithPackagesBean.class);
                // A null parse result leaves the lists, price text and order fields as they were.
                if (getPopupWithPackagesBean != null) {
                    memberBeanList.clear();
                    memberBeanList.addAll(getPopupWithPackagesBean.getPackages());
                    pkgListBeanXList.clear();
                    // Guards the index when the new response has fewer types than
                    // pkgTypeSelection; in that case the package list stays empty.
                    if (pkgTypeSelection < memberBeanList.size()) {
                        pkgListBeanXList.addAll(getPopupWithPackagesBean.getPackages().get(pkgTypeSelection).getPkg_list());
                    }
                    // Flags the first type so the type grid draws the selected border on it.
                    if (memberBeanList.size() != 0) {
                        memberBeanList.get(0).setIs_default(true);
                    }
                    // Takes the first package marked as default; for example, defaults at indexes
                    // 1 and 2 give pkgListSelection 1.
                    for (int i = 0; i < pkgListBeanXList.size(); i++) {
                        if (pkgListBeanXList.get(i).isIs_default()) {
                            pkgListSelection = i;
                            break;
                        }
                    }
                    // Fall back to the first package when none is marked as default
                    boolean hasDefault = false;
                    for (int i = 0; i < pkgListBeanXList.size(); i++) {
                        if (pkgListBeanXList.get(i).isIs_default()) {
                            hasDefault = true;
                            break;
                        }
                    }
                    // With three packages and none marked, package 0 is marked and selected. An
                    // empty list leaves pkgListSelection unchanged.
                    if (!hasDefault && pkgListBeanXList.size() != 0) {
                        pkgListBeanXList.get(0).setIs_default(true);
                        pkgListSelection = 0;
                    }
                    // Writes the price of each default-marked package to pkg_cents; formatting
                    // errors are only logged.
                    for (int i = 0; i < pkgListBeanXList.size(); i++) {
                        if (pkgListBeanXList.get(i).isIs_default()) {
                            try {
                                pkg_cents.setText(UnitUtil.changeF2Y(pkgListBeanXList.get(i).getPkg_cents()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Stores the selected package as the order data. On an empty list, get throws
                    // and the exception is caught, so the previous order fields stay.
                    try {
                        PayValue(pkgListBeanXList.get(pkgListSelection).getPkg_id(), pkgListBeanXList.get(pkgListSelection).getPkg_name(),
                                pkgListBeanXList.get(pkgListSelection).getPkg_name(), UnitUtil.changeF2Y(pkgListBeanXList.get(pkgListSelection).getPkg_cents()),
                                pkgListBeanXList.get(pkgListSelection).getPkg_cents(), pkgListBeanXList.get(pkgListSelection).getTrigger_tag());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both grids redraw from the refilled lists.
                    pkgTypeAdapter.notifyDataSetChanged();
                    pkgListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_btn:
                dismiss();
                break;
            case R.id.alipay_btn:
                // Price text of "0" counts as no package chosen, so a toast is shown instead of an
                // order being placed.
                if (pkg_cents.getText().toString().equals("0")) {
                    Toast.makeText(context, "请先选择一个套餐", Toast.LENGTH_SHORT).show();
                } else {
                    // true makes Pay choose the Ali supplier and false the WX supplier.
                    Pay(true);
                }
                break;
            case R.id.weixinpay_btn:
                if (pkg_cents.getText().toString().equals("0")) {
                    Toast.makeText(context, "请先选择一个套餐", Toast.LENGTH_SHORT).show();
                } else {
                    Pay(false);

                }
                break;
            default:
                break;
        }
    }


    /**
     * Order data for the selected package; PayValue is the only writer and Pay is the only reader.
     */
    private int pkg_id;
    private String pkg_name;
    private String promotion;
    private String price;
    private String pkgCents;
    private String trigger_tag;

    /**
     * Copies one package into the order fields. All three callers pass pkg_name as both pkg_name
     * and promotion, and pass as price the changeF2Y-formatted form of pkgCents.
     */
    private void PayValue(int pkg_id, String pkg_name, String promotion, String price, String pkgCents, String trigger_tag) {
        this.pkg_id = pkg_id;
        this.pkg_name = pkg_name;
        this.promotion = promotion;
        this.price = price;
        this.pkgCents = pkgCents;
        this.trigger_tag = trigger_tag;
    }

    /**
     * Creates an order through PayNewUtils with the stored pkg_id and trigger_tag, the supplier
     * chosen by isAli, and pkgCents parsed as an int. pkgCents must hold a plain decimal integer,
     * or parseInt throws.
     */
    private void Pay(boolean isAli) {
        MyLog.i("trigger_tag", trigger_tag);
        PayNewUtils.INSTANCE.createOrder(pkg_id, isAli ? PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI() : PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(),
                Integer.parseInt(pkgCents), trigger_tag);
    }


    /**
     * Renders memberBeanList as the type grid with a border on the is_default type. A click
     * switches the package list to that type.
     */
    class PkgTpyeAdapter extends BaseAdapter {

        private Context mContext;


        public PkgTpyeAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return memberBeanList == null ? 0 : memberBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return memberBeanList == null ? null : memberBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new holder is made on every call, but it is replaced by the tagged holder when
            // convertView is recycled.
            ViewHolder holder = new ViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pkg_type_grid, null);
                holder.pkg_type = convertView.findViewById(R.id.pkg_type);
                holder.pkg_type_grid_lay = convertView.findViewById(R.id.pkg_type_grid_lay);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The background follows is_default, so the highlight moves only when the flags are
            // rewritten in the click handler below.
            holder.pkg_type.setText(memberBeanList.get(position).getPkg_label());
            if (memberBeanList.get(position).isIs_default()) {
                holder.pkg_type.setBackgroundResource(R.drawable.shape_fb7299_8dp_border);
            } else {
                holder.pkg_type.setBackgroundResource(R.drawable.shape_f5f6f9_8dp);
            }
            holder.pkg_type_grid_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Makes the clicked type the only flagged one, then reloads pkgListBeanXList
                    // from its pkg_list.
                    pkgTypeSelection = position;
                    pkgListBeanXList.clear();
                    for (int i = 0; i < memberBeanList.size(); i++) {
                        if (i == position) {
                            memberBeanList.get(i).setIs_default(true);
                        } else {
                            memberBeanList.get(i).setIs_default(false);
                        }
                    }
                    pkgListBeanXList.addAll(memberBeanList.get(pkgTypeSelection).getPkg_list());
                    // Select the default package, or the first one when none is marked
                    boolean hasDefault = false;
                    for (int i = 0; i < pkgListBeanXList.size(); i++) {
                        if (pkgListBeanXList.get(i).isIs_default()) {
                            pkgListSelection = i;
                            hasDefault = true;
                            break;
                        }
                    }
                    // Marks and selects package 0 when none of the type's packages carries the
                    // default flag.
                    if (!hasDefault) {
                        pkgListBeanXList.get(0).setIs_default(true);
                        pkgListSelection = 0;
                    }
                    for (int i = 0; i < pkgListBeanXList.size(); i++) {
                        if (pkgListBeanXList.get(i).isIs_default()) {
                            try {
                                pkg_cents.setText(UnitUtil.changeF2Y(pkgListBeanXList.get(i).getPkg_cents()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    MyLog.i("pkgTypeSelection", pkgTypeSelection + "");
                    // Refreshes the order fields, so the next payment click orders a package of
                    // the newly clicked type.
                    try {
                        PayValue(pkgListBeanXList.get(pkgListSelection).getPkg_id(), pkgListBeanXList.get(pkgListSelection).getPkg_name(),
                                pkgListBeanXList.get(pkgListSelection).getPkg_name(), UnitUtil.changeF2Y(pkgListBeanXList.get(pkgListSelection).getPkg_cents()),
                                pkgListBeanXList.get(pkgListSelection).getPkg_cents(), pkgListBeanXList.get(pkgListSelection).getTrigger_tag());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The type grid redraws for the moved border and the package grid for the new
                    // list.
                    pkgTypeAdapter.notifyDataSetChanged();
                    pkgListAdapter.notifyDataSetChanged();
                }
            });

            return convertView;
        }
    }


    /**
     * Holder for type grid cells; getView fills only pkg_type and pkg_type_grid_lay.
     */
    class ViewHolder {
        TextView pkg_type;
        ImageView type_item_list_bg;
        RelativeLayout pkg_type_grid_lay;
        ImageView pkg_type_icon;
    }


    /**
     * Renders pkgListBeanXList as the package grid; a click moves the is_default flag and the
     * order fields to the clicked package.
     */
    class PkgListAdapter extends BaseAdapter {
        private Context mContext;


        public PkgListAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return pkgListBeanXList == null ? 0 : pkgListBeanXList.size();
        }

        @Override
        public Object getItem(int position) {
            return pkgListBeanXList == null ? null : pkgListBeanXList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PkgListAdapterViewHolder holder = new PkgListAdapterViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pkg_list, null);
                holder.pkg_short = convertView.findViewById(R.id.pkg_short);
                holder.item_pkg_list_lay = convertView.findViewById(R.id.item_pkg_list_lay);
                convertView.setTag(holder);
            } else {
                holder = (PkgListAdapterViewHolder) convertView.getTag();
            }
            holder.pkg_short.setText(pkgListBeanXList.get(position).getPkg_short());
            holder.item_pkg_list_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The price text is set first; if changeF2Y throws, the flags and order fields
                    // stay on the previous package.
                    try {
                        pkg_cents.setText(UnitUtil.changeF2Y(pkgListBeanXList.get(position).getPkg_cents()));
                        // Leaves only the clicked package flagged and pkgListSelection at its
                        // position. For example, clicking position 2 of four clears the flags at
                        // 0, 1 and 3.
                        for (int i = 0; i < pkgListBeanXList.size(); i++) {
                            pkgListSelection = position;
                            if (i == position) {
                                pkgListBeanXList.get(i).setIs_default(true);
                            } else {
                                pkgListBeanXList.get(i).setIs_default(false);
                            }
                        }
                        PayValue(pkgListBeanXList.get(position).getPkg_id(), pkgListBeanXList.get(position).getPkg_name(),
                                pkgListBeanXList.get(position).getPkg_name(), UnitUtil.changeF2Y(pkgListBeanXList.get(position).getPkg_cents()),
                                pkgListBeanXList.get(position).getPkg_cents(), pkgListBeanXList.get(position).getTrigger_tag());
                        // Only the package grid redraws, because the type selection has not
                        // changed.
                        pkgListAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The border marks the is_default package, the same flag the click handler moves.
            if (pkgListBeanXList.get(position).isIs_default()) {
                holder.pkg_short.setBackgroundResource(R.drawable.shape_fb7299_8dp_border);
            } else {
                holder.pkg_short.setBackgroundResource(R.drawable.shape_f5f6f9_8dp);
            }
            return convertView;
        }
    }

    /**
     * Holder for package grid cells; getView fills pkg_short and item_pkg_list_lay.
     */
    class PkgListAdapterViewHolder {
        TextView pkg_short;
        ImageView item_list_bg;
        RelativeLayout item_pkg_list_lay;
    }


    private void checkPayType() {
    }

    /**
     * Runs the wrapped listener if there is one, then dismisses the dialog, so it closes even when
     * the listener is null.
     */
    private static class DismissListener implements View.OnClickListener {
        Dialog dialog;
        View.OnClickListener listener;

        DismissListener(Dialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            View.OnClickListener listener = this.listener;
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        }
    }

    /**
     * The only way to get the dialog. Each create call builds a new instance, and that also sends
     * a new network request.
     */
    public static class Builder {
        private Context mContext;

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public FasterPayDialog create() {
            return new FasterPayDialog(mContext);
        }
    }
}
