/*
 * Manages the in-app browser's tabs as Android fragments in one container, with two static tab
 * lists: a normal list and a trace list, chosen on every call by
 * Cache.getCache().getTraceStatus(). Opening, selecting, deleting and clearing tabs change the
 * in-memory list, the fragment manager and the greenDAO BrowserDateBase rows together. Rows are
 * keyed by the tab id, scoped to Cache's phone value, and store type 0 for normal tabs and 1 for
 * trace tabs. Most changes post the active list's size on Api.BUS_UPDATE_WEB_TAG_NUM. The
 * constructor must run before any call that uses mFragmentManager or mContainerViewId.
 */
package com.zenlavex.magnetotaku.webBrowser;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.dataBaseDao.BrowserDateBase;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.greendao.gen.BrowserDateBaseDao;
import com.zenlavex.magnetotaku.model.bus.InitBrowerBean;
import com.zenlavex.magnetotaku.utils.DateUtils;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.yuese.YueSeOkHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static, so every instance and every static call shares the same lists, fragment
 * manager and container id.
 */
public class WebContainerManager {

    /**
     * Normal-mode tabs in display order; index 0 is the oldest and is the one trimmed first by
     * deleteDBListFirst.
     */
    public static List<OpenEndWebSiteBean> mFragmentList = new ArrayList<>();
    /**
     * Trace-mode tabs, kept apart from mFragmentList and persisted with type 1 instead of 0.
     */
    public static List<OpenEndWebSiteBean> mFragmentListTraceList = new ArrayList<>();
    public static FragmentManager mFragmentManager;
    public static String DEFAULT_TITLE = "默认标题";
    public static int mContainerViewId;
    public static boolean hasShowDangers = false;


    /**
     * Tab cap per list; insertOrReplaceDb trims the oldest tab once the active list holds more
     * than this, so at most 99 remain after the trim.
     */
    public static final int MAX_TAB_NUM = 99;

    /**
     * Fetched lazily from the App's DAO session by each method that touches the database, so it
     * stays null until the first such call.
     */
    public static BrowserDateBaseDao browserDateBaseDao ;

    //当前浏览器是否展示
    public static boolean isWebBrowserOpen = false;


    /**
     * Clears both static lists before storing the new fragment manager, so tabs left from an
     * earlier manager are dropped; initDBList only appends, so it should follow this constructor
     * rather than precede it.
     */
    public WebContainerManager(FragmentManager fragmentManager, int containerViewId) {
        mFragmentList.clear();
        mFragmentListTraceList.clear();
        mFragmentManager = fragmentManager;
        mContainerViewId = containerViewId;
        hasShowDangers = false;

        MyLog.i("mContainerViewId", mContainerViewId + "");
    }


