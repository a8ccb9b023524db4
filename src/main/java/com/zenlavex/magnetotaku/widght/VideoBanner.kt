/*
 * Plays a banner of videos that are first downloaded into a cache folder. setVideoSource stores
 * the items and starts a chain of downloads that run one at a time. Each successful download is
 * handled on the UI thread: it records the URL, asks for the next file and starts playback if
 * nothing is playing. When a video completes, another downloaded item is picked at random,
 * avoiding the one that just played. The host must forward onPause, onResume and onDestroy, and
 * the ivHomeBg placeholder is hidden once a video is prepared and shown again on pause.
 */
package com.zenlavex.magnetotaku.widght

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlavex.common.model.PlayItem
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ViewHomeVideoBannerBinding
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.scheme.SchemeManager
import com.zenlavex.magnetotaku.utils.MultiFileDownloader
import com.zenlavex.magnetotaku.utils.MyLog
import java.io.File
import kotlin.random.Random

class VideoBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val TAG = "VideoBanner"
    var binding: ViewHomeVideoBannerBinding
    val videoBannerPath = "/videobanner"
    val videoUrls = ArrayList<PlayItem>()
    /**
     * Index of the next URL to download. It moves forward after a successful download and
     * starts again at 0 for each new list.
     */
    var hasDownLoadIndex: Int = 0
    /**
     * Urls whose files finished downloading; only these are played when a video ends.
     */
    private val downloadedUrls = HashSet<String>()

    var ivHomeBg: ImageView? = null

    init {
        val videoBannerView = LayoutInflater.from(context).inflate(R.layout.view_home_video_banner, null, false)
        binding = ViewHomeVideoBannerBinding.bind(videoBannerView)
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setVideoSource(videoUrls: ArrayList<PlayItem>, ivHomeBg: ImageView, click: ((String) -> Unit)) {
        // An empty list returns without touching any state.
        if (videoUrls.size <= 0) return
        // Items are appended, so repeated calls keep earlier entries in videoUrls.
        this.videoUrls.addAll(videoUrls)
        this.ivHomeBg = ivHomeBg
        val urlList = ArrayList<String>()
        // Items whose media_url is null are skipped, so hasDownLoadIndex counts positions in
        // urlList, not in videoUrls.
        videoUrls.forEach {
            it.media_url?.let { it1 -> urlList.add(it1) }
        }
        val videoBannerFilePath = context.cacheDir.toString() + videoBannerPath
        val parentFile = File(videoBannerFilePath)
        // Only the parent of the videobanner folder, the cache directory, is created here. The
        // videobanner path itself is handed to the downloader.
        if (parentFile.parentFile != null && !parentFile.parentFile!!.exists()) {
            parentFile.parentFile!!.mkdirs()
        }
        hasDownLoadIndex = 0
        downloadVideoFile(parentFile, urlList, click)
    }

    private fun downloadVideoFile(parentFile: File, videoUrlStrs: ArrayList<String>, click: ((String) -> Unit)) {
        // The result handling is posted to the UI thread, so the index, the set and the VideoView
        // are changed only from there.
        MultiFileDownloader.downloadSimpleFile(videoUrlStrs[hasDownLoadIndex], parentFile.path) { result, fileName, url ->
            GlobalThreadManager.runInUiThread {
                if (result) downloadedUrls.add(url)
                // The chain advances only after a success and stops after the last URL. With 3
                // URLs the index goes 0, 1, 2 and then stops. A failed download ends the chain.
                if (result && hasDownLoadIndex < videoUrlStrs.size - 1) {
                    hasDownLoadIndex += 1
                    downloadVideoFile(parentFile, videoUrlStrs, click)
                }
                // Only a download that finishes while the view is not playing starts playback.
                // Later files just join downloadedUrls and wait for a completion to pick them.
                if (result && !binding.videoBanner.isPlaying) {
                    MyLog.i(TAG, "loadVideo fileName=$fileName")
                    // The first item whose media_url equals the downloaded URL is the one used.
                    val video = videoUrls.first { it.media_url == url.toString() }
                    loadVideo(fileName.toString(), video, url.toString(), click)
                }
            }
        }
    }

    /**
     * The file is read from cacheDir/videobanner/fileName. Every call replaces all of the view's
     * listeners.
     */
    fun loadVideo(fileName: String, video: PlayItem, url: String, click: ((String) -> Unit)) {
        val videoBannerView = binding.videoBanner
        val videoBannerFilePath = context.cacheDir.toString() + videoBannerPath
        videoBannerView.setVideoURI(Uri.parse("$videoBannerFilePath/$fileName"))
        videoBannerView.setOnPreparedListener {
            MyLog.i(TAG, "loadVideo prepare")
            ivHomeBg?.visibility = GONE
        }

        // The next file name is the text after the URL's last slash, so a/b/c.mp4 gives c.mp4.
        videoBannerView.setOnCompletionListener {
            MyLog.i(TAG, "loadVideo complete")
            try {
                val videoDir = File(videoBannerFilePath)
                // Picking the next video is skipped when the cache folder is missing or empty.
                if (videoDir.exists() && videoDir.listFiles()?.isNotEmpty() == true) {
                    MyLog.i(TAG, "loadVideo name=$fileName")
                    // Only items whose URL was downloaded are candidates, and they keep their
                    // order from videoUrls.
                    val cached = ArrayList(videoUrls.filter { it.media_url in downloadedUrls })
                    val playItem = getRandomVideo(cached, url)
                    MyLog.i(TAG, "loadVideo playItem=$playItem")
                    playItem.media_url?.let { mediaUrl ->
                        val name = mediaUrl.substring(mediaUrl.lastIndexOf("/") + 1)
                        loadVideo(name, playItem, mediaUrl, click)
                    }
                }
            } catch (err: Throwable) {
                MyLog.e(TAG, "loadVideo error msg=${err.message}")
            }
        }

        videoBannerView.setOnErrorListener { mp, what, extra ->
            MyLog.i(TAG, "loadVideo error code=$what")
            // Returning false leaves the error to VideoView's default handling.
            false
        }

        videoBannerView.setOnInfoListener { mp, what, extra ->
            MyLog.i(TAG, "loadVideo info code=$what")
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                MyLog.i(TAG, "loadVideo info 媒体开始缓冲")
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                MyLog.i(TAG, "loadVideo info 媒体缓冲结束")
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                MyLog.i(TAG, "loadVideo info 视频开始渲染")
            }
            // Info events are only logged; returning false marks them as not handled.
            return@setOnInfoListener false
        }
        videoBannerView.requestFocus()
        videoBannerView.start()
        // The click listener is reset for each video, so it always uses the current item's link. A
        // blank link does nothing; otherwise the link goes to both the click lambda and
        // SchemeManager.
        videoBannerView.setOnClickListener {
            if (!TextUtils.isEmpty(video.link)){
                video.link?.let(click)
                video.link?.let { SchemeManager.dealScheme(it) }
            }
        }
    }

    //随机返回一个与 url 不同的视频（只有一个时返回该视频）
    fun getRandomVideo(videoUrls: ArrayList<PlayItem>, url: String): PlayItem {
        // A single item, or the first when every item matches url, is returned. Otherwise indices
        // are drawn again until media_url differs from url.
        if (videoUrls.size == 1 || videoUrls.all { it.media_url == url }) return videoUrls[0]
        // Random.nextInt gives an index from 0 to size-1. With 3 items and one matching url, each
        // draw succeeds with a chance of 2/3.
        val index = Random.nextInt(videoUrls.size)
        return if (videoUrls[index].media_url == url) {
            getRandomVideo(videoUrls, url)
        } else {
            videoUrls[index]
        }
    }

    fun onPause() {
        MyLog.i(TAG, "onPause")
        if (binding.videoBanner.isPlaying) {
            binding.videoBanner.pause()
        }
        // The placeholder is shown again so it covers the paused video.
        ivHomeBg?.visibility = VISIBLE
    }

    /**
     * Playback resumes on the current video without preparing it again.
     */
    fun onResume() {
        MyLog.i(TAG, "onResume")
        if (!binding.videoBanner.isPlaying) {
            binding.videoBanner.start()
        }
    }

    fun onDestroy() {
        MyLog.i(TAG, "onDestroy")
        // After stopPlayback, playback needs a new loadVideo call to start again.
        binding.videoBanner.stopPlayback()
    }
}
