package com.lorbeno.voip.api;

public class CallApi {

    /**
     * Static, so one foreground session is shared across the whole process.
     */
    private static Object fgCallSession;

    /**
     * The call session in the foreground, or null while no call is up.
     */
    public static Object getFgCallSession() {
        return fgCallSession;
    }
}
