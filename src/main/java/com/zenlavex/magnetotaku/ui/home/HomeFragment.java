/*
 * Data flows one way: load() sends the requests to the shared HomeViewModel, its LiveData replies
 * reach the observers set in initObserve, and those fill the views or the webs and tools lists.
 * showGrid copies one of those lists into shown, the list the grid adapter holds, so the tab bar,
 * the edit flag and each reply all meet there. Taps post to the LiveDataBus
 * (Api.CLICK_SEARCH_BUTTON), which MainActivity turns into a new browser page, or go through
 * SchemeManager. Shortcut removal is a direct server request followed by a fresh tags request.
 */
package com.zenlavex.magnetotaku.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zenlavex.common.model.HomeTryClickTag;
import com.zenlavex.common.model.HomeWebs;
import com.zenlavex.common.model.WebEngine;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.HomeWebAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.databinding.FragmentHomeBinding;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.model.bus.InitBrowerBean;
import com.zenlavex.magnetotaku.model.request.DeleteHomeTagVo;
import com.zenlavex.magnetotaku.model.web.TabEntity;
import com.zenlavex.magnetotaku.scheme.SchemeManager;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyAdDialog;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab of MainActivity (fragment_home): calendar card, the user's shortcuts and the tools
 * (two tabs of one grid), an edit mode that removes shortcuts, the banner, the video banner, the hot
 * keyword, the ad pop and the search box. Links open in a browser tab through
 * Api.CLICK_SEARCH_BUTTON.
 */
public class HomeFragment extends BaseFragment {

    /** The search engines of browser2/get_search_engine; WebBrowerFragment's engine picker reads them. */
    public static List<WebEngine> enginesBeanList = new ArrayList<>();

