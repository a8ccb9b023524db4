/*
 * Moves the cloud entry with the given fid to path; here fid is a String, unlike the int fid in
 * most sibling requests.
 */
package com.zenlavex.magnetotaku.model.request;

public class MoveVo extends PublicVo {
    private String request_type = "cloud/move";
    private String fid;
    private String path;

    public MoveVo(String fid, String path) {
        this.fid = fid;
        this.path = path;
    }
}
