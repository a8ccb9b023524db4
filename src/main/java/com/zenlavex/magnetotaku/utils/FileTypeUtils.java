/*
 * Sorts a file path into one of five category codes, or UNKNOW, by the text after the last dot in
 * its name, and picks an icon bitmap for that category. getLastName pulls out the extension with
 * its dot. getFileType2 strips the dot and tests it against the public extension arrays, while
 * getFileType switches on the dotted form. setTypeImage and getTypeImage classify through
 * getFileType2 and build drawable names, many suffixed with the current skin from the shared
 * Cache, which SkinCenterManager resolves to bitmaps. A caller-supplied fileType of "directory"
 * skips classification entirely.
 */
package com.zenlavex.magnetotaku.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;

import java.io.File;
import java.util.Arrays;

/**
 * 文件类型工具类
 */
public class FileTypeUtils {
	public static final int DOCUMENT = 0;
	public static final int VIDEO = 1;
	public static final int MUSIC = 2;
	public static final int IMAGE = 3;
	public static final int COMPRESS = 4;
	public static final int UNKNOW = -1;

	/**
	 * Matching against these arrays is exact and case-sensitive, so only the listed spellings
	 * count: "MP4" and "mp4" match but "Mp4" does not. The arrays are public and not final, so
	 * editing them changes getFileType2 and both icon methods at once.
	 */
	public static String[] videoType = { "mp4", "MP4", "avi", "AVI", "wmv",
			"WMV", "asf", "ASF", "asx", "ASX", "rm", "RM", "rM", "Rm", "rmvb",
			"RMVB", "mpg", "MPG", "mpeg", "MPEG", "mpe", "MPE", "3gp", "3GP",
			"mov", "MOV", "m4v", "M4V", "dat", "DAT", "mkv", "MKV", "flv",
			"FLV", "vob", "VOB", "TS", "ts" };

	public static String[] musicType = { "WMA", "wma", "FLAC", "flac", "APE",
			"ape", "WAV", "wav", "MP3", "mp3", "ogg", "OGG" };

	public static String[] photoType = { "jpg", "JPG", "jpeg", "JPEG", "png",
			"PNG", "heic", "HEIC", "GIF", "gif" };

	public static String[] textType = { "PDF", "pdf", "XLS", "xls", "XLSX",
			"xlsx", "ppt", "PPT", "pptx", "PPTX", "docx", "DOCX", "DOC",
			"doc", "TXT", "txt" };
	public static String[] compress = { "rar", "zip", "RAR", "ZIP" };

	/* 得到后缀名 */
	public static String getLastName(String full) {
		// Taking only the name part keeps a dot in a folder from being read as the extension:
		// "/a.b/movie.MKV" gives ".MKV", and "/a.b/readme" gives "".
		File f = new File(full);
		String filename = f.getName();
		int begin = filename.lastIndexOf("."); //得到.在第几位
		System.out.println("filename+++++++sssa"+begin);
		// With no dot the result is the empty string, which matches no array entry or switch case,
		// so both classifiers yield UNKNOW. A name ending in "." returns ".".
		if (begin < 0) {
			return "";
		} else {
			String yourFileNameWithoutDir = filename.substring(begin); //截取后缀
			System.out.println("filename+++++++sss"+yourFileNameWithoutDir);
			return yourFileNameWithoutDir;
		}
	}
	public static String getSuffix(String full) {
		String suffix = getLastName(full).replace(".","").toLowerCase();
		// For example, "plan.XLSX" becomes "xlsx" and then "xls", while "notes.txt" stays "txt".
		// In the shown code this is only called for DOCUMENT files, whose extension is never
		// empty.
		int length = suffix.length();
		// drop a trailing "x" (docx -> doc, xlsx -> xls, pptx -> ppt)
		suffix = suffix.substring(length - 1).equals("x") ? suffix.substring(
				0, length - 1) : suffix;
		return suffix;
	}

