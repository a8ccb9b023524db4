/*
 * Holds channel-code string constants and static predicates whose answers come from literals in
 * the code rather than from any input. isStoreChannel tests CHANNEL_LIST. isSpecChannel6,
 * isHotChannel and isLiuChangBoChannel6 share one pattern: they test whether one string contains
 * another followed by "_". The two link methods return constants.
 */
package com.zenlavex.magnetotaku.utils;

import java.util.Arrays;

/**
 * 与渠道代码对应的类
 */
public class ChannelUtil {
    public static final String BAIDU_STORE = "baidustore";
    public static final String XIAOMI_STORE = "xiaomistore";
    public static final String WANDOUJIA_STORE = "wandoujiastore";
    public static final String OPPO_STORE = "oppostore";
    public static final String HUAWEI_STORE = "huaweistore";
    public static final String YINGYONGBAO_STORE = "yingyongbaostore";
    public static final String BDSEMQTJ01_STORE = "bdsemqtj01";
    public static final String BDSEMZT01_STORE = "bdsemzt01";
    public static final String BDSEMZT02_STORE = "bdsemzt02";
    public static final String BDSEMZT03_STORE = "bdsemzt03";
    public static final String BDSEMZT04_STORE = "bdsemzt04";
    public static final String BDSEMZT05_STORE = "bdsemzt05";

    public static final String LCB_STORE1 = "lcbbdsem01";
    public static final String LCB_STORE2 = "lcbbdsem02";
    public static final String LCB_STORE3 = "lcbbdsem03";
    public static final String LCB_STORE4 = "lcbbdsem04";
    public static final String LCB_STORE5 = "lcbbdsem05";
    public static final String LCB_STORE6 = "lcbbdsem06";
    public static final String LCB_STORE7 = "lcbbdsem07";
    public static final String LCB_STORE8 = "lcbbdsem08";
    public static final String LCB_STORE9 = "lcbbdsem09";
    public static final String LCB_STORE10 = "lcbbdsem10";
    public static final String BDSEMBYZT01_STORE = "bdsembyzt01";

    /**
     * Six of the store codes above; the lettered and numbered codes are not in this list.
     */
    public static final String[] CHANNEL_LIST = {
            XIAOMI_STORE,
            BAIDU_STORE,
            WANDOUJIA_STORE,
            OPPO_STORE,
            HUAWEI_STORE,
            YINGYONGBAO_STORE
    };

    /**
     * Tests the list for one of its own entries, so the answer is true as long as that entry stays
     * in CHANNEL_LIST.
     */
    public static boolean isStoreChannel() {
        if (Arrays.asList(CHANNEL_LIST).contains(XIAOMI_STORE)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns true when newChannel contains oldChannel followed by "_"; both come from literals
     * here, and the catch turns any exception into false.
     */
    public static Boolean isSpecChannel6() {
        String newChannel =  "";
        String oldChannel = "" + "_";
        try {
            if (newChannel != null && newChannel.contains(oldChannel)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static Boolean isHotChannel() {
        String newChannel = "" ;
        String oldChannel = ""  + "_";
        try {
            if (newChannel != null && newChannel.contains(oldChannel)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }

    }

    public static String specChannelLink() {
        return "";
    }

    public static Boolean isLiuChangBoChannel6() {
        String newChannel = "" ;
        String oldChannel = ""  + "_";
        try {

            if (newChannel != null && newChannel.contains(oldChannel)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static String liuChangBoChannelLink() {
        return "";
    }

    /**
     * Compares two string literals, so the result is decided by those literals alone.
     */
    public static boolean isHuaweiStore(){

        if("mayabbayjkoap".equals("")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isLimit(){
        return true;
    }

    /**
     * "bofang" equals neither "xpq" nor "2klrc", so this returns false.
     */
    public static boolean isLiuChangboChannel(){
        if("bofang".equals("xpq")|| "bofang".equals("2klrc")){
            return true;
        }
        return false;
    }

}
