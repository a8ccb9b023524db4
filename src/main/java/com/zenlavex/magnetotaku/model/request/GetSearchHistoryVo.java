/*
 * Fetches search history; page and limit are fixed strings, so each instance asks for page "1"
 * with a limit of "100".
 */
package com.zenlavex.magnetotaku.model.request;

public class GetSearchHistoryVo extends PublicVo{
    private String page="1";
    private String limit="100";
    private String request_type = "browser2/get_search_historical";

}
