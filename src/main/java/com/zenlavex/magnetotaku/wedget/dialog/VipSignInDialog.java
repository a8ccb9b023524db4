/*
 * Shows a bottom sign-in and VIP purchase sheet driven by one JSON string parsed into PopUpV3Bean.
 * The constructor copies the popup's buttons into payList for a horizontal list whose taps create
 * an ALI or WX order for the popup's package. It copies the awards into goodsList for a grid whose
 * taps either show hints or switch to the main web view. A Handler ticks secondsLeft down once a
 * second through setTime(), and onDetachedFromWindow() cancels any pending tick. If the popup
 * carries a current award, a prize dialog opens one second after construction.
 */
package com.zenlavex.magnetotaku.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.VipDialogSignInPayListAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.utilsBean.PopUpV3Bean;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.common.utils.ScreenUtils;
import com.zenlavex.common.utils.http.HostSetting;
import com.zenlavex.magnetotaku.utils.UnitUtil;
import com.zenlavex.magnetotaku.wedget.CustomerView.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class VipSignInDialog extends Dialog {

    private Context context;
    private RecyclerView pay_list;
    /**
     * Filled once in the constructor and shared with VipDialogSignInPayListAdapter, so click
     * positions index into it directly.
     */
    private List<PopUpV3Bean.PopupBtnsBean> payList = new ArrayList<>();
    /**
     * Backs both GoodsAdapter and the grid click handler; each award's status (1, 2, 3 or other)
     * drives both its badge and its click result.
     */
    private List<PopUpV3Bean.PopupAwardsBean> goodsList = new ArrayList<>();
    private BaseQuickAdapter payListAdapter;
    private NonScrollGridView goods_list;
    private TextView active_text;
    private ImageView close_btn;
    private ImageView title_bg;
    private TextView curr_mcoin;
    private String WebUrl;
    private GoodsAdapter adapter;
    private int originTime = 0;
    private TextView pendant_seconds_left;
    /**
     * Public and mutated by setTime(); it holds the seconds still left on the countdown.
     */
    public int secondsLeft = 0;

    private VipSignInDialog(Context context, String imgurl, String dialogJson, View.OnClickListener confirmListener,
                            View.OnClickListener cancelListener) {
        super(context, R.style.dialog_custom);

        setContentView(R.layout.dlg_vip_checkin);
        setCancelable(true);
        //设置点击屏幕外Dialog消失
        setCanceledOnTouchOutside(true);
        this.context = context;
        //获取Dialog的窗体
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置Dialog的宽度为当前手机屏幕的宽度
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.pop_window_bottom_anim);
        // dialogJson must be valid popup JSON, because every later step reads from this parsed
        // object.
        PopUpV3Bean popUpV3Bean = new Gson().fromJson(dialogJson, PopUpV3Bean.class);
        pendant_seconds_left = findViewById(R.id.pendant_seconds_left);
        // secondsLeft is the live counter. originTime keeps the starting value, so grid clicks
        // can tell whether a countdown existed at open; 0 means none.
        secondsLeft = popUpV3Bean.getTime_remain();
        originTime = popUpV3Bean.getTime_remain();
        // The label only appears when the popup reports time remaining; with none, setTime() never
        // writes to it.
        if (secondsLeft > 0) {
            pendant_seconds_left.setVisibility(View.VISIBLE);
        } else {
            pendant_seconds_left.setVisibility(View.GONE);
        }
        // Clearing first makes the lists hold exactly this popup's entries.
        payList.clear();
        payList.addAll(popUpV3Bean.getPopup_btns());

        goodsList.clear();
        goodsList.addAll(popUpV3Bean.getPopup_awards());
        pay_list = findViewById(R.id.pay_list);

        //支付按钮
        payListAdapter = new VipDialogSignInPayListAdapter(R.layout.item_vip_signin_list_pay, payList, this.context);
        pay_list.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        pay_list.setAdapter(payListAdapter);

        goods_list = findViewById(R.id.goods_list);

        adapter = new GoodsAdapter(this.context);
        //添加数据
        goods_list.setAdapter(adapter);

        payListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            try {

                // A button with no type is ignored instead of falling into the WX branch.
                if (payList.get(position).getButton_type() == null) {
                    return;
                }
                // Only the exact "button_type_alipay" string selects ALI; any other non-null type
                // creates a WX order. Both branches use the same package id, amount and trigger
                // tag.
                if (payList.get(position).getButton_type().equals("button_type_alipay")) {
                    // The amount is the string UnitUtil.changeF2Y returns for pkg_cents, parsed as
                    // an int. If it is not a whole number, parseInt throws and the catch below
                    // drops the tap without creating an order.
                    PayNewUtils.INSTANCE.createOrder(popUpV3Bean.getPackageX().getPkg_id(), PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI(), Integer.parseInt(UnitUtil.changeF2Y(popUpV3Bean.getPackageX().getPkg_cents())), popUpV3Bean.getPackageX().getTrigger_tag());
                } else {
                    PayNewUtils.INSTANCE.createOrder(popUpV3Bean.getPackageX().getPkg_id(), PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(), Integer.parseInt( UnitUtil.changeF2Y(popUpV3Bean.getPackageX().getPkg_cents())), popUpV3Bean.getPackageX().getTrigger_tag());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }));
        active_text = findViewById(R.id.active_text);
        // setFlags replaces every paint flag, so anti-aliasing has to be switched back on in the
        // next line.
        active_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        active_text.getPaint().setAntiAlias(true);//抗锯齿
        active_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the activity-details page in NewWebActivity through the stored context,
                // with a fixed title.
                Intent intent = new Intent(VipSignInDialog.this.context, NewWebActivity.class);
                intent.putExtra("url", HostSetting.host("https://api.videohost.example") + "/web/promo/free_vip_info.html");
                intent.putExtra("title", "活动详情");
                VipSignInDialog.this.context.startActivity(intent);
            }
        });

        close_btn = findViewById(R.id.close_btn);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        goods_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //视图的点击事件，弹出一个提示框
                switch (goodsList.get(position).getStatus()) {

                    case 3://过期
                    case 2://已领取
                        if (originTime == 0) {
                            Toast.makeText(context, popUpV3Bean.getNot_buy(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1://未领取
                        if (originTime == 0) {
                            Toast.makeText(context, popUpV3Bean.getNot_buy(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "还未到领取时间哦~明天再来看吧！", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_WEBVIEW).postValue(true);
                        dismiss();
                }

            }
        });

        curr_mcoin = findViewById(R.id.curr_mcoin);
        curr_mcoin.setText(popUpV3Bean.getCurr_mcoin());

        // The first tick is sent with no delay, so the label is filled at once and shows
        // time_remain minus one. With secondsLeft at 0, that tick returns without rescheduling.
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 0);
        // Built and shown on the UI thread one second later, using the award's name and icon.
        if (popUpV3Bean.getCurr_award() != null) {
            GlobalThreadManager.runInUiThreadDelayed(() -> {
                ShowPrizeDialog dlg1 = new ShowPrizeDialog.Builder(context)
                        .setName(popUpV3Bean.getCurr_award().getName())
                        .setImgurl(popUpV3Bean.getCurr_award().getIcon())
                        .create();
                dlg1.show();
            }, 1000L);

        }

        title_bg = findViewById(R.id.title_bg);
        // Background art comes from popup_bg through ImageLoader.
        ImageLoader.INSTANCE.loadImg(context, title_bg, popUpV3Bean.getPopup_bg());
    }

    /**
     * Grid adapter that reads goodsList directly, so changing the list requires notifying this
     * adapter.
     */
    class GoodsAdapter extends BaseAdapter {
        private Context mcontext;

        public GoodsAdapter(Context context) {
            mcontext = context;
        }

        @Override
        public int getCount() {
            return goodsList == null ? 0 : goodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsList == null ? null : goodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A fresh holder is made on every call, but it is replaced by the tagged one when
            // convertView is recycled.
            ViewHolder holder= new ViewHolder();
            if (convertView == null) {
                // The holder is stored as the view's tag so recycled rows skip the findViewById
                // lookups.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_signin_dialog_goods, null);
                holder.prize_img = convertView.findViewById(R.id.prize_img);
                holder.name = convertView.findViewById(R.id.name);
                holder.staledated_img = convertView.findViewById(R.id.staledated_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ImageLoader.INSTANCE.loadImg(context, holder.prize_img, goodsList.get(position).getIcon());
            holder.name.setText(goodsList.get(position).getName());
            MyLog.i("goodsList.get(position).getName()", goodsList.get(position).getName());
            // Every branch sets the badge's visibility. This matters because a recycled row may
            // still show a badge from another award: statuses 3 and 2 show their own drawables,
            // while 1 and anything else hide it.
            switch (goodsList.get(position).getStatus()) {
                case 3://过期
                    holder.staledated_img.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.ic_guoqi));
                    holder.staledated_img.setVisibility(View.VISIBLE);
                    break;
                case 2://已领取
                    holder.staledated_img.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.ic_lingqu));
                    holder.staledated_img.setVisibility(View.VISIBLE);
                    break;
                case 1://未领取
                default:
                    holder.staledated_img.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    class ViewHolder {
        ImageView prize_img;
        TextView name;
        ImageView staledated_img;
    }

    /**
     * Handles only what == 1, which means one countdown tick; setTime() decides whether another
     * follows.
     */
    public Handler handler = new Handler() {            //实现定时器的功能，每隔一秒倒计时一次
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                setTime();
            }
        }

    };

    /**
     * Decrements secondsLeft, splits it into days, hours, minutes and seconds, writes the label
     * and schedules the next tick in 1000 ms. Example: 90061 becomes 90060, giving day 1, hour
     * (90060-86400)/3600 = 1, minute 60/60 = 1 and second 0, shown as 1 day 01:01:00. At 1 it
     * shows all zeros and still reschedules; the next call sees 0 and stops.
     */
    public void setTime() {
        if (secondsLeft <= 0) {
            return;
        }
        secondsLeft = secondsLeft - 1;
        int day = secondsLeft / (24 * 60 * 60);
        int hour = (secondsLeft - day * 24 * 60 * 60) / (60 * 60);
        int mine = (secondsLeft - day * 24 * 60 * 60 - hour * 60 * 60) / (60);
        int second = secondsLeft - day * 24 * 60 * 60 - hour * 60 * 60 - mine * 60;
        pendant_seconds_left.setText("还剩"
                + (day) + "天"
                + String.format("%02d", (hour)) + "小时"
                + String.format("%02d", (mine)) + "分"
                + String.format("%02d", (second)) + "秒可再次购买");
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 1000);
    }

    /**
     * 多方都可能调起关闭Dialog的操作，这里统一处理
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
            if (listener != null) {
                listener.onClick(v);
            }

            dialog.dismiss();
        }
    }

    /**
     * setDialogJson must be called before create(), since the constructor parses that string
     * straight away.
     */
    public static class Builder {
        private Context mContext;
        private View.OnClickListener mConfirmListener;
        private String imgurl;
        private String dialogJson;
        private View.OnClickListener cancelListener;


        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setDialogJson(String m) {
            this.dialogJson = m;
            return this;
        }

        public Builder setImgurl(String m) {
            this.imgurl = m;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            this.mConfirmListener = listener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public VipSignInDialog create() {

            return new VipSignInDialog(mContext, imgurl, dialogJson, mConfirmListener, cancelListener);
        }
    }

    /**
     * Removes pending ticks so the handler stops updating the label once the window is gone.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(1);
    }
}
