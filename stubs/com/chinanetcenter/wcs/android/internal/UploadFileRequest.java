// Stand-in for the Wangsu WCS Android SDK's com.chinanetcenter.wcs.android.internal.UploadFileRequest (no registry serves the SDK).
package com.chinanetcenter.wcs.android.internal;

import java.io.File;

/** The upload in progress, as progress reports name it. */
public class UploadFileRequest {
    private final File file;

    public UploadFileRequest(File file) {
        this.file = file;
    }
}
