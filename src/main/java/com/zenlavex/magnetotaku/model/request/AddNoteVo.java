/*
 * Request that saves text as a note and derives the note's title from that text at construction.
 */
package com.zenlavex.magnetotaku.model.request;

import android.text.TextUtils;

import com.zenlavex.magnetotaku.utils.CheckApplication;
import com.zenlavex.magnetotaku.utils.DateUtils;

public class AddNoteVo extends PublicVo {
    private String request_type = "note/add_note_5328";
    private String note_title;
    private String note_text;


    public AddNoteVo(String note_text) {
        this.note_text = note_text;
        //补充下 如果是磁力 我要做个标记
        if(!TextUtils.isEmpty(CheckApplication.getBtih(note_text))){
            note_title ="来自剪切板的数据";
        }else{
            note_title ="云笔记 "+new DateUtils().getCurrentDate();
        }
    }



}
