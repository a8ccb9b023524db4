/*
 * Shows the membership package store. It loads a package tree (tabs, then sub-tabs, then packages,
 * each package with icons) from the backend, lets the user pick one level at a time in four
 * RecyclerViews, and pays for the chosen package with Alipay or WeChat. The selection lives in
 * three static indices, tabLabelPos, pkgLabelPos and pkgPos. Every click handler, getDiscount,
 * getOrderActivity and the static style getters use them to read back into the parsed
 * GetPackagesBean. Each selection change refills the adapter lists from that bean, and getDiscount
 * then restyles the page and fetches the price the pay button needs. Paying takes two steps:
 * getOrderActivity first, and only on its success an order through PayNewUtils.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.PackageIconAdapter;
import com.zenlavex.magnetotaku.adapter.PackageTabLabelAdapter;
import com.zenlavex.magnetotaku.adapter.PackageTabListAdapter;
import com.zenlavex.magnetotaku.adapter.PackageTabListPkgAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.request.CheckrdersVo;
import com.zenlavex.magnetotaku.model.request.GetDiscountVo;
import com.zenlavex.magnetotaku.model.request.GetOrderActivity;
import com.zenlavex.magnetotaku.model.request.getPackagesVo;
import com.zenlavex.magnetotaku.model.response.CheckOrderBean;
import com.zenlavex.magnetotaku.model.response.GetDiscountBean;
import com.zenlavex.magnetotaku.model.response.GetPackagesBean;
import com.zenlavex.magnetotaku.pay.PayNewUtils;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.utils.UnitUtil;
import com.zenlavex.magnetotaku.utils.UserStatusUtils;
import com.zenlavex.magnetotaku.wedget.CustomerView.WebViewWidget;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VipPackagesActivity extends BaseActivity {
    private ImageView back;
    /**
     * Parsed getPackages response, null until that response arrives. The click handlers,
     * getDiscount and getOrderActivity all index into it, so they assume the packages have loaded.
     */
    private GetPackagesBean bean;
    private ImageView headerImg;
    private ImageView payBtnBg;
    private RelativeLayout bottomLay;
    private RelativeLayout bodyLay;
    private ImageView avatar;
    private RecyclerView pkgRecycle;
    private PackageTabListAdapter packageTabListAdapter;
    private RecyclerView tabLabelRecycle;
    private PackageTabLabelAdapter tabLabeladapter;
    private RecyclerView iconRecycle;
    private PackageIconAdapter packageIconAdapter;
    private RecyclerView pkgLabelRecycle;
    private PackageTabListPkgAdapter packageTabListPkgAdapter;
    private CheckBox agreementCheckbox;
    private TextView userTagTv;
    private TextView userTagTvStart;
    private ImageView checkOrderTv;
    private TextView discountCentsLeft;
    private TextView discountCentsTv;

    private ImageView vipTagImg;
    private ImageView vipTagImgbg;

    private TextView csTv;
    private TextView pakLeft;
    private TextView pakLeft2;

    private RelativeLayout payBtnLay;
    private RelativeLayout payCheckLay;
    private ImageView payCheckImg;
    private RelativeLayout discountLay;
    private TextView payCheckText;
    private TextView line1;
    private TextView line2;
    private TextView phone;

    private RelativeLayout mainBg;
    private WebViewWidget webViewWidget;
    private RelativeLayout webviewLay;
    private LinearLayout agreeLay;
    private TextView pkgAgreementTv;
    private TextView pkgAutoRenewalTv;
    private TextView pkgTips;

    private String pkgAgreementStr;
    private String pkgAutoRenewalStr;
    private ImageView signManageBtn;
    private TextView privilegeDetails;
    private RelativeLayout tequanLay;
    private IWXAPI wxApi;
    /**
     * Public and static so that the static getTabLabelStyle and getTabLabelLab can read the
     * sub-tabs of the selected tab. Because a static list outlives each activity instance,
     * onCreate clears it.
     */
    public static List<GetPackagesBean.PackagesBean.TabListBean> packagesTabList = new ArrayList<>();
    /**
     * Backs the top tab grid. Only getPackages adds to it; afterwards only the is_default flags of
     * its entries change.
     */
    private List<GetPackagesBean.PackagesBean> packagesList = new ArrayList<>();
    /**
     * Packages of the selected sub-tab. Like iconlist below, setItemStatus refills it on every
     * click after the handler clears it.
     */
    private List<GetPackagesBean.PackagesBean.TabListBean.PkgListBean> pkgListBeans = new ArrayList<>();
    private List<GetPackagesBean.PackagesBean.TabListBean.PkgListBean.PkgIconsBean> iconlist = new ArrayList<>();
    /**
     * Index of the selected package inside pkgListBeans. Like tabLabelPos and pkgLabelPos it is
     * static, so the last value stays across instances until getPackages or a click overwrites it.
     */
    private static int pkgPos = 0;
    private ImageView payCheckRightImg;
    /**
     * Set only from the discount response. While it is empty, getOrderActivity refuses to create
     * an order and shows a choose-a-package toast.
     */
    private String price = "";
    /**
     * Actual price from the same discount response, parsed with Integer.parseInt when the order is
     * created.
     */
    private String pkgCents = "";
    /**
     * Request filter for getPackages. onCreate overwrites it with the "checked" intent extra,
     * which is null when that extra is absent.
     */
    private String checked = "member";

    private String sec_checked = "";



    /**
     * 1 when the selected package auto-renews. That value forces Alipay, locks the pay-type toggle
     * and requires the agreement checkbox before paying.
     */
    private int autoRenew = 0;
    private int payType = 0; // 0 支付宝支付, 1 微信支付
    private ImageView userTagGifImg;
    private static int tabLabelPos;
    private static int pkgLabelPos;
    private ImageView levelIcon;
    private ProgressBar levelProgress;
    private TextView levelTv;
    private TextView autoPayBtn;
    private RelativeLayout autoPayLay;
    private TextView autoPayBtn2;
    private String discountTips;
    private TextView advancedLevel;



    public static final String FREE_STYLE = "free_style";
    public static final String VIP_STYLE = "vip_style";
    public static final String SVIP_STYLE = "svip_style";
    public static final String CILIBI_STYLE = "cilibi_style";
    public static final String OTHER_STYLE = "other_style";
    /**
     * When non-empty, this intent value replaces the selected package's own trigger tag in
     * createOrder.
     */
    private String fluecyTriggerTag = "";

    public static final String FLUENCY_TRIGGER_TAG = "trigger_tag";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_packages_new);

        // A list left from an earlier visit would otherwise keep its sub-tabs, and getPackages
        // only appends to it.
        packagesTabList.clear();

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        checked = getIntent().getStringExtra("checked");
        fluecyTriggerTag = getIntent().getStringExtra(FLUENCY_TRIGGER_TAG);
        sec_checked = getIntent().getStringExtra("sec_checked");
        // 初始化 wxapi
        if (PayNewUtils.INSTANCE.getWxApi() != null) {
            wxApi = PayNewUtils.INSTANCE.getWxApi();
        } else {
            wxApi = WXAPIFactory.createWXAPI(this, Cache.getCache().getweixinpayAppid(), true);
            wxApi.registerApp(Cache.getCache().getweixinpayAppid());
        }

        // initView must run before getPackages, because the response callback notifies the
        // adapters and writes into views created there.
        initView();
        getPackages();
        setUserTagStr();

        checkPayTypeAndKey();
        // Posts the open tag through YueSeOkHttp; onDestroy posts the matching close tag.
        YueSeOkHttp.Post("ucenter-open");
    }

    /**
     * Binds the views, installs the click handlers and creates the four adapters over the shared
     * lists. Later code only mutates those lists and calls notifyDataSetChanged.
     */
    private void initView() {
        agreeTv1 = findViewById(R.id.agree_tv1);
        agreeTv2 = findViewById(R.id.agree_tv2);
        payCheckRightImg = findViewById(R.id.pay_check_right_img);
        payCheckImg = findViewById(R.id.pay_check_img);
        bottomLay = findViewById(R.id.bottom_lay);
        agreeLay = findViewById(R.id.agree_lay);

        payBtnLay = findViewById(R.id.pay_btn_lay);
        payBtnBg = findViewById(R.id.pay_btn_bg);
        payBtnBg.setImageResource(R.drawable.ic_package_bottom_gif);
        csTv = findViewById(R.id.cs_tv);
        webviewLay = findViewById(R.id.webview_lay);
        tequanLay = findViewById(R.id.tequan_lay);
        payCheckText = findViewById(R.id.pay_check_text);
        phone = findViewById(R.id.phone);
        phone.setText(Cache.getCache().getPhone());
        userTagGifImg = findViewById(R.id.user_tag_gif_img);
        userTagGifImg.setImageResource(UserStatusUtils.getUserTagImage());
        discountCentsLeft = findViewById(R.id.discount_cents_left);
        discountLay = findViewById(R.id.discount_lay);
        bodyLay = findViewById(R.id.body_lay);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        payCheckLay = findViewById(R.id.pay_check_lay);
        headerImg = findViewById(R.id.header_img);
        avatar = findViewById(R.id.avatar);
        ImageLoader.INSTANCE.loadRadiusImg(this,avatar,Cache.getCache().getGradeLevelIcon(),80);
        agreementCheckbox = findViewById(R.id.agreement_checkbox);
        pkgTips = findViewById(R.id.pkg_tips);
        levelTv = findViewById(R.id.level_tv);
        advancedLevel = findViewById(R.id.advanced_level);
        levelProgress = findViewById(R.id.level_progress);
        levelIcon = findViewById(R.id.level_icon);
        pkgAgreementTv = findViewById(R.id.pkg_agreement_tv);
        pkgAutoRenewalTv = findViewById(R.id.pkg_auto_renewal_tv);
        // Both agreement links open the URLs copied from the selected package. These stay null
        // until getPackages or a click sets them.
        pkgAgreementTv.setOnClickListener(v -> Api.startPkgAgreement(this,pkgAgreementStr));
        pkgAutoRenewalTv.setOnClickListener(v -> Api.startPkgAutoRenewal(this,pkgAutoRenewalStr));
        levelTv.setOnClickListener(v -> Api.startPkgAutoRenewal(this));
        autoPayLay = findViewById(R.id.auto_pay_lay);
        autoPayBtn = findViewById(R.id.auto_pay_btn);
        autoPayBtn2 = findViewById(R.id.auto_pay_btn2);
        // The package is looked up through the three static indices at tap time, so it matches
        // what the grids currently highlight.
        payBtnLay.setOnClickListener(v -> {
                // 自动续费的支付方式都是支付宝
                if (autoRenew == 1)
                {
                    if (agreementCheckbox.isChecked())
                    {
                        getOrderActivity(bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_id(), 0);
                    }else
                    {
                        showShortTost("请先同意相关协议后进行购买");
                    }
                }else{
                    getOrderActivity(bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_id(), payType);
                }

        });

        // Switches between pay type 0 (Alipay) and 1 (WeChat), changing the icon and label
        // together. It does nothing for auto-renew packages, which checkAutoPayLay pins to Alipay.
        payCheckLay.setOnClickListener(v -> {
            if (autoRenew == 1){
                return;
            }

            if (payType == 0)
            {
                payCheckImg.setImageResource(R.drawable.ic_pay_check_img_wx);
                payCheckText.setText("微信支付");
                payType = 1;
            }else{
                payCheckImg.setImageResource(R.drawable.ic_pay_check_img_ali);
                payCheckText.setText("支付宝支付");
                payType = 0;
            }
        });

        signManageBtn = findViewById(R.id.sign_manage_btn);
        signManageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VipPackagesActivity.this,SignManageActivity.class));
            }
        });
        webViewWidget = findViewById(R.id.webview);

        mainBg = findViewById(R.id.main_bg);

        // Skin "normal" gets the light background colour; any other skin value gets the dark one.
        if(Cache.getCache().getSkin().equals("normal")){
            mainBg.setBackgroundColor(getResources().getColor(R.color.cFC86A8));
        }else{
            mainBg.setBackgroundColor(getResources().getColor(R.color.c1B1E22));
        }

        pakLeft = findViewById(R.id.pak_left);
        pakLeft2 = findViewById(R.id.pak_left2);
        privilegeDetails = findViewById(R.id.privilege_details);
        vipTagImgbg = findViewById(R.id.vip_tag_img_bg);
        vipTagImg = findViewById(R.id.vip_tag_img);
        discountCentsTv = findViewById(R.id.discount_cents_tv);
        tabLabelRecycle = findViewById(R.id.tab_label_recycle);

        privilegeDetails.setOnClickListener(v -> Api.starPrivilegeDetails(this));

        // Top-level tab grid with two columns, backed by packagesList.
        tabLabeladapter = new PackageTabLabelAdapter(R.layout.item_package_tablabel_layout, packagesList, this);
        tabLabelRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        tabLabelRecycle.setAdapter(tabLabeladapter);
        // Picking a top tab resets the sub-tab and the package to index 0. Example: tapping the
        // second tab sets tabLabelPos 1, pkgLabelPos 0 and pkgPos 0, so setItemStatus refills the
        // lists from packages[1].tab_list[0].pkg_list[0].
        tabLabeladapter.setOnItemClickListener((adapter, view, position) -> {
            tabLabelPos = position;
            pkgLabelPos = 0;
            pkgPos = 0;
            // The lists must be cleared first because setItemStatus only appends; otherwise they
            // would hold the old and the new entries together.
            packagesTabList.clear();
            pkgListBeans.clear();
            iconlist.clear();

            setItemStatus();

            // The first loop clears every tab flag and the second sets only the one at
            // tabLabelPos, so the adapter highlights just the chosen tab.
            for (int i = 0; i < packagesList.size(); i++) {
                packagesList.get(i).setIs_default(false);
            }
            for (int i = 0; i < packagesList.size(); i++) {
                if (i == tabLabelPos){
                    packagesList.get(tabLabelPos).setIs_default(true);
                }else{
                    packagesList.get(i).setIs_default(false);
                }
            }
            for (int i = 0; i < packagesTabList.size(); i++) {
                if (i == pkgLabelPos){
                    packagesTabList.get(pkgLabelPos).setIs_default(true);
                }else{
                    packagesTabList.get(i).setIs_default(false);
                }
            }

            // Besides flagging the chosen package, this copies its auto-renew flag, agreement URLs
            // and tips into the fields that the pay button and the agreement links read.
            for (int i = 0; i < pkgListBeans.size(); i++) {
                if (i == pkgPos){
                    pkgListBeans.get(pkgPos).setIs_default(true);
                    autoRenew = pkgListBeans.get(pkgPos).getAuto_renew();
                    pkgAgreementStr = pkgListBeans.get(pkgPos).getPkg_agreement_url();
                    pkgAutoRenewalStr = pkgListBeans.get(pkgPos).getPkg_auto_renewal_url();
                    pkgTips.setText(pkgListBeans.get(pkgPos).getPkg_tips());
                    MyLog.i("autoRenew",autoRenew+"");
                }else{
                    pkgListBeans.get(i).setIs_default(false);
                }
            }

            // Every list below the changed level was rebuilt, so all four adapters are notified.
            tabLabeladapter.notifyDataSetChanged();
            packageTabListAdapter.notifyDataSetChanged();
            packageTabListPkgAdapter.notifyDataSetChanged();
            packageIconAdapter.notifyDataSetChanged();
            // getDiscount restyles the page and asks for the new package's price. Until it
            // answers, price and pkgCents still hold the values from the previous response.
            getDiscount(bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_id(),bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_cents());

        });

        pkgLabelRecycle = findViewById(R.id.pkg_label_recycle);
        packageTabListAdapter = new PackageTabListAdapter(R.layout.item_package_tablabel_tab_list_layout, packagesTabList, this);
        pkgLabelRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        pkgLabelRecycle.setAdapter(packageTabListAdapter);
        // Sub-tab grid with three columns. A click keeps the top tab, resets pkgPos to 0, and then
        // repeats the refill, flag and discount steps of the tab handler.
        packageTabListAdapter.setOnItemClickListener((adapter, view, position) -> {
            pkgLabelPos = position;
            pkgPos = 0;
            packagesTabList.clear();
            pkgListBeans.clear();
            iconlist.clear();

            setItemStatus();

            for (int i = 0; i < packagesTabList.size(); i++) {
                packagesTabList.get(i).setIs_default(false);
            }
            for (int i = 0; i < packagesTabList.size(); i++) {
                if (i == pkgLabelPos){
                    packagesTabList.get(pkgLabelPos).setIs_default(true);
                }else{
                    packagesTabList.get(i).setIs_default(false);
                }
            }

            for (int i = 0; i < pkgListBeans.size(); i++) {
                if (i == pkgPos){
                    pkgListBeans.get(pkgPos).setIs_default(true);
                    autoRenew = pkgListBeans.get(pkgPos).getAuto_renew();
                    pkgAgreementStr = pkgListBeans.get(pkgPos).getPkg_agreement_url();
                    pkgAutoRenewalStr = pkgListBeans.get(pkgPos).getPkg_auto_renewal_url();
                    pkgTips.setText(pkgListBeans.get(pkgPos).getPkg_tips());
                    MyLog.i("autoRenew",autoRenew+"");
                }else{
                    pkgListBeans.get(i).setIs_default(false);
                }
            }


            tabLabeladapter.notifyDataSetChanged();
            packageTabListAdapter.notifyDataSetChanged();
            packageTabListPkgAdapter.notifyDataSetChanged();
            packageIconAdapter.notifyDataSetChanged();
            getDiscount(bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_id(),bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_cents());

        });

        pkgRecycle = findViewById(R.id.pkg_recycle);
        packageTabListPkgAdapter = new PackageTabListPkgAdapter(R.layout.item_package_pkg_layout, pkgListBeans, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pkgRecycle.setLayoutManager(manager);
        pkgRecycle.setAdapter(packageTabListPkgAdapter);
        // Horizontal package row. A click changes only pkgPos, so setItemStatus rebuilds the same
        // sub-tab's lists and only the icons come from a different package.
        packageTabListPkgAdapter.setOnItemClickListener((adapter, view, position) -> {
            pkgPos = position;
            packagesTabList.clear();
            pkgListBeans.clear();
            iconlist.clear();

            setItemStatus();

            for (int i = 0; i < pkgListBeans.size(); i++) {
                pkgListBeans.get(i).setIs_default(false);
            }
            for (int i = 0; i < pkgListBeans.size(); i++) {
                if (i == pkgPos){
                    pkgListBeans.get(pkgPos).setIs_default(true);
                    autoRenew = pkgListBeans.get(pkgPos).getAuto_renew();
                    pkgAgreementStr = pkgListBeans.get(pkgPos).getPkg_agreement_url();
                    pkgAutoRenewalStr = pkgListBeans.get(pkgPos).getPkg_auto_renewal_url();
                    pkgTips.setText(pkgListBeans.get(pkgPos).getPkg_tips());
                    MyLog.i("autoRenew",autoRenew+"");
                }else{
                    pkgListBeans.get(i).setIs_default(false);
                }
            }

            tabLabeladapter.notifyDataSetChanged();
            packageTabListAdapter.notifyDataSetChanged();
            packageTabListPkgAdapter.notifyDataSetChanged();
            packageIconAdapter.notifyDataSetChanged();
            getDiscount(bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_id(),bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_cents());


        });

        // Four-column grid that shows the pkg_icons of the selected package.
        iconRecycle = findViewById(R.id.icon_recycle);
        packageIconAdapter = new PackageIconAdapter(R.layout.item_package_icon_layout, iconlist, this);
        iconRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        iconRecycle.setAdapter(packageIconAdapter);

        back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        checkOrderTv = findViewById(R.id.check_order_tv);
        checkOrderTv.setOnClickListener(v -> checkOrder());
   }

    /**
     * Sets the bottom area by autoRenew. A value of 0 hides the agreement row and shows the
     * pay-type arrow. Any other value resets the toggle to Alipay with payType 0, shows the
     * agreement row and hides the arrow.
     */
    private void checkAutoPayLay() {

        if (autoRenew == 0) {
            agreeLay.setVisibility(View.INVISIBLE);
            payCheckRightImg.setVisibility(View.VISIBLE);
        } else {
            payCheckImg.setImageResource(R.drawable.ic_pay_check_img_ali);
            payCheckText.setText("支付宝支付");
            payType = 0;
            agreeLay.setVisibility(View.VISIBLE);
            payCheckRightImg.setVisibility(View.INVISIBLE);


        }
    }

    // 检查是否有可用的支付方式的密钥
    private void checkPayTypeAndKey() {
        // 检查是否有支付宝支付方式的密钥
        Cache.getCache().getHasAlipay();
        // 检查是否有微信支付方式的密钥
        Cache.getCache().getHasWXpay();
    }

    /**
     * Fills the user header from Cache. The tag images are looked up by name with the user tag as
     * suffix, the level icon appears only from grade level 1 up, and the growth progress is shown
     * below it.
     */
    private void setUserTagStr() {

        vipTagImg.setImageBitmap(SkinCenterManager.getBitmapByName(this,"ic_vip_tag_img_"+Cache.getCache().getUserTag()));
        vipTagImgbg.setImageBitmap(SkinCenterManager.getBitmapByName(this,"ic_vip_tag_img_bg_"+Cache.getCache().getUserTag()));

        if(Cache.getCache().getGradeLevel() < 1){
            levelIcon.setVisibility(View.GONE);
        }else{
            levelIcon.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadImg(this,levelIcon,Cache.getCache().getGradeLevelIcon());

        }
        // Progress is gradeValue over advancedValue as a truncated percentage; for 300 and 1000
        // that is 0.3 × 100 = 30. With advancedValue 0 the double division yields Infinity or NaN,
        // which the int cast turns into Integer.MAX_VALUE or 0.
        double probd = (double) Cache.getCache().getGradeValue() / (double) Cache.getCache().getAdvancedValue();
        probd = probd * 100;
        levelProgress.setProgress((int)probd);

        // The label reads, for example, 成长值300/1000 >, with the advanced value cast to int to drop
        // any fraction.
        levelTv.setText("成长值"+ Cache.getCache().getGradeValue()+"/"+(int)Cache.getCache().getAdvancedValue() +" >");
        advancedLevel.setText("LV"+(int)Cache.getCache().getAdvancedLevel());
        csTv.setText("如有疑问，可联系客服邮箱："+Cache.getCache().getCustomerService());
    }

    private void getPackages() {
        showLoadingDialog("加载中...");
        // Sends the two checked filters as Gson JSON passed through MOCipher.encrypt.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new getPackagesVo(checked,sec_checked))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                MyLog.i("getPackages",json);
                dismissLoadingDialog();

                bean = new Gson().fromJson(json, GetPackagesBean.class);
                packagesList.addAll(bean.getPackages());
                // Follows the is_default flags down the tree. The flagged tab sets tabLabelPos and
                // supplies the sub-tabs, the flagged sub-tab sets pkgLabelPos and supplies the
                // packages, and the flagged package sets pkgPos, its details and its icons. A
                // level with no flag leaves the lists below it empty and keeps that index's
                // earlier static value. If several entries are flagged, the entries of each are
                // appended and the last index wins.
                for (int i = 0; i < packagesList.size(); i++) {
                    if (packagesList.get(i).isIs_default()){
                        tabLabelPos =i;
                        packagesTabList.addAll(packagesList.get(i).getTab_list());
                        for (int j = 0; j < packagesTabList.size(); j++) {
                            if (packagesTabList.get(j).isIs_default()){
                                pkgLabelPos = j;
                                pkgListBeans.addAll(packagesList.get(i).getTab_list().get(j).getPkg_list());
                                for (int k = 0; k < pkgListBeans.size(); k++) {
                                    if (pkgListBeans.get(k).isIs_default()){
                                        pkgPos = k;

                                        autoRenew = pkgListBeans.get(k).getAuto_renew();
                                        pkgAgreementStr = pkgListBeans.get(k).getPkg_agreement_url();
                                        pkgAutoRenewalStr = pkgListBeans.get(k).getPkg_auto_renewal_url();
                                        pkgTips.setText(pkgListBeans.get(k).getPkg_tips());
                                        iconlist.addAll(bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_icons());
                                    }
                                }
                            }
                        }
                    }
                }

                tabLabeladapter.notifyDataSetChanged();
                packageTabListAdapter.notifyDataSetChanged();
                packageTabListPkgAdapter.notifyDataSetChanged();
                packageIconAdapter.notifyDataSetChanged();

                // The privilege page loads only when the response gives a URL. When it finishes
                // loading, the current package id is passed to it through changeWebView.
                if (!TextUtils.isEmpty(bean.getPrerogative())){
                    webViewWidget.loadUrl(bean.getPrerogative());
                    webViewWidget.setWebViewClient(new WebViewClient(){
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            changeWebView(bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_id());
                        }
                    });
                }


                // Prices the default package, which also applies that package's style.
                getDiscount(bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_id(),bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_cents());

            }

            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                Api.ToastErrorcode(errorCode);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Appends the sub-tabs of the selected tab, the packages of the selected sub-tab and the icons
     * of the selected package. Callers set the indices and clear the three lists first. An index
     * past the end of any level throws IndexOutOfBoundsException.
     */
    private void setItemStatus() {
        packagesTabList.addAll(bean.getPackages().get(tabLabelPos).getTab_list());
        pkgListBeans.addAll(bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list());
        iconlist.addAll(bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_icons());
    }

    private void checkOrder() {
       showLoadingDialog("正在检查...");
        // Asks the backend for missed orders; the returned count decides which result dialog is
        // shown.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new CheckrdersVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                dismissLoadingDialog();

                // This local bean shadows the field of the same name; the package tree is left
                // untouched.
                CheckOrderBean bean = new Gson().fromJson(json, CheckOrderBean.class);
                showCheckOrderResultDialog(bean.getMissed_orders());
            }

            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
              dismissLoadingDialog();
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    public MessageDialog dialog;
    private void showCheckOrderResultDialog(int result) {
        // While an earlier result dialog is still showing, the call returns, so repeated taps open
        // only one dialog.
        if (dialog != null && dialog.isShowing()){
            return;
        }

        String customerService = Cache.getCache().getCustomerService();
        String title;
        String message;
        // A result of 0 means nothing was reissued. The message then names the customer service
        // contact from Cache, or uses fixed text when none is cached. Any other value counts as
        // success.
        if (result == 0) {
            title = "补发失败";
            if (!TextUtils.isEmpty(customerService)){
                message = "当前系统未检测出有未补发的订单~\n如有疑问，请联系"+customerService;
            }else {
                message = "当前系统未检测出有未补发的订单~\n如有疑问，请联系客服QQ：1234567890";
            }
        } else {
            title = "补发成功";
            message = "若用户状态显示不正确~\n请重新登录后查看最新状态";
        }
        dialog = new MessageDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setConfirmListener(v -> {
                    if (result == 0) {
                        dialog.dismiss();
                    } else {
                        // On success it returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
                        // which finishes the activities above it when it is already in the stack,
                        // and then closes this page.
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        this.finish();
                    }
                }).create();
        dialog.setBtnConfirmText("确定");
        dialog.show();
    }


    /**
     * Runs on load and after every selection. It passes the package to the web page, reapplies the
     * style, shows pkg_cents on the pay button and sets the bottom mode. It then requests the
     * discount and overwrites the button with the actual price.
     */
    private void getDiscount(int pkg_id, String pkg_cents) {
        changeWebView(pkg_id);
        changeStyle();

        // If UnitUtil.changeF2Y throws here, the exception is only printed and the button keeps
        // its text.
        try {
            discountCentsTv.setText("已减￥0");
            // The wording differs by mode, but both branches show the same amount.
            if (autoRenew == 0){
                autoPayBtn.setText("确认并支付￥");
                autoPayBtn2.setText(UnitUtil.changeF2Y(pkg_cents));
            }else{
                autoPayBtn.setText("同意协议并支付￥");
                autoPayBtn2.setText(UnitUtil.changeF2Y(pkg_cents));
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // Reads the autoRenew value that the caller set just before calling getDiscount.
        checkAutoPayLay();
        YueSeOkHttp.Post("ucenter-pkg",""+pkg_id);
        GetDiscountVo getDiscountVo = new GetDiscountVo(pkg_id);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(getDiscountVo)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                GetDiscountBean bean = new Gson().fromJson(json, GetDiscountBean.class);
                try {
                    // price and pkgCents both come from actual_cents. price only marks that a
                    // response arrived, while pkgCents is the amount passed to createOrder.
                    price = UnitUtil.changeF2Y(bean.getActual_cents());
                    pkgCents = bean.getActual_cents();
                    // The discount amount and tips change only for a multiline response; otherwise
                    // the 已减￥0 text set above stays.
                    if (bean.isMultiline()){
                        discountCentsTv.setText("已减￥"+UnitUtil.changeF2Y(bean.getDiscount_cents()));
                       discountTips = bean.getDiscount_tips();
                    }

                    if (autoRenew == 0){
                        autoPayBtn.setText("确认并支付￥");
                        autoPayBtn2.setText(UnitUtil.changeF2Y(bean.getActual_cents()));
                    }else{
                        autoPayBtn.setText("同意协议并支付￥");
                        autoPayBtn2.setText(UnitUtil.changeF2Y(bean.getActual_cents()));
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                Api.ToastErrorcode(errorCode);
            }
        });
    }

    /**
     * Runs a pre-order check for the package. Only on success does it create the real order, with
     * the supplier chosen by PayMeans: 0 for Alipay, anything else for WeChat.
     */
    private void getOrderActivity(int packageID, int PayMeans) {
        GetOrderActivity getOrderActivity = new GetOrderActivity(packageID);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(getOrderActivity)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                MyLog.i("getOrderActivity",json);
                String trigger_tag = "";
                // The package is read again from the current indices when the response arrives,
                // not from packageID.
                int pkg_id = bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_id();
                bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_name();
                trigger_tag = bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getTrigger_tag();
                // A trigger tag passed in the intent takes precedence over the package's own tag.
                if(!TextUtils.isEmpty(fluecyTriggerTag)){
                    trigger_tag = fluecyTriggerTag;
                }
                if (PayMeans == 0) {
                    // An empty price means no discount response has arrived yet, so no order is
                    // created.
                    if (TextUtils.isEmpty(price)) {
                        showShortTost("请先选择套餐");
                    } else {
                        MyLog.i("trigger_tag",trigger_tag);
                        PayNewUtils.INSTANCE.createOrder(pkg_id, PayNewUtils.INSTANCE.getPAY_SUPPLIER_ALI(), Integer.parseInt(pkgCents), trigger_tag);
                    }
                } else {
                    if (TextUtils.isEmpty(price)) {
                        MyLog.i("trigger_tag",trigger_tag);
                        showShortTost("请先选择套餐");
                    } else {
                        PayNewUtils.INSTANCE.createOrder(pkg_id, PayNewUtils.INSTANCE.getPAY_SUPPLIER_WX(), Integer.parseInt(pkgCents), trigger_tag);
                    }
                }

                // This is posted after every successful check, whether or not an order was
                // created.
                YueSeOkHttp.Post( "ucenter-pkg-pay", pkg_id + "");

            }

            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                try{
                    MyLog.i("getOrderActivity",message);
                    // E_POPUP carries a JSON message whose "popup" string is shown in a dialog
                    // together with the package id and pay means. Any other code shows the
                    // standard error toast. A message that is not valid JSON is only printed.
                    if (errorCode.equals("E_POPUP")){

                        JSONObject jsonObject = new JSONObject(message);

                        int pkgId = bean.getPackages().get(tabLabelPos).getTab_list().get(pkgLabelPos).getPkg_list().get(pkgPos).getPkg_id();
                        DialogUtils.showPendantDialogVipCenter(VipPackagesActivity.this,jsonObject.getString("popup"),pkgId,PayMeans);
                    }else{
                        Api.ToastErrorcode(errorCode);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }


    private TextView agreeTv1;

    private TextView agreeTv2;

    /**
     * Maps the selected sub-tab's label to a style constant. VIP gives FREE_STYLE for free users
     * and VIP_STYLE otherwise, SVIP gives SVIP_STYLE, 空间卡 and 磁力币 share CILIBI_STYLE, and any
     * other label gives OTHER_STYLE. It throws if packagesTabList is empty, and a null label
     * throws NullPointerException in the switch.
     */
    public static String getTabLabelStyle() {
        String name = packagesTabList.get(pkgLabelPos).getPkg_label();

        switch (name){
            case "VIP套餐":
                if(UserStatusUtils.isFree()){
                    return FREE_STYLE;
                }else
                    return VIP_STYLE;

            case "SVIP套餐":
                return SVIP_STYLE;
            case "空间卡":
            case "磁力币":
                return CILIBI_STYLE;
        }


        return OTHER_STYLE;
    }
    /**
     * Returns the raw label of the selected sub-tab, read from the same static state.
     */
    public static String getTabLabelLab(){
        return packagesTabList.get(pkgLabelPos).getPkg_label();
    }

    /**
     * First resets the shared colours to the light baseline, so moving from SVIP_STYLE to another
     * style doesn't keep the dark palette. Each case then sets the header, progress bar, buttons
     * and status bar font.
     */
    private void changeStyle(){
        payCheckLay.setBackgroundColor(getResources().getColor(R.color.white));
        line1.setBackgroundColor(getResources().getColor(R.color.cf8f9fd));
        line2.setBackgroundColor(getResources().getColor(R.color.cf8f9fd));
        bodyLay.setBackground(getResources().getDrawable(R.drawable.shape_dlg_bottom_bkg_16));
        discountLay.setBackground(getResources().getDrawable(R.drawable.shape_ffffff_4dp_line));
        discountCentsLeft.setTextColor(getResources().getColor(R.color.c333333));
        payCheckText.setTextColor(getResources().getColor(R.color.c333333));
        csTv.setBackgroundColor(getResources().getColor(R.color.cf8f9fd));
        pakLeft.setTextColor(getResources().getColor(R.color.c333333));
        pakLeft2.setTextColor(getResources().getColor(R.color.c333333));
        bottomLay.setBackgroundColor(getResources().getColor(R.color.white));
        agreementCheckbox.setButtonDrawable(R.drawable.checkbox_style_packages_vip);
        agreeTv1.setTextColor(getResources().getColor(R.color.c999999));
        agreeTv2.setTextColor(getResources().getColor(R.color.c999999));
        pkgAgreementTv.setTextColor(getResources().getColor(R.color.cdda62f));
        pkgAutoRenewalTv.setTextColor(getResources().getColor(R.color.cdda62f));

        switch (getTabLabelStyle()){
            case VIP_STYLE:
                tequanLay.setVisibility(View.GONE);
                webviewLay.setVisibility(View.VISIBLE);

                levelProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_color_style01));
                phone.setTextColor(getResources().getColor(R.color.c333333));
                headerImg.setImageResource(R.drawable.ic_vip_center_header_vip);
                levelTv.setTextColor(getResources().getColor(R.color.c666666));
                advancedLevel.setTextColor(getResources().getColor(R.color.c666666));
                signManageBtn.setImageBitmap(SkinCenterManager.getBitmapByName(this,"ic_sign_btn_vip_style"));

                signManageBtn.setImageBitmap(SkinCenterManager.getBitmapByName(this,"ic_sign_btn_vip_style"));
                back.setImageResource(R.drawable.ic_vip_center_back_1);
                break;
            case FREE_STYLE:
                tequanLay.setVisibility(View.GONE);
                webviewLay.setVisibility(View.VISIBLE);

                levelProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_color_style01));
                phone.setTextColor(getResources().getColor(R.color.c333333));
                headerImg.setImageResource(R.drawable.ic_vip_center_header_free);
                levelTv.setTextColor(getResources().getColor(R.color.c666666));
                advancedLevel.setTextColor(getResources().getColor(R.color.c666666));

                signManageBtn.setImageBitmap(SkinCenterManager.getBitmapByName(this,"ic_sign_btn_vip_style"));
                back.setImageResource(R.drawable.ic_vip_center_back_1);
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                break;
            // Only this style overrides the baseline body, bottom, pay-type and agreement colours
            // with the dark palette.
            case SVIP_STYLE:
                webviewLay.setVisibility(View.VISIBLE);
                tequanLay.setVisibility(View.GONE);
                levelProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_color_style02));
                phone.setTextColor(getResources().getColor(R.color.cfbeab6));
                headerImg.setImageResource(R.drawable.ic_vip_center_header_svip);
                payCheckLay.setBackgroundColor(getResources().getColor(R.color.c3F4165));
                line1.setBackgroundColor(getResources().getColor(R.color.c232338));
                line2.setBackgroundColor(getResources().getColor(R.color.c232338));
                bodyLay.setBackground(getResources().getDrawable(R.drawable.shape_dlg_bottom_363656_16));
                discountLay.setBackground(getResources().getDrawable(R.drawable.shape_363656_4dp_line));
                discountCentsLeft.setTextColor(getResources().getColor(R.color.white));
                signManageBtn.setImageBitmap(SkinCenterManager.getBitmapByName(this,"ic_sign_btn_svip_style"));
                payCheckText.setTextColor(getResources().getColor(R.color.white));
                levelTv.setTextColor(getResources().getColor(R.color.cffecb7));
                advancedLevel.setTextColor(getResources().getColor(R.color.cffecb7));
                csTv.setBackgroundColor(getResources().getColor(R.color.c232338));
                pakLeft2.setTextColor(getResources().getColor(R.color.white));
                bottomLay.setBackgroundColor(getResources().getColor(R.color.c3F4165));
                agreementCheckbox.setButtonDrawable(R.drawable.checkbox_style_packages_svip);
                agreeTv1.setTextColor(getResources().getColor(R.color.white));
                agreeTv2.setTextColor(getResources().getColor(R.color.white));
                pkgAgreementTv.setTextColor(getResources().getColor(R.color.c8c92ff));
                pkgAutoRenewalTv.setTextColor(getResources().getColor(R.color.c8c92ff));

                ImmersionBar.with(this).statusBarDarkFont(false).init();
                back.setImageResource(R.drawable.ic_vip_center_back_2);
                break;
            // Only this style hides the web page and shows the privilege layout instead.
            case CILIBI_STYLE:
                webviewLay.setVisibility(View.GONE);
                tequanLay.setVisibility(View.VISIBLE);
                levelProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_color_style02));
                phone.setTextColor(getResources().getColor(R.color.white));
                headerImg.setImageResource(R.drawable.ic_vip_center_header_other);
                levelTv.setTextColor(getResources().getColor(R.color.cffecb7));
                advancedLevel.setTextColor(getResources().getColor(R.color.cffecb7));

                signManageBtn.setImageBitmap(SkinCenterManager.getBitmapByName(this,"ic_sign_btn_svip_style"));
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                back.setImageResource(R.drawable.ic_vip_center_back_2);
                break;
            case OTHER_STYLE:
                webviewLay.setVisibility(View.VISIBLE);
                tequanLay.setVisibility(View.GONE);

                levelProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_color_style02));
                phone.setTextColor(getResources().getColor(R.color.white));
                headerImg.setImageResource(R.drawable.ic_vip_center_header_other);
                levelTv.setTextColor(getResources().getColor(R.color.cffecb7));
                advancedLevel.setTextColor(getResources().getColor(R.color.cffecb7));
                signManageBtn.setImageBitmap(SkinCenterManager.getBitmapByName(this,"ic_sign_btn_svip_style"));
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                back.setImageResource(R.drawable.ic_vip_center_back_2);
                break;
        }
    }


    /**
     * Calls the loaded page's JavaScript through WebViewWidget with the package id.
     */
    private void changeWebView(int pkg_id){

        webViewWidget.callJavaScriptFunction(pkg_id);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the close tag that matches the open tag posted in onCreate.
        YueSeOkHttp.Post("ucenter-close");
    }

}
