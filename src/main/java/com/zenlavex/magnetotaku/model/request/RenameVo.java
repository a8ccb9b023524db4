/*
 * Renames cloud file fid to filename; all three fields are public and can be changed.
 */
package com.zenlavex.magnetotaku.model.request;

public class RenameVo extends PublicVo {
    public String request_type = "cloud/rename";
    public String filename;
    public int fid;

    public RenameVo(String filename, int fid) {
        this.filename = filename;
        this.fid = fid;
    }
}
