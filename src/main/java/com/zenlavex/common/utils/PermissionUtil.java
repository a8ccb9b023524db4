/*
 * Reports whether the app already has storage access, without requesting anything. On Android 11
 * and later only all-files access counts; on earlier versions both the read and the write runtime
 * permissions must be granted.
 */
package com.zenlavex.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

public class PermissionUtil {

    public static boolean checkPermissionOnlyCheck(final Context context) {
        if (context == null)
            return false;
        // 判断是否是安卓11及以上系统
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
            // On API 30 and above the read and write grants are not consulted at all.
            if(!Environment.isExternalStorageManager()){
                return  false;
            }else{
                return  true;
            }
        }
        int per_write = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int per_read = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Either permission missing gives false, as does a null context above.
        if(per_write == PackageManager.PERMISSION_GRANTED && per_read == PackageManager.PERMISSION_GRANTED){
            return true;
        }
        return false;
    }
}
