package com.zenlavex.magnetotaku.model.response;

/**
 * Answer of cloud/up_magnet_520: fast_transfer when the server has the magnet's content already
 * (the task is then queued locally with this name, size and type); otherwise the offline list is
 * reloaded.
 */
public class UpMagnetBean {
    private String code;
    private boolean fast_transfer;
    private String filename;
    private String filesize;
    private String filetype;

    public boolean isFast_transfer() {
        return fast_transfer;
    }

    public String getFilename() {
        return filename;
    }

    public String getFilesize() {
        return filesize;
    }

    public String getFiletype() {
        return filetype;
    }
}
