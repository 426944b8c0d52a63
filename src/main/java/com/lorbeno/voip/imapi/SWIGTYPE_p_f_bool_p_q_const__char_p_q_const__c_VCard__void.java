/*
 * Carries an opaque native address without owning it, and has no finalize or delete.
 */
package com.lorbeno.voip.imapi;

public class SWIGTYPE_p_f_bool_p_q_const__char_p_q_const__c_VCard__void {
  private long swigCPtr;

  /**
   * futureUse is accepted but not stored; only cPtr is kept.
   */
  protected SWIGTYPE_p_f_bool_p_q_const__char_p_q_const__c_VCard__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_bool_p_q_const__char_p_q_const__c_VCard__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_bool_p_q_const__char_p_q_const__c_VCard__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
