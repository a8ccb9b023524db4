// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (no registry serves the library).
package com.hjq.permissions;

import java.util.List;

/** Result of a permission request. */
public interface OnPermissionCallback {
    /** The permissions that are granted; all is true when every requested one is. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions that are denied; never is true when the user can no longer be asked. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
