/*
 * Request to add a file record under a path, built from the filename, size and etag; all four are
 * set once, and the size is passed as a String rather than a number.
 */
package com.zenlavex.magnetotaku.model.request;

public class AddFile520Vo extends PublicVo {
    private String request_type = "cloud/add_file_520";
    private String path;
    private String filename;
    private String file_size;
    private String file_etag;

    public AddFile520Vo(String path, String filename, String file_size, String file_etag) {
        this.path = path;
        this.filename = filename;
        this.file_size = file_size;
        this.file_etag = file_etag;
    }

}
