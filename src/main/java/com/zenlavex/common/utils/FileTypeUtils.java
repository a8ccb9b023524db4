/*
 * Sorts file paths into the integer categories below by their extension. getLastName takes the
 * text from the last dot of the final path segment. getFileType matches that text case-sensitively
 * against the lists, which spell out both lower- and upper-case forms, trying video, music, image,
 * document and compress in that order. getSuffix gives a lower-case form with a trailing "x"
 * dropped instead.
 */
package com.zenlavex.common.utils;

import java.io.File;
import java.util.Arrays;

public class FileTypeUtils {
    public static final int DOCUMENT=0;
    public static final int VIDEO=1;
    public static final int MUSIC=2;
    public static final int IMAGE=3;
    public static final int COMPRESS=4;
    public static final int UNKNOW=-1;
    //视频
    public static String[] videoType=new String[]{"mp4","MP4","avi","AVI","wmv","WMV","asf","ASF","asx","ASX","rm","RM","rM","Rm","rmvb","RMVB",
            "mpg","MPG","mpeg","MPEG","mpe","MPE","3gp","3GP","mov","MOV","m4v","M4V","dat","DAT","mkv","MKV","flv","FLV","vob","VOB","TS","ts"};
    //音乐
    public static String[] musicType=new String[]{"WMA","wma","FLAC","flac","APE","ape","WAV","wav","MP3","mp3","ogg","OGG"};
    //图片
    public static String[] photoType=new String[]{"jpg","JPG","jpeg","JPEG","png","PNG","heic","HEIC","GIF","gif"};
    //文本
    public static String[] textType=new String[]{"PDF","pdf","XLS","xls","XLSX","xlsx","ppt","PPT","pptx","PPTX","docx","DOCX","DOC","doc","TXT","txt"};
    //RAR、ZIP格式
    public static String[] compress=new String[]{"rar","zip","RAR","ZIP"};

    /**
     * "/a/movie.MP4" gives ".MP4", a name without a dot gives "", and ".hidden" gives ".hidden".
     */
    public static String getLastName(String path){
        File file=new File(path);
        String fileName=file.getName();
        int index=fileName.lastIndexOf(".");
        System.out.println("filename+++++++sssa"+index);
        if(index<0){
            return "";
        }
        String suffix=fileName.substring(index);
        System.out.println("filename+++++++sss"+suffix);
        return suffix;
    }

    public static String getSuffix(String path){
        String suffix=getLastName(path).replace(".","").toLowerCase();
        // Strips one trailing x, so "docx", "xlsx" and "pptx" become "doc", "xls" and "ppt"; a
        // lone "x" becomes "".
        if(suffix.length()>0&&suffix.substring(suffix.length()-1).equals("x")){
            suffix=suffix.substring(0,suffix.length()-1);
        }
        return suffix;
    }
    public static int getFileType(String path) {
        // Mixed-case extensions such as "Mp4" match no list and return UNKNOW, apart from the "rM"
        // and "Rm" spellings that are listed.
        if(Arrays.asList(videoType).contains(getLastName(path).replace(".",""))) {
            return VIDEO;
        }else if(Arrays.asList(musicType).contains(getLastName(path).replace(".",""))){
            return MUSIC;
        }else if(Arrays.asList(photoType).contains(getLastName(path).replace(".",""))){
            return IMAGE;
        }else if(Arrays.asList(textType).contains(getLastName(path).replace(".",""))){
            return DOCUMENT;
        }else if(Arrays.asList(compress).contains(getLastName(path).replace(".",""))){
            return COMPRESS;
        }
        return UNKNOW;
    }
}
