/*
 * Request to add a file record, like AddFile520Vo but with an extra file_url and a different
 * request_type; all five values are set once in the constructor and have no setters.
 */
package com.zenlavex.magnetotaku.model.request;

public class AddFileVo extends PublicVo {
    private String request_type = "cloud/add_file";
    private String path;
    private String file_url;
    private String filename;
    private String file_size;
    private String file_etag;

    public AddFileVo(String path, String file_url, String filename, String file_size, String file_etag) {
        this.path = path;
        this.file_url = file_url;
        this.filename = filename;
        this.file_size = file_size;
        this.file_etag = file_etag;
    }
}
