/*
 * Request object for request_type "browser2/get_search_favorites" with fixed paging: page "1" and
 * limit "999", both held as strings.
 */
package com.zenlavex.magnetotaku.model.request;

public class getSearchCollectionVo extends PublicVo {

    private String page="1";//当前页次
    private String limit="999";//每页筆數
    private String request_type = "browser2/get_search_favorites";

}
