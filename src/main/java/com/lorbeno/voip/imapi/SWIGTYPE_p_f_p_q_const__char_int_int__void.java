/*
 * Stores one native address without ownership; getCPtr returns it, or 0 when the wrapper is null,
 * and nothing here releases it.
 */
package com.lorbeno.voip.imapi;

public class SWIGTYPE_p_f_p_q_const__char_int_int__void {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_q_const__char_int_int__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_q_const__char_int_int__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_q_const__char_int_int__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
