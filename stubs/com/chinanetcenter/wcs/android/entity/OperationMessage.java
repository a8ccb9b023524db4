// Stand-in for the Wangsu WCS Android SDK's com.chinanetcenter.wcs.android.entity.OperationMessage (no registry serves the SDK).
package com.chinanetcenter.wcs.android.entity;

/** Why an upload failed: the HTTP status (0 when no answer came) and the server's answer or the error. */
public class OperationMessage {
    private final int status;
    private final String message;

    public OperationMessage(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "OperationMessage{status=" + status + ", message='" + message + "'}";
    }
}
