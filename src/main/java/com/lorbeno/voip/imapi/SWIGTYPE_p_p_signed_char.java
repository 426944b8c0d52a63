/*
 * Holds an opaque native address it does not own; getCPtr reports a null wrapper as address 0.
 */
package com.lorbeno.voip.imapi;

public class SWIGTYPE_p_p_signed_char {
  private long swigCPtr;

  protected SWIGTYPE_p_p_signed_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_signed_char() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_p_signed_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
