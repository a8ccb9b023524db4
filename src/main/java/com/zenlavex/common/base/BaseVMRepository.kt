/*
 * Base for repositories that talk to the app API. Each request string is encrypted with MOCipher,
 * POSTed as a JSON-typed body to a host's /app_api/ path through the shared okHttpClient, and the
 * response body is decrypted back to a string. addPublicVoToJson stamps device, app and session
 * fields, a timestamp and a request type onto a JSON payload before sending. The one-argument POST
 * resolves its host through HostSetting, while the two-argument POST takes the base URL directly.
 * lcbEventReport sends a FluencyEevent serialized with toGson along the one-argument path.
 */
package com.zenlavex.common.base

import android.text.TextUtils
import com.zenlavex.common.extensions.toGson
import com.zenlavex.common.model.FluencyEevent
import com.zenlavex.common.model.PublicVoManager
import com.zenlavex.common.utils.MOCipher
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.http.HostSetting
import com.zenlavex.common.utils.http.newCallResponse
import com.zenlavex.common.utils.http.okHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.IOException

abstract class BaseVMRepository {
    /**
     * The log tag; subclasses override it with their own name.
     */
    open fun getTAG(): String = "BaseVMRepository"

    fun requestEncrypt(content: String): String {
        return MOCipher.encrypt(content)
    }

    fun responseDecrypt(content: String?): String {
        return MOCipher.decrypt(content)
    }

    suspend fun httpPostRequest(requestStr: String): String {
        // Request and response are logged as plain text, before encryption and after decryption.
        MyLog.i("OkHttpClient", "httpPostRequest requestStr=" + requestStr)
        val body: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaType(), requestEncrypt(requestStr))
        // The final URL is whatever HostSetting.host returns for this base, with /app_api/
        // appended.
        val response = okHttpClient.newCallResponse { url(HostSetting.host("https://api.app.example") + "/app_api/").post(body) }
        MyLog.i("OkHttpClient", "httpPostRequestTest url=${response.request.url}")
        // A missing body passes null to responseDecrypt; what comes back then is up to
        // MOCipher.decrypt.
        val responsStr = responseDecrypt(response.body?.string())
        MyLog.i("OkHttpClient", "httpPostRequest responsStr=" + responsStr)
        return responsStr
    }

    /**
     * The same POST with this string as the request JSON (subclasses write json.httpPostRequest()).
     */
    @JvmName("httpPostRequestOf")
    suspend fun String.httpPostRequest(): String = httpPostRequest(this)

    /**
     * The same POST; the type argument only names what the caller expects back, the answer is the
     * decrypted string.
     */
    @JvmName("httpPostRequestTyped")
    suspend fun <T> httpPostRequest(requestStr: String): String = httpPostRequest(requestStr)

    @Throws(IOException::class)
    suspend fun httpPostRequest(requestStr: String, url: String): String {
        MyLog.i("OkHttpClient", "httpPostRequest requestStr=" + requestStr + " url=" + url)
        val body: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaType(), requestEncrypt(requestStr))
        val response = okHttpClient.newCallResponse { url("$url/app_api/").post(body) }
        val responsStr = responseDecrypt(response.body?.string())
        MyLog.i("OkHttpClient", "httpPostRequest responsStr=" + responsStr)
        return responsStr
    }

    fun addPublicVoToJson(content: String, requestType: String): String {
        // A content string that is not a JSON object throws JSONException here, outside
        // runCatching; only the puts below are guarded.
        val json = JSONObject(content)
        // A failure partway leaves the fields already put in place, and it is only logged, so a
        // partly stamped JSON is still returned.
        runCatching {
            json.put("os_type", PublicVoManager.os_type1)
            json.put("os_version", PublicVoManager.os_version1)
            json.put("device_type", PublicVoManager.device_type1)
            json.put("app_version", PublicVoManager.app_version1)
            json.put("device_id", PublicVoManager.device_id1)
            json.put("channel", PublicVoManager.channel1)
            json.put("token", PublicVoManager.token1)
            json.put("version_code", PublicVoManager.version_code1)
            json.put("route", PublicVoManager.route1)
            json.put("oaid", PublicVoManager.oaid1)
            json.put("app_name", "cilizhai")
            json.put(
                "jpush_device_id",
                if (TextUtils.isEmpty(PublicVoManager.jpush_device_id1)) "" else PublicVoManager.jpush_device_id1.toString()
            )
            // Seconds, not milliseconds: 12,345 ms becomes 12.
            json.put("timestamp", System.currentTimeMillis() / 1000)
            json.put("request_type", requestType)
        }.onFailure { MyLog.i(getTAG(), "addPublicVoToJson Exception") }
        return json.toString()
    }

    /**
     * 流畅度上报
     */
    suspend fun lcbEventReport(type: String, ext: String?): String {
        // Skips addPublicVoToJson, so the report carries only FluencyEevent's own fields.
        return httpPostRequest(FluencyEevent(type, ext).toGson())
    }
}
