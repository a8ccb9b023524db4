/*
 * Holds one user-status response: identity strings (user_id, phone, avatar, invitation code),
 * membership and supreme flags, balance and coins, storage used and size, status tip texts, expiry
 * and registration strings, a grade block and two lists of tag entries. Every accessor reads or
 * writes its own field directly, with no checks or conversions, so unset objects and lists are
 * null, numbers are 0 and flags are false. Field declarations are spread between the accessors
 * rather than grouped at the top, so find a field by its name, not its position. The nested
 * UserTags, LastUserTags and GradeBean classes are static and can be created on their own.
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.List;

public class GetUserStatusBean {

    private boolean is_supreme;
    private String code;
    private String invitation_code;
    private String user_status_tips;
    private String user_status_btn_tips;
    /**
     * Balance is kept as a String while coins is a long, and no conversion between the two happens
     * here.
     */
    private String balance;
    private long coins;
    /**
     * An int that stays 0 when never set, so to callers a missing value and a real zero look the
     * same.
     */
    private int supreme_remaining;


    /**
     * Both tag lists are null until their setters run, and each getter returns the stored list
     * itself, so edits made through a getter change this bean.
     */
    private List<UserTags> user_tags;


    private List<LastUserTags> last_user_tags;
    private String user_member;

    private GradeBean grade;


    private String user_id;

    public GradeBean getGrade() {
        return grade;
    }

    public void setGrade(GradeBean grade) {
        this.grade = grade;
    }

    public String getUser_member() {
        return user_member;
    }

    public void setUser_member(String user_member) {
        this.user_member = user_member;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<UserTags> getUser_tags() {
        return user_tags;
    }

    public void setUser_tags(List<UserTags> user_tags) {
        this.user_tags = user_tags;
    }

    public List<LastUserTags> getLast_user_tags() {
        return last_user_tags;
    }

    public void setLast_user_tags(List<LastUserTags> last_user_tags) {
        this.last_user_tags = last_user_tags;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getSupreme_remaining() {
        return supreme_remaining;
    }

    public void setSupreme_remaining(int supreme_remaining) {
        this.supreme_remaining = supreme_remaining;
    }

    public boolean isIs_supreme() {
        return is_supreme;
    }

    public void setIs_supreme(boolean is_supreme) {
        this.is_supreme = is_supreme;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setIs_member(boolean is_member) {
        this.is_member = is_member;
    }

    /**
     * getIs_member and isIs_member both read is_member, so after setIs_member(true) both return
     * true and after setIs_member(false) both return false; changing either getter alone would
     * make them disagree.
     */
    public boolean getIs_member() {
        return is_member;
    }

    private String edition;
    private String phone;
    private boolean is_member;

    public boolean isIs_member() {
        return is_member;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    private String expire_date;

    public void setUser_tag(String user_tag) {
        this.user_tag = user_tag;
    }

    public String getUser_tag() {
        return user_tag;
    }

    /**
     * A single tag string, separate from the user_tags list; setting one does not touch the other.
     */
    private String user_tag;
    /**
     * Both sizes are longs that default to 0, and nothing here relates them, so a used value above
     * the size, or a size of 0, passes through unchanged; a caller computing space_used /
     * space_size as longs gets an ArithmeticException when the size is 0, as in 500 / 0.
     */
    private long space_used;
    private long space_size;

    public void setSpace_used(long space_used) {
        this.space_used = space_used;
    }

    public long getSpace_used() {
        return space_used;
    }

    public void setSpace_size(long space_size) {
        this.space_size = space_size;
    }

    public long getSpace_size() {
        return space_size;
    }

    /**
     * A long here, unlike the String timestamps in OpenUrlBean and PlayVideoBean; it defaults to
     * 0.
     */
    private long timestamp;

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public long getCoins() {
        return coins;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    private String avatar;

    public void setUser_status_tips(String user_status_tips) {
        this.user_status_tips = user_status_tips;
    }

    public String getUser_status_tips() {
        return user_status_tips;
    }

    public void setUser_status_btn_tips(String user_status_btn_tips) {
        this.user_status_btn_tips = user_status_btn_tips;
    }

    public String getUser_status_btn_tips() {
        return user_status_btn_tips;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }



    /**
     * Kept as a String; nothing here parses it.
     */
    private String register;

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    /**
     * Pairs one tag string with its button text; the class is static, so instances need no
     * enclosing GetUserStatusBean.
     */
    public static class UserTags {

        private String user_tag;

        public String getUser_tag() {
            return user_tag;
        }

        public void setUser_tag(String user_tag) {
            this.user_tag = user_tag;
        }

        public String getUser_status_btn_tips() {
            return user_status_btn_tips;
        }

        public void setUser_status_btn_tips(String user_status_btn_tips) {
            this.user_status_btn_tips = user_status_btn_tips;
        }

        private String user_status_btn_tips;
    }

    /**
     * Like UserTags but adds a status string and an expiry string; all four fields are plain
     * Strings with no parsing and are null until set.
     */
    public static class LastUserTags {

        private String user_status;

        public String getUser_status() {
            return user_status;
        }

        public void setUser_status(String user_status) {
            this.user_status = user_status;
        }

        public String getUser_tag() {
            return user_tag;
        }

        public void setUser_tag(String user_tag) {
            this.user_tag = user_tag;
        }

        public String getExpire_date() {
            return expire_date;
        }

        public void setExpire_date(String expire_date) {
            this.expire_date = expire_date;
        }

        public String getUser_status_btn_tips() {
            return user_status_btn_tips;
        }

        public void setUser_status_btn_tips(String user_status_btn_tips) {
            this.user_status_btn_tips = user_status_btn_tips;
        }

        private String user_tag;

        private String expire_date;

        private String user_status_btn_tips;
    }

    /**
     * Holds two strings and four doubles; the level values are doubles, so a caller that needs a
     * whole level has to convert, and a cast truncates, as in (int) 3.0 giving 3 and (int) 2.9
     * giving 2.
     */
    public static class GradeBean {

        private String grade_level_icon;
        private String grade_level_publicize;
        private double grade_value;
        private double grade_level;
        private double advanced_value;
        private double advanced_level;

        public String getGrade_level_icon() {
            return grade_level_icon;
        }

        public void setGrade_level_icon(String grade_level_icon) {
            this.grade_level_icon = grade_level_icon;
        }

        public String getGrade_level_publicize() {
            return grade_level_publicize;
        }

        public void setGrade_level_publicize(String grade_level_publicize) {
            this.grade_level_publicize = grade_level_publicize;
        }

        public double getGrade_value() {
            return grade_value;
        }

        public void setGrade_value(double grade_value) {
            this.grade_value = grade_value;
        }

        public double getGrade_level() {
            return grade_level;
        }

        public void setGrade_level(double grade_level) {
            this.grade_level = grade_level;
        }

        public double getAdvanced_value() {
            return advanced_value;
        }

        public void setAdvanced_value(double advanced_value) {
            this.advanced_value = advanced_value;
        }

        public double getAdvanced_level() {
            return advanced_level;
        }

        public void setAdvanced_level(double advanced_level) {
            this.advanced_level = advanced_level;
        }
    }
}
