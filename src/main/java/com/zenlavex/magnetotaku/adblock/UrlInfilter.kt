/*
 * Holds ad-block rules loaded one line at a time and answers whether a URL should be blocked.
 * loadRules sorts each line by its shape into one of five collections. Lines containing '*' become
 * wildcard rules. Dotted-quad lines are keyed by IP, lines starting with '/' are grouped by their
 * first five characters, and domain-shaped lines are nested by last label and then by host.
 * Anything else becomes a relative path rule. isBlocked parses the URL, tries the collections in a
 * fixed order and returns on the first match, and all of this state stays in the singleton until
 * clearData empties it.
 */
package com.zenlavex.magnetotaku.adblock

import android.text.TextUtils
import com.zenlavex.magnetotaku.utils.MyLog
import java.net.URL
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

object UrlInfilter {
    val TAG = "UrlInfilter"

    /**
     * The outer key is the last dot-separated label (e.g. "com"), the inner key is the host part
     * before any '/', and the value holds the full rule strings.
     */
    private val domainRules = ConcurrentHashMap<String, HashMap<String, HashSet<String>>>()
    /**
     * Keyed by the first five characters of each rule.
     */
    private val absolutePathRules = ConcurrentHashMap<String, HashSet<String>>()
    private val relativePathRules = HashSet<String>()
    /**
     * Keyed by the leading dotted-quad address of each rule.
     */
    private val ipRules = ConcurrentHashMap<String, HashSet<String>>()
    private val wildcardRules = HashSet<String>()

    /**
     * Both patterns are used with matches(), so the whole string must fit, while the port and path
     * are optional.
     */
    private const val IP_PATTERN = "(\\d{1,3}\\.){3}\\d{1,3}(:\\d+)?(/.*)?"
    private const val DOMAIN_PATTERN = "^([a-zA-Z0-9-]+\\.)+[a-zA-Z0-9]{2,}(:\\d+)?(/.*)?"
    // 编译正则表达式模式以提高效率
    private val ipPattern = Pattern.compile(IP_PATTERN)
    private val domainPattern = Pattern.compile(DOMAIN_PATTERN)
    fun isDomain(domain: String): Boolean {
        // 使用预编译的正则表达式进行匹配
        return domainPattern.matcher(domain).matches()
    }

    fun isIP(ip: String): Boolean {
        // 使用预编译的正则表达式进行匹配
        return ipPattern.matcher(ip).matches()
    }

    /**
     * Counts every call to loadRules, including null or empty lines, and clearData does not reset
     * it.
     */
    var lastCount = 0
    fun loadRules(line: String?) {
        lastCount++
        runCatching {
            // runCatching takes an inline lambda, so this return leaves loadRules itself.
            if (line == null || TextUtils.isEmpty(line)) {
                return
            }

            // Any line with '*' goes to the wildcard set, even if it also looks like an IP or a
            // domain.
            if (line.contains("*")) {
                classifyWildcardRules(line)
            } else {
                classifyNonWildcardRules(line)
            }

        }.onFailure {
            // Failures are only logged, so the line is dropped and later calls still load.
            MyLog.i(TAG, "onFailure msg=" + it.message)
        }

    }

    private fun classifyNonWildcardRules(rule: String) {
        MyLog.i(TAG,"ipRules.size=" + ipRules.size)
        MyLog.i(TAG,"relativePathRules.size=" + relativePathRules.size)
        MyLog.i(TAG,"domainRules.size=" + domainRules.size)
        MyLog.i(TAG,"wildcardRules.size=" + wildcardRules.size)
        MyLog.i(TAG,"absolutePathRules.size=" + absolutePathRules.size)
        // Order matters: IP is tested first, so a dotted-quad never reaches the domain branch, and
        // a leading '/' wins over the domain test.
        when {
            isIP(rule) -> classifyIpRules(rule)
            rule.startsWith("/") -> classifyAbsolutePathRules(rule)
            isDomain(rule) -> {
                val pos = rule.indexOf('/')
                // For "ads.example.com" this yields "com".
                val topLevelDomain = getTopLevelDomain(rule)
                if (pos == -1) {
                    if (!domainRules.containsKey(topLevelDomain)) {
                        domainRules[topLevelDomain] = HashMap()
                    }
                    domainRules[topLevelDomain]?.apply {
                        if (!containsKey(rule)) {
                            this[rule] = HashSet()
                        }
                        this[rule]?.add(rule)
                    }
                } else {
                    // The host part before the first '/' becomes the inner key, while the whole
                    // rule, path included, is stored as the pattern.
                    val domain = rule.substring(0, pos)
                    if (!domainRules.containsKey(topLevelDomain)) {
                        domainRules[topLevelDomain] = HashMap()
                    }
                    domainRules[topLevelDomain]?.apply {
                        if (!containsKey(domain)) {
                            this[domain] = HashSet()
                        }
                        this[domain]?.add(rule)
                    }
                }
            }

            else -> {
                MyLog.i(TAG,"classifyNonWildcardRules isRelative")
                // Lines of no other shape, such as "banner_ad", are kept as patterns searched
                // within URL paths.
                relativePathRules.add(rule)
            } // Handle as relative rule if none of the above
        }
    }

    /**
     * Returns the last non-empty label after splitting on '.', so "a.b.com." gives "com".
     */
    private fun getTopLevelDomain(domain: String): String {
        val parts = domain.split(".")
        for (i in parts.indices.reversed()) {
            if (parts[i].isNotEmpty()) {
                return parts.take(i + 1).last()
            }
        }
        return emptyArray<String>().last()
    }

