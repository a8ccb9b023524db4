/*
 * Holds a list of auto-renewal sign records returned with a status code; each SignsBean describes
 * one record with its channel, times, an effect flag and display labels. Times and amounts arrive
 * as text and flags as ints, so callers convert them where needed. The bean only stores values:
 * nothing here checks, filters or orders the list.
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.List;

public class GetAutoRenewalBean
{

    /**
     * code : play
     * signs : [{"sign_id":222206,"sign_channel":"wechat","sign_time":"2021-12-31 18:45:31","sign_effect":1,"cancel_time":"2021-12-31 18:00:00","next_deduction_time":"2021-05-19 07:27:21","next_deduction_amount":"","sign_type":"WEIXIN_TEST1","header_label":"自动续费金额","header_icon":"","effect_tips":"外链充值，自动续费服务不生效"},{"sign_id":222206,"sign_channel":"wechat","sign_time":"2021-12-22 18:00:00","sign_effect":1,"cancel_time":"2021-12-22 18:00:00","next_deduction_time":"2021-05-19 07:27:21","next_deduction_amount":"","sign_type":"WEIXIN_TEST1","header_label":"下次扣款金额","header_icon":"","effect_tips":""}]
     */

    private String code;
    /**
     * Stays null until set, so callers must check for null before iterating.
     */
    private List<SignsBean> signs;

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public List<SignsBean> getSigns()
    {
        return signs;
    }

    public void setSigns(List<SignsBean> signs)
    {
        this.signs = signs;
    }

    /**
     * One sign record; every field starts at null or 0 until it is set.
     */
    public static class SignsBean
    {
        /**
         * sign_id : 222206
         * sign_channel : wechat
         * sign_time : 2021-12-31 18:45:31
         * sign_effect : 1
         * cancel_time : 2021-12-31 18:00:00
         * next_deduction_time : 2021-05-19 07:27:21
         * next_deduction_amount :
         * sign_type : WEIXIN_TEST1
         * header_label : 自动续费金额
         * header_icon :
         * effect_tips : 外链充值，自动续费服务不生效
         */

        private int sign_id;
        private String sign_channel;
        /**
         * Date-time values here and in the other time fields are plain strings in yyyy-MM-dd
         * HH:mm:ss form per the sample; string order matches time order only while that
         * fixed-width format holds, so parse them for any date arithmetic.
         */
        private String sign_time;
        /**
         * Int flag, 1 in both sample entries; an absent key leaves it at Java's default 0.
         */
        private int sign_effect;
        private String cancel_time;
        private String next_deduction_time;
        /**
         * Text, and empty in the sample, so any numeric parse must allow the empty case.
         */
        private String next_deduction_amount;
        private String sign_type;
        /**
         * Label text; the two sample entries carry different labels, and header_icon below is
         * empty in both.
         */
        private String header_label;
        private String header_icon;
        /**
         * May be an empty string, as in the second sample entry.
         */
        private String effect_tips;

        /**
         * Nothing in this class treats sign_id as unique; the sample repeats one id on both
         * entries.
         */
        public int getSign_id()
        {
            return sign_id;
        }

        public void setSign_id(int sign_id)
        {
            this.sign_id = sign_id;
        }

        public String getSign_channel()
        {
            return sign_channel;
        }

        public void setSign_channel(String sign_channel)
        {
            this.sign_channel = sign_channel;
        }

        public String getSign_time()
        {
            return sign_time;
        }

        public void setSign_time(String sign_time)
        {
            this.sign_time = sign_time;
        }

        public int getSign_effect()
        {
            return sign_effect;
        }

        public void setSign_effect(int sign_effect)
        {
            this.sign_effect = sign_effect;
        }

        public String getCancel_time()
        {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time)
        {
            this.cancel_time = cancel_time;
        }

        public String getNext_deduction_time()
        {
            return next_deduction_time;
        }

        public void setNext_deduction_time(String next_deduction_time)
        {
            this.next_deduction_time = next_deduction_time;
        }

        public String getNext_deduction_amount()
        {
            return next_deduction_amount;
        }

        public void setNext_deduction_amount(String next_deduction_amount)
        {
            this.next_deduction_amount = next_deduction_amount;
        }

        public String getSign_type()
        {
            return sign_type;
        }

        public void setSign_type(String sign_type)
        {
            this.sign_type = sign_type;
        }

        public String getHeader_label()
        {
            return header_label;
        }

        public void setHeader_label(String header_label)
        {
            this.header_label = header_label;
        }

        public String getHeader_icon()
        {
            return header_icon;
        }

        public void setHeader_icon(String header_icon)
        {
            this.header_icon = header_icon;
        }

        public String getEffect_tips()
        {
            return effect_tips;
        }

        public void setEffect_tips(String effect_tips)
        {
            this.effect_tips = effect_tips;
        }
    }
}
