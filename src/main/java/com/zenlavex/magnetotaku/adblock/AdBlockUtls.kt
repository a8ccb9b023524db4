/*
 * Decides whether a WebView request should be blocked as an ad. urlIntercept logs the request and
 * passes it to AdInfilter, while webIntercept applies the rules held in the shared webInterceptRes
 * field, which must be assigned before webIntercept can block anything. webIntercept runs a fixed
 * chain: the URI text must start with a white-list entry, its scheme must equal a top entry, and
 * then a host match or a prefix match decides. The four deal helpers share one shape: each returns
 * false for a null or empty list, skips empty entries and stops at the first match.
 */
package com.zenlavex.magnetotaku.adblock

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import com.zenlavex.common.model.WebInterceptRes
import com.zenlavex.magnetotaku.utils.MyLog

object AdBlockUtls {
    val TAG = "AdBlockUrlUtls"

    var urlRefularRules = ""



     fun urlIntercept(webResourceRequest: WebResourceRequest)  : Boolean{
        MyLog.i(
            TAG,
            "urlIntercept url=" + webResourceRequest.url.toString()
        )

        return AdInfilter.dealshouldOverrideUrlLoading(webResourceRequest)

    }



     /**
      * Rule set read by webIntercept; while it is null or its isIntercept flag is false,
      * webIntercept blocks nothing.
      */
     var webInterceptRes: WebInterceptRes? =
        null

    /**
     * Returns true only when every step of the chain passes; a null uriWeb or an empty white list
     * falls through to the default false at the end.
     */
    fun webIntercept(uriWeb: Uri?): Boolean {
        if (webInterceptRes==null||  webInterceptRes?.isIntercept == false) {
            MyLog.i(
                TAG,
                "webIntercept false"
            )
            return false
        }
        val webRes = webInterceptRes
        if(webRes!=null)
            if (uriWeb != null) {

                MyLog.i(
                    TAG,
                    "scheme=" + uriWeb.getScheme() + " host=" + uriWeb.getHost() );

                //判断白名单
                if (!webRes.whiteUrl.isEmpty()) {//有设置就只拦截设置的

                    var isWhiteContain = dealWhiteUrls(uriWeb, webRes.whiteUrl)
                    if (!isWhiteContain) {
                        MyLog.i(
                            TAG,
                            "webIntercept false whiteUrl no contain"
                        );
                        return false
                    }

                    //拦截top 页面
                    var isTopContain = dealTopUrlss(uriWeb, webRes.topUrl)
                    // Top entries are compared with equals against the scheme only, so an entry
                    // "https" matches a scheme "https" but not "http".
                    if (!isTopContain) {
                        MyLog.i(
                            TAG,
                            "webIntercept true topUrl no  contain"
                        );
                        return false
                    }



                    // A host match blocks at once; otherwise the prefix list alone decides the
                    // result.
                    var isHostContain = dealHosts(uriWeb, webRes.hosts)

                    if (isHostContain) {
                        MyLog.i(
                            TAG,
                            "webIntercept true hosts  contain"
                        )
                        return true
                    }

                    MyLog.i(
                        TAG,
                        "webIntercept return dealPrefixs  contain"
                    )

                    return  dealPrefixs(uriWeb, webRes.prefixs);
                }
            }


        //默认不拦截
        MyLog.i(
            TAG,
            "webIntercept false"
        )
        return false
    }


    /**
     * Matches by plain string prefix on the whole URI text, so an entry matches any URI whose text
     * begins with it, whatever host or path follows.
     */
    fun dealWhiteUrls(uri: Uri, whiteUrls: java.util.ArrayList<String>?): Boolean {

        var isWhiteContain = false
        if(whiteUrls==null||whiteUrls.isEmpty())
        {
            return false
        }

        for (whiteUrl in whiteUrls) {
            if (!TextUtils.isEmpty(whiteUrl)) {
                if (uri.toString().startsWith(whiteUrl)) {
                    isWhiteContain = true
                    break
                }
            }
        }


        return isWhiteContain
    }

    fun dealTopUrlss(uri: Uri, topUrls: java.util.ArrayList<String>?): Boolean {

        var isTopUrlsContain = false
        if(topUrls==null||topUrls.isEmpty())
        {
            return false
        }

        for (topUrl in topUrls) {
            if (!TextUtils.isEmpty(topUrl)) {
                if (uri.scheme.equals(topUrl)) {
                    isTopUrlsContain = true
                    break
                }
            }
        }

        return isTopUrlsContain


    }


    /**
     * Uses substring containment on the host, so an entry "ads" matches both "x.ads.y" and
     * "myadsz"; a URI with no host never matches, since the safe call yields null and null is not
     * true.
     */
    fun dealHosts(uri: Uri, hosts: java.util.ArrayList<String>?): Boolean {

        var isHostUrlsContain = false
        if(hosts==null||hosts.isEmpty())
        {
            return false
        }
        for (hostUrl in hosts) {
            if (!TextUtils.isEmpty(hostUrl)) {
                if (uri.host?.contains(hostUrl) == true) {
                    isHostUrlsContain = true
                    break
                }
            }
        }


        return isHostUrlsContain


    }

    /**
     * Same prefix test as dealWhiteUrls, reached from webIntercept only after the host check has
     * failed.
     */
    fun dealPrefixs(urlWeb: Uri, preofixs: ArrayList<String>?): Boolean {
        var isPrefixContain = false

        if(preofixs==null||preofixs.isEmpty())
        {
            return false
        }

        for (prefix in preofixs) {
            if (!TextUtils.isEmpty(prefix)) {
                if (urlWeb.toString().startsWith(prefix)) {
                    isPrefixContain = true
                    break
                }
            }
        }
        return isPrefixContain

    }



}
