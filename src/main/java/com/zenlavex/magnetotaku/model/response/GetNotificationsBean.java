/*
 * Holds a notification list response: a status code, a request sequence number and the
 * notifications, each a NotificationsBean with id, title, time, text and an unread flag. Values
 * are stored exactly as given; nothing here sorts the entries, counts unread ones or removes
 * duplicates.
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.List;

public class GetNotificationsBean
{

    /**
     * code : getNotifications_success
     * request_seq : 396259
     * notifications : [{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2019-01-14 19:00:00","notification_text":"深入讨论开门","unread":1},{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2019-02-25 02:10:08","notification_text":"为啥不开门捏","unread":1},{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2019-04-26 13:10:08","notification_text":"剧情","unread":1},{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2018-12-31 19:10:08","notification_text":"为啥不开门捏1","unread":1},{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2018-12-31 19:10:08","notification_text":"为啥不开门捏1","unread":1},{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2018-12-31 19:10:08","notification_text":"为啥不开门捏1","unread":1},{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2018-12-31 19:10:08","notification_text":"为啥不开门捏1","unread":1},{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2018-12-31 19:10:08","notification_text":"为啥不开门捏1","unread":1},{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2018-12-31 19:10:08","notification_text":"为啥不开门捏1","unread":1},{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2018-12-31 19:10:08","notification_text":"为啥不开门捏1","unread":1},{"notification_id":19037821,"notification_title":"被苦役之剑1","notification_time":"2018-12-31 19:10:08","notification_text":"为啥不开门捏1","unread":1}]
     */

    private String code;
    /**
     * Stored as sent, with no check against the request that produced it.
     */
    private int request_seq;
    /**
     * Null until set; the sample is not in time order, so sort by notification_time if order
     * matters.
     */
    private List<NotificationsBean> notifications;

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public int getRequest_seq()
    {
        return request_seq;
    }

    public void setRequest_seq(int request_seq)
    {
        this.request_seq = request_seq;
    }

    public List<NotificationsBean> getNotifications()
    {
        return notifications;
    }

    public void setNotifications(List<NotificationsBean> notifications)
    {
        this.notifications = notifications;
    }

    /**
     * One notification; each field holds the value of the same-named key in the sample entries.
     */
    public static class NotificationsBean
    {
        /**
         * notification_id : 19037821
         * notification_title : 被苦役之剑1
         * notification_time : 2019-01-14 19:00:00
         * notification_text : 深入讨论开门
         * unread : 1
         */

        private long notification_id;
        private String notification_title;
        /**
         * Date-time text in yyyy-MM-dd HH:mm:ss form per the sample; with that fixed width, string
         * comparison follows time order, but parse it for any date arithmetic.
         */
        private String notification_time;
        private String notification_text;
        /**
         * Int flag, 1 in every sample entry; an absent key leaves it at 0.
         */
        private int unread;

        /**
         * The id is a long rather than an int; the sample uses the same id for every entry, so it
         * can't be relied on here as a unique key.
         */
        public long getNotification_id()
        {
            return notification_id;
        }

        public void setNotification_id(long notification_id)
        {
            this.notification_id = notification_id;
        }

        public String getNotification_title()
        {
            return notification_title;
        }

        public void setNotification_title(String notification_title)
        {
            this.notification_title = notification_title;
        }

        public String getNotification_time()
        {
            return notification_time;
        }

        public void setNotification_time(String notification_time)
        {
            this.notification_time = notification_time;
        }

        public String getNotification_text()
        {
            return notification_text;
        }

        public void setNotification_text(String notification_text)
        {
            this.notification_text = notification_text;
        }

        public int getUnread()
        {
            return unread;
        }

        public void setUnread(int unread)
        {
            this.unread = unread;
        }
    }
}
