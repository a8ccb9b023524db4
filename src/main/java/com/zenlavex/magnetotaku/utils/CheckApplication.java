/*
 * Checks strings against regular expressions and pulls hash-like tokens out of links. Each
 * instance method compiles its pattern on every call and tests it with find, so only patterns
 * anchored with ^ and $ check the whole string. The static getBtih, getMoc and getGpc extract
 * alphanumeric runs of 40, 27 and 8 characters. getBtihOrMocOrGpcStr tries them in that order and
 * returns the first non-empty result.
 */
package com.zenlavex.magnetotaku.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则表达式类
 */

public class CheckApplication {
    //验证是否是邮箱
    public boolean isEmail(String email) {
        // The pattern has no anchors, so find accepts text with extra words around an address.
        String str = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";

        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        boolean rs = m.find();
        return rs;
    }

    //验证是否是金额 ^(([1-9][0-9]*)|(([0]\.\d{1,2}|[1-9][0-9]*\.\d{1,2})))$
    public boolean isMoney(String money) {
        // Accepts a positive whole number without a leading zero, or a number with one or two
        // decimals: "12" and "0.5" pass, while "012", "0" and "1.234" fail.
        String str = "^(([1-9][0-9]*)|(([0]\\.\\d{1,2}|[1-9][0-9]*\\.\\d{1,2})))$";

        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(money);
        boolean rs = m.find();
        return rs;
    }


    //验证是否是手机号^((10[0-9])|(11[0-9])|(19[0-9])|(16[0-9])|(12[0-9])|(13[0-9])|(14[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\d{8}$
    public boolean isMobileNO(String mobileNO) {
        // The second digit may be any of 0 to 9, so this amounts to a 1 followed by ten more
        // digits, eleven in all.
        String str = "^((10[0-9])|(11[0-9])|(19[0-9])|(16[0-9])|(12[0-9])|(13[0-9])|(14[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$";

        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(mobileNO);
        boolean rs = m.find();
        return rs;
    }

    public boolean ismoc(String mobileNO) {
        String str = "(^[a-zA-Z0-9]{27}$)";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(mobileNO);
        boolean rs = m.find();
        return rs;
    }

    public boolean isgpc(String mobileNO) {
        String str = "(^[a-zA-Z0-9]{8}$)";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(mobileNO);
        boolean rs = m.find();
        return rs;
    }

    //验证是否是用户名
    public boolean isName(String name) {
        boolean rs = false;

        // Names longer than 50 are refused first; the pattern then allows only 3 to 10 CJK
        // ideographs, letters or digits.
        if (name.length() > 50) {
            rs = false;
        } else {
            String str = "^[\u4e00-\u9fa5a-zA-Z0-9]{3,10}$";
            Pattern p = Pattern.compile(str);
            Matcher m = p.matcher(name);
            rs = m.find();


        }
        return rs;
    }

    //验证是否是密码：长度在6-20之间
    public boolean isPassword(String password) {
        if (password.length() >= 6 && password.length() <= 20) {

            return true;
        } else {

            return false;
        }
    }

    //验证是否是车牌类型：只能是汉字
    public boolean isPlate(String plate) {
        // The quantifier {0,} also accepts an empty string.
        String str = "^[\u4e00-\u9fa5]{0,}$";

        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(plate);
        boolean rs = m.find();
        return rs;
    }

    //验证是否是验证码
    public boolean isCheck(String plate) {
        String str = "^\\d{6}$";

        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(plate);
        boolean rs = m.find();
        return rs;
    }

    //验证是否是植物类型：第一位是大写，后面必须是大写或数字
    public boolean isPlant(String plate) {
        String str = "^[A-Z]{1}[A-Z0-9]{5}$";

        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(plate);
        boolean rs = m.find();
        return rs;
    }

    //验证是否是身份证类型
    public boolean isIdentificationNum(String plate) {
        String str = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)";

        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(plate);
        boolean rs = m.find();
        return rs;
    }

    //验证是否是年龄类型：最多两位数字
    public boolean isAge(String age) {
        // Allows zero to two digits, so an empty string passes and "100" fails.
        String str = "^\\d{0,2}$";

        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(age);
        boolean rs = m.find();
        return rs;
    }

    //验证是否是时间类型 yyyy-MM-dd
    public boolean isTime(String time) {
        // Checks yyyy-MM-dd including month lengths and leap days. Year 0000 is rejected. February
        // 29 passes for years divisible by 4 that do not end in 00, and for century years only
        // when the year is divisible by 400.
        String str = "^(?:(?!0000)[0-9]{4}-(?:(?:0[1-9]|1[0-2])-(?:0[1-9]|1[0-9]|2[0-8])|(?:0[13-9]|1[0-2])-(?:29|30)|(?:0[13578]|1[02])-31)|(?:[0-9]{2}(?:0[48]|[2468][048]|[13579][26])|(?:0[48]|[2468][048]|[13579][26])00)-02-29)$";

        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(time);
        boolean rs = m.find();
        return rs;
    }

    //验证是否是邀请码类型：5位字母或数字
    public boolean isInvitation(String plate) {
        String str = "^[a-zA-Z0-9]{5}$";

        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(plate);
        boolean rs = m.find();
        return rs;
    }

    /**
     * Returns the last run of exactly 40 letters or digits bounded by a non-alphanumeric character
     * or the edge of the text, or "" when there is none or the input is null or empty. In "btih:"
     * plus 40 characters plus "&dn=x", the lookbehind sees ':' and the lookahead sees '&', so the
     * 40 characters are returned. A 41-character run never matches, because every 40-character
     * window inside it touches an alphanumeric neighbour.
     */
    public static String getBtih(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String btih1 = "";
        String regex = "(^|(?<=[^a-zA-Z0-9]))[a-zA-Z0-9]{40}((?=[^a-zA-Z0-9])|$)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            btih1 = matcher.group();
        }

        System.out.println("btih===" + btih1);
        return btih1;
    }

    public static boolean isBtih(String btih) {
        String str = "(^[a-zA-Z0-9]{40}$)";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(btih);
        boolean rs = m.find();
        return rs;
    }

    /**
     * Anchored to the whole string, so the loop finds at most one match: the input itself when it
     * is exactly 27 letters or digits, otherwise "".
     */
    public static String getMoc(String url) {
        String btih1 = "";
        String regex = "(^[a-zA-Z0-9]{27}$)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            btih1 = matcher.group();
        }
        System.out.println("btih==moc=" + btih1);
        return btih1;
    }
    public static String getGpc(String url) {
        String btih1 = "";
        String regex = "(^[a-zA-Z0-9]{8}$)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            btih1 = matcher.group();
        }
        System.out.println("btih==gpc=" + btih1);
        return btih1;
    }

    /**
     * Each extractor may run twice, once to test and once to return. A text with a bounded
     * 40-character run is returned by getBtih before the whole-string 27- and 8-character checks
     * are tried.
     */
    public static String getBtihOrMocOrGpcStr(String url) {
        if (!TextUtils.isEmpty(getBtih(url))) {
            return getBtih(url);
        } else if (!TextUtils.isEmpty(getMoc(url))) {
            return getMoc(url);
        } else if (!TextUtils.isEmpty(getGpc(url))) {
            return getGpc(url);
        }
        return "";
    }


    public static boolean isHttpOrHttps(String link){
        if(link.contains("http://") || link.contains("https://")){
            return true;
        }
        return false;
    }

}