    /**
     * Creates a tab, using the bean's URL, or the cached search URL when that is empty, and gives
     * it a time-based id that serves as both the list id and the database key.
     */
    public static void openNewTag(InitBrowerBean initBrowerBean, boolean showBack) {
        setWebBrowserOpen(true);
        Long idTime = DateUtils.getTimeId();
        WebBrowerFragment webBrowerFragment = WebBrowerFragment.newInstance("", !TextUtils.isEmpty(initBrowerBean.getUrl()) ? initBrowerBean.getUrl() : Cache.getCache().getSearchUrl(), "needParameters", initBrowerBean.getFrom(), initBrowerBean.getContent(), idTime);
        if (webBrowerFragment == null) {
            return;
        }

        MyLog.i("SHOWFRAGMENT = ", webBrowerFragment.getFragmentTag() + "");
        // A fragment straight from newInstance is not yet added, so the first branch is the usual
        // path; the else branch only shows it.
        if (!webBrowerFragment.isAdded()) {
            MyLog.i("SHOWFRAGMENT", "新");
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            // The back-stack entry is named by the fragment's tag, so a back press can pop this
            // tab's add.
            if (showBack) {
                fragmentTransaction.addToBackStack(webBrowerFragment.getFragmentTag());
            }

            //隐藏当前的fragment，add下一个到Activity中
            hideAll();

            // Returning here also skips the list add and database write, so no tab record is left
            // pointing at a fragment that was never added.
            if (mFragmentManager.isDestroyed()) {
                return;
            }
            fragmentTransaction.add(mContainerViewId, webBrowerFragment, webBrowerFragment.getFragmentTag()).commit();
            MyLog.i("时间戳", idTime + "");
            MyLog.i("getSearchUrl", Cache.getCache().getSearchUrl());
            // The list gains the bean before insertOrReplaceDb runs, so the cap check there
            // already counts the new tab.
            if (Cache.getCache().getTraceStatus()) {
                mFragmentListTraceList.add(new OpenEndWebSiteBean(webBrowerFragment, idTime, DEFAULT_TITLE, !TextUtils.isEmpty(initBrowerBean.getUrl()) ? initBrowerBean.getUrl() : Cache.getCache().getSearchUrl(), SELECT_TRACE));
                insertOrReplaceDb(idTime, DEFAULT_TITLE, "", !TextUtils.isEmpty(initBrowerBean.getUrl()) ? initBrowerBean.getUrl() : Cache.getCache().getSearchUrl(), SELECT_NONE,1,"");
                LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(mFragmentListTraceList.size());
            } else {
                mFragmentList.add(new OpenEndWebSiteBean(webBrowerFragment, idTime, DEFAULT_TITLE, !TextUtils.isEmpty(initBrowerBean.getUrl()) ? initBrowerBean.getUrl() : Cache.getCache().getSearchUrl(), SELECT_NORM));
                insertOrReplaceDb(idTime, DEFAULT_TITLE, "", !TextUtils.isEmpty(initBrowerBean.getUrl()) ? initBrowerBean.getUrl() : Cache.getCache().getSearchUrl(), SELECT_NONE,0,"");
                LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(mFragmentList.size());
            }

        } else {
            MyLog.i("SHOWFRAGMENT", "yincang");
            hideAll();
            mFragmentManager.beginTransaction().show(webBrowerFragment).commit();

        }

        MyLog.i("SHOWFRAGMENT+列表长度", "" + mFragmentList.size());

    }

    /**
     * Removes the tab with this id from the active list, its database row and the fragment
     * manager, then posts the new count. When the removed tab is the selected one, more than one
     * tab exists and changeSelect is true, the selection moves to a neighbour first: removing
     * index 0 of [A,B,C] selects B, and removing index 2 selects B as well.
     */
    public static void deleteList(Long id,boolean changeSelect) {
        if (Cache.getCache().getTraceStatus()) {
            for (int i = 0; i < mFragmentListTraceList.size(); i++) {
                if (mFragmentListTraceList.get(i).getId().equals(id)) {
                    // A selected trace tab carries SELECT_TRACE, so that value, not SELECT_NORM,
                    // marks the current tab in this list.
                    if (mFragmentListTraceList.get(i).getSelectStatus() == SELECT_TRACE && mFragmentListTraceList.size()>1 && changeSelect) {
                        if (i == 0) {
                            updateSelectedStatus(mFragmentListTraceList.get(i + 1).getId());
                        } else {
                            updateSelectedStatus(mFragmentListTraceList.get(i - 1).getId());
                        }

                    }
                    deleteDBList(mFragmentListTraceList.get(i).getId());

                    if (mFragmentListTraceList.get(i).getWebBrowerFragment() != null) {
                        // commitAllowingStateLoss lets the removal go through even after the
                        // activity's state has been saved.
                        mFragmentManager.beginTransaction().remove(mFragmentListTraceList.get(i).getWebBrowerFragment()).commitAllowingStateLoss();
                    }

                    mFragmentListTraceList.remove(i);
                }
            }
            LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(mFragmentListTraceList.size());
        } else {
            for (int i = 0; i < mFragmentList.size(); i++) {
                if (mFragmentList.get(i).getId().equals(id)) {
                    if (mFragmentList.get(i).getSelectStatus() == SELECT_NORM && mFragmentList.size() > 1 && changeSelect) {
                        //如果删除的是正在操作的，且大于一个，自动切换
                        if (i == 0) {
                            updateSelectedStatus(mFragmentList.get(i + 1).getId());
                        } else {
                            updateSelectedStatus(mFragmentList.get(i - 1).getId());
                        }
                    }

                    deleteDBList(mFragmentList.get(i).getId());

                    if (mFragmentList.get(i).getWebBrowerFragment() != null) {
                        mFragmentManager.beginTransaction().remove(mFragmentList.get(i).getWebBrowerFragment()).commitAllowingStateLoss();
                    }
                    mFragmentList.remove(i);
                }
            }
            LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(mFragmentList.size());
        }

    }


