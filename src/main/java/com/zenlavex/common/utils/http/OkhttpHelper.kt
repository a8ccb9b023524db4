/*
 * Creates OkHttp calls from a Request.Builder lambda, then either suspends until the response
 * arrives or hands back the unstarted Call. Both extensions build a fresh request and create a
 * Call on the receiving client. newCallResponse then suspends in await, which wraps OkHttp's
 * callback-based enqueue in a cancellable coroutine.
 */
package com.zenlavex.common.utils.http

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Built once on first access and shared by every caller. callTimeout caps the whole call at 15
 * seconds, redirects and retries included.
 */
val okHttpClient: okhttp3.OkHttpClient by lazy {
    okhttp3.OkHttpClient.Builder()
        .writeTimeout(15, TimeUnit.SECONDS)
        .callTimeout(15, TimeUnit.SECONDS)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()
}

suspend fun OkHttpClient.newCallResponse(builder: Request.Builder.() -> Unit): okhttp3.Response {
    val requestBuilder = Request.Builder()
    requestBuilder.builder()
    val call = this.newCall(requestBuilder.build())
    val response = call.await()
    if (!response.isSuccessful) {

    }
    // The caller owns the returned response and must close it to release its connection.
    return response
}

fun OkHttpClient.newCallResponseCommon(builder: Request.Builder.() -> Unit): okhttp3.Call {
    val requestBuilder = Request.Builder()
    requestBuilder.builder()
    val call = this.newCall(requestBuilder.build())
    return call
}

/**
 * Enqueues the call and suspends until it completes; cancelling the coroutine cancels the call.
 */
suspend fun okhttp3.Call.await(): okhttp3.Response {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // If the coroutine was cancelled before this resume, the response is closed
                // instead of being delivered.
                continuation.resume(response) { response.close() }
            }
        })

    }
}
