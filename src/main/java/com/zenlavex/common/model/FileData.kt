/*
 * Flattens a FileAllList into a single list.
 */
package com.zenlavex.common.model

import java.util.ArrayList

/**
 * Builds a new list in the order zips, docs, audios, folders, videos, then imgs.
 */
fun FileAllList.getDatas(): ArrayList<FileListDetail> {
    val datas = arrayListOf<FileListDetail>()
    datas.addAll(zips)
    datas.addAll(docs)
    datas.addAll(audios)
    datas.addAll(folders)
    datas.addAll(videos)
    datas.addAll(imgs)
    return datas
}
