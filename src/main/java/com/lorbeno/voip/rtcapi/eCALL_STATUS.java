/*
 * Names the call states that the call engine passes to NetrtcCallback's call callback, covering
 * setup, ringing, answer, failures, end and release, hold, mute and other SIP traffic. As with the
 * account states, each number comes from an rtcapijJNI getter during class initialisation and is
 * kept in the final swigValue field. swigValue hands the number to the native side and swigToEnum
 * turns an engine number back into a constant.
 */
package com.lorbeno.voip.rtcapi;

/**
 * A call's status, as the call callback reports it.
 */
public enum eCALL_STATUS {
  /**
   * Declaration order is independent of the numbers, so reordering the constants does not change
   * what the engine sees; it only affects whether the index shortcut in swigToEnum hits.
   */
  NETSS_STATUS_INCOMING_CALL(rtcapijJNI.NETSS_STATUS_INCOMING_CALL_get()),
  NETSS_STATUS_CALL_REINVITE(rtcapijJNI.NETSS_STATUS_CALL_REINVITE_get()),
  NETSS_STATUS_CALL_NOANSWER(rtcapijJNI.NETSS_STATUS_CALL_NOANSWER_get()),
  NETSS_STATUS_CALL_PROCEEDING(rtcapijJNI.NETSS_STATUS_CALL_PROCEEDING_get()),
  NETSS_STATUS_CALL_RINGING(rtcapijJNI.NETSS_STATUS_CALL_RINGING_get()),
  NETSS_STATUS_OUTGOING_CALL_ANSWERED(rtcapijJNI.NETSS_STATUS_OUTGOING_CALL_ANSWERED_get()),
  NETSS_STATUS_CALL_REDIRECTED(rtcapijJNI.NETSS_STATUS_CALL_REDIRECTED_get()),
  NETSS_STATUS_CALL_REQUESTFAILURE(rtcapijJNI.NETSS_STATUS_CALL_REQUESTFAILURE_get()),
  NETSS_STATUS_CALL_SERVERFAILURE(rtcapijJNI.NETSS_STATUS_CALL_SERVERFAILURE_get()),
  NETSS_STATUS_GLOBAL_FAILURE(rtcapijJNI.NETSS_STATUS_GLOBAL_FAILURE_get()),
  NETSS_STATUS_CALL_ACK(rtcapijJNI.NETSS_STATUS_CALL_ACK_get()),
  NETSS_STATUS_CALL_CANCELLED(rtcapijJNI.NETSS_STATUS_CALL_CANCELLED_get()),
  NETSS_STATUS_CALL_TIMEOUT(rtcapijJNI.NETSS_STATUS_CALL_TIMEOUT_get()),
  NETSS_STATUS_CALL_CLOSED(rtcapijJNI.NETSS_STATUS_CALL_CLOSED_get()),
  NETSS_STATUS_CALL_RELEASED(rtcapijJNI.NETSS_STATUS_CALL_RELEASED_get()),
  NETSS_STATUS_INFO_MESSAGE(rtcapijJNI.NETSS_STATUS_INFO_MESSAGE_get()),
  NETSS_STATUS_CALL_MESSAGE_REQUESTFAILURE(rtcapijJNI.NETSS_STATUS_CALL_MESSAGE_REQUESTFAILURE_get()),
  NETSS_STATUS_OTHER_SIP_MESSAGE(rtcapijJNI.NETSS_STATUS_OTHER_SIP_MESSAGE_get()),
  NETSS_STATUS_CALL_HOLD_ON(rtcapijJNI.NETSS_STATUS_CALL_HOLD_ON_get()),
  NETSS_STATUS_CALL_HOLD_OFF(rtcapijJNI.NETSS_STATUS_CALL_HOLD_OFF_get()),
  NETSS_STATUS_CALL_MUTE(rtcapijJNI.NETSS_STATUS_CALL_MUTE_get()),
  NETSS_STATUS_CALL_UNMUTE(rtcapijJNI.NETSS_STATUS_CALL_UNMUTE_get()),
  NETSS_STATUS_CALL_REFER_TO(rtcapijJNI.NETSS_STATUS_CALL_REFER_TO_get()),
  NETSS_STATUS_TIMESTAMP(rtcapijJNI.NETSS_STATUS_TIMESTAMP_get()),
  NETSS_STATUS_INVITE_RESULT(rtcapijJNI.NETSS_STATUS_INVITE_RESULT_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant carries throws IllegalArgumentException.
   */
  public static eCALL_STATUS swigToEnum(int swigValue) {
    eCALL_STATUS[] swigValues = eCALL_STATUS.class.getEnumConstants();
    // The bounds are checked before indexing, so a negative or too-large number goes straight to
    // the scan, which throws if nothing matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eCALL_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eCALL_STATUS.class + " with value " + swigValue);
  }

  /**
   * Runs once per constant, when the class loads.
   */
  private eCALL_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
