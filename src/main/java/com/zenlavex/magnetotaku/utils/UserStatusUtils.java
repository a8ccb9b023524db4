/*
 * Maps the current user's cached tier tag to tier checks, display text, color resources, progress
 * drawables and icons, and reports login from the cached token. Every method except isLogin,
 * isRealDownLoadGroup and the bean overload of getUserTagImage reads the tag from
 * Cache.getCache().getUserTag() afresh on each comparison, so results follow whatever the cache
 * holds at call time. Only isFree checks the tag for null; the others call equals on it directly
 * and need a non-null tag. Unknown tags fall through to a per-method default: false, an empty
 * string, 0, or the free-tier drawable.
 */
package com.zenlavex.magnetotaku.utils;

import android.text.TextUtils;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.response.GetUserStatusBean;

/**
 * 用户状态工具类
 */

public class UserStatusUtils {

    /**
     * Tier tags are compared with equals, so matching is exact and case-sensitive.
     */
    public static final String FREE = "free";
    public static final String MEMBER = "member";
    public static final String ETERNAL = "eternal";
    public static final String SUPREME = "supreme";
    public static final String DIAMOND = "diamond";

    public static boolean isLogin() {
        // Logged in means the cached token is non-null and non-empty; the tag is not consulted.
        return !TextUtils.isEmpty(Cache.getCache().getToken());
    }

    /**
     * 判断当前用户是否为免费用户
     *
     * @return 判断是否
     */
    public static boolean isFree() {
        // The null check makes this return false, rather than throw, when no tag is cached.
        return Cache.getCache().getUserTag() != null && Cache.getCache().getUserTag().equals(FREE);
    }

    /**
     * 判断当前用户是否为会员用户
     *
     * @return 判断是否
     */
    public static boolean isMember() {
        return Cache.getCache().getUserTag().equals(MEMBER);
    }

    /**
     * 判断当前用户是否为永恒用户
     *
     * @return 判断是否
     */
    public static boolean isEternal() {
        return Cache.getCache().getUserTag().equals(ETERNAL);
    }

    /**
     * 判断当前用户是否为超级用户
     *
     * @return 判断是否
     */
    public static boolean isDiamond() {
        return Cache.getCache().getUserTag().equals(DIAMOND);
    }

    /**
     * 判断当前用户是否为最高级用户
     *
     * @return 判断是否
     */
    public static boolean isSupreme() {
        // Diamond users also count as supreme here, while isDiamond matches only diamond.
        return Cache.getCache().getUserTag().equals(SUPREME) ||
                Cache.getCache().getUserTag().equals(DIAMOND);
    }

    /**
     * 判断当前用户是否为高级用户
     *
     * @return 判断是否
     */
    public static boolean isEternalORSupreme() {
        // Supreme, eternal and diamond pass; free, member and any unknown tag return false.
        return Cache.getCache().getUserTag().equals(SUPREME) ||
                Cache.getCache().getUserTag().equals(ETERNAL) ||
                Cache.getCache().getUserTag().equals(DIAMOND);
    }

    /**
     * 是否是高级用户组成员
     *
     * @param tag 用户类型
     * @return 判断是否
     */
    public static boolean isRealDownLoadGroup(String tag) {
        // Same three-tier set as isEternalORSupreme, applied to the given tag instead of the
        // cached one; tag must be non-null.
        return tag.equals(SUPREME) || tag.equals(ETERNAL) || tag.equals(DIAMOND);
    }

    /**
     * 获取当前用户类型字符串
     */
    public static String getUserTagString() {
        if (Cache.getCache().getUserTag().equals(FREE)) {
            return "还未开通会员";
        } else if (Cache.getCache().getUserTag().equals(MEMBER)) {
            return "VIP会员";
        } else if (Cache.getCache().getUserTag().equals(ETERNAL)) {
            return "VIP+会员";
        } else if (Cache.getCache().getUserTag().equals(SUPREME)) {
            return "SVIP会员";
        } else if (Cache.getCache().getUserTag().equals(DIAMOND)) {
            return "SVIP+会员";
        }
        // Reached for any tag outside the five constants.
        return "";
    }

