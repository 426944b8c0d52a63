package com.lorbeno.voip.imapi;

/**
 * A room event; each one's map is keyed by its PARAM_MUC_* group.
 */
public enum eMucEvent {
  MUC_MEMBER_INIT,
  MUC_MEMBER_UPDATE,
  MUC_INVITE_RECV,
  MUC_JOIN_EVENT,
  MUC_HISTORY_RECV,
  MUC_CONFIG_UPDATE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value that no constant carries throws IllegalArgumentException.
   */
  public static eMucEvent swigToEnum(int swigValue) {
    eMucEvent[] swigValues = eMucEvent.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eMucEvent swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eMucEvent.class + " with value " + swigValue);
  }

  private eMucEvent() {
    // MUC_MEMBER_INIT is 0 and MUC_CONFIG_UPDATE is 5, in declaration order.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  /**
   * The counter starts at 0 before the first constant is built, which a static on the enum could
   * not do.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
