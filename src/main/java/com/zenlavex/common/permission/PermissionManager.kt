/*
 * Wraps XXPermissions so callers ask for permissions together with a PermissionType that picks the
 * prompt text. Each public request overload maps the given array through getPermission and picks
 * the text through getPermisionDesc. It then hands both to the private request, which calls back
 * only after every mapped permission is granted. hasPermissions and hasStoragePermission query the
 * library directly, without that mapping. startNotificationPermission opens the system
 * notification settings when notifications are off.
 */
package com.zenlavex.common.permission

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * desc   : 权限申请
 */
object PermissionManager {

    /**
     * 请求权限
     * @param permissionArray Array<String>
     * @param call PermissionManagerCallback
     */
    fun request(type:PermissionType,
        permissionArray: Array<String>,
                          fragment: Fragment,
                          call: PermissionManagerCallback) {
        // The mapped list is what the library asks for, while the caller's original array is what
        // the callback later receives.
        val permission = getPermission(permissionArray)
        val permisionDesc = getPermisionDesc(type)
        // A fragment without a context, such as one not yet attached, makes this call do nothing,
        // so call is not invoked.
        fragment.context?.let {
            request(it, permissionArray, permission, permisionDesc, call)
        }
    }
    /**
     * 请求存储权限
     * @param act Activity
     * @param call PermissionManagerCallback
     */
    fun requestStoragePermission(type:PermissionType,act: Activity,
                                 call: PermissionManagerCallback) {
        // Always starts from the legacy read and write pair; getPermission swaps it for the
        // storage set that fits the running SDK.
        val permissionArray = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permission = getPermission(permissionArray)
        val permisionDesc = getPermisionDesc(type)
        request(act, permissionArray, permission, permisionDesc, call)
    }
    /**
     * 请求权限
     * @param act Activity
     * @param permissionArray Array<String>
     * @param call PermissionManagerCallback
     */
    fun request(type:PermissionType, permissionArray: Array<String>, act: Activity, call: PermissionManagerCallback) {
        val permission = getPermission(permissionArray)
        val permisionDesc = getPermisionDesc(type)
        request(act, permissionArray, permission, permisionDesc, call)
    }
    /**
     * 请求存储权限
     * @param context Context
     * @param call PermissionManagerCallback
     */
    fun requestStoragePermission(type:PermissionType,context: Context,
                                 call: PermissionManagerCallback) {
        // Works the same as the Activity overload, since the private request needs only a Context
        // for XXPermissions.with.
        val permissionArray = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permission = getPermission(permissionArray)
        val permisionDesc = getPermisionDesc(type)
        request(context, permissionArray, permission, permisionDesc, call)
    }
    /**
     * 请求权限
     * @param act Context
     * @param permissionArray Array<String>
     * @param permission ArrayList<String>
     * @param call PermissionManagerCallback
     */
    private fun request(
        act: Context,
        permissionArray: Array<String>,
        permission: ArrayList<String>,
        permissionDesc:String,
        call: PermissionManagerCallback
    ) {
        // The interceptor receives the purpose text; the lambda is the granted callback, whose
        // second argument is true only when every requested permission was granted.
        XXPermissions.with(act)
            .permission(permission)
            .interceptor(PermissionInterceptor(permissionDesc))
            .request(OnPermissionCallback { _, all ->
                if (!all) {
                    return@OnPermissionCallback
                }
                // Passes back the caller's array, not the mapped list, so on API 33 a storage
                // caller still sees READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
                call.onCall(permissionArray, true)
            })
    }
    /**
     * 处理权限
     * @param permissionArray Array<String>
     * @return ArrayList<String>
     */
    private fun getPermission(permissionArray: Array<String>):ArrayList<String>{
        // If READ_EXTERNAL_STORAGE is present, the legacy storage entries are replaced by the
        // storage set for this SDK and other entries are kept. For example, on API 33,
        // [READ_EXTERNAL_STORAGE, CAMERA] becomes [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO,
        // READ_MEDIA_AUDIO, CAMERA].
        val permission =  ArrayList<String>()
        // Only READ_EXTERNAL_STORAGE triggers the mapping; an array holding WRITE_EXTERNAL_STORAGE
        // alone goes through the else branch unchanged.
        if(permissionArray.contains(Manifest.permission.READ_EXTERNAL_STORAGE)){
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU){
                permission.add(Manifest.permission.READ_MEDIA_IMAGES)
                permission.add(Manifest.permission.READ_MEDIA_VIDEO)
                permission.add(Manifest.permission.READ_MEDIA_AUDIO)
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // API 29 to 32 asks for MANAGE_EXTERNAL_STORAGE instead, so
                // [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] on API 30 becomes the single
                // entry [MANAGE_EXTERNAL_STORAGE].
                permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }else{
                // Below API 29 both legacy permissions are requested, whether or not the caller
                // listed WRITE_EXTERNAL_STORAGE.
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // Other entries follow the storage set in input order, and repeats are skipped, so
            // [READ_EXTERNAL_STORAGE, CAMERA, CAMERA] yields one CAMERA.
            permissionArray.forEach {
                if (it != Manifest.permission.READ_EXTERNAL_STORAGE &&
                    it != Manifest.permission.WRITE_EXTERNAL_STORAGE &&
                    !permission.contains(it)) {
                    permission.add(it)
                }
            }
        }else{
            // Without READ_EXTERNAL_STORAGE the array is copied as is, in order and with any
            // repeats.
            permissionArray.forEach {
                val item  = it ?: return@forEach
                permission.add(item)
            }
        }
        return permission
    }
    /**
     * 权限用途说明
     * @param type PermissionType
     * @return String
     */
    private fun getPermisionDesc(type: PermissionType):String{
        // Picks the text handed to PermissionInterceptor. CUSTOM_CAMERA and CUSTOM_PHOTO share one
        // camera-and-album text, while CUSTOM_VOICE and CUSTOM_VIDEO reach the else text about
        // choosing files, photos or videos.
        when(type){
            PermissionType.CUSTOM_CAMERA,PermissionType.CUSTOM_PHOTO->{
                return "是否允许“磁力宅”访问相机、相册，用于和“磁力宅”客服快速沟通"
            }
            PermissionType.CUSTOM_FILE->{
                return "是否允许“磁力宅”访问存储，用于上传本地日志反馈问题"
            }
            PermissionType.CLOUDDISK->{
                return "是否允许“磁力宅”访问照片和视频，用于上传图片和视频至“磁力宅”"
            }
            PermissionType.CLOUDDISK_FILE->{
                return "是否允许“磁力宅”访问储存，用于上传文件至“磁力宅”"
            }
            PermissionType.FEEDBACK->{
                return "是否允许”磁力宅“选择文件，拍摄照片或录制视频用来反馈问题"
            }
            PermissionType.VIDEOPLAYER->{
                return "是否允许”磁力宅“访问您的存储用来将视频截图、播放进度等信息保存在您的设备上"
            }
            PermissionType.DOWNLOAD->{
                return "是否允许“磁力宅”访问储存，用于将“磁力宅”下载内容保存在您的设备上"
            }
            PermissionType.NOTIFICATION->{
                return  "是否允许\"磁力宅\"访问您的应用通知，用来让您随时掌握使用进程，活动优惠提醒，不错过专属福利"
            }
            else -> return "是否允许”磁力宅“选择文件，拍摄照片或录制视频用来上传照片或视频"
        }
    }

