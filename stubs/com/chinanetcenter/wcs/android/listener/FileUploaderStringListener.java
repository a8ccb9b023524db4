// Stand-in for the Wangsu WCS Android SDK's com.chinanetcenter.wcs.android.listener.FileUploaderStringListener (no registry serves the SDK).
package com.chinanetcenter.wcs.android.listener;

import com.chinanetcenter.wcs.android.entity.OperationMessage;
import com.chinanetcenter.wcs.android.internal.UploadFileRequest;

/** Told of an upload's progress, then of its end: success with the server's answer as text, or failure. */
public interface FileUploaderStringListener {
    void onSuccess(int status, String response);

    void onFailure(OperationMessage operationMessage);

    void onProgress(UploadFileRequest request, long currentSize, long totalSize);
}
