/*
 * Maps presence shows, such as the friend-sync callback's show argument, between the IM engine's
 * numbers and Java constants. Each number is read from an imapijJNI getter while the class
 * initialises and is kept in the final field.
 */
package com.lorbeno.voip.imapi;

/**
 * A presence show; the values are the engine's SHOW_* constants.
 */
public enum eShow {
  SHOW_NONE(imapijJNI.SHOW_NONE_get()),
  SHOW_OFFLINE(imapijJNI.SHOW_OFFLINE_get()),
  SHOW_XA(imapijJNI.SHOW_XA_get()),
  SHOW_AWAY(imapijJNI.SHOW_AWAY_get()),
  SHOW_DND(imapijJNI.SHOW_DND_get()),
  SHOW_ONLINE(imapijJNI.SHOW_ONLINE_get()),
  SHOW_CHAT(imapijJNI.SHOW_CHAT_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant carries throws IllegalArgumentException.
   */
  public static eShow swigToEnum(int swigValue) {
    eShow[] swigValues = eShow.class.getEnumConstants();
    // Because the numbers come from the engine, the position shortcut may miss; the loop then
    // compares every constant in turn.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eShow swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eShow.class + " with value " + swigValue);
  }

  private eShow(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
