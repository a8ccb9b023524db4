// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (no registry serves the library).
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks permissions with the platform's permission API and reports the granted and the denied ones
 * to the callback. It does not show the system request dialog.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) {
                this.permissions.add(p);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Calls onGranted with the granted permissions (if any), then onDenied with the others (if any). */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (isGranted(context, p) ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, false);
        }
    }

    /** True when every permission of every array is granted. */
    public static boolean isGranted(Context context, String[]... permissions) {
        for (String[] group : permissions) {
            for (String p : group) {
                if (!isGranted(context, p)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