    /**
     * 获取当前用户类型状态下用户标签背景颜色
     */
    public static int getUserTagStartColor() {
        if (Cache.getCache().getUserTag().equals(FREE)) {
            return R.color.c91A7AE;
        } else if (Cache.getCache().getUserTag().equals(MEMBER)) {
            return R.color.c82A7D2;
        } else if (Cache.getCache().getUserTag().equals(ETERNAL)) {
            return R.color.c7F6ABD;
        } else if (Cache.getCache().getUserTag().equals(SUPREME)) {
            return R.color.cA48F6A;
        } else {
            // There is no diamond branch, so diamond as well as any unknown tag returns 0 rather
            // than a color resource.
            return 0;
        }
    }

    /**
     * 获取当前用户类型状态下用户标签背景颜色
     */
    public static int getUserTagColor() {
        if (Cache.getCache().getUserTag().equals(FREE)) {
            return R.color.c29738E;
        } else if (Cache.getCache().getUserTag().equals(MEMBER)) {
            return R.color.c5D90CB;
        } else if (Cache.getCache().getUserTag().equals(ETERNAL)) {
            return R.color.cCE6F36;
        } else if (Cache.getCache().getUserTag().equals(SUPREME)) {
            return R.color.c7661C7;
        } else if (Cache.getCache().getUserTag().equals(DIAMOND)) {
            return R.color.cFCD897;
        } else {
            // This covers all five tiers, unlike getUserTagStartColor; only unknown tags return 0.
            return 0;
        }
    }

    /**
     * 获取当前用户类型状态下 用户状态条
     */
    public static int getUserTagProgress() {
        if (Cache.getCache().getUserTag().equals(FREE)) {
            return R.drawable.progressbar_color_free;
        } else if (Cache.getCache().getUserTag().equals(MEMBER)) {
            return R.drawable.progressbar_color_member;
        } else if (Cache.getCache().getUserTag().equals(ETERNAL)) {
            return R.drawable.progressbar_color_eternal;
        } else if (Cache.getCache().getUserTag().equals(SUPREME)) {
            return R.drawable.progressbar_color_supreme;
        } else if (Cache.getCache().getUserTag().equals(DIAMOND)) {
            return R.drawable.progressbar_color_diamond;
        } else {
            // Unknown tags reuse the free-tier drawable, so a drawable id is always returned.
            return R.drawable.progressbar_color_free;
        }
    }

    /**
     * 获取用户状态图标
     *
     * @return 图标id
     */
    public static int getUserTagImage() {
        // Default returned when no branch matches, giving unknown tags the free icon.
        int imageId = R.drawable.ic_mine_user_tag_free;
        if (Cache.getCache().getUserTag().equals(FREE)) {
            return R.drawable.ic_mine_user_tag_free;
        } else if (Cache.getCache().getUserTag().equals(MEMBER)) {
            return R.drawable.ic_mine_user_tag_member;
        } else if (Cache.getCache().getUserTag().equals(ETERNAL)) {
            return R.drawable.ic_mine_user_tag_eternal;
        } else if (Cache.getCache().getUserTag().equals(SUPREME)) {
            return R.drawable.ic_mine_user_tag_supreme;
        } else if (Cache.getCache().getUserTag().equals(DIAMOND)) {
            return R.drawable.ic_mine_user_tag_diamond;
        }
        return imageId;
    }

    /**
     * 获取用户状态图标
     *
     * @return 图标id
     */
    public static int getUserTagImage(GetUserStatusBean getUserStatusBean) {
        int imageId = R.drawable.ic_mine_user_tag_free;
        // Same mapping as the no-argument overload, but the tag comes from the bean, which
        // together with its tag must be non-null.
        if (getUserStatusBean.getUser_tag().equals(FREE)) {
            return R.drawable.ic_mine_user_tag_free;
        } else if (getUserStatusBean.getUser_tag().equals(MEMBER)) {
            return R.drawable.ic_mine_user_tag_member;
        } else if (getUserStatusBean.getUser_tag().equals(ETERNAL)) {
            return R.drawable.ic_mine_user_tag_eternal;
        } else if (getUserStatusBean.getUser_tag().equals(SUPREME)) {
            return R.drawable.ic_mine_user_tag_supreme;
        } else if (getUserStatusBean.getUser_tag().equals(DIAMOND)) {
            return R.drawable.ic_mine_user_tag_diamond;
        }
        return imageId;
    }

}
