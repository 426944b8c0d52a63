/*
 * Names the account events the call engine hands to NetrtcCallback's account callback, from
 * registration and logout results to connection, subscription and incoming account messages. Each
 * constant's number is read through rtcapijJNI while the class initialises, so the numbers are
 * whatever the engine defines and need not follow declaration order. swigValue returns a
 * constant's number and swigToEnum maps a number back.
 */
package com.lorbeno.voip.rtcapi;

/**
 * An account's status (registration, logout, connection, subscription, account messages).
 */
public enum eACC_STATUS {
  /**
   * Each getter is called once per constant, and its result stays fixed in the final field for the
   * life of the class.
   */
  NETSS_STATUS_REGISTRATION_SUCCESSFUL(rtcapijJNI.NETSS_STATUS_REGISTRATION_SUCCESSFUL_get()),
  NETSS_STATUS_REGISTRATION_FAILURE(rtcapijJNI.NETSS_STATUS_REGISTRATION_FAILURE_get()),
  NETSS_STATUS_REGISTRATION_TIMEOUT(rtcapijJNI.NETSS_STATUS_REGISTRATION_TIMEOUT_get()),
  NETSS_STATUS_REGISTRATION_ACCOUNT_ERROR(rtcapijJNI.NETSS_STATUS_REGISTRATION_ACCOUNT_ERROR_get()),
  NETSS_STATUS_LOGOUT(rtcapijJNI.NETSS_STATUS_LOGOUT_get()),
  NETSS_STATUS_LOGOUT_TIMEOUT(rtcapijJNI.NETSS_STATUS_LOGOUT_TIMEOUT_get()),
  NETSS_STATUS_LOGOUT_FAILURE(rtcapijJNI.NETSS_STATUS_LOGOUT_FAILURE_get()),
  NETSS_STATUS_CONNECTED_SUCCESS(rtcapijJNI.NETSS_STATUS_CONNECTED_SUCCESS_get()),
  NETSS_STATUS_CONNECTED_FAILED(rtcapijJNI.NETSS_STATUS_CONNECTED_FAILED_get()),
  NETSS_STATUS_SUBSCRIPT_REQUESTFAILURE(rtcapijJNI.NETSS_STATUS_SUBSCRIPT_REQUESTFAILURE_get()),
  NETSS_STATUS_SUBSCRIPT_NOANSWER(rtcapijJNI.NETSS_STATUS_SUBSCRIPT_NOANSWER_get()),
  NETSS_STATUS_SUBSCRIPT_ANSWERED(rtcapijJNI.NETSS_STATUS_SUBSCRIPT_ANSWERED_get()),
  NETSS_STATUS_NOTIFY_MESSAGE(rtcapijJNI.NETSS_STATUS_NOTIFY_MESSAGE_get()),
  NETSS_STATUS_NOTIFY_OTHERS(rtcapijJNI.NETSS_STATUS_NOTIFY_OTHERS_get()),
  NETSS_STATUS_OPTIONS_MESSAGE(rtcapijJNI.NETSS_STATUS_OPTIONS_MESSAGE_get()),
  NETSS_STATUS_MESSAGE_MESSAGE(rtcapijJNI.NETSS_STATUS_MESSAGE_MESSAGE_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant carries throws IllegalArgumentException.
   */
  public static eACC_STATUS swigToEnum(int swigValue) {
    eACC_STATUS[] swigValues = eACC_STATUS.class.getEnumConstants();
    // The index shortcut hits only when a constant's native number equals its position; in every
    // other case the loop finds the constant.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eACC_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // An engine number that no constant carries ends here rather than returning null, so callers
    // must expect the exception.
    throw new IllegalArgumentException("No enum " + eACC_STATUS.class + " with value " + swigValue);
  }

  /**
   * Runs once per constant, during class initialisation.
   */
  private eACC_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
