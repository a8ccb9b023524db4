/*
 * Groups a file id, a phone string, a java.util.Timer and a DownLoadManager.TimerTaskDown for one
 * task, plus an is99Item flag that starts false.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

import com.zenlavex.magnetotaku.manager.DownLoadManager;

import java.util.Timer;

public class TaskBean {
    /**
     * Fields are public as well as having getters and setters, so code can change them directly
     * without going through the setters.
     */
    public int fileID;
    public String phone;
    public Timer timer;
    public DownLoadManager.TimerTaskDown task;
    public boolean is99Item = false;

    public boolean isIs99Item() {
        return is99Item;
    }

    public void setIs99Item(boolean is99Item) {
        this.is99Item = is99Item;
    }

    public int getFileID() {
        return fileID;
    }

    public void setFileID(int fileID) {
        this.fileID = fileID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Timer getTimer() {
        return timer;
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }

    public DownLoadManager.TimerTaskDown getTask() {
        return task;
    }

    public void setTask(DownLoadManager.TimerTaskDown task) {
        this.task = task;
    }
}
