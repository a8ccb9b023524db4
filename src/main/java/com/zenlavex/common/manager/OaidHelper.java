package com.zenlavex.common.manager;

import android.content.Context;

import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Gets the device's OAID for OaidManager through the MSA device-id SDK. The SDK's service is not
 * available here (the MSA stand-in has no native part), so the device counts as unsupported: the
 * OAID is reported as "" and no permission is asked, and the caller goes on without one.
 */
public class OaidHelper {

    /** Receives the OAID ("" when there is none). */
    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    private final AppIdsUpdater appIdsUpdater;
    private boolean isSupported;
    private boolean isLimited;
    private boolean isSupportRequestOAIDPermission;

    public OaidHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /** Reads a certificate (PEM) from the app's assets; "" when the file is not there. */
    public static String loadPemFromAssetFile(Context context, String assetFileName) {
        try (InputStream in = context.getAssets().open(assetFileName)) {
            byte[] buffer = new byte[in.available()];
            int read = in.read(buffer);
            return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Asks for the device ids with the server's certificate; the answer goes to the updater. */
    public void getDeviceIds(Context context, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID, String certificate) {
        isSupported = false;
        isLimited = false;
        isSupportRequestOAIDPermission = false;
        if (appIdsUpdater != null) {
            appIdsUpdater.onIdsValid("");
        }
    }

    /** The same request again, for the OAID only. */
    public void getDeviceIds(Context context, String certificate) {
        getDeviceIds(context, true, false, false, certificate);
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

    /** Asks the user for the OAID permission; without the SDK's service there is nothing to ask. */
    public void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        listener.onDenied(new java.util.ArrayList<>());
    }
}
