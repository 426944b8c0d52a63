/*
 * Numbers the conversation events that the conversation callback receives as 0, 1 and 2, in
 * declaration order. swigValue converts a constant to its number and swigToEnum converts a number
 * back.
 */
package com.lorbeno.voip.imapi;

/**
 * A conversation event; its map is keyed by the PARAM_CONV_* strings.
 */
public enum eConversationEvent {
  CONVERSATION_CREATED,
  CONVERSATION_UPDATED,
  CONVERSATION_DELETED;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant carries throws IllegalArgumentException.
   */
  public static eConversationEvent swigToEnum(int swigValue) {
    eConversationEvent[] swigValues = eConversationEvent.class.getEnumConstants();
    // Because the numbers match the positions, 1 resolves to CONVERSATION_UPDATED by index; the
    // scan below runs only for numbers the index check rejects.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eConversationEvent swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eConversationEvent.class + " with value " + swigValue);
  }

  private eConversationEvent() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
