/*
 * Checks one runtime permission against the Context given at construction, and can log a denial
 * under its own tag.
 */
package com.lorbeno.contact.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lorbeno.voip.api.Log;

public class PermissionManager {

    private static final String TAG = "PermissionManager";

    private final Context context;

    public PermissionManager(Context context) {
        this.context = context;
    }

    /**
     * Whether the permission is granted; with logDenied, a denial is logged.
     */
    public boolean checkPermissionAll(String permission, boolean logDenied) {
        // checkSelfPermission answers PERMISSION_GRANTED or PERMISSION_DENIED, and anything other
        // than granted counts as a denial.
        boolean granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        if (!granted && logDenied) {
            Log.i(TAG, permission + " is not granted");
        }
        return granted;
    }
}
