package com.zenlavex.magnetotaku.model.utilsBean;

/**
 * One choice of the playback problem report (FeedVideoErrorDialog): the shown title, the status
 * code sent with the report, and whether the row is the selected one.
 */
public class FeedVideoErrorBean {
    private boolean checked;
    private String itemTitle;
    private String status;

    public FeedVideoErrorBean(boolean checked, String itemTitle, String status) {
        this.checked = checked;
        this.itemTitle = itemTitle;
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getStatus() {
        return status;
    }
}
