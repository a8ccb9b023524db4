// Stand-in for XXPermissions' com.hjq.permissions.IPermissionInterceptor (no registry serves the library).
package com.hjq.permissions;

/**
 * What the app puts in front of a permission request (its PermissionInterceptor explains the
 * permission). The stand-in XXPermissions shows no system dialog, so it has nothing to intercept.
 */
public interface IPermissionInterceptor {
}
