package com.zenlavex.commonui.expand.app;

/**
 * 链接类型
 */
public enum LinkType {
    /**
     * Each constant tags one kind of link: website, mention or self.
     */
    LINK_TYPE, // Website LINK_TYPE
    MENTION_TYPE, // Mention Type
    SELF // Self Type
}
