/*
 * Numbers the transfer steps passed to the file-transfer callback as 0, 1 and 2, in declaration
 * order, and converts both ways through swigValue and swigToEnum.
 */
package com.lorbeno.voip.imapi;

/**
 * A step of a file message's transfer.
 */
public enum eFileTransferCase {
  FILE_TRANSFER_PROGRESS,
  FILE_TRANSFER_SUCCEED,
  FILE_TRANSFER_FAILED;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant carries throws IllegalArgumentException.
   */
  public static eFileTransferCase swigToEnum(int swigValue) {
    eFileTransferCase[] swigValues = eFileTransferCase.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eFileTransferCase swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // An unknown number never yields null; it always ends in this exception.
    throw new IllegalArgumentException("No enum " + eFileTransferCase.class + " with value " + swigValue);
  }

  private eFileTransferCase() {
    // The shared counter makes PROGRESS 0, SUCCEED 1 and FAILED 2, so reordering the constants
    // changes the numbers the engine sees.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
