/*
 * Keeps downscaled JPEG thumbnails in one folder under the app cache directory and tracks them in
 * a static map from a key to the current file name. The key is the first two dash-separated parts
 * of the name. savePicToLocal writes a new thumbnail, removes any older file recorded under the
 * same key, then records the new name. initFileThumb rebuilds the map from the folder's contents,
 * for example after a restart. getFileThumb and getFileTime read that map, and the size and
 * cleanup methods work on the folder directly.
 */
package com.zenlavex.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BitmapUtils {
    /**
     * Key is the first two dash segments of a cached file name and the value is the full name,
     * e.g. "a-b" to "a-b-1700.jpg"; filled by initFileThumb and updateFileThumb, read by
     * getFileThumb and getFileTime, and cleared by deleteDirWihtFile.
     */
    public static Map<String,String> map=new HashMap<>();
    public static void savePicToLocal(Activity context, String filename, Bitmap bitmap, boolean isFileThumb, boolean isVideoThumb) {
        if (bitmap==null)
            return;
        // Nothing is written unless at least one flag is set; only isFileThumb enables the lookup
        // and removal of an older thumbnail below.
        if(!isFileThumb&&!isVideoThumb){
            return;
        }
        String filePath = getDownPath(context,filename);
        MyLog.i("Save Bitmap", "Save Path=" +filePath);
        //预读 有删除
        String key=filename.split("-")[0]+"-"+filename.split("-")[1];
        // The file name must contain at least one dash, or split throws
        // ArrayIndexOutOfBoundsException; "a-b-200.jpg" gives the key "a-b".
        File file=new File(getDownPath(context,getFileThumb(key,isFileThumb)));
        // The old file is deleted only when isFileThumb is true and the map already holds a name
        // for the key; e.g. with "a-b" mapped to "a-b-100.jpg", saving "a-b-200.jpg" removes the
        // 100 file.
        if(!TextUtils.isEmpty(getFileThumb(key,isFileThumb))){
            file.delete();
        }
        File loadFilePath = new File(filePath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(loadFilePath);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // Shrinks to a third in each dimension: 900x600 gives 300x200 and a scale of 0.333 on
            // both axes.
            int newWidth = width/3 ;
            int newHeight = height/3 ;
            // 计算缩放比例
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            // Always JPEG at quality 70, whatever extension the file name carries.
            newbm.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.flush();
            fos.close();
            newbm.recycle();
            MyLog.d("Save Bitmap", "The picture is save to your phone!");
            // The map is updated only after the write succeeded, so getFileThumb never points at a
            // file that failed to save.
            updateFileThumb(filename);
        }catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream on the exception path; after a successful write the stream is
            // already closed and this second close has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Creates the cache folder on demand and returns the full path even if mkdirs fails.
     */
    public static String getDownPath(Context context,String fileName){
        File file=new File(context.getCacheDir()+"/cilizhai/clzcache/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return context.getCacheDir()+"/cilizhai/clzcache/"+fileName;
    }
    //初始化缓存里面的文件
    public static void initFileThumb(Context context){
        File file=new File(context.getCacheDir()+"/cilizhai/clzcache/");
        File []files=file.listFiles();
        if(files!=null){
            for (int i=0;i<files.length;i++){
                // Every file in the folder needs a dash in its name; when two files share a key,
                // the one listed later overwrites the earlier entry.
                String key=files[i].getName().split("-")[0]+"-"+files[i].getName().split("-")[1];
                map.put(key,files[i].getName());
                MyLog.i("文件夹下的文件：", key);
                MyLog.i("文件夹下的文件1：", files[i].getName());
            }
        }
    }
    //更新缓存文件映射
    public static void updateFileThumb(String fileName){
        String key=fileName.split("-")[0]+"-"+fileName.split("-")[1];
        map.put(key,fileName);
    }
    public static void deleteAllFileThumb(){

    }
    /**
     * Returns null when the key has no entry and "" when isFileThumb is false; savePicToLocal
     * treats both as "no old file".
     */
    public static String getFileThumb(String fileId,boolean isFileThumb){
        if(isFileThumb){
            return map.get(fileId);
        }
        return "";
    }
    //取出缓存文件名称中的时间
    public static Long getFileTime(String fileId,boolean isFileThumb){
        if(TextUtils.isEmpty(map.get(fileId))||!isFileThumb){
            return 0l;
        }
        try {
            // "a-b-1700.jpg" gives the third segment "1700.jpg", then the text before the first
            // dot, "1700", so 1700L; a missing segment or non-numeric text falls to the catch and
            // yields 0.
            return Long.parseLong(map.get(fileId).split("-")[2].split("\\.")[0]);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0l;
    }
    /**
     * Adds up the lengths of top-level entries only; files inside subfolders are not counted.
     */
    public static long getFileCacheSize(Context context){
        File file=new File(context.getCacheDir()+"/cilizhai/clzcache/");
        File []files=file.listFiles();
        long cache=0;
        if(files!=null){
            for (int i=0;i<files.length;i++){
                cache+=files[i].length();
            }
        }
        return cache;
    }
    public static long getVideoCacheSize(Context context){
        File file=new File(context.getExternalCacheDir(),"video-cache");
        File []files=file.listFiles();
        long cache=0;
        if(files!=null){
            for (int i=0;i<files.length;i++){
                cache+=files[i].length();
            }
        }
        return cache;
    }
    public static void cleanFolder(Context context){
        File file=new File(context.getCacheDir()+"/cilizhai/clzcache/");
        deleteDirWihtFile(file);
    }
    /**
     * Deletes files, recurses into subfolders, then removes the folder itself, so getDownPath must
     * recreate it before the next save; the map is emptied on every call, including the recursive
     * ones.
     */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
            else if (file.isDirectory())
                deleteDirWihtFile(file); // 递规的方式删除文件夹
        }
        dir.delete();// 删除目录本身
        map.clear();
    }
}
