/*
 * Groups file entries into six lists by kind; getDatas flattens them into one list.
 */
package com.zenlavex.common.model

import java.util.ArrayList

data class FileAllList(
    val videos: ArrayList<FileListDetail>,
    val imgs: ArrayList<FileListDetail>,
    val docs:ArrayList<FileListDetail>,
    val audios: ArrayList<FileListDetail>,
    val zips:ArrayList<FileListDetail>,
    val folders:ArrayList<FileListDetail>,
)
