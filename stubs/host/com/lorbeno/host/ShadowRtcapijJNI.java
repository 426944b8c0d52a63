/*
 * Stand-in for the native call engine that rtcapijJNI binds, which can't be had here: a
 * Robolectric shadow of the natives the SDK's Java code calls. The NETSS_STATUS_* constants get
 * distinct values, and c_netrtcapi_call_callback / c_netrtcapi_acc_callback reach the callback set
 * with setCallbackObject through rtcapijJNI's SwigDirector_ methods. In memory, no sockets or
 * threads.
 */
package com.lorbeno.host;

import com.lorbeno.voip.rtcapi.NetrtcCallback;
import com.lorbeno.voip.rtcapi.rtcapijJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(rtcapijJNI.class)
public class ShadowRtcapijJNI {

    private static long next;
    // Concurrent: a collected callback's finalizer deletes it from another thread.
    private static final Map<Long, NetrtcCallback> directors = new ConcurrentHashMap<>();
    private static long callback;

    /** Empties the engine; a test calls it to start from nothing. */
    public static void reset() {
        directors.clear();
        callback = 0;
    }

    /**
     * Empty, where SWIG's native init caches the SwigDirector_ methods for native code to call;
     * the c_netrtcapi_ methods here call those methods directly instead.
     */
    @Implementation
    protected static void swig_module_init() {
    }

    @Implementation protected static int NETSS_STATUS_REGISTRATION_SUCCESSFUL_get() { return 1; }
    @Implementation protected static int NETSS_STATUS_REGISTRATION_FAILURE_get() { return 2; }
    @Implementation protected static int NETSS_STATUS_REGISTRATION_TIMEOUT_get() { return 3; }
    @Implementation protected static int NETSS_STATUS_INCOMING_CALL_get() { return 4; }
    @Implementation protected static int NETSS_STATUS_CALL_REINVITE_get() { return 5; }
    @Implementation protected static int NETSS_STATUS_CALL_NOANSWER_get() { return 6; }
    @Implementation protected static int NETSS_STATUS_CALL_PROCEEDING_get() { return 7; }
    @Implementation protected static int NETSS_STATUS_CALL_RINGING_get() { return 8; }
    @Implementation protected static int NETSS_STATUS_OUTGOING_CALL_ANSWERED_get() { return 9; }
    @Implementation protected static int NETSS_STATUS_CALL_REDIRECTED_get() { return 10; }
    @Implementation protected static int NETSS_STATUS_CALL_REQUESTFAILURE_get() { return 11; }
    @Implementation protected static int NETSS_STATUS_CALL_SERVERFAILURE_get() { return 12; }
    @Implementation protected static int NETSS_STATUS_GLOBAL_FAILURE_get() { return 13; }
    @Implementation protected static int NETSS_STATUS_CALL_ACK_get() { return 14; }
    @Implementation protected static int NETSS_STATUS_CALL_CANCELLED_get() { return 15; }
    @Implementation protected static int NETSS_STATUS_CALL_TIMEOUT_get() { return 16; }
    @Implementation protected static int NETSS_STATUS_CALL_CLOSED_get() { return 17; }
    @Implementation protected static int NETSS_STATUS_CALL_RELEASED_get() { return 18; }
    @Implementation protected static int NETSS_STATUS_INFO_MESSAGE_get() { return 19; }
    @Implementation protected static int NETSS_STATUS_CALL_MESSAGE_REQUESTFAILURE_get() { return 20; }
    @Implementation protected static int NETSS_STATUS_OTHER_SIP_MESSAGE_get() { return 21; }
    @Implementation protected static int NETSS_STATUS_CALL_HOLD_ON_get() { return 22; }
    @Implementation protected static int NETSS_STATUS_CALL_HOLD_OFF_get() { return 23; }
    @Implementation protected static int NETSS_STATUS_CALL_MUTE_get() { return 24; }
    @Implementation protected static int NETSS_STATUS_CALL_UNMUTE_get() { return 25; }
    @Implementation protected static int NETSS_STATUS_CALL_REFER_TO_get() { return 26; }
    @Implementation protected static int NETSS_STATUS_REGISTRATION_ACCOUNT_ERROR_get() { return 27; }
    @Implementation protected static int NETSS_STATUS_OPTIONS_MESSAGE_get() { return 28; }
    @Implementation protected static int NETSS_STATUS_NOTIFY_MESSAGE_get() { return 29; }
    @Implementation protected static int NETSS_STATUS_MESSAGE_MESSAGE_get() { return 30; }
    @Implementation protected static int NETSS_STATUS_LOGOUT_TIMEOUT_get() { return 31; }
    @Implementation protected static int NETSS_STATUS_LOGOUT_FAILURE_get() { return 32; }
    @Implementation protected static int NETSS_STATUS_TIMESTAMP_get() { return 33; }
    @Implementation protected static int NETSS_STATUS_INVITE_RESULT_get() { return 34; }
    @Implementation protected static int NETSS_STATUS_LOGOUT_get() { return 35; }
    @Implementation protected static int NETSS_STATUS_SUBSCRIPT_REQUESTFAILURE_get() { return 36; }
    @Implementation protected static int NETSS_STATUS_SUBSCRIPT_NOANSWER_get() { return 37; }
    @Implementation protected static int NETSS_STATUS_SUBSCRIPT_ANSWERED_get() { return 38; }
    @Implementation protected static int NETSS_STATUS_NOTIFY_OTHERS_get() { return 39; }
    @Implementation protected static int NETSS_STATUS_CONNECTED_SUCCESS_get() { return 40; }
    @Implementation protected static int NETSS_STATUS_CONNECTED_FAILED_get() { return 41; }

    /**
     * A counter stands in for the native address SWIG would return; reset leaves the counter
     * running, so handles do not repeat within one run.
     */
    @Implementation protected static long new_NetrtcCallback() { return ++next; }
    @Implementation protected static void delete_NetrtcCallback(long p) { directors.remove(p); }

    /**
     * memOwn and weakGlobal are ignored, and the map holds obj strongly until
     * delete_NetrtcCallback or reset removes it, whereas SWIG keeps only a weak global reference
     * when weakGlobal is true.
     */
    @Implementation
    protected static void NetrtcCallback_director_connect(NetrtcCallback obj, long p, boolean memOwn, boolean weakGlobal) {
        directors.put(p, obj);
    }

    @Implementation protected static void setCallbackObject(long p, NetrtcCallback obj) { callback = p; }

    @Implementation
    protected static int c_netrtcapi_call_callback(long callid, int state, long callDatas) {
        if (!directors.containsKey(callback)) return -1;
        rtcapijJNI.SwigDirector_NetrtcCallback_netrtcapi_call_callback(directors.get(callback), callid, state, callDatas);
        return 0;
    }

    @Implementation
    protected static int c_netrtcapi_acc_callback(String accName, int state, long accDatas) {
        if (!directors.containsKey(callback)) return -1;
        rtcapijJNI.SwigDirector_NetrtcCallback_netrtcapi_acc_callback(directors.get(callback), accName, state, accDatas);
        return 0;
    }
}
