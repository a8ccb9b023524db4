/*
 * Keeps track of the fragments shown in one container view and switches between them through a
 * FragmentManager. showFragment and showFragment2 add a fragment the first time it is shown, hide
 * every other tracked fragment and show the target. popBackStack and popBackStack2 undo the last
 * back-stack entry and re-show whatever fragment is left in the container. mFragmentList and
 * mFragmentMap record each fragment added through showFragment or showFragment2.
 */
package com.zenlavex.magnetotaku.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.webBrowser.WebBrowerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentUtils {
    private FragmentManager mFragmentManager;
    private int  mContainerViewId;
    private List<BaseFragment> mFragmentList;
    /**
     * Maps each added fragment's tag to the fragment. The put overwrites any earlier fragment with
     * the same tag.
     */
    private Map<String, BaseFragment> mFragmentMap = new HashMap<String, BaseFragment>();

    private BaseFragment mCurrentFragment;

    /**
     * 构造函数
     *
     * @param fragmentManager FragmentManager
     * @param fragmentList Fragment列表
     * @param containerViewId Fragment容器Container
     */
    public FragmentUtils(FragmentManager fragmentManager, List<BaseFragment> fragmentList, int containerViewId) {
        this.mFragmentManager = fragmentManager;
        // Uses the caller's list itself as the tracked list, so fragments added here also appear
        // in that list. A null argument gives an empty list.
        mFragmentList = fragmentList==null?new ArrayList<>():fragmentList;
        mContainerViewId = containerViewId;
    }
    /**
     * When isadd is true, only the add transaction goes on the back stack under the fragment's
     * tag. Showing an already-added fragment never creates a back-stack entry.
     */
    public void showFragment(BaseFragment fragment,boolean isadd) {
        if(fragment==null){
            return;
        }

        // Posts true on the BUS_CHECK_BANNER channel on every call, before the add-or-show
        // decision.
        LiveDataBus.get().with(Api.BUS_CHECK_BANNER).postValue(true);
        System.out.println("SHOWFRAGMENT = "+fragment);


        MyLog.i("SHOWFRAGMENT","xianshi");
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则add到Fragment管理器中
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (isadd)
                transaction.addToBackStack(fragment.getFragmentTag());
            // Each hide is committed in its own transaction, apart from the one that may be put on
            // the back stack. Popping that entry therefore undoes only the add, and the hidden
            // fragments stay hidden.
            for (BaseFragment baseFragment : mFragmentList){
                if(baseFragment != fragment){
                    mFragmentManager.beginTransaction().hide(baseFragment).commit();
                }
            }

            transaction.add(mContainerViewId, fragment, fragment.getFragmentTag()).commit();
            mFragmentList.add(fragment);
            mFragmentMap.put(fragment.getFragmentTag(), fragment);
        } else {
            MyLog.i("SHOWFRAGMENT","yincang");
            for (BaseFragment baseFragment : mFragmentList){
                if(baseFragment != fragment){
                    mFragmentManager.beginTransaction().hide(baseFragment).commit();
                }
            }

            mFragmentManager.beginTransaction().show(fragment).commit();


        }
    }
    /**
     * Same steps as showFragment, without posting to the BUS_CHECK_BANNER channel.
     */
    public void showFragment2(BaseFragment fragment,boolean isadd) {
        if(fragment==null){
            return;
        }

        System.out.println("SHOWFRAGMENT = "+fragment);


        MyLog.i("SHOWFRAGMENT","xianshi");
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则add到Fragment管理器中
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (isadd)
                transaction.addToBackStack(fragment.getFragmentTag());
            for (BaseFragment baseFragment : mFragmentList){
                if(baseFragment != fragment){
                    mFragmentManager.beginTransaction().hide(baseFragment).commit();
                }
            }

            transaction.add(mContainerViewId, fragment, fragment.getFragmentTag()).commit();
            mFragmentList.add(fragment);
            mFragmentMap.put(fragment.getFragmentTag(), fragment);
        } else {
            MyLog.i("SHOWFRAGMENT","yincang");
            for (BaseFragment baseFragment : mFragmentList){
                if(baseFragment != fragment){
                    mFragmentManager.beginTransaction().hide(baseFragment).commit();
                }
            }

            mFragmentManager.beginTransaction().show(fragment).commit();


        }
    }

        /**
         * Adds `to` into R.id.fragContent, not mContainerViewId, if it is not yet added; otherwise
         * it only shows it. In both cases `from` is hidden in the same transaction.
         */
        public void switchContent(final Fragment from, final Fragment to) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        if (!to.isAdded()) {
            transaction.hide(from).add(R.id.fragContent, to).commit();

        } else {
            transaction.hide(from).show(to).commit();

        }
    }

    /**
     * 获取当前的Fragment
     */
    public BaseFragment getCurrentFragment() {
        // Returns null when the container holds no fragment. The cast expects a BaseFragment
        // there.
        return (BaseFragment) mFragmentManager.findFragmentById(mContainerViewId);
    }

    /**
     * 返回
     *
     */
    public boolean popBackStack() {

        LiveDataBus.get().with(Api.BUS_CHECK_BANNER).postValue(true);
        boolean isPopSuccess = false;
        MyLog.i("popBackStack","popBackStack11");
        // Pops only when there is an entry, so an empty back stack returns false without touching
        // the FragmentManager.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            isPopSuccess = mFragmentManager.popBackStackImmediate();
        }
        MyLog.i("SHOWFRAGMENT","隐藏");
        // Shows the fragment left in the container after the pop, because it may have been hidden
        // by a separate transaction that the pop did not reverse.
        if (isPopSuccess && getCurrentFragment() != null ) {
            //显示上一个视图
            mFragmentManager.beginTransaction().show(getCurrentFragment()).commit();

        }

        // Removes the last entry of Api.FILE_PATH_LIST on every call, even if nothing was popped.
        // The size check keeps at least one entry: with 2 entries one is removed, with 1 none is.
        if (Api.FILE_PATH_LIST.size()>1){
            Api.FILE_PATH_LIST.removeLast();


        }

        return isPopSuccess;
    }
    /**
     * Does nothing while the back stack is empty. Otherwise it removes each WebBrowerFragment held
     * by the manager, one transaction per fragment.
     */
    public void popWebBackStack(){
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            for (Fragment fragment : mFragmentManager.getFragments()){
                if (fragment instanceof WebBrowerFragment){
                    mFragmentManager.beginTransaction().remove(fragment).commit();
                }
            }
        }

    }


    /**
     * Same pop-and-show steps as popBackStack, but it neither posts to the banner channel nor
     * trims Api.FILE_PATH_LIST.
     */
    public boolean popBackStack2() {

        boolean isPopSuccess = false;
        MyLog.i("popBackStack","popBackStack11");
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            isPopSuccess = mFragmentManager.popBackStackImmediate();
        }
        MyLog.i("SHOWFRAGMENT","隐藏");
        if (isPopSuccess && getCurrentFragment() != null ) {
            //显示上一个视图
            mFragmentManager.beginTransaction().show(getCurrentFragment()).commit();

        }

        return isPopSuccess;
    }
    public int getPopCount() {
        return mFragmentManager.getBackStackEntryCount();
    }

}
