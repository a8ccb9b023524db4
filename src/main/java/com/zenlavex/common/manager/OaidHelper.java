package com.zenlavex.common.manager;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the device's OAID for OaidManager through the MSA device-id SDK. That SDK (a vendor AAR
 * with a native library) is not part of this build, so no device supports it here: isSupported is
 * false and the callback gets no id, which OaidManager and the requests handle (they go without an
 * OAID).
 */
public class OaidHelper {
    private static final String TAG = "OaidHelper";

    /**
     * Receives the OAID once the SDK has read it.
     */
    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdater appIdsUpdater;
    private boolean isSupported = false;
    private boolean isLimited = false;
    private boolean isSupportRequestOAIDPermission = false;

    public OaidHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context, String certificate) {
        getDeviceIds(context, true, false, false, certificate);
    }

    /**
     * Asks the SDK for the ids; without the SDK the device is reported as unsupported.
     */
    public void getDeviceIds(Context context, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID, String certificate) {
        isSupported = false;
        isLimited = false;
        isSupportRequestOAIDPermission = false;
        Log.i(TAG, "getDeviceIds: the MSA SDK is not in this build, no OAID");
    }

    public boolean isSupported() {
        return isSupported;
    }

    public boolean isLimited() {
        return isLimited;
    }

    public boolean isSupportRequestOAIDPermission() {
        return isSupportRequestOAIDPermission;
    }

    /**
     * Only asked when isSupportRequestOAIDPermission; without the SDK the permission is denied.
     */
    public void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        listener.onDenied(new java.util.ArrayList<>());
    }

    /**
     * The certificate file shipped in the app's assets, as text; empty when it is missing.
     */
    public static String loadPemFromAssetFile(Context context, String assetFileName) {
        try (InputStream is = context.getAssets().open(assetFileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.i(TAG, "loadPemFromAssetFile failed: " + assetFileName);
            return "";
        }
    }
}