	/**
	 * The arrays are tried in a fixed order and the first hit wins, though no extension currently
	 * appears in two arrays. The extension is recomputed for each test: "song.MP3" fails
	 * videoType, then matches musicType and returns MUSIC.
	 */
	public static int getFileType2(String file) {
		if (Arrays.asList(videoType).contains(
				getLastName(file).replace(".", ""))) {
			return VIDEO;
		}
		if (Arrays.asList(musicType).contains(
				getLastName(file).replace(".", ""))) {
			return MUSIC;
		}
		if (Arrays.asList(photoType).contains(
				getLastName(file).replace(".", ""))) {
			return IMAGE;
		}
		if (Arrays.asList(textType).contains(
				getLastName(file).replace(".", ""))) {
			return DOCUMENT;
		}
		if (Arrays.asList(compress).contains(
				getLastName(file).replace(".", ""))) {
			return COMPRESS;
		}

		return UNKNOW;
	}
	/* 根据文件后缀名获得对应的文件类型 */
	public static int getFileType(String file) {
		// Every case overwrites this value with one of the constants above. This switch keeps its
		// own extension list, so it can classify a file differently from getFileType2.
		int fileType = 0;
		// The switch compares the dotted extension case-sensitively, and its lists are narrower
		// than the arrays. ".gif", ".heic", ".xlsx" and ".pptx" fall to default here and give
		// UNKNOW, while getFileType2 gives IMAGE or DOCUMENT for them.
		switch (getLastName(file)) {

		case ".mp4":
		case ".3gp":
		case ".wmv":
		case ".ts":
		case ".rmvb":
		case ".avi":
		case ".m4v":
		case ".dat":
		case ".mkv":
		case ".flv":
		case ".vob":
		case ".mpg":
		case ".mpeg":
		case ".mpe":
		case ".rm":
		case ".asf":
		case ".asx":
		case ".mov":
		case ".MP4":
		case ".3GP":
		case ".WMV":
		case ".TS":
		case ".RMVB":
		case ".AVI":
		case ".M4V":
		case ".DAT":
		case ".MKV":
		case ".FLV":
		case ".VOB":
		case ".MPG":
		case ".MPEG":
		case ".MPE":
		case ".RM":
		case ".ASF":
		case ".ASX":
		case ".MOV":
			fileType = VIDEO;
			break;
		case ".mp3":
		case ".wma":
		case ".wav":
		case ".ogg":
		case ".ape":
		case ".flac":
		case ".FLAC":
		case ".MP3":
		case ".WMA":
		case ".WAV":
		case ".OGG":
		case ".APE":
			fileType = MUSIC;
			break;
		case ".txt":
		case ".doc":
		case ".xls":
		case ".docx":
		case ".pdf":
		case ".ppt":
		case ".PDF":
		case ".PPT":
		case ".XLS":
		case ".DOCX":
		case ".TXT":
		case ".DOC":
			fileType = DOCUMENT;
			break;
		case ".png":
		case ".jpg":
		case ".jpeg":
		case ".PNG":
		case ".JPG":
		case ".JPEG":
			fileType = IMAGE;
			break;
		case ".rar":
		case ".zip":
		case ".RAR":
		case ".ZIP":
			fileType = COMPRESS;
			break;
		default:
			fileType = UNKNOW;
			break;
		}

		return fileType;
	}

	/**
	 * 根据文件类型设置对应的文件图片
	 *
	 * @param itemTypeIV
	 * @param file
	 */
	public static void setTypeImage(Context context, ImageView itemTypeIV,
			String file, String fileType) {
		// Putting the literal first makes a null fileType simply fail the test.
		if ("directory".equals(fileType)) {
			itemTypeIV.setImageBitmap(SkinCenterManager.getBitmapByName(context,
					"skin_file_list_folder_big_" + Cache.getCache().getSkin()));
			return;
		}

		// Document icons are named per extension through getSuffix, so "plan.XLSX" looks up
		// "file_list_big_xls". Video uses a packaged drawable instead of a skin bitmap.
		switch (getFileType2(file)) {
		case FileTypeUtils.DOCUMENT:
			itemTypeIV.setImageBitmap(SkinCenterManager.getBitmapByName(
					context, "file_list_big_" + getSuffix(file)));
			break;
		case FileTypeUtils.VIDEO:
			itemTypeIV.setImageResource(R.drawable.icon_file_video_play);
			break;
		case FileTypeUtils.MUSIC:
			itemTypeIV.setImageBitmap(SkinCenterManager.getBitmapByName(
					context, "skin_file_list_music_big_"
							+ Cache.getCache().getSkin()));
			break;
		case FileTypeUtils.IMAGE:
			itemTypeIV.setImageBitmap(SkinCenterManager.getBitmapByName(
					context, "skin_file_list_img_big_"
							+ Cache.getCache().getSkin()));
			break;
		case FileTypeUtils.COMPRESS:
			itemTypeIV.setImageBitmap(SkinCenterManager.getBitmapByName(
					context, "file_list_big_zip"));
			break;
		case FileTypeUtils.UNKNOW:
			itemTypeIV.setImageBitmap(SkinCenterManager.getBitmapByName(
					context, "skin_file_list_unknow_big_"
							+ Cache.getCache().getSkin()));
			break;

		default:
			break;
		}
	}

	/**
	 * 根据文件类型获取对应的文件图片
	 *
	 * @param itemTypeIV
	 * @param file
	 */
	public static Bitmap getTypeImage(Context context, ImageView itemTypeIV,
			String file, String fileType) {
		// The mapping matches setTypeImage except for video, which is resolved here as a skin
		// bitmap named with the current skin.
		if ("directory".equals(fileType)) {
			return SkinCenterManager.getBitmapByName(context,
					"skin_file_list_folder_big_" + Cache.getCache().getSkin());
		}
		switch (getFileType2(file)) {
		case FileTypeUtils.DOCUMENT:
			return SkinCenterManager.getBitmapByName(context,
					"file_list_big_" + getSuffix(file));
		case FileTypeUtils.VIDEO:
			return SkinCenterManager.getBitmapByName(context,
					"skin_file_list_video_big_"
							+ Cache.getCache().getSkin());
		case FileTypeUtils.MUSIC:
			return SkinCenterManager.getBitmapByName(context,
					"skin_file_list_music_big_"
							+ Cache.getCache().getSkin());
		case FileTypeUtils.IMAGE:
			return SkinCenterManager.getBitmapByName(context,
					"skin_file_list_img_big_"
							+ Cache.getCache().getSkin());

		case FileTypeUtils.COMPRESS:
			return SkinCenterManager.getBitmapByName(context,
					"file_list_big_zip");

		case FileTypeUtils.UNKNOW:
			return SkinCenterManager.getBitmapByName(context,
					"skin_file_list_unknow_big_"
							+ Cache.getCache().getSkin());
		}
		// getFileType2 returns only the six constants handled above, so this line is reached only
		// if that method gains another result.
		return null;
	}

}
