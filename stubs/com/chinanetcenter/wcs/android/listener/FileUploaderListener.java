// Stand-in for the Wangsu WCS Android SDK's com.chinanetcenter.wcs.android.listener.FileUploaderListener (no registry serves the SDK).
package com.chinanetcenter.wcs.android.listener;

import com.chinanetcenter.wcs.android.entity.OperationMessage;
import com.chinanetcenter.wcs.android.internal.UploadFileRequest;

import org.json.JSONObject;

/** Told of an upload's progress, then of its end: success with the server's JSON answer, or failure. */
public interface FileUploaderListener {
    void onSuccess(int status, JSONObject response);

    void onFailure(OperationMessage operationMessage);

    void onProgress(UploadFileRequest request, long currentSize, long totalSize);
}
