package com.zenlavex.magnetotaku.model.response;

import java.util.List;

/**
 * Answer of link/get_links_520: one page of saved web links and the account's remaining allowance.
 */
public class GetLinksBean {

    private List<LinksBean> links;
    private int links_left;
    private String max_links;

    public List<LinksBean> getLinks() {
        return links;
    }

    public int getLinks_left() {
        return links_left;
    }

    public String getMax_links() {
        return max_links;
    }

    /**
     * One saved link with its title.
     */
    public static class LinksBean {
        private int link_id;
        private String title;
        private String link;

        public int getLink_id() {
            return link_id;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