    /**
     * Marks the tab with this id as selected and every other tab in the active list as
     * SELECT_NONE, then mirrors the change in the database. Example in trace mode with tabs A, B
     * and C: selecting B gives B SELECT_TRACE and A and C SELECT_NONE.
     */
    public static void updateSelectedStatus(Long id) {
        if (Cache.getCache().getTraceStatus()) {
            for (int i = 0; i < mFragmentListTraceList.size(); i++) {
                if (mFragmentListTraceList.get(i).getId().equals(id)) {
                    mFragmentListTraceList.get(i).setSelectStatus(SELECT_TRACE);
                } else {
                    mFragmentListTraceList.get(i).setSelectStatus(SELECT_NONE);
                }
            }
        } else {
            for (int i = 0; i < mFragmentList.size(); i++) {
                if (mFragmentList.get(i).getId().equals(id)) {
                    mFragmentList.get(i).setSelectStatus(SELECT_NORM);
                } else {
                    mFragmentList.get(i).setSelectStatus(SELECT_NONE);
                }
            }
        }

        if(browserDateBaseDao==null){
            browserDateBaseDao  = App.getInstances().getDaoSession().getBrowserDateBaseDao();
        }
        // Loads every row for the current phone, normal and trace alike, so the loop below has to
        // filter by type.
        List<BrowserDateBase> users = browserDateBaseDao.queryBuilder().where(BrowserDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone())).build().list();