    /**
     * 是否有读写权限
     * @return Boolean
     */
    fun hasStoragePermission(context: Context):Boolean = XXPermissions.isGranted(
        context,
        *arrayOf(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        )
    )
    /**
     * 是否有某些权限
     * @return Boolean
     */
    fun hasPermissions(fragment: Fragment, permissionArray: Array<String>):Boolean{
        // A fragment without a context reports false, the same as a missing permission.
        return fragment.context?.let {
            XXPermissions.isGranted(it, *arrayOf(permissionArray))
        } ?: false
    }
    /**
     * 是否有某些权限
     * @return Boolean
     */
    fun hasPermissions(act: Activity?, permissionArray: Array<String>):Boolean{
        // A null Activity also reports false; names are checked exactly as passed, with none of
        // the SDK mapping that requests go through.
        return act?.let{
            XXPermissions.isGranted(it, *arrayOf(permissionArray))
        }?: false
    }
    /**
     * 打开通知权限设置
     * @param act Activity
     */
    fun startNotificationPermission(act: Activity) {
        val mNotificationManager =
            act.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Below API 24 nothing happens; from there on a settings screen opens only while
        // notifications for this app are off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val notification = mNotificationManager.areNotificationsEnabled()
            if (!notification) {
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", act.applicationInfo.packageName)
                    intent.putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        act.applicationInfo.packageName
                    )
                    intent.putExtra("app_uid", act.applicationInfo.uid)
                } catch (e: Exception) {
                    // If setting up the notification settings intent throws, the same intent is
                    // turned into the app details screen for this package.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", act.applicationInfo.packageName, null)
                }
                // Nothing here reports whether the user turned notifications on, so callers have
                // to check again later.
                act.startActivity(intent)
            }
        }
    }
}
