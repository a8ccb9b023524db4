/*
 * Writes images from a base64 string, an ImageView or a Glide download into a file, then makes
 * each saved file visible to the media gallery. Every save method ends in refreshPhoto, which
 * hands the file to scanFile. From Android Q on, scanFile copies the bytes into a new MediaStore
 * image under DCIM. Before Q, it asks the media scanner to index the file where it is. File names
 * and directories come from the caller.
 */
package com.zenlavex.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection

object SaveToLocalUtils {

    val TAG = "SaveToLocalUtils"

    /**
     * File name of the saved WeChat pay QR code.
     */
    const val localWXQrcodeImgName = "wxqrcode.png"

    /**
     * Only the text after the first comma is decoded, as in "data:image/png;base64,<payload>". A
     * string with no comma, or with nothing after it, throws IOException before anything is
     * written.
     */
    @Throws(IOException::class)
    fun saveBase64ToLocal(context: Context, base64:String, path:String?, iamgeName:String) {
        var base64Str:String? = null
        if(base64.contains(",")) {
            base64Str = base64.split(",")[1]
        }

        if(TextUtils.isEmpty(base64Str)) {
            throw IOException("无法获取到图片的base64")
        }

        // Convert FROM Base64 code
        val data = Base64.decode(base64Str, Base64.DEFAULT)
        // path names a subdirectory of the app's external files directory, and null gives that
        // directory itself. Unavailable storage throws.
        val dir = context.getExternalFilesDir(path) ?: throw IOException("无法获取图片存储目录")

        val dataFile = File(dir, iamgeName)
        FileOutputStream(dataFile).use { output ->
            output.write(data)
        }

        refreshPhoto(context, dataFile)
    }

    private fun refreshPhoto(context: Context, imgFiles: File?) {
        MyLog.i(TAG, "refreshPhoto imgFile=$imgFiles")
        imgFiles?.let {
            scanFile(context, it)
        }
    }

    fun scanFile(context: Context, file: File) {
        val mimeType = getMimeType(file)

        // The file is copied, not moved, so the original stays where it was written and a second
        // entry appears under DCIM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 大于Q按照MediaStore方式保存
            val fileName = file.name
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)

            val contentResolver = context.contentResolver
            // A null uri means the insert failed, and nothing is copied.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return

            try {
                contentResolver.openOutputStream(uri).use { outputStream ->
                    FileInputStream(file).use { inputStream ->
                        if (outputStream != null) {
                            FileUtils.copy(inputStream, outputStream)
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes the partly written entry so that no empty image is left behind.
                contentResolver.delete(uri, null, null)
            }
        } else {
            // 使用MediaScannerConnection方式保存
            MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf(mimeType)) { path, uri -> }
        }
    }

    fun getMimeType(file: File): String? {
        // The type is guessed from the file name extension only; an unknown one gives null.
        val fileTypeMap = URLConnection.getFileNameMap()
        return fileTypeMap.getContentTypeFor(file.name)
    }


    @Throws(IOException::class)
    fun saveImageViewToLocal(context: Context, imageView: ImageView, path:String?, iamgeName:String) {
        // The ImageView's drawable must be a BitmapDrawable, otherwise this cast throws.
        val bitmap = (imageView.drawable as (BitmapDrawable)).bitmap

        val dir = context.getExternalFilesDir(path) ?: throw IOException("无法获取图片存储目录")
        val dataFile = File(dir, iamgeName)
        val output = FileOutputStream(dataFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        output.close()

        refreshPhoto(context, dataFile)
    }

    fun saveGlideToLocal(context:Context, imgUrl:String, path:String?, iamgeName:String) {
        MyLog.i(TAG, "saveGlideToLocal imgUrl=$imgUrl path=$path iamgeName=$iamgeName")

        // get() blocks the calling thread until the bitmap is ready, so call this off the main
        // thread. Any failure, including an interrupted wait, is only logged.
        Glide.with(context).asBitmap().load(imgUrl).submit().run {
            kotlin.runCatching {
                val bitmap = get()
                // Unlike the other save methods, path is used as given; a null path resolves the
                // name on its own.
                val dataFile = File(path, iamgeName)
                FileOutputStream(dataFile).use { output ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                    output.flush()
                }

                refreshPhoto(context, dataFile)

                MyLog.i(
                    TAG,
                    ("saveGlideToLocal scuess file=" + File(path, iamgeName).path + " isExist=" + File(path, iamgeName).exists())
                )
            }.onFailure {
                MyLog.i(TAG, "saveGlideToLocal e=${it.message}}")
            }
        }
    }

    fun getLocalCachePath(context:Context) : String {
        return context.cacheDir.path
    }

    fun getLocalWXQrcodeImgName() : String {
        return "demoappWx.png"
    }

}