    private fun classifyAbsolutePathRules(rule: String) {
        MyLog.i(TAG,"classifyAbsolutePathRules")
        // Rules shorter than five characters are discarded because they cannot supply a bucket
        // key.
        if(rule.length<5){
            return
        }
        // "/ads/banner" is stored under "/ads/".
        val prefix = rule.substring(0, 5)
        if (!absolutePathRules.containsKey(prefix)) {
            absolutePathRules[prefix] = HashSet()
        }
        absolutePathRules[prefix]?.add(rule)
    }

    private fun classifyWildcardRules(rule: String) {
        wildcardRules.add(rule)
    }


    private fun classifyIpRules(rule: String) {
        MyLog.i(TAG,"classifyIpRules")
        val ipPattern = Pattern.compile("^([0-9]{1,3}\\.){3}[0-9]{1,3}")
        val matcher = ipPattern.matcher(rule)
        if (matcher.find()) {
            MyLog.i(TAG,"classifyIpRules find")
            val ipAddress = matcher.group()
            if (!ipRules.containsKey(ipAddress)) {
                ipRules[ipAddress] = HashSet()
            }
            ipRules[matcher.group()]?.add(rule)
        }else{
            MyLog.i(TAG,"classifyIpRules no find")
        }
    }


    /**
     * Checks run in this order: IP, domain, absolute path, relative path, wildcard, and the first
     * hit returns true. URL throws on strings without a scheme, and any exception in parsing or
     * matching ends in false.
     */
    fun isBlocked(url: String): Boolean {
        MyLog.i(TAG,"isBlocked url=" + url)

        MyLog.i(TAG,"isBlocked ipRules.size=" + ipRules.size)
        MyLog.i(TAG,"isBlocked domainRules.size=" + domainRules.size)
        MyLog.i(TAG,"isBlocked absolutePathRules.size=" + absolutePathRules.size)
        MyLog.i(TAG,"isBlocked relativePathRules.size=" + relativePathRules.size)
        MyLog.i(TAG,"isBlocked wildcardRules.size=" + wildcardRules.size)


        val startTime = System.currentTimeMillis()
        try {
            val parsedUrl = URL(url)
            val host = parsedUrl.host
            val path = parsedUrl.path

            if (checkIpRules(host,url)) {
                return true
            } else if (checkDomainRules(host,url)) {
                return true
            } else if (checkAbsolutePathRules(path)) {
                return true
            } else if (checkRelativePathRules(path)) {
                return true
            } else if (checkWildcardRules(url)) {
                return true
            }
        } catch (e: Exception) {
        }
        // Elapsed time is logged only when nothing matched.
        val endTime = System.currentTimeMillis()

        // 计算执行时间
        val measureTime = endTime - startTime
        MyLog.i(TAG,"isBlocked measureTime=" + measureTime)

        MyLog.i(TAG,"isBlocked false")
        return false
    }

    private fun checkIpRules(host: String, url:String?): Boolean {
        if(url==null){
            return false
        }
        // Continues only when the host equals a stored IP key, and then tests each stored key, not
        // the full rules, as a substring pattern of the URL.
        if (ipRules.containsKey(host)) {
            for ((key, value) in ipRules) {
                if (url.matches(".*$key.*".toRegex())) {
                    MyLog.i(TAG,"checkIpRules find")
                    return true
                }
            }
        }
        return false
    }

    private fun checkDomainRules(host: String, url:String?): Boolean {
        if(url==null){
            return false
        }
        // host is a bare hostname, so its bucket key is its last label, e.g. "com".
        val topLevelDomain = getTopLevelDomain(host)
        for ((key, value) in domainRules) {
            if (key == topLevelDomain) {
                for ((domainKey, domainValue) in value) {
                    if (host == domainKey) {
                        for (pattern in domainValue) {
                            // Each stored rule is wrapped in ".*" so it can match anywhere in the
                            // URL, and its text is read as a regex, so '.' matches any character.
                            if (url.matches(".*$pattern.*".toRegex())) {
                                MyLog.i(TAG,"checkDomainRules find")
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    private fun checkAbsolutePathRules(path: String): Boolean {
        // Uses the same five-character key as classifyAbsolutePathRules, so a path shorter than
        // five characters finds no bucket because every key is exactly five long.
        val prefix = if (path.length >= 5) path.substring(0, 5) else path
        if (absolutePathRules.containsKey(prefix)) {
            for (pattern in absolutePathRules[prefix]!!) {
                if (path.matches(".*$pattern.*".toRegex())) {
                    MyLog.i(TAG,"checkAbsolutePathRules find")
                    return true
                }
            }
        }
        return false
    }

    private fun checkRelativePathRules(path: String): Boolean {
        for (pattern in relativePathRules) {
            // Each relative rule is compiled to a regex on every call and matched against the path
            // only, not the host or query.
            if (path.matches(".*$pattern.*".toRegex())) {
                MyLog.i(TAG,"checkRelativePathRules find")
                return true
            }
        }
        return false
    }

    private fun checkWildcardRules(url: String?): Boolean {
        if (url == null) {
            return false
        }
        for (wildcardPattern in wildcardRules) {
            // "ad*.js" becomes ".*ad.*.js.*", matched against the whole URL.
            val regex = ".*" + wildcardPattern.replace("*", ".*") + ".*"
            if (url.matches(regex.toRegex())) {
                MyLog.i(TAG,"checkWildcardRules find")
                return true
            }
        }
        return false
    }

    /**
     * Empties all five rule collections and leaves lastCount as it is.
     */
    fun clearData() {
        domainRules.clear()
        ipRules.clear()
        absolutePathRules.clear()
        relativePathRules.clear()
        wildcardRules.clear()
    }
}
