/*
 * Holds a diary list response: a status code, two counters, a request sequence number and the list
 * of entries, each a DiariesBean with id, title and date.
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.List;

public class GetDiaryListBean
{

    /**
     * code : getDiaryList_success
     * diaries_left : 44
     * max_diaries : 50
     * request_seq : 1
     * diaries : [{"diary_id":122221,"diary_title":"日记222222222222222222222","diary_date":"2017-12-22"}]
     */

    private String code;
    /**
     * An int here while max_diaries is a String, so comparing the two (44 against "50" in the
     * sample) needs Integer.parseInt on max_diaries first.
     */
    private int diaries_left;
    private String max_diaries;
    /**
     * Stored as given; nothing here compares it with any request.
     */
    private int request_seq;
    /**
     * Null until set; iterate with a null check.
     */
    private List<DiariesBean> diaries;

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public int getDiaries_left()
    {
        return diaries_left;
    }

    public void setDiaries_left(int diaries_left)
    {
        this.diaries_left = diaries_left;
    }

    public String getMax_diaries()
    {
        return max_diaries;
    }

    public void setMax_diaries(String max_diaries)
    {
        this.max_diaries = max_diaries;
    }

    public int getRequest_seq()
    {
        return request_seq;
    }

    public void setRequest_seq(int request_seq)
    {
        this.request_seq = request_seq;
    }

    public List<DiariesBean> getDiaries()
    {
        return diaries;
    }

    public void setDiaries(List<DiariesBean> diaries)
    {
        this.diaries = diaries;
    }

    /**
     * One diary entry; an absent diary_id reads as 0 because the field is an int.
     */
    public static class DiariesBean
    {
        /**
         * diary_id : 122221
         * diary_title : 日记222222222222222222222
         * diary_date : 2017-12-22
         */

        private int diary_id;
        private String diary_title;
        /**
         * Date text in yyyy-MM-dd form per the sample, not a parsed date.
         */
        private String diary_date;

        public int getDiary_id()
        {
            return diary_id;
        }

        public void setDiary_id(int diary_id)
        {
            this.diary_id = diary_id;
        }

        public String getDiary_title()
        {
            return diary_title;
        }

        public void setDiary_title(String diary_title)
        {
            this.diary_title = diary_title;
        }

        public String getDiary_date()
        {
            return diary_date;
        }

        public void setDiary_date(String diary_date)
        {
            this.diary_date = diary_date;
        }
    }
}
