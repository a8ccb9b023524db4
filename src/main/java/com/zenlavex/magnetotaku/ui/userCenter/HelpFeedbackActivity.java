/*
 * Shows the help and feedback screen. It lists help documents fetched from the backend, offers
 * links to the user guide and privilege details, and has a button that starts a customer-service
 * chat through KfStartHelper. onCreate registers with EventBus and the skin manager, builds the
 * views, prepares the chat helper and then requests the documents. A successful response fills
 * mList with up to five documents plus a "more" row, puts the rest in mListMore, and sets the
 * accessId, userName and userId that the chat button later passes to initSdkChat. Chat status
 * comes back as an InitChatListenerBus event and is reported as statistics, and onDestroy removes
 * both registrations.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.bus.InitChatListenerBus;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.requesturl.RequestUrl;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.HelpDocAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.GetFeedbackDocsVo;
import com.zenlavex.magnetotaku.model.response.GetFeedbackDocsBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.utils.ChannelUtil;
import com.zenlavex.magnetotaku.utils.GlideImageLoader;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.yuese.YueSeCS;
import com.zhy.changeskin.SkinManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpFeedbackActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {
    private TextView helpTitle;
    private RelativeLayout userGuide;
    private RelativeLayout privilegeDetailsLay;
    private Button csBtn;
    private KfStartHelper helper;
    /**
     * The chat credentials start empty and are replaced only when the documents request succeeds,
     * so a tap on the chat button before then passes empty strings to initSdkChat.
     */
    private String accessId = "";
    private String userName = "";
    private String userId = "";
    private RecyclerView docsRecycle;
    private HelpDocAdapter adapter;
    /**
     * The adapter holds this exact list object, so the code changes it in place with clear and add
     * and then calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<GetFeedbackDocsBean.DocsBean> mList = new ArrayList<>();

    /**
     * Holds the documents after the fifth and is sent to HelpFeedbackMoreActivity as a
     * Serializable extra when the "more" row is tapped. The cast there works because the field is
     * an ArrayList.
     */
    private List<GetFeedbackDocsBean.DocsBean> mListMore = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_feedback);
        // The check is needed because EventBus throws if a subscriber that is already registered
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SkinManager.getInstance().register(this);
        // initView must run before getFeedbackDocs, because the response callback writes to
        // adapter and csBtn. initKfHelper must run before any tap so that helper is not null when
        // the button calls initSdk.
        initView();
        initKfHelper();
        getFeedbackDocs();

    }


    private void initView() {
        helpTitle = findViewById(R.id.help_title);
        userGuide = findViewById(R.id.user_guide);
        privilegeDetailsLay = findViewById(R.id.privilege_details_lay);
        userGuide.setOnClickListener(view -> Api.startUserGuide(this));
        privilegeDetailsLay.setOnClickListener(view -> Api.starPrivilegeDetails(this));
        csBtn = findViewById(R.id.cs_btn);
        // Each tap sends a statistics event and then starts the chat with whatever credentials the
        // last successful response set.
        csBtn.setOnClickListener(view -> {
            OkHttpCommonUtils.playStatistics(YueSeCS.getCsInfoNormal("cs_click_cs_bt"));
            initSdk(helper);
        });
        docsRecycle = findViewById(R.id.docs_recycle);
        // On limited channels the document list and its heading are hidden. The request still runs
        // and still fills the list and the credentials.
        if (ChannelUtil.isLimit()) {
            docsRecycle.setVisibility(View.GONE);
            helpTitle.setVisibility(View.GONE);
        }
        adapter = new HelpDocAdapter(R.layout.item_help_center_layout, mList, this);
        docsRecycle.setLayoutManager(new LinearLayoutManager(this));
        docsRecycle.setAdapter(adapter);
        // A row with an empty doc URL opens the overflow list. The synthetic "more" row always has
        // an empty URL, and so would any server document without one. Every other row opens its
        // URL in NewWebActivity.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(mList.get(position).getDoc_url())) {
                Intent intent = new Intent(HelpFeedbackActivity.this, HelpFeedbackMoreActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("more_docs", (Serializable) mListMore);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(HelpFeedbackActivity.this, NewWebActivity.class);
                intent.putExtra("url", mList.get(position).getDoc_url());
                intent.putExtra("title", "问题详情");
                intent.putExtra("needParameters", "needParameters");
                startActivity(intent);
            }
        });

    }


    private void initKfHelper() {
        helper = KfStartHelper.getInstance();
        // Sets the request base on RequestUrl and gives the helper a Glide-based image loader,
        // before any chat can start.
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        helper.setImageLoader(new GlideImageLoader());
    }


    private void initSdk(KfStartHelper helper) {
        //初始化SDK聊天
        IMChatManager.setUSE_ForegroundService(true);
        helper.initSdkChat(accessId, userName, userId);

    }

    private void getFeedbackDocs() {
        // The request body is an empty GetFeedbackDocsVo serialized to JSON and passed through
        // MOCipher.encrypt.
        String encryptStr = MOCipher.encrypt(new Gson().toJson(new GetFeedbackDocsVo()));
        OkHttpCommonUtils.GetDataFromBacken(encryptStr, new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String responsStr) {
                GetFeedbackDocsBean getFeedbackDocsBean = new Gson().fromJson(responsStr, GetFeedbackDocsBean.class);
                // Both lists are cleared before they are filled, so a second response replaces the
                // rows instead of adding to them.
                mListMore.clear();
                accessId = getFeedbackDocsBean.getKf_appkey();
                userName = getFeedbackDocsBean.getKf_name();
                userId = getFeedbackDocsBean.getKf_userId();

                mList.clear();
                // Example with 8 documents: indexes 0 to 4 are copied into mList and 5 to 7 into
                // mListMore. A row with id 0 and an empty URL is then added to mList, giving 6
                // visible rows. With 5 or fewer documents, all are added directly and no "more"
                // row appears.
                if (getFeedbackDocsBean.getDocs().size() > 5) {
                    for (int i = 0; i < getFeedbackDocsBean.getDocs().size(); i++) {
                        // Each document is copied field by field into a new DocsBean rather than
                        // reusing the parsed object.
                        GetFeedbackDocsBean.DocsBean docs = new GetFeedbackDocsBean.DocsBean();
                        docs.setClick_action(getFeedbackDocsBean.getDocs().get(i).getClick_action());
                        docs.setDoc_id(getFeedbackDocsBean.getDocs().get(i).getDoc_id());
                        docs.setDoc_title(getFeedbackDocsBean.getDocs().get(i).getDoc_title());
                        docs.setDoc_url(getFeedbackDocsBean.getDocs().get(i).getDoc_url());
                        if (i < 5) {
                            mList.add(docs);
                        } else {
                            mListMore.add(docs);
                        }

                    }
                    GetFeedbackDocsBean.DocsBean docs = new GetFeedbackDocsBean.DocsBean();
                    docs.setClick_action("");
                    docs.setDoc_id(0);
                    docs.setDoc_title("查看更多问题");
                    docs.setDoc_url("");
                    mList.add(docs);
                } else {
                    mList.addAll(getFeedbackDocsBean.getDocs());
                }
                // The adapter is refreshed before the button visibility is decided. Both steps
                // depend only on the parsed response.
                adapter.notifyDataSetChanged();

                // The chat button is shown only when the response has a non-empty app key.
                // Otherwise it is removed from the layout.
                if (!TextUtils.isEmpty(getFeedbackDocsBean.getKf_appkey())) {
                    csBtn.setVisibility(View.VISIBLE);
                } else {
                    csBtn.setVisibility(View.GONE);
                }
            }


            @Override
            public void onError(String errorcode, String errorMessage) {
                super.onError(errorcode, errorMessage);
            }
        });
    }


    /**
     * Runs on the main thread. "success" and "log_out" map to fixed statistics keys, and any other
     * status string is sent as an error through getCsInfoError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(InitChatListenerBus bus) {
        switch (bus.getStatus()) {
            case "success":
                OkHttpCommonUtils.playStatistics(YueSeCS.getCsInfoNormal("cs_init_success"));
                break;
            case "log_out":
                OkHttpCommonUtils.playStatistics(YueSeCS.getCsInfoNormal("cs_user_back"));
                break;
            default:
                OkHttpCommonUtils.playStatistics(YueSeCS.getCsInfoError(bus.getStatus()));
                break;

        }


    }


    @Override
    public boolean onActionBarBackClicked(View view) {
        return false;
    }

    @Override
    public View onCreateActionBarMenu() {
        // The action bar menu is a text button that opens FeedBackActivity.
        TextView tv = createMenuDefaultTxtBtn(this);
        tv.setText("意见反馈");
        tv.setTextColor(getResources().getColor(R.color.c333333));
        tv.setOnClickListener((View v) -> startActivity(new Intent(this, FeedBackActivity.class)));
        return tv;
    }

    @Override
    public void onActionBarCreated(View rootView, ImageView backBtn, TextView titleText, View textBtn) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the skin and EventBus registrations made in onCreate.
        SkinManager.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
    }
}
