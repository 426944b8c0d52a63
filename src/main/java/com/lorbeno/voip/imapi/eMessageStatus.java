/*
 * Maps message status numbers to three constants, numbered 0, 1 and 2 in declaration order by the
 * SwigNext counter. swigValue gives the number and swigToEnum gives the constant.
 */
package com.lorbeno.voip.imapi;

/**
 * A message's sending status.
 */
public enum eMessageStatus {
  MSG_STATUS_SENDING,
  MSG_STATUS_SENT,
  MSG_STATUS_FAILED;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant carries throws IllegalArgumentException.
   */
  public static eMessageStatus swigToEnum(int swigValue) {
    eMessageStatus[] swigValues = eMessageStatus.class.getEnumConstants();
    // With positional numbers, 2 indexes MSG_STATUS_FAILED directly, while 3 or -1 fall through
    // the loop and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eMessageStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eMessageStatus.class + " with value " + swigValue);
  }

  private eMessageStatus() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
