/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed final fields. These
 * include two nested binding objects for included sub-layouts and views of types such as
 * MainDrawerView, PendantView and Banner. The inflate overloads build the tree and pass its root
 * to bind. bind looks up each required child by ID in a fixed order, wraps the two included roots
 * with their own bind methods, reuses the root itself as the drawerLayout field and then calls the
 * private constructor once. Any missing child ends bind with a NullPointerException naming that
 * ID, so no partly filled binding is returned.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.skeleton.MainDrawerView;
import com.zenlavex.magnetotaku.wedget.CustomerView.PendantView;
import com.youth.banner.Banner;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(); it holds the same DrawerLayout object as the public
   * drawerLayout field, since bind passes rootView for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout avatarLay;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView checkClip;

  @NonNull
  public final TextView downNumTv;

  @NonNull
  public final TextView downlidNumTv;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it can never cause a missing-view
   * exception, and it is always the same object getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MainDrawerView drawerView;

  @NonNull
  public final LinearLayout filesLay;

  @NonNull
  public final RelativeLayout findTopLay;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final RelativeLayout fragContent;

  @NonNull
  public final LinearLayout homeLay;

  /**
   * Holds a binding object rather than a View. bind finds the include's root by
   * R.id.include_main_logintips and passes it to DialogLoginTipsBinding.bind, so the included
   * sub-layout is reached through this field.
   */
  @NonNull
  public final DialogLoginTipsBinding includeMainLogintips;

  @NonNull
  public final LinearLayout llNovel;

  @NonNull
  public final ImageView mainFileImg;

  @NonNull
  public final RelativeLayout mainHeaderLay;

  @NonNull
  public final RelativeLayout mainHeaderSelectFileLay;

  @NonNull
  public final ImageView mainHomeImg;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView mainNovelImg;

  @NonNull
  public final Banner mainPager;

  @NonNull
  public final ImageView mainPlayImg;

  @NonNull
  public final ImageView mainTitleImg;

  @NonNull
  public final ImageView mainWebImg;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final RelativeLayout openWebBtn;

  @NonNull
  public final PendantView pendantView;

  @NonNull
  public final LinearLayout playLay;

  @NonNull
  public final TextView selectFileAll;

  @NonNull
  public final TextView selectFileNum;

  @NonNull
  public final TextView selectFileOk;

  @NonNull
  public final ImageView tagNumBgImg;

  @NonNull
  public final ImageView transforBtn;

  @NonNull
  public final RelativeLayout transforLay;

  @NonNull
  public final ImageView ultraImg;

  @NonNull
  public final LinearLayout ultraStatusLay;

  @NonNull
  public final TextView ultraTv;

  @NonNull
  public final ImageView uploadDialogBtn;

  /**
   * A second nested binding, built the same way as includeMainLogintips from the include found
   * under R.id.view_book_remand_vedio_return.
   */
  @NonNull
  public final DialogBookRemandVedioReturnBinding viewBookRemandVedioReturn;

  @NonNull
  public final TextView webPageNum;

  @NonNull
  public final LinearLayout webviewLay;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null. The
   * parameters follow the field order and must stay aligned with the argument list at the end of
   * bind, because many share a type and a swap would still compile.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView avatar,
      @NonNull RelativeLayout avatarLay, @NonNull ImageView backImg,
      @NonNull RelativeLayout backLay, @NonNull LinearLayout bottomLay,
      @NonNull TextView checkClip, @NonNull TextView downNumTv, @NonNull TextView downlidNumTv,
      @NonNull DrawerLayout drawerLayout, @NonNull MainDrawerView drawerView,
      @NonNull LinearLayout filesLay, @NonNull RelativeLayout findTopLay,
      @NonNull TextView folderName, @NonNull RelativeLayout fragContent,
      @NonNull LinearLayout homeLay, @NonNull DialogLoginTipsBinding includeMainLogintips,
      @NonNull LinearLayout llNovel, @NonNull ImageView mainFileImg,
      @NonNull RelativeLayout mainHeaderLay, @NonNull RelativeLayout mainHeaderSelectFileLay,
      @NonNull ImageView mainHomeImg, @NonNull RelativeLayout mainLay,
      @NonNull ImageView mainNovelImg, @NonNull Banner mainPager, @NonNull ImageView mainPlayImg,
      @NonNull ImageView mainTitleImg, @NonNull ImageView mainWebImg, @NonNull ImageView menuBtn,
      @NonNull TextView noticeNum, @NonNull RelativeLayout openWebBtn,
      @NonNull PendantView pendantView, @NonNull LinearLayout playLay,
      @NonNull TextView selectFileAll, @NonNull TextView selectFileNum,
      @NonNull TextView selectFileOk, @NonNull ImageView tagNumBgImg,
      @NonNull ImageView transforBtn, @NonNull RelativeLayout transforLay,
      @NonNull ImageView ultraImg, @NonNull LinearLayout ultraStatusLay, @NonNull TextView ultraTv,
      @NonNull ImageView uploadDialogBtn,
      @NonNull DialogBookRemandVedioReturnBinding viewBookRemandVedioReturn,
      @NonNull TextView webPageNum, @NonNull LinearLayout webviewLay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarLay = avatarLay;
    this.backImg = backImg;
    this.backLay = backLay;
    this.bottomLay = bottomLay;
    this.checkClip = checkClip;
    this.downNumTv = downNumTv;
    this.downlidNumTv = downlidNumTv;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.filesLay = filesLay;
    this.findTopLay = findTopLay;
    this.folderName = folderName;
    this.fragContent = fragContent;
    this.homeLay = homeLay;
    this.includeMainLogintips = includeMainLogintips;
    this.llNovel = llNovel;
    this.mainFileImg = mainFileImg;
    this.mainHeaderLay = mainHeaderLay;
    this.mainHeaderSelectFileLay = mainHeaderSelectFileLay;
    this.mainHomeImg = mainHomeImg;
    this.mainLay = mainLay;
    this.mainNovelImg = mainNovelImg;
    this.mainPager = mainPager;
    this.mainPlayImg = mainPlayImg;
    this.mainTitleImg = mainTitleImg;
    this.mainWebImg = mainWebImg;
    this.menuBtn = menuBtn;
    this.noticeNum = noticeNum;
    this.openWebBtn = openWebBtn;
    this.pendantView = pendantView;
    this.playLay = playLay;
    this.selectFileAll = selectFileAll;
    this.selectFileNum = selectFileNum;
    this.selectFileOk = selectFileOk;
    this.tagNumBgImg = tagNumBgImg;
    this.transforBtn = transforBtn;
    this.transforLay = transforLay;
    this.ultraImg = ultraImg;
    this.ultraStatusLay = ultraStatusLay;
    this.ultraTv = ultraTv;
    this.uploadDialogBtn = uploadDialogBtn;
    this.viewBookRemandVedioReturn = viewBookRemandVedioReturn;
    this.webPageNum = webPageNum;
    this.webviewLay = webviewLay;
  }

  /**
   * Narrows the return type from the View that ViewBinding declares to DrawerLayout, so callers
   * can use drawer methods on the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned tree detached for the caller to
    // install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which is
    // what bind must receive. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaches by hand after inflation. A true flag with a null parent calls addView on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing ID in id for the
    // message after the block. Each typed local takes the generic findChildViewById result, so a
    // view that exists under the ID but has another class throws ClassCastException at that line
    // instead of the missing-view exception. Example: if only menu_btn is absent, lookups run in
    // order through main_web_img, id becomes R.id.menu_btn, the null check breaks out and no later
    // lookup runs.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_lay;
      RelativeLayout avatarLay = ViewBindings.findChildViewById(rootView, id);
      if (avatarLay == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_lay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.checkClip;
      TextView checkClip = ViewBindings.findChildViewById(rootView, id);
      if (checkClip == null) {
        break missingId;
      }

      id = R.id.down_num_tv;
      TextView downNumTv = ViewBindings.findChildViewById(rootView, id);
      if (downNumTv == null) {
        break missingId;
      }

      id = R.id.downlid_num_tv;
      TextView downlidNumTv = ViewBindings.findChildViewById(rootView, id);
      if (downlidNumTv == null) {
        break missingId;
      }

      // The root doubles as the drawerLayout field. This cast throws ClassCastException if the
      // layout root is not a DrawerLayout, and the same cast is repeated in the constructor call
      // below.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_view;
      MainDrawerView drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }

      id = R.id.files_lay;
      LinearLayout filesLay = ViewBindings.findChildViewById(rootView, id);
      if (filesLay == null) {
        break missingId;
      }

      id = R.id.find_top_lay;
      RelativeLayout findTopLay = ViewBindings.findChildViewById(rootView, id);
      if (findTopLay == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.fragContent;
      RelativeLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.home_lay;
      LinearLayout homeLay = ViewBindings.findChildViewById(rootView, id);
      if (homeLay == null) {
        break missingId;
      }

      // The include is first found as a plain View, since its root carries this ID. The null check
      // here reports the include itself as missing, before anything inside it is examined.
      id = R.id.include_main_logintips;
      View includeMainLogintips = ViewBindings.findChildViewById(rootView, id);
      if (includeMainLogintips == null) {
        break missingId;
      }
      // Built as soon as the include is found. If DialogLoginTipsBinding.bind throws, that
      // exception leaves this method before the later lookups run and is not turned into the
      // missing-view message below.
      DialogLoginTipsBinding binding_includeMainLogintips = DialogLoginTipsBinding.bind(includeMainLogintips);

      id = R.id.ll_novel;
      LinearLayout llNovel = ViewBindings.findChildViewById(rootView, id);
      if (llNovel == null) {
        break missingId;
      }

      id = R.id.main_file_img;
      ImageView mainFileImg = ViewBindings.findChildViewById(rootView, id);
      if (mainFileImg == null) {
        break missingId;
      }

      id = R.id.main_header_lay;
      RelativeLayout mainHeaderLay = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderLay == null) {
        break missingId;
      }

      id = R.id.main_header_select_file_lay;
      RelativeLayout mainHeaderSelectFileLay = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSelectFileLay == null) {
        break missingId;
      }

      id = R.id.main_home_img;
      ImageView mainHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeImg == null) {
        break missingId;
      }

      id = R.id.main_lay;
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.main_novel_img;
      ImageView mainNovelImg = ViewBindings.findChildViewById(rootView, id);
      if (mainNovelImg == null) {
        break missingId;
      }

      id = R.id.main_pager;
      Banner mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_play_img;
      ImageView mainPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (mainPlayImg == null) {
        break missingId;
      }

      id = R.id.main_title_img;
      ImageView mainTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleImg == null) {
        break missingId;
      }

      id = R.id.main_web_img;
      ImageView mainWebImg = ViewBindings.findChildViewById(rootView, id);
      if (mainWebImg == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.notice_num;
      TextView noticeNum = ViewBindings.findChildViewById(rootView, id);
      if (noticeNum == null) {
        break missingId;
      }

      id = R.id.open_web_btn;
      RelativeLayout openWebBtn = ViewBindings.findChildViewById(rootView, id);
      if (openWebBtn == null) {
        break missingId;
      }

      id = R.id.pendant_view;
      PendantView pendantView = ViewBindings.findChildViewById(rootView, id);
      if (pendantView == null) {
        break missingId;
      }

      id = R.id.play_lay;
      LinearLayout playLay = ViewBindings.findChildViewById(rootView, id);
      if (playLay == null) {
        break missingId;
      }

      id = R.id.select_file_all;
      TextView selectFileAll = ViewBindings.findChildViewById(rootView, id);
      if (selectFileAll == null) {
        break missingId;
      }

      id = R.id.select_file_num;
      TextView selectFileNum = ViewBindings.findChildViewById(rootView, id);
      if (selectFileNum == null) {
        break missingId;
      }

      id = R.id.select_file_ok;
      TextView selectFileOk = ViewBindings.findChildViewById(rootView, id);
      if (selectFileOk == null) {
        break missingId;
      }

      id = R.id.tag_num_bg_img;
      ImageView tagNumBgImg = ViewBindings.findChildViewById(rootView, id);
      if (tagNumBgImg == null) {
        break missingId;
      }

      id = R.id.transfor_btn;
      ImageView transforBtn = ViewBindings.findChildViewById(rootView, id);
      if (transforBtn == null) {
        break missingId;
      }

      id = R.id.transfor_lay;
      RelativeLayout transforLay = ViewBindings.findChildViewById(rootView, id);
      if (transforLay == null) {
        break missingId;
      }

      id = R.id.ultra_img;
      ImageView ultraImg = ViewBindings.findChildViewById(rootView, id);
      if (ultraImg == null) {
        break missingId;
      }

      id = R.id.ultra_status_lay;
      LinearLayout ultraStatusLay = ViewBindings.findChildViewById(rootView, id);
      if (ultraStatusLay == null) {
        break missingId;
      }

      id = R.id.ultra_tv;
      TextView ultraTv = ViewBindings.findChildViewById(rootView, id);
      if (ultraTv == null) {
        break missingId;
      }

      id = R.id.upload_dialog_btn;
      ImageView uploadDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadDialogBtn == null) {
        break missingId;
      }

      // Same pattern as the login tips include: look up the include root, stop if it is absent,
      // then wrap it.
      id = R.id.view_book_remand_vedio_return;
      View viewBookRemandVedioReturn = ViewBindings.findChildViewById(rootView, id);
      if (viewBookRemandVedioReturn == null) {
        break missingId;
      }
      // Creates the nested binding; the constructor stores this object, not the raw view, in
      // viewBookRemandVedioReturn.
      DialogBookRemandVedioReturnBinding binding_viewBookRemandVedioReturn = DialogBookRemandVedioReturnBinding.bind(viewBookRemandVedioReturn);

      id = R.id.web_page_num;
      TextView webPageNum = ViewBindings.findChildViewById(rootView, id);
      if (webPageNum == null) {
        break missingId;
      }

      id = R.id.webview_lay;
      LinearLayout webviewLay = ViewBindings.findChildViewById(rootView, id);
      if (webviewLay == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The binding_ locals take the places of the two
      // included views, and drawerLayout passes the root a second time.
      return new ActivityMainBinding((DrawerLayout) rootView, avatar, avatarLay, backImg, backLay,
          bottomLay, checkClip, downNumTv, downlidNumTv, drawerLayout, drawerView, filesLay,
          findTopLay, folderName, fragContent, homeLay, binding_includeMainLogintips, llNovel,
          mainFileImg, mainHeaderLay, mainHeaderSelectFileLay, mainHomeImg, mainLay, mainNovelImg,
          mainPager, mainPlayImg, mainTitleImg, mainWebImg, menuBtn, noticeNum, openWebBtn,
          pendantView, playLay, selectFileAll, selectFileNum, selectFileOk, tagNumBgImg,
          transforBtn, transforLay, ultraImg, ultraStatusLay, ultraTv, uploadDialogBtn,
          binding_viewBookRemandVedioReturn, webPageNum, webviewLay);
    }
    // Runs only after a break. getResourceName formats the ID as package:type/name, so a missing
    // menu_btn yields a message ending in :id/menu_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