        // Only rows of the active type are reset; rows of the other mode keep their saved
        // selection, so switching modes later restores that mode's own selected tab.
        for (int i = 0; i < users.size(); i++) {
            BrowserDateBase  browserDateBase = users.get(i);
            if (Cache.getCache().getTraceStatus()){
                if (users.get(i).getID().equals(id)){
                    browserDateBase.setIsSelected(SELECT_TRACE);
                }else {
                    if (users.get(i).getType()==1){
                        browserDateBase.setIsSelected(SELECT_NONE);
                    }
                }
            }else {
                if (users.get(i).getID().equals(id)){
                    browserDateBase.setIsSelected(SELECT_NORM);
                }else {
                    if (users.get(i).getType()==0){
                        browserDateBase.setIsSelected(SELECT_NONE);
                    }
                }
            }

        }
        // Writes all loaded rows in a single transaction, including rows whose values did not
        // change.
        browserDateBaseDao.updateInTx(users);
    }


    //隐藏所有的fragment  实现方法
    public static void hideAll() {
        for (OpenEndWebSiteBean openEndWebSiteBean : mFragmentList) {
            if (openEndWebSiteBean.getWebBrowerFragment() != null) {
                mFragmentManager.beginTransaction().hide(openEndWebSiteBean.getWebBrowerFragment()).commitAllowingStateLoss();
            }
        }
        for (OpenEndWebSiteBean openEndWebSiteBean : mFragmentListTraceList) {
            if (openEndWebSiteBean.getWebBrowerFragment() != null) {
                mFragmentManager.beginTransaction().hide(openEndWebSiteBean.getWebBrowerFragment()).commitAllowingStateLoss();
            }
        }
    }


    /**
     * Shows the tab at index i of the active list, creating its fragment when it has none yet, as
     * with tabs restored from the database. The index is not range-checked, so callers must pass a
     * valid position in the active list.
     */
    public static void open(int i) {
        setWebBrowserOpen(true);
        hideAll();

        if (Cache.getCache().getTraceStatus()) {
            if (mFragmentListTraceList.get(i).getWebBrowerFragment() != null) {
                mFragmentManager.beginTransaction().show(mFragmentListTraceList.get(i).getWebBrowerFragment()).commit();
            } else {
                // The new fragment reuses the tab's stored id, so the insertOrReplaceDb call below
                // replaces the existing row instead of adding a second one.
                WebBrowerFragment webBrowerFragment = WebBrowerFragment.newInstance("", mFragmentListTraceList.get(i).getUrl(), "needParameters", "", mFragmentListTraceList.get(i).getId());
                mFragmentManager.beginTransaction().add(mContainerViewId, webBrowerFragment, webBrowerFragment.getFragmentTag()).commit();
                // Binds the fragment to every entry whose id matches; since ids come from one
                // timestamp per tab, normally only entry i matches.
                for (int j = 0; j < mFragmentListTraceList.size(); j++) {
                    if (mFragmentListTraceList.get(j).getId().equals(mFragmentListTraceList.get(i).getId())) {
                        mFragmentListTraceList.get(j).setWebBrowerFragment(webBrowerFragment);
                    }
                }
                insertOrReplaceDb(mFragmentListTraceList.get(i).getId(), mFragmentListTraceList.get(i).getTitle(), mFragmentListTraceList.get(i).getIcon(), mFragmentListTraceList.get(i).getUrl(), mFragmentListTraceList.get(i).getSelectStatus(),1, "");

            }
        } else {
            // Normal-mode counterpart of the branch above; it persists the row with type 0.
            if (mFragmentList.get(i).getWebBrowerFragment() != null) {

                mFragmentManager.beginTransaction().show(mFragmentList.get(i).getWebBrowerFragment()).commit();
            } else {
                WebBrowerFragment webBrowerFragment = WebBrowerFragment.newInstance("", mFragmentList.get(i).getUrl(), "needParameters", "", mFragmentList.get(i).getId());
                mFragmentManager.beginTransaction().add(mContainerViewId, webBrowerFragment, webBrowerFragment.getFragmentTag()).commit();
                for (int j = 0; j < mFragmentList.size(); j++) {
                    if (mFragmentList.get(j).getId().equals(mFragmentList.get(i).getId())) {
                        mFragmentList.get(j).setWebBrowerFragment(webBrowerFragment);
                    }
                }
                insertOrReplaceDb(mFragmentList.get(i).getId(), mFragmentList.get(i).getTitle(), mFragmentList.get(i).getIcon(), mFragmentList.get(i).getUrl(), mFragmentList.get(i).getSelectStatus(),0, "");
            }
        }
    }


    /**
     * Reopens the browser at the selected tab of the active list and posts
     * CLICK_SEARCH_BUTTON_TEST. With an empty list it instead sends a "search-open" request and
     * posts CLICK_SEARCH_BUTTON with a fresh InitBrowerBean. If tabs exist but none is selected,
     * nothing is shown and only the open flag changes.
     */
    public static void openNow() {
        setWebBrowserOpen(true);
        if (Cache.getCache().getTraceStatus()) {
            if (mFragmentListTraceList.size() != 0) {
                for (int i = 0; i < mFragmentListTraceList.size(); i++) {
                    if (mFragmentListTraceList.get(i).getSelectStatus() == SELECT_TRACE) {
                        open(i);

                        LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON_TEST).postValue(true);
                        return;
                    }
                }
            } else {

                YueSeOkHttp.Post("search-open");
                LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON).postValue(new InitBrowerBean("", "go_serach"));
            }
        } else {
            if (mFragmentList.size() != 0) {
                for (int i = 0; i < mFragmentList.size(); i++) {
                    if (mFragmentList.get(i).getSelectStatus() == SELECT_NORM) {
                        open(i);
                        LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON_TEST).postValue(true);
                        return;
                    }
                }
            } else {

                YueSeOkHttp.Post("search-open");
                LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON).postValue(new InitBrowerBean("", "go_serach"));
            }
        }

    }

    /**
     * Rebuilds both lists from the current phone's rows, sorting each row by its type into the
     * normal or trace list. Restored beans have no fragment and no bitmap, so open creates the
     * fragment when the tab is first shown.
     */
    public static void initDBList() {
        if(browserDateBaseDao==null){
            browserDateBaseDao  = App.getInstances().getDaoSession().getBrowserDateBaseDao();
        }
        List<BrowserDateBase> users =  browserDateBaseDao.queryBuilder().where(BrowserDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone())).build().list();

        for (int i = 0; i < users.size(); i++) {
            MyLog.i("initDBList",""+ users.get(i).getIsSelected());
        }
        // With no rows, no count is posted, so listeners keep whatever value they already had.
        if (users.size()!=0){
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).getType()==0){
                    mFragmentList.add(new OpenEndWebSiteBean(null , null,  users.get(i).getTitle(),users.get(i).getIcon() ,users.get(i).getUrl(),users.get(i).getID(),users.get(i).getIsSelected()));
                }else {
                    mFragmentListTraceList.add(new OpenEndWebSiteBean(null , null,users.get(i).getTitle(),users.get(i).getIcon() ,users.get(i).getUrl(),users.get(i).getID(),users.get(i).getIsSelected()));
                }


            }

            if (Cache.getCache().getTraceStatus()){
                LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(mFragmentListTraceList.size());
            }else {
                LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(mFragmentList.size());
            }
        }


    }




    /**
     * Persists one tab row under the current phone, replacing any row with the same id, then trims
     * the active list when it exceeds MAX_TAB_NUM. Example: a 100th trace tab makes the size 100,
     * which is more than 99, so deleteDBListFirst drops index 0 and posts 99. The row's type
     * decides which list initDBList restores it to: 0 for normal, 1 for trace.
     */
    public static void insertOrReplaceDb(Long id, String title, String icon ,String url,int isSelected ,int type,String bitmap ) {
        if(browserDateBaseDao==null){
            browserDateBaseDao  = App.getInstances().getDaoSession().getBrowserDateBaseDao();
        }
        BrowserDateBase browserDateBase = new BrowserDateBase(id,title,icon,  url,isSelected,type,Cache.getCache().getPhone(),bitmap);
        browserDateBaseDao.insertOrReplace(browserDateBase);
        if (Cache.getCache().getTraceStatus()){
            if (mFragmentListTraceList.size()>MAX_TAB_NUM){
                deleteDBListFirst();
            }
        }else {
            if (mFragmentList.size()>MAX_TAB_NUM){
                deleteDBListFirst();
            }
        }

    }

    /**
     * Deletes only the database row; callers remove the in-memory entry and the fragment
     * themselves, as deleteList does.
     */
    public static void deleteDBList(Long id) {
        if(browserDateBaseDao==null){
            browserDateBaseDao  = App.getInstances().getDaoSession().getBrowserDateBaseDao();
        }
        browserDateBaseDao.deleteByKey(id);
    }

    /**
     * Drops the oldest tab of the active list from both the database and the list, then posts the
     * new count, which is sent even when the list was already empty.
     */
    public static void deleteDBListFirst() {
        if(browserDateBaseDao==null){
            browserDateBaseDao  = App.getInstances().getDaoSession().getBrowserDateBaseDao();
        }
        if (Cache.getCache().getTraceStatus()){
            if (mFragmentListTraceList.size()>0){
                browserDateBaseDao.deleteByKey(mFragmentListTraceList.get(0).getId());
                mFragmentListTraceList.remove(0);
            }
            LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(mFragmentListTraceList.size());
        }else {
            if (mFragmentList.size()>0){
                browserDateBaseDao.deleteByKey(mFragmentList.get(0).getId());
                mFragmentList.remove(0);
            }
            LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(mFragmentList.size());
        }
    }



    public static void setWebBrowserOpen(boolean webBrowserOpen) {
        isWebBrowserOpen = webBrowserOpen;
    }

    /**
     * Deletes every row of the active type for the current phone, so the other mode's tabs
     * survive, then clears the active list and posts a count of 0.
     */
    public static void empty() {
        if(browserDateBaseDao==null){
            browserDateBaseDao  = App.getInstances().getDaoSession().getBrowserDateBaseDao();
        }
        List<BrowserDateBase> users =  browserDateBaseDao.queryBuilder().where(BrowserDateBaseDao.Properties.Phone.eq(Cache.getCache().getPhone())).build().list();

        if (Cache.getCache().getTraceStatus()){
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).getType()==1){
                    browserDateBaseDao.deleteByKey(users.get(i).getID());
                }
            }

            mFragmentListTraceList.clear();
            LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(mFragmentListTraceList.size());
        }else {
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).getType()==0){
                    browserDateBaseDao.deleteByKey(users.get(i).getID());
                }
            }
            mFragmentList.clear();
            LiveDataBus.get().with(Api.BUS_UPDATE_WEB_TAG_NUM).postValue(mFragmentList.size());
        }
    }

    /**
     * Returns the size of whichever list matches the current trace status, the same number the bus
     * events report.
     */
    public static int getWebBrowserTagNum() {
        if (Cache.getCache().getTraceStatus()){
            return mFragmentListTraceList.size();
        }else {
            return mFragmentList.size();
        }
    }

    /**
     * The selectStatus and isSelected values: no tab selected, the selected normal tab, the
     * selected trace tab.
     */
    public static final int SELECT_NONE = 0;
    public static final int SELECT_NORM = 1;
    public static final int SELECT_TRACE = 2;
    /**
     * In-memory record of one tab: its fragment, which may be null until shown, its id (the same
     * value used as the database key), its display data and its selection value.
     */
    public static class OpenEndWebSiteBean {

        public WebBrowerFragment webBrowerFragment;
        public Bitmap bitmap;
        public String title;
        public String icon;
        public String url;
        public Long id;
        public int selectStatus;


        /**
         * Used for newly opened tabs that already have a fragment; the icon and bitmap stay null.
         */
        public OpenEndWebSiteBean(WebBrowerFragment webBrowerFragment, Long id,String title, String url , int selectStatus) {
            MyLog.i("OpenEndWebSiteBean",title);
            MyLog.i("OpenEndWebSiteBean",url);
            this.webBrowerFragment = webBrowerFragment;
            this.id = id;
            this.title = title;
            this.url = url;
            this.selectStatus = selectStatus;
        }


        /**
         * Used when restoring tabs from the database, where the fragment and bitmap are passed as
         * null and the icon comes from the stored row.
         */
        public OpenEndWebSiteBean(WebBrowerFragment webBrowerFragment, Bitmap bitmap, String title, String icon ,String url,Long id , int selectStatus) {
            this.webBrowerFragment = webBrowerFragment;
            this.bitmap = bitmap;
            this.title = title;
            this.icon = icon;
            this.url  = url;
            this.id = id;
            this.selectStatus = selectStatus;
        }


        public int getSelectStatus() {
            return selectStatus;
        }

        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }




        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public WebBrowerFragment getWebBrowerFragment() {
            return webBrowerFragment;
        }

    /**
     * open assigns a fragment here once a restored tab is first shown, so later calls show that
     * fragment instead of creating another.
     */
    public void setWebBrowerFragment(WebBrowerFragment webBrowerFragment) {
        this.webBrowerFragment = webBrowerFragment;
    }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }





}
