/*
 * Holds the parsed reply as plain fields that a JSON parser fills by matching their names to the
 * reply's keys. The outer object only has getters, while each DocsBean also has setters, so a
 * document's values can be changed after parsing.
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.List;

/**
 * Answer of global/get_feedback_docs: the help documents and the customer-service chat account.
 */
public class GetFeedbackDocsBean {

    /**
     * The three kf_ fields together describe the chat account and stay null unless the reply fills
     * them.
     */
    private String kf_appkey;
    private String kf_name;
    private String kf_userId;
    private List<DocsBean> docs;

    public String getKf_appkey() {
        return kf_appkey;
    }

    public String getKf_name() {
        return kf_name;
    }

    public String getKf_userId() {
        return kf_userId;
    }

    public List<DocsBean> getDocs() {
        return docs;
    }

    /**
     * One help document: its title, page and what a tap does (click_action).
     */
    public static class DocsBean {
        private String click_action;
        /**
         * A primitive int, so a document without an id reads as 0 rather than null.
         */
        private int doc_id;
        private String doc_title;
        private String doc_url;

        public String getClick_action() {
            return click_action;
        }

        public void setClick_action(String click_action) {
            this.click_action = click_action;
        }

        public int getDoc_id() {
            return doc_id;
        }

        public void setDoc_id(int doc_id) {
            this.doc_id = doc_id;
        }

        public String getDoc_title() {
            return doc_title;
        }

        public void setDoc_title(String doc_title) {
            this.doc_title = doc_title;
        }

        public String getDoc_url() {
            return doc_url;
        }

        public void setDoc_url(String doc_url) {
            this.doc_url = doc_url;
        }
    }
}