    private FragmentHomeBinding binding;
    private HomeViewModel homeViewModel;
    private HomeWebAdapter adapter;
    /** What the grid shows: the shortcuts (tab 0) or the tools (tab 1). */
    private final List<HomeWebs> shown = new ArrayList<>();
    /**
     * Replaced whole by each shortcuts reply, never null; setEditing walks it to flag the entries.
     */
    private List<HomeWebs> webs = new ArrayList<>();
    /**
     * Replaced whole by each tools reply; never given the edit flags, so tools never show close
     * buttons.
     */
    private List<HomeWebs> tools = new ArrayList<>();
    private boolean editing;
    /**
     * The latest hot keyword reply; null until one arrives, and the keyword button ignores taps
     * while it is null.
     */
    private HomeTryClickTag keyword;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Shared with MainActivity, which shows the watch-time areas of the same replies in its drawer.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // The order matters: observers call showGrid, which needs the adapter and tab bar from
        // initView, and load runs last so its replies find the observers in place.
        initView();
        initObserve();
        load();
        return binding.getRoot();
    }

    private void initView() {
        // The adapter keeps this very list, so showGrid must clear and refill it rather than
        // assign a new one.
        adapter = new HomeWebAdapter(R.layout.item_home_web, shown, getActivity());
        binding.collectRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.collectRecycleView.setAdapter(adapter);
        // Positions index shown, so a tap resolves to whichever tab's entry the grid is showing.
        adapter.setOnItemClickListener((a, view, position) -> clickWeb(shown.get(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.close_btn) deleteHomeTag(shown.get(position).getTag_id());
        });

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Tab order is part of the logic: showGrid treats position 1 as tools and any other as
        // shortcuts.
        tabs.add(new TabEntity("常用", "webs", 0, 0));
        tabs.add(new TabEntity("工具", "tools", 0, 0));
        binding.tabHomeTools.setTabData(tabs);
        binding.tabHomeTools.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position is not used; showGrid reads the current tab itself.
                showGrid();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        binding.tvHomeEdit.setOnClickListener(v -> setEditing(!editing));
        binding.ivEditMore.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddWebsiteActivity.class)));
        // The search box: a new browser tab on its search page.
        binding.logo.setOnClickListener(v -> openBrowser(new InitBrowerBean("", "go_serach")));
        binding.itemCancelImg.setOnClickListener(v -> {
            binding.homeBannerLay.setVisibility(View.GONE);
            binding.itemCancelImg.setVisibility(View.GONE);
        });
        binding.lottieHomeClickTry.setOnClickListener(v -> {
            // A server scheme wins over the outside link; the link opens with the keyword as the
            // third InitBrowerBean value.
            if (keyword == null) return;
            homeViewModel.lcbReportHotClick();
            if (!TextUtils.isEmpty(keyword.getKeyword_scheme())) {
                SchemeManager.INSTANCE.dealScheme(keyword.getKeyword_scheme());
            } else {
                openBrowser(new InitBrowerBean(keyword.getKeyword_outside(), "", keyword.getKeyword()));
            }
        });
        // Every optional area starts hidden and is shown only by its reply's observer.
        binding.homeBannerLay.setVisibility(View.GONE);
        binding.itemCancelImg.setVisibility(View.GONE);
        binding.lottieHomeClickTry.setVisibility(View.GONE);
        binding.calHome.setVisibility(View.GONE);
        updateTraceIcon();
    }

    private void initObserve() {
        homeViewModel.getCalendarLiveData().observe(getViewLifecycleOwner(), calendar -> {
            // Only isShow == 1 passes the data on; a null reply or any other value hides the card.
            if (calendar != null && calendar.isShow() == 1) binding.calHome.updateCalendarData(calendar);
            else binding.calHome.setVisibility(View.GONE);
        });
        homeViewModel.getWebsLiveData().observe(getViewLifecycleOwner(), list -> {
            webs = list == null ? new ArrayList<>() : list;
            // A refreshed list inherits the current edit mode, so removing one shortcut while
            // editing keeps the close buttons on the rest.
            for (HomeWebs w : webs) w.setCheck(editing);
            showGrid();
        });
        homeViewModel.getToolsLiveData().observe(getViewLifecycleOwner(), list -> {
            tools = list == null ? new ArrayList<>() : list;
            showGrid();
        });
        homeViewModel.getPicLiveData().observe(getViewLifecycleOwner(), pic -> {
            // A reply without a picture leaves any banner already shown as it was.
            if (pic == null || TextUtils.isEmpty(pic.getPic_url())) return;
            // Clearing first makes a second reply replace the picture instead of stacking another
            // one.
            binding.homeBannerLay.removeAllViews();
            ImageView img = new ImageView(getActivity());
            binding.homeBannerLay.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageLoader.INSTANCE.loadWebImg(requireActivity(), img, pic.getPic_url());
            binding.homeBannerLay.setOnClickListener(v -> {
                // A scheme is preferred; with neither scheme nor link the tap does nothing.
                if (!TextUtils.isEmpty(pic.getPic_scheme())) SchemeManager.INSTANCE.dealScheme(pic.getPic_scheme());
                else if (!TextUtils.isEmpty(pic.getPic_outside())) openBrowser(new InitBrowerBean(pic.getPic_outside(), ""));
            });
            binding.homeBannerLay.setVisibility(View.VISIBLE);
            binding.itemCancelImg.setVisibility(View.VISIBLE);
        });
        homeViewModel.getFeatureLiveData().observe(getViewLifecycleOwner(), features -> {
            if (features == null) return;
            // Only values the reply carries overwrite the cached ones; missing fields keep what
            // Cache had.
            if (features.getBrowser_script_url() != null) Cache.getCache().setWebBrowserScriptUrl(features.getBrowser_script_url());
            if (features.getBrowser_shield_regular_rules() != null)
                Cache.getCache().setWebBrowserShieldRegularUrl(features.getBrowser_shield_regular_rules());
        });
        homeViewModel.getGetWebSearchEngineLiveData().observe(getViewLifecycleOwner(), res -> {
            if (res == null || res.getEngines() == null) return;
            // The static list is replaced, not merged, so the browser's picker sees only the
            // latest engines.
            enginesBeanList = res.getEngines();
            // The first engine is the default until the user picks another in the browser.
            if (!enginesBeanList.isEmpty() && TextUtils.isEmpty(Cache.getCache().getDefaultEngine())) {
                // For example, engines [A, B] with no saved default store A's name and icon; a
                // saved default is never overwritten here.
                Cache.getCache().setDefaultEngine(enginesBeanList.get(0).getSearch_engine());
                Cache.getCache().setDefaultEngineIcon(enginesBeanList.get(0).getSearch_icon());
            }
            updateSearchIcon();
        });
        homeViewModel.getTryClickLiveData().observe(getViewLifecycleOwner(), tag -> {
            keyword = tag;
            binding.lottieHomeClickTry.setVisibility(tag == null || TextUtils.isEmpty(tag.getKeyword()) ? View.GONE : View.VISIBLE);
        });
        homeViewModel.getHomeVideosLiveData().observe(getViewLifecycleOwner(), res -> {
            if (res == null || res.getPlay_item() == null) return;
            // The callback is a Kotlin function type, so the lambda has to return Unit.
            binding.videoHomeBanner.setVideoSource(res.getPlay_item(), binding.ivEditBg, url -> {
                homeViewModel.lcbReportVideoBannerClick(url);
                openBrowser(new InitBrowerBean(url, ""));
                return kotlin.Unit.INSTANCE;
            });
        });
        // The ad pop of lcb/lcb_advert_pop_5331, when the server has one.
        homeViewModel.getLcdAdvertPopLiveData().observe(getViewLifecycleOwner(), item -> {
            // The dialog needs a live activity; a reply arriving after detach is dropped.
            if (item == null || getActivity() == null) return;
            new FluencyAdDialog(requireActivity(), item, () -> {
                homeViewModel.lcbReportAdClick();
                if (!TextUtils.isEmpty(item.getLink())) openBrowser(new InitBrowerBean(item.getLink(), ""));
            }).show();
        });
        // AddWebsiteActivity posts this after it adds or removes a shortcut.
        LiveDataBus.get().with(Api.BUS_UPDATE_HOME_TAG, boolean.class)
                .observe(getViewLifecycleOwner(), value -> homeViewModel.getHomeTags());
        LiveDataBus.get().with(Api.BUS_UPDATE_HOME_TRACE_ICON, boolean.class)
                .observe(getViewLifecycleOwner(), value -> updateTraceIcon());
        LiveDataBus.get().with(Api.BUS_UPDATE_HOME_SEARCH_ICON, boolean.class)
                .observe(getViewLifecycleOwner(), value -> updateSearchIcon());
    }

    /** Asks the server for everything the page shows. */
    public void load() {
        homeViewModel.getHomeMain();
        homeViewModel.getWebSearchEngine();
        homeViewModel.getHomeKeywords();
        homeViewModel.getHomePersonDuration();
        homeViewModel.getHomeVideo("");
        homeViewModel.getLcbAdvertPop("");
    }

    private void showGrid() {
        shown.clear();
        // The references are copied, so the check flags set on webs show through the same objects
        // in shown.
        shown.addAll(binding.tabHomeTools.getCurrentTab() == 1 ? tools : webs);
        adapter.notifyDataSetChanged();
    }

    /** Edit mode shows the close buttons of the shortcuts (HomeWebAdapter shows them for checked "tag" entries). */
    private void setEditing(boolean editing) {
        this.editing = editing;
        // The label reads 完成 while editing and the edit string otherwise.
        binding.tvHomeEdit.setText(editing ? "完成" : getString(R.string.w_edit));
        for (HomeWebs w : webs) {
            w.setCheck(editing);
            // Only shortcuts get the flags; the tools tab is unaffected by edit mode.
            w.setNeedShake(editing);
        }
        showGrid();
    }

    private void clickWeb(HomeWebs web) {
        // While editing, taps on entries do nothing; only the close button acts.
        if (editing) return;
        // The "add" entry opens the shortcut editor instead of a page; entries with an empty URL
        // are ignored.
        if ("add".equals(web.getType())) {
            startActivity(new Intent(getActivity(), AddWebsiteActivity.class));
        } else if (!TextUtils.isEmpty(web.getUrl())) {
            openBrowser(new InitBrowerBean(web.getUrl(), ""));
        }
    }

    private void openBrowser(InitBrowerBean bean) {
        // postValue delivers on the main thread, so this may be called from any thread.
        LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON).postValue(bean);
    }

    private void deleteHomeTag(String tagId) {
        int id;
        try {
            // A tag id that is not a number, such as "abc" or null, sends no request at all.
            id = Integer.parseInt(tagId);
        } catch (NumberFormatException e) {
            return;
        }
        // The DeleteHomeTagVo is sent as JSON encrypted with MOCipher; on success the tags are
        // requested again rather than removed locally.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new DeleteHomeTagVo(id))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                homeViewModel.getHomeTags();
            }

            @Override
            public void onError(String code, String message) {
                // Keeps the callback's default error handling, then adds the toast for the code.
                super.onError(code, message);
                Api.ToastErrorcode(code);
            }
        });
    }

    /** The no-trace mark shows while the browser's no-trace mode is on. */
    private void updateTraceIcon() {
        binding.defaultTraceIcon.setVisibility(Cache.getCache().getTraceStatus() ? View.VISIBLE : View.GONE);
    }

    /** The search box shows the icon of the default engine. */
    private void updateSearchIcon() {
        // With no cached icon the search box keeps whatever image it already shows.
        if (!TextUtils.isEmpty(Cache.getCache().getDefaultEngineIcon()))
            ImageLoader.INSTANCE.loadWebImg(requireActivity(), binding.logo, Cache.getCache().getDefaultEngineIcon());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The video banner is paused and resumed with the fragment, so it does not play while the
        // tab is hidden.
        binding.videoHomeBanner.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoHomeBanner.onResume();
    }

    @Override
    public void onDestroyView() {
        // Released before super while the binding still refers to the view.
        binding.videoHomeBanner.onDestroy();
        super.onDestroyView();
    }
}
