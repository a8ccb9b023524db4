// Stand-in for the MSA OAID SDK's com.bun.miitmdid.interfaces.IPermissionCallbackListener (the vendor's
// library is served by no registry). No native library belongs to this stand-in.
package com.bun.miitmdid.interfaces;

import java.util.List;

/** Outcome of asking the user for the OAID permission. */
public interface IPermissionCallbackListener {
    void onGranted(String[] grPermission);

    void onDenied(List<String> dePermissions);

    void onAskAgain(List<String> asPermissions);
}
