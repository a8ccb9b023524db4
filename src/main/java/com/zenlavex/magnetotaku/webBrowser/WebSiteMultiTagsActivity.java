/*
 * Shows the open browser tabs of the current mode (normal or traceless) in a two-column grid and
 * lets the user open, close, clear or add tabs, or switch modes. The shared `list` is filled from
 * one of WebContainerManager's two tab lists and handed to the adapter, so every change to it must
 * be followed by an adapter notify and an update of the empty layout. Mode changes flip the cached
 * trace flag and restyle the screen through setPattern. Actions that leave the screen call
 * finish() first, then post their follow-up (LiveDataBus events or WebContainerManager calls)
 * after a short delay on the UI thread.
 */
package com.zenlavex.magnetotaku.webBrowser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.zenlavex.common.dialog.MessageDialog;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.bus.InitBrowerBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.webBrowser.adapter.OpenedSiteAdapter;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class WebSiteMultiTagsActivity extends BaseActivity {


    private ImageView back;
    /**
     * Backing list for the adapter, which receives this reference in initAdapter; changeStyle
     * clears and refills it instead of replacing it, so the adapter keeps seeing the same object.
     */
    public List<WebContainerManager.OpenEndWebSiteBean> list = new ArrayList<>();
    private OpenedSiteAdapter openedSiteAdapter;
    private LinearLayout browseNewTag;
    private RecyclerView openedSiteRv;
    private TextView openTraceTv;
    private LinearLayout browseStatus;
    private LinearLayout browseEmptyTag;
    private ImageView browseEmptyImg;
    private TextView emptyTv;
    private RelativeLayout emptyLay;
    private TextView actionBarTitle;
    private RelativeLayout actionBar;
    private LinearLayout bottomLay;
    /**
     * Extra from the launching intent; only the value "webview" changes behaviour, in the new-tab
     * and exit paths.
     */
    private String from;
    /**
     * 0 means the clear button is idle, 1 means it is waiting for a second tap to confirm; only
     * setCleanBtnStatus changes it.
     */
    private int cleanStatus = 0;
    private RelativeLayout cleanPlaceholderLay;
    private TextView browseEmptyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_site_multi_tags);
        SkinManager.getInstance().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra("from");
        }
        initView();
        // With false the cached trace flag is only read, not flipped, so the screen is styled for
        // the mode already in effect.
        updateTraceStatus(false);
        setCleanBtnStatus(0);
    }

    private void initView() {
        cleanPlaceholderLay = findViewById(R.id.clean_placeholder_lay);
        browseEmptyTag = findViewById(R.id.browse_empty_tag);
        browseEmptyTv = findViewById(R.id.browse_empty_tv);
        browseEmptyImg = findViewById(R.id.browse_empty_img);
        actionBarTitle = findViewById(R.id.action_title);
        browseNewTag = findViewById(R.id.browse_new_tag);
        back = findViewById(R.id.back);
        emptyTv = findViewById(R.id.empty_tv);
        emptyLay = findViewById(R.id.empty_lay);
        openTraceTv = findViewById(R.id.open_trace_tv);
        bottomLay = findViewById(R.id.bottom_lay);
        actionBar = findViewById(R.id.action_bar_lay);
        openedSiteRv = findViewById(R.id.tags_rv);
        browseStatus = findViewById(R.id.browse_status);
        //清空
        browseEmptyTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing is a two-tap action: the first tap only moves the button into the
                // confirm state, the second empties both this list and WebContainerManager. With
                // no tabs, taps do nothing.
                if (list.size() > 0) {
                    if (cleanStatus == 1) {
                        list.clear();
                        WebContainerManager.empty();
                        openedSiteAdapter.notifyDataSetChanged();
                        emptyLay.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                        setCleanBtnStatus(0);
                    } else {
                        setCleanBtnStatus(1);
                    }
                }
            }
        });
        // The placeholder is visible only while a clear is pending, so a tap on it cancels the
        // confirm state.
        cleanPlaceholderLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCleanBtnStatus(0);
            }
        });
        //切换无痕模式
        browseStatus.setOnClickListener(view -> {
            // Leaving traceless mode happens at once; entering it goes through a confirmation
            // dialog, whose confirm button calls changeStyle.
            if (Cache.getCache().getTraceStatus()) {//关闭无痕
                changeStyle();
            } else {
                showOpenTraceDialog();
            }
            setCleanBtnStatus(0);
        });
        back.setOnClickListener(view -> {
            exit();
        });
        initAdapter();
        openedSiteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.close_btn) {
                // The same position is then used to index the manager list for the current mode,
                // which assumes both lists are in the same order, as they are after addAll in
                // initAdapter or changeStyle.
                openedSiteAdapter.removeAt(position);//删除指定位置的条目
                //删除
                if (Cache.getCache().getTraceStatus()) {//无痕模式
                    WebContainerManager.deleteList(WebContainerManager.mFragmentListTraceList.get(position).getId(), true);
                } else {
                    WebContainerManager.deleteList(WebContainerManager.mFragmentList.get(position).getId(), true);
                }
                emptyLay.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                // The full refresh is delayed 500 ms, presumably so the removal animation can
                // finish first.
                GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openedSiteAdapter.notifyDataSetChanged();
                    }
                }, 500);
                setCleanBtnStatus(0);
            }
        });
        openedSiteAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyLog.i("HomeFragment", "dianji");
            // Selection is recorded right away, but the search event and open(position) are posted
            // 200 ms later, after this screen has started closing.
            finish();
            WebContainerManager.updateSelectedStatus(list.get(position).getId());//更新选择状态
            openedSiteAdapter.notifyDataSetChanged();
            GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON_TEST).postValue(true);
                    WebContainerManager.open(position);
                }
            }, 200);
        });
        browseNewTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The tag string tells the receiver which entry point asked for a new tab:
                        // "browser_bottom_go_serach" when opened from the web view, "go_serach"
                        // otherwise.
                        if (!TextUtils.isEmpty(from) && "webview".equals(from)) {
                            LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON).postValue(new InitBrowerBean("", "browser_bottom_go_serach"));
                        } else {
                            LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON).postValue(new InitBrowerBean("", "go_serach"));
                        }
                    }
                }, 200);

            }
        });
    }

    private void changeStyle() {
        //切换无痕/正常模式
        LiveDataBus.get().with(Api.BUS_UPDATE_HOME_TRACE_ICON).postValue(true);
        // This must run before the trace flag is read below: it applies the style for the new mode
        // and then flips the flag. For example, with trace off it calls setPattern(1) and sets the
        // flag to true, so the list is then filled from mFragmentListTraceList.
        updateTraceStatus(true);
        list.clear();
        if (Cache.getCache().getTraceStatus()) {
            list.addAll(WebContainerManager.mFragmentListTraceList);
            actionBarTitle.setText("无痕模式");
        } else {
            list.addAll(WebContainerManager.mFragmentList);
            actionBarTitle.setText("标签页");
        }
        // Reports the new mode's tab count to listeners, since the count shown elsewhere depends
        // on the mode.
        LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(list.size());
        openedSiteAdapter.notifyDataSetChanged();
        emptyLay.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    //开启无痕
    private void showOpenTraceDialog() {
        MessageDialog messageDialog = new MessageDialog.Builder(this).setTitle("确认开启无痕模式？").setMessage("开启后，您的搜索记录、访问历史及缓存信息将不会被记录").setCancelListener(view -> {
        }).setConfirmListener(view -> {
            changeStyle();
            setCleanBtnStatus(0);
            //开启无痕
            YueSeOkHttp.Post("browser-open-trace");
        }).create();
        messageDialog.setBtnConfirmText("确认开启");
        messageDialog.show();
    }

    private void initAdapter() {
        if (Cache.getCache().getTraceStatus()) {
            list.addAll(WebContainerManager.mFragmentListTraceList);
            actionBarTitle.setText("无痕模式");
        } else {
            list.addAll(WebContainerManager.mFragmentList);
            actionBarTitle.setText("标签页");
        }

        emptyLay.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        openedSiteAdapter = new OpenedSiteAdapter(R.layout.item_opened_site, list, this);
        openedSiteRv.setLayoutManager(new GridLayoutManager(this, 2));
        openedSiteRv.setAdapter(openedSiteAdapter);
        // Scrolls to the last tab, the one at index size - 1, and skips the scroll when the list
        // is empty, where that index would be -1.
        if (list.size() > 0) {
            openedSiteRv.smoothScrollToPosition(openedSiteAdapter.getItemCount() - 1);
        }
        openedSiteAdapter.notifyDataSetChanged();
    }
    /*
        无痕模式开关状态
    */
    private void updateTraceStatus(boolean changeEnable) {
        if (changeEnable) {
            // Pattern 1 is the traceless style. With changeEnable the style for the opposite of
            // the current flag is applied and then the flag is flipped; without it the style
            // matches the current flag.
            setPattern(Cache.getCache().getTraceStatus() ? 0 : 1);
            Cache.getCache().setTraceStatus(!Cache.getCache().getTraceStatus());
        } else {
            setPattern(Cache.getCache().getTraceStatus() ? 1 : 0);
        }
    }

    //0：初始状态   1确认清空
    private void setCleanBtnStatus(int status) {
        // Any status other than 0 or 1 leaves the button unchanged.
        if (status == 0) {
            // In the idle state, an empty list gets the disabled icon and muted text, and each has
            // a separate variant for traceless and normal mode.
            if (list.size() == 0) {
                MyLog.i("setCleanBtnStatus", "000");
                browseEmptyImg.setImageDrawable(Cache.getCache().getTraceStatus() ? getResources().getDrawable(R.drawable.skin_website_bottom_empty_trace_disenable) : getResources().getDrawable(R.drawable.skin_website_bottom_empty_norm_disenable));
                browseEmptyTv.setTextColor(Cache.getCache().getTraceStatus() ? getResources().getColor(R.color.c808080) : getResources().getColor(R.color.skin_website_empty_tv_norm));
            } else {
                MyLog.i("setCleanBtnStatus", "111");
                browseEmptyImg.setImageDrawable(Cache.getCache().getTraceStatus() ? getResources().getDrawable(R.drawable.skin_website_bottom_empty_traceless) : getResources().getDrawable(R.drawable.skin_website_bottom_empty_norm));
                browseEmptyTv.setTextColor(Cache.getCache().getTraceStatus() ? getResources().getColor(R.color.skin_website_empty_tv_traceless) : getResources().getColor(R.color.c333333));
            }
            browseEmptyTv.setText("清空");
            cleanStatus = 0;
            cleanPlaceholderLay.setVisibility(View.GONE);
        } else if (status == 1) {
            browseEmptyImg.setImageDrawable(getResources().getDrawable(R.drawable.skin_website_bottom_empty_ok));
            browseEmptyTv.setText("确认清空");
            browseEmptyTv.setTextColor(getResources().getColor(R.color.main_color));
            cleanStatus = 1;
            // The placeholder layer is shown so a tap outside the button can cancel the pending
            // clear.
            cleanPlaceholderLay.setVisibility(View.VISIBLE);
        }
    }

    /*
     * @Description 切换底色
     */
    private void setPattern(int pattern) {
        // Any value other than 1 applies the normal style. The status bar font is light on the
        // traceless background and dark on the normal one.
        if (pattern == 1) {
            //开启无痕模式
            SkinCenterManager.setWebTLSkin();
            showStatusBarDark();
            ImmersionBar.with(this).statusBarDarkFont(false).init();
            actionBar.setBackgroundColor(getResources().getColor(R.color.skin_action_traceless));
            bottomLay.setBackgroundColor(getResources().getColor(R.color.skin_action_traceless));
            openTraceTv.setText("退出无痕");
            emptyTv.setText("已开启无痕模式\n你的搜索、历史记录等将不会被记录");
        } else {
            //正常模式
            SkinCenterManager.setWebNormSkin();
            showStatusBar();
            ImmersionBar.with(this).statusBarDarkFont(true).init();
            actionBar.setBackgroundColor(getResources().getColor(R.color.skin_action_norm));
            bottomLay.setBackgroundColor(getResources().getColor(R.color.skin_action_norm));
            openTraceTv.setText("开启无痕");
            emptyTv.setText("标签页会保存最近访问的记录哦");
        }
    }

    /*
     * @Description 返回
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs before exit(), so exit's own branches run after the default
        // back handling.
        super.onBackPressed();
        exit();
    }

    private void exit() {
        // Closes without further work when there are no tabs or the browser is not open. If the
        // browser is open with tabs and `from` is not "webview", neither branch calls finish(), so
        // the back arrow leaves the screen open.
        if (WebContainerManager.getWebBrowserTagNum() == 0 || !WebContainerManager.isWebBrowserOpen) {
            finish();
            MyLog.i("测试关闭", "测试关闭2");
        } else {
            MyLog.i("测试关闭", "测试关闭");
            if (!TextUtils.isEmpty(from) && "webview".equals(from)) {
                finish();
                GlobalThreadManager.runInUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the first openNow() call throws, it is called once more. An exception
                        // from that second call is not caught.
                        try {
                            WebContainerManager.openNow();
                        } catch (Exception e) {
                            WebContainerManager.openNow();
                        }
                    }
                }, 800);
                MyLog.i("测试关闭", "测试关闭1");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the skin manager drops this activity when it
        // is destroyed.
        SkinManager.getInstance().unregister(this);
    }
}
