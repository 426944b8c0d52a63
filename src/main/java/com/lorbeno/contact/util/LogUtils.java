/*
 * Sends info messages to the SDK's Log under one fixed tag.
 */
package com.lorbeno.contact.util;

import com.lorbeno.voip.api.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
