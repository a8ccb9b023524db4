package com.zenlavex.magnetotaku.model.response;

import java.util.List;

/**
 * Answer of browser2/get_home_tag as AddWebsiteActivity reads it: the home entries, of which the
 * user's shortcuts have type "tag". A TagBean made with no fields is an empty slot of the strip.
 */
public class GetHomeTagBean {

    private List<TagBean> tags;

    public List<TagBean> getTags() {
        return tags;
    }

    public static class TagBean {
        private int tag_id;
        private String label;
        private String type;
        private String icon;
        private String url;

        public int getTag_id() {
            return tag_id;
        }

        public String getLabel() {
            return label;
        }

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }
}
