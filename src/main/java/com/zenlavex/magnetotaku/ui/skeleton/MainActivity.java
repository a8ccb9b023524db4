package com.zenlavex.magnetotaku.ui.skeleton;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adblock.AdInfilterileDownloader;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.constant.ConstantLoginTips;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.databinding.ActivityMainBinding;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.ClipContentCallback;
import com.zenlavex.magnetotaku.manager.ClipManager;
import com.zenlavex.magnetotaku.manager.UploadManager;
import com.zenlavex.magnetotaku.model.bus.InitBrowerBean;
import com.zenlavex.magnetotaku.model.request.ActivityPopupVo;
import com.zenlavex.magnetotaku.model.request.AtStartVo;
import com.zenlavex.magnetotaku.model.request.HasNewNotificationsVo;
import com.zenlavex.magnetotaku.model.request.OpenUrlVo;
import com.zenlavex.magnetotaku.model.request.ReportAdvIdVo;
import com.zenlavex.magnetotaku.model.request.SwitchStyleVo;
import com.zenlavex.magnetotaku.model.response.ActivityPopupBean;
import com.zenlavex.magnetotaku.model.response.AtStartBean;
import com.zenlavex.magnetotaku.model.response.OpenUrlBean;
import com.zenlavex.magnetotaku.model.utilsBean.UploadBean;
import com.zenlavex.magnetotaku.model.utilsBean.UploadBtihBean;
import com.zenlavex.magnetotaku.model.utilsBean.UploadMenuItem;
import com.zenlavex.magnetotaku.scheme.SchemeManager;
import com.zenlavex.magnetotaku.ui.banner.ImageTitleAdapter;
import com.zenlavex.magnetotaku.ui.transfer.TransferActivity;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.ui.book.BookFragment;
import com.zenlavex.magnetotaku.ui.home.HomeFragment;
import com.zenlavex.magnetotaku.ui.home.HomeViewModel;
import com.zenlavex.magnetotaku.ui.playRoom.PlayRoomFragment;
import com.zenlavex.magnetotaku.ui.userFiles.AddNewDiaryActivity;
import com.zenlavex.magnetotaku.ui.userFiles.AddNewLinksActivity;
import com.zenlavex.magnetotaku.ui.userFiles.CreateLinksActivity;
import com.zenlavex.magnetotaku.ui.userFiles.UploadLinkActivity;
import com.zenlavex.magnetotaku.ui.userFiles.UserFilesFragment;
import com.zenlavex.magnetotaku.utils.DialogUtils;
import com.zenlavex.magnetotaku.utils.DirPathUtils;
import com.zenlavex.magnetotaku.utils.FileUtils;
import com.zenlavex.magnetotaku.utils.GlideEngine;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.wedget.dialog.CreateFolderDialog;
import com.zenlavex.magnetotaku.wedget.dialog.FirstGuideChangeUltraDialog;
import com.zenlavex.magnetotaku.wedget.dialog.UploadMenuDialog;
import com.zenlavex.magnetotaku.wedget.filepicker.FilePickerActivity;
import com.zenlavex.magnetotaku.widght.OpenUrlDialog;
import com.zenlavex.magnetotaku.wedget.picture.SelectorUIStyle;
import com.zenlavex.magnetotaku.webBrowser.WebContainerManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen, opened after sign-in, after the guide and by the splash screen when signed in.
 * It follows a deep link carried by its intent (cilizhai://<package>?action=<base64>).
 * Bottom tabs switch the fragments in fragContent; the header holds the drawer button, the
 * style switch, the multi-select bar of the file list, the clipboard offer, the
 * at_start banners, the login tips and the book reminder; the drawer is MainDrawerView.
 */
public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";
    private static final String STYLE_NORMAL = "normal";
    private static final String STYLE_ULTRA = "ultra";
    private static final int REQUEST_FILE_PICKER = 1;

    private ActivityMainBinding binding;
    private HomeFragment homeFragment;
    private BookFragment bookFragment;
    private UserFilesFragment filesFragment;
    private PlayRoomFragment playRoomFragment;
    private HomeViewModel homeViewModel;
    /** The tab shown, one of homeLay, webviewLay, filesLay, playLay, llNovel. */
    private View currentTab;
    /** Text the app copied itself (Api.CLICK_COPY): not offered back from the clipboard. */
    private boolean selfCopied;
    private String lastClip = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Api.MAIN_IS_RUNNING = true;
        // Shared with HomeFragment: its person-duration reply also fills the drawer's watch-time areas.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        initHeader();
        // The browser tab's pages (WebBrowerFragment) share fragContent with the other tabs.
        new WebContainerManager(getSupportFragmentManager(), R.id.fragContent);
        // A new main screen's files tab starts at the drive's root (the folder path outlives a main screen).
        Api.FILE_PATH_LIST.clear();
        initTabs();
        initLiveBus();
        showTab(binding.homeLay);
        // The guide to the style switch, once.
        if (!Cache.getCache().getIsShowFirstChangeGuide()) {
            new FirstGuideChangeUltraDialog(this).show();
            Cache.getCache().setShowFirstChangeGuide(true);
        }
        getAtStart();
        getActivityPopup();
        getNewNotice();
        reportAdvId();
        // The pendant asks pay/get_pendant and shows itself when the server has one.
        binding.pendantView.getPendant(this, false);
        // The benefits and sign-in offers of the main screen (jinli/check_user_jinli, jinli/check_vip0cost).
        DialogUtils.getCheckUserJinli(this);
        DialogUtils.getCheckVip0cost(this);
        SchemeManager.INSTANCE.defaultDeal();
        ConstantLoginTips.INSTANCE.dealAfterLoginRes(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        SchemeManager.INSTANCE.dealOutScheme(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkClip();
    }

    @Override
    protected void onDestroy() {
        Api.MAIN_IS_RUNNING = false;
        super.onDestroy();
    }

    /** The back key closes the drawer, goes to the browser tab's page (WebBrowerFragment goes back in it), or closes the screen. */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (currentTab == binding.webviewLay) {
            LiveDataBus.get().with(Api.BUS_WEBVIEW_CLICK_BACK).postValue(true);
        } else {
            super.onBackPressed();
        }
    }

    private void initHeader() {
        View.OnClickListener openDrawer = v -> binding.drawerLayout.openDrawer(GravityCompat.START);
        binding.avatarLay.setOnClickListener(openDrawer);
        binding.menuBtn.setOnClickListener(openDrawer);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                binding.drawerView.refresh();
                getNewNotice();
            }
        });
        // The folder header (name and back) belongs to the files tab, joined with UserFilesFragment.
        binding.backLay.setVisibility(View.GONE);
        binding.folderName.setVisibility(View.GONE);
        binding.mainHeaderSelectFileLay.setVisibility(View.GONE);
        // The file list's select type: 1 chosen, 2 not chosen; 确定 leaves multi-select.
        binding.selectFileAll.setOnClickListener(v -> LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE_STATUS)
                .setValue("全选".contentEquals(binding.selectFileAll.getText()) ? 1 : 2));
        binding.selectFileOk.setOnClickListener(v -> LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE).setValue(false));
        // The transfer list, on its first page.
        binding.transforLay.setOnClickListener(v -> startActivity(new Intent(this, TransferActivity.class).putExtra("pagenumber", 0)));
        binding.ultraStatusLay.setOnClickListener(v -> switchStyle());
        showStyle();
        binding.openWebBtn.setOnClickListener(v -> LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON).postValue(new InitBrowerBean("", "go_serach")));
        binding.checkClip.setVisibility(View.GONE);
        binding.checkClip.setOnClickListener(v -> {
            binding.checkClip.setVisibility(View.GONE);
            takeClip();
        });
        binding.noticeNum.setVisibility(View.GONE);
        binding.tagNumBgImg.setVisibility(View.GONE);
        binding.downNumTv.setVisibility(View.GONE);
        binding.downlidNumTv.setVisibility(View.GONE);
        binding.mainPager.setVisibility(View.GONE);
        // Login tips: the picture and link that the sign-in answer carried.
        binding.includeMainLogintips.getRoot().setVisibility(View.GONE);
        if (ConstantLoginTips.INSTANCE.getTips() != null && !TextUtils.isEmpty(ConstantLoginTips.INSTANCE.getTips().getIcon())) {
            binding.includeMainLogintips.getRoot().setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadWebImg(this, binding.includeMainLogintips.ivLoginTips, ConstantLoginTips.INSTANCE.getTips().getIcon());
            binding.includeMainLogintips.ivLoginTips.setOnClickListener(v -> openWeb(ConstantLoginTips.INSTANCE.getTips().getUrl(), ""));
            binding.includeMainLogintips.ivLoginTipsClose.setOnClickListener(v -> {
                binding.includeMainLogintips.getRoot().setVisibility(View.GONE);
                ConstantLoginTips.INSTANCE.logOut();
            });
        }
        binding.viewBookRemandVedioReturn.getRoot().setVisibility(View.GONE);
        binding.viewBookRemandVedioReturn.ivBookRemandVedioReturnClose.setOnClickListener(v ->
                binding.viewBookRemandVedioReturn.getRoot().setVisibility(View.GONE));
        binding.uploadDialogBtn.setOnClickListener(v -> new UploadMenuDialog(this, "user_file", this::onUploadMenu).show());
    }

    /** The upload menu's choice: a link, note, diary or folder screen, the album for pictures and videos, the file picker. */
    private void onUploadMenu(UploadMenuItem item) {
        switch (item.getItemName()) {
            case "链接":
                startActivity(new Intent(this, UploadLinkActivity.class));
                break;
            case "创建":
                startActivity(new Intent(this, CreateLinksActivity.class));
                break;
            case "日记":
                startActivity(new Intent(this, AddNewDiaryActivity.class));
                break;
            case "网络收藏":
                startActivity(new Intent(this, AddNewLinksActivity.class));
                break;
            case "文件夹":
                new CreateFolderDialog(this, "create", "", 0, "", "").show();
                break;
            case "文件":
                PermissionManager.INSTANCE.requestStoragePermission(PermissionType.CLOUDDISK_FILE, this, (permissions, granted) ->
                        startActivityForResult(new Intent(this, FilePickerActivity.class), REQUEST_FILE_PICKER));
                break;
            case "图片":
            case "视频":
                PictureSelector.create(this)
                        .openGallery("图片".equals(item.getItemName()) ? SelectMimeType.ofImage() : SelectMimeType.ofVideo())
                        .setSelectorUIStyle(SelectorUIStyle.getStyle())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                List<String> paths = new ArrayList<>();
                                for (LocalMedia media : result) paths.add(media.getRealPath());
                                uploadLocalFiles(paths);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_PICKER && resultCode == RESULT_OK) uploadLocalFiles(data.getStringArrayListExtra(FilePickerActivity.PATHS));
    }

    /** Puts picked local files in the upload queue, into the folder the files tab shows. */
    void uploadLocalFiles(List<String> paths) {
        for (String path : paths) {
            UploadManager.list.addLast(new UploadBean(FileUtils.getFileName(path), 0, FileUtils.getFileLength(path), 0.0, 0, "", "0", "", "", path, DirPathUtils.getNowPath(Api.FILE_PATH_LIST), FileUtils.getFileSuffix(path), ""));
        }
        UploadManager.addNewUploadTask(this);
    }

    /** Bottom tabs. */
    private void initTabs() {
        binding.homeLay.setOnClickListener(v -> showTab(binding.homeLay));
        binding.webviewLay.setOnClickListener(v -> showTab(binding.webviewLay));
        binding.llNovel.setOnClickListener(v -> showTab(binding.llNovel));
        binding.filesLay.setOnClickListener(v -> showTab(binding.filesLay));
        binding.playLay.setOnClickListener(v -> showTab(binding.playLay));
        // Folder up: the files tab's sub-folder pages are on its back stack, one path part each.
        binding.backLay.setOnClickListener(v -> {
            UserFilesFragment.mFragmentUtils.popBackStack();
            showFolderHeader();
        });
    }

    /**
     * The folder header of the files tab: the open sub-folder's name and the way up; none at the
     * root.
     */
    private void showFolderHeader() {
        boolean sub = currentTab == binding.filesLay && Api.FILE_PATH_LIST.size() > 1;
        binding.backLay.setVisibility(sub ? View.VISIBLE : View.GONE);
        binding.folderName.setVisibility(sub ? View.VISIBLE : View.GONE);
        if (sub) binding.folderName.setText(Api.FILE_PATH_LIST.getLast().replace("/", ""));
    }

    /** Shows one tab's fragment in fragContent and marks its tab. */
    private void showTab(View tab) {
        Fragment fragment = null;
        if (tab == binding.homeLay) {
            if (homeFragment == null) homeFragment = new HomeFragment();
            fragment = homeFragment;
        } else if (tab == binding.llNovel) {
            if (bookFragment == null) bookFragment = new BookFragment();
            fragment = bookFragment;
        } else if (tab == binding.filesLay) {
            // The drive's root is the first part of the folder path the file screens keep.
            if (Api.FILE_PATH_LIST.isEmpty()) Api.FILE_PATH_LIST.add("/");
            if (filesFragment == null) filesFragment = UserFilesFragment.newInstance(1, "/", "");
            fragment = filesFragment;
        } else if (tab == binding.playLay) {
            if (playRoomFragment == null) playRoomFragment = new PlayRoomFragment();
            fragment = playRoomFragment;
        }
        if (fragment == null && tab != binding.webviewLay) return;
        currentTab = tab;
        if (tab == binding.webviewLay) {
            // The browser shows its selected page, or opens the search page when it has none.
            hideContent();
            WebContainerManager.openNow();
        } else {
            showFragment(fragment);
        }
        binding.mainHomeImg.setSelected(tab == binding.homeLay);
        binding.mainWebImg.setSelected(tab == binding.webviewLay);
        binding.mainFileImg.setSelected(tab == binding.filesLay);
        binding.mainPlayImg.setSelected(tab == binding.playLay);
        binding.mainNovelImg.setSelected(tab == binding.llNovel);
        showFolderHeader();
    }

    /**
     * Adds or shows the fragment in fragContent and hides the others, then lets the banner check
     * run, as utils.FragmentUtils.showFragment does; FragmentUtils holds BaseFragments only, and
     * the book tab's BookFragment is a plain Fragment.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != fragment && f.getId() == R.id.fragContent) transaction.hide(f);
        }
        if (fragment.isAdded()) transaction.show(fragment);
        else transaction.add(R.id.fragContent, fragment, fragment.getClass().getName());
        transaction.commit();
        LiveDataBus.get().with(Api.BUS_CHECK_BANNER).postValue(true);
    }

    /** Hides the pages of fragContent (every tab's, not only home's); the browser then shows its own page. */
    private void hideContent() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragContent) transaction.hide(f);
        }
        transaction.commit();
        LiveDataBus.get().with(Api.BUS_CHECK_BANNER).postValue(true);
    }

    private void initLiveBus() {
        LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_HOME, boolean.class).observe(this, v -> showTab(binding.homeLay));
        LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_WEBVIEW, boolean.class).observe(this, v -> showTab(binding.webviewLay));
        // A page or search to open (home, copied links, deep links, bookmarks): a new browser page.
        LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON, InitBrowerBean.class).observe(this, bean -> {
            hideContent();
            currentTab = binding.webviewLay;
            binding.mainHomeImg.setSelected(false);
            binding.mainWebImg.setSelected(true);
            binding.mainFileImg.setSelected(false);
            binding.mainPlayImg.setSelected(false);
            binding.mainNovelImg.setSelected(false);
            showFolderHeader();
            WebContainerManager.openNewTag(bean, false);
        });
        // A tab picked in the browser's tab manager (WebSiteMultiTagsActivity): the browser tab shows it alone.
        LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON_TEST, boolean.class).observe(this, v -> {
            if (currentTab != binding.webviewLay) showTab(binding.webviewLay);
        });
        // The browser's back: its pages give way to the home tab (unless a post before it switched tabs).
        LiveDataBus.get().with(Api.CLICK_SEARCH_BACK_BUTTON, boolean.class).observe(this, v -> {
            if (currentTab == binding.webviewLay) showTab(binding.homeLay);
        });
        // The files tab's empty-state entries: the album or the file picker. The bus keeps its last
        // value, so it is taken off: a later main screen must not open the picker again.
        LiveDataBus.get().with(Api.BUS_UPLOAD_FILES, String.class).observe(this, type -> {
            if (type == null) return;
            LiveDataBus.get().with(Api.BUS_UPLOAD_FILES).setValue(null);
            onUploadMenu(new UploadMenuItem("", "photo".equals(type) ? "图片" : "video".equals(type) ? "视频" : "文件"));
        });
        LiveDataBus.get().with(Api.BUS_SHOW_FILE_BACK, boolean.class).observe(this, v -> showFolderHeader());
        LiveDataBus.get().with(Api.BUS_SWITCH_MAIN_FILE, boolean.class).observe(this, v -> showTab(binding.filesLay));
        // Multi-select starts with every row not chosen (2) and ends with the rows back to normal (0).
        LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE, boolean.class).observe(this, on -> {
            binding.mainHeaderSelectFileLay.setVisibility(on ? View.VISIBLE : View.GONE);
            LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE_STATUS).setValue(on ? 2 : 0);
        });
        LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE_ALL, String.class).observe(this, text -> binding.selectFileAll.setText(text));
        LiveDataBus.get().with(Api.BUS_FILE_LIST_MULTIPLE_CHOICE_NUM, int.class).observe(this, num ->
                binding.selectFileNum.setText(String.valueOf(num)));
        LiveDataBus.get().with(Api.HAS_UPLOADING, boolean.class).observe(this, uploading ->
                binding.downNumTv.setVisibility(uploading ? View.VISIBLE : View.GONE));
        LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM, int.class).observe(this, num -> binding.webPageNum.setText(String.valueOf(num)));
        LiveDataBus.get().with(Api.BUS_GET_USERSTATUS, boolean.class).observe(this, v -> binding.drawerView.refresh());
        LiveDataBus.get().with(Api.CLICK_COPY, boolean.class).observe(this, copied -> selfCopied = copied);
        // Banners show on the home tab only.
        LiveDataBus.get().with(Api.BUS_CHECK_BANNER, boolean.class).observe(this, v -> showBanner());
        // A popup's "try the ultra style" button.
        LiveDataBus.get().with(Api.TRYOUT_SUPREME, boolean.class).observe(this, v -> setStyle(STYLE_ULTRA));
        LiveDataBus.get().with(Api.E_BOOK_READ_REMAND, boolean.class).observe(this, v ->
                binding.viewBookRemandVedioReturn.getRoot().setVisibility(View.VISIBLE));
        // A magnet from the link screen, the clipboard prompt or a deep link joins the upload queue.
        LiveDataBus.get().with(Api.BUS_UPLOAD_BTIH, UploadBtihBean.class).observe(this, bean -> {
            UploadManager.list.addLast(new UploadBean(bean.getBtih(), 1, "0", 0.0, 0, "", "0", "", bean.getBtih(), "", bean.getUp_path(), "", UploadManager.UNVIP_UP_MAG_TIME + ""));
            UploadManager.addNewUploadTask(this);
        });
        homeViewModel.getPersonDurationLiveData().observe(this, tag -> {
            if (tag != null) binding.drawerView.setLookInfo(tag.getLookinfo());
        });
    }

    private void showBanner() {
        boolean has = binding.mainPager.getAdapter() != null && binding.mainPager.getAdapter().getItemCount() > 0;
        binding.mainPager.setVisibility(has && currentTab == binding.homeLay ? View.VISIBLE : View.GONE);
    }

    /** Offers a magnet or link newly found on the clipboard (not copied by the app itself). */
    private void checkClip() {
        String text = ClipManager.INSTANCE.getClipContent().trim();
        if (text.isEmpty() || text.equals(lastClip)) return;
        lastClip = text;
        if (selfCopied) {
            selfCopied = false;
            return;
        }
        binding.checkClip.setText(text);
        binding.checkClip.setVisibility(View.VISIBLE);
    }

    /** The offered clip: a magnet joins the upload queue, a media link is uploaded, another link opens. */
    private void takeClip() {
        ClipManager.INSTANCE.judgeClipContent(new ClipContentCallback() {
            @Override
            public void btihResult(String clipContent, String btih) {
                LiveDataBus.get().with(Api.BUS_UPLOAD_BTIH).postValue(new UploadBtihBean(btih, DirPathUtils.getNowPath(Api.FILE_PATH_LIST)));
            }

            @Override
            public void httpsUpload(String clipContent, String btih) {
                UploadManager.getFilesize(MainActivity.this, clipContent.replaceFirst("^.*?https?://", "").replace("/", ""), clipContent, DirPathUtils.getNowPath(Api.FILE_PATH_LIST));
            }

            @Override
            public void openUrl(String clipContent, String btih) {
                openClipUrl(clipContent);
            }
        });
    }

    /** global/open_url_5329: the link for the copied text and its disclaimer, shown in OpenUrlDialog before it opens. */
    private void openClipUrl(String text) {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new OpenUrlVo(text))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                OpenUrlBean b = new Gson().fromJson(data, OpenUrlBean.class);
                new OpenUrlDialog(MainActivity.this, new OpenUrlDialog.OpenUrlData(b.getMianze_title(), b.getLink(), b.getCancel_button_name(),
                        b.getConfirm_button_name(), b.getMianze_name(), b.getMianze_content(), b.getMianze_link()), new OpenUrlDialog.OpenUrlCallback() {
                    @Override
                    public void openUrl(String url) {
                        LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON).postValue(new InitBrowerBean(url, ""));
                    }

                    @Override
                    public void clickIntroUrl(String url, String title) {
                        openWeb(url, title);
                    }
                }).show();
            }
        });
    }

    private void showStyle() {
        boolean ultra = STYLE_ULTRA.equals(Cache.getCache().getSkin());
        binding.ultraTv.setText(ultra ? "极速版" : "普通版");
        binding.ultraImg.setSelected(ultra);
    }

    /** Switches the app's style (skin) between normal and ultra. */
    private void switchStyle() {
        setStyle(STYLE_NORMAL.equals(Cache.getCache().getSkin()) ? STYLE_ULTRA : STYLE_NORMAL);
    }

    /** Sets the app's style (skin); the server keeps the user's choice (user/switch_style). */
    private void setStyle(String style) {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new SwitchStyleVo(style))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                Cache.getCache().setSkin(style);
                showStyle();
            }
        });
    }

    /**
     * global/at_start: the start-up configuration into Cache, and the header banners; then the
     * intent's deep link, whose pages (the member centre) are addresses from that configuration.
     */
    private void getAtStart() {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new AtStartVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                MyLog.i(TAG, "getAtStart " + data);
                AtStartBean bean = new Gson().fromJson(data, AtStartBean.class);
                if (bean == null) return;
                saveAtStart(bean);
                SchemeManager.INSTANCE.dealOutScheme(getIntent());
                List<AtStartBean.BannersBean> banners = bean.getBanners();
                if (banners != null && !banners.isEmpty()) {
                    binding.mainPager.setAdapter(new ImageTitleAdapter(banners));
                    binding.mainPager.setOnBannerListener((item, position) ->
                            openWeb(banners.get(position).getBanner_url(), banners.get(position).getBanner_title()));
                }
                showBanner();
            }
        });
    }

    private void saveAtStart(AtStartBean bean) {
        Cache cache = Cache.getCache();
        if (!TextUtils.isEmpty(bean.getCustomer_service())) cache.setCustomerService(bean.getCustomer_service());
        if (bean.getPay_suppliers() != null) {
            cache.setALipayAppid(bean.getPay_suppliers().getAlipay_app_id());
            cache.setweixinpayAppid(bean.getPay_suppliers().getWeixinpay_appid());
            cache.setweixinpartnerid(bean.getPay_suppliers().getWeixinpay_mch_id());
        }
        if (bean.getActivities() != null) {
            if (bean.getActivities().getNormal() != null) cache.setActivityUrlNormal(bean.getActivities().getNormal().getActivity_url());
            if (bean.getActivities().getSupreme() != null) cache.setActivityUrlUltra(bean.getActivities().getSupreme().getActivity_url());
        }
        if (bean.getWelfare() != null) {
            if (bean.getWelfare().getNormal() != null) {
                cache.setWelfareNormalDisplay(bean.getWelfare().getNormal().isDisplay());
                cache.setActivityWelfareUrlNormal(bean.getWelfare().getNormal().getWelfare_url());
                cache.setActivityWelfareTitleNormal(bean.getWelfare().getNormal().getWelfare_title());
            }
            if (bean.getWelfare().getSupreme() != null) {
                cache.setWelfareSupremeDisplay(bean.getWelfare().getSupreme().isDisplay());
                cache.setActivityWelfareUrlSupreme(bean.getWelfare().getSupreme().getWelfare_url());
                cache.setActivityWelfareTitleSupreme(bean.getWelfare().getSupreme().getWelfare_title());
            }
        }
        AtStartBean.FeaturesBean f = bean.getFeatures();
        if (f == null) return;
        if (f.getSearch_url() != null) cache.setSearchUrl(f.getSearch_url());
        if (f.getUpload_method() != null) cache.setUploadMethod(f.getUpload_method());
        if (f.getCloud_notes() != null) cache.setCloudNotesUrl(f.getCloud_notes());
        if (f.getBook_domian() != null && !f.getBook_domian().isEmpty()) cache.setBookDomian(f.getBook_domian().get(0));
        if (f.getMember_center() != null) cache.setWebVip(f.getMember_center());
        if (f.getMember_center_type() != null) cache.setMemberCenterType(f.getMember_center_type());
        if (f.getSearch_safety_tips() != null) cache.setSafetyTips(f.getSearch_safety_tips());
        if (f.getSearch_tab_img() != null) cache.setSearchTabImg(f.getSearch_tab_img());
        if (f.getBrowser_script_url() != null) cache.setWebBrowserScriptUrl(f.getBrowser_script_url());
        if (f.getBrowser_shield_regular_rules() != null) cache.setWebBrowserShieldRegularUrl(f.getBrowser_shield_regular_rules());
        // The browser's ad-block rules and script, from the addresses just saved.
        AdInfilterileDownloader.INSTANCE.downloadJsAndRules(this);
        if (f.getUserinfo_checklist() != null) cache.setUserInfoCheckList(f.getUserinfo_checklist());
        if (f.getPayorder_checklist() != null) cache.setPayorderCheckList(f.getPayorder_checklist());
        if (f.getCollect_info_checklist() != null) cache.setCollectInfoCheckList(f.getCollect_info_checklist());
        cache.setShowAddOffLine(f.isShow_add_offline());
        cache.setPlayingAddOffLine(f.isPlaying_add_offline());
        cache.setIsShowAd(f.isIs_show_ad());
    }

    /** global/activity_popup: the activity popup the server has for this user, if any. */
    private void getActivityPopup() {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new ActivityPopupVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                ActivityPopupBean bean = new Gson().fromJson(data, ActivityPopupBean.class);
                if (bean != null && bean.getPopup() != null) {
                    DialogUtils.showActivityCommonDialog(MainActivity.this, new Gson().toJson(bean.getPopup()), "");
                }
            }
        });
    }

    /** notice/has_new_notifications: the unread-notice badge of the header and the drawer. */
    private void getNewNotice() {
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new HasNewNotificationsVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                int num = 0;
                try {
                    num = new JSONObject(data).optInt("num_new_notification");
                } catch (Exception e) {
                    MyLog.i(TAG, "getNewNotice " + e);
                }
                binding.noticeNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                binding.tagNumBgImg.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                binding.noticeNum.setText(String.valueOf(num));
                binding.drawerView.setNoticeNum(num);
            }
        });
    }

    /** global/report_adv_id: the device's advertising id, when it has one. */
    private void reportAdvId() {
        if (TextUtils.isEmpty(Cache.getCache().getOaid())) return;
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new ReportAdvIdVo(Cache.getCache().getOaid()))), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    private void openWeb(String url, String title) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(this, NewWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
