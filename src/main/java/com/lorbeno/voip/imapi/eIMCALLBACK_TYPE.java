/*
 * Numbers the thirteen callback kinds 0 to 12 in declaration order: the SwigNext counter is bumped
 * as each constant is built. swigToEnum maps a number back to its constant.
 */
package com.lorbeno.voip.imapi;

/**
 * Which f_on*_callback pointer netrtcim_setcallback sets, one constant per pointer.
 */
public enum eIMCALLBACK_TYPE {
  IM_CALLBACK_BROADCAST_RECV,
  IM_CALLBACK_MSG_RECV,
  IM_CALLBACK_MSG_STATUS_CHANGED,
  IM_CALLBACK_SOCK_EVENT,
  IM_CALLBACK_PING_OUT,
  IM_CALLBACK_FRIEND_SYNC,
  IM_CALLBACK_SUBSCRIBE,
  IM_CALLBACK_UNSUBSCRIBED,
  IM_CALLBACK_VCARD_RECV,
  IM_CALLBACK_HISTORY,
  IM_CALLBACK_CONVERSATION,
  IM_CALLBACK_MUC,
  IM_CALLBACK_FILE_TRANSFER;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant carries throws IllegalArgumentException.
   */
  public static eIMCALLBACK_TYPE swigToEnum(int swigValue) {
    eIMCALLBACK_TYPE[] swigValues = eIMCALLBACK_TYPE.class.getEnumConstants();
    // Each number equals its position, so 12 returns IM_CALLBACK_FILE_TRANSFER straight from the
    // index, while 13 fails both the bounds check and the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eIMCALLBACK_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eIMCALLBACK_TYPE.class + " with value " + swigValue);
  }

  private eIMCALLBACK_TYPE() {
    // Inserting a constant shifts the number of every constant after it.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
