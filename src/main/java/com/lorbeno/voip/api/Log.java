package com.lorbeno.voip.api;

/**
 * The SDK's logging front, over android.util.Log.
 */
public class Log {

    /**
     * Tag and message pass through unchanged, with no formatting or filtering here.
     */
    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
