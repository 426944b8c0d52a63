/*
 * Checks that call and account events entering the RTC binding at its c_netrtcapi_* entry points
 * reach a registered NetrtcCallback, with their int codes turned back into eCALL_STATUS and
 * eACC_STATUS values, and that a code of the wrong kind is refused. Before each test, setUp resets
 * the engine shadow and registers a fresh recorder.
 */
package com.lorbeno.voip.rtcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorbeno.host.ShadowRtcapijJNI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetrtcCallbackTest {

    private final List<String> events = new ArrayList<>();

    private NetrtcCallback recorder;

    private class Recorder extends NetrtcCallback {
        @Override
        public void netrtcapi_call_callback(long callid, eCALL_STATUS state, long call_datas) {
            events.add(callid + " " + state);
        }

        @Override
        public void netrtcapi_acc_callback(String acc_name, eACC_STATUS state, long acc_datas) {
            events.add(acc_name + " " + state);
        }
    }

    @Before
    public void setUp() {
        ShadowRtcapijJNI.reset();
        recorder = new Recorder();
        rtcapijJNI.setCallbackObject(NetrtcCallback.getCPtr(recorder), recorder);
    }

    @Test
    public void callAndAccountEventsArriveAsTheirStatuses() {
        rtcapijJNI.c_netrtcapi_call_callback(7, eCALL_STATUS.NETSS_STATUS_CALL_RINGING.swigValue(), 0);
        rtcapijJNI.c_netrtcapi_acc_callback("me", eACC_STATUS.NETSS_STATUS_REGISTRATION_SUCCESSFUL.swigValue(), 0);
        assertEquals(Arrays.asList("7 NETSS_STATUS_CALL_RINGING", "me NETSS_STATUS_REGISTRATION_SUCCESSFUL"), events);
    }

    @Test
    public void anAccountStatusIsNoCallStatus() {
        try {
            // An eACC_STATUS code given where an eCALL_STATUS is taken is expected to fail
            // conversion with IllegalArgumentException before the recorder runs, so no event is
            // recorded.
            rtcapijJNI.c_netrtcapi_call_callback(7, eACC_STATUS.NETSS_STATUS_LOGOUT.swigValue(), 0);
            throw new AssertionError("no exception");
        } catch (IllegalArgumentException expected) {
            assertTrue(events.isEmpty());
        }
    }
}
