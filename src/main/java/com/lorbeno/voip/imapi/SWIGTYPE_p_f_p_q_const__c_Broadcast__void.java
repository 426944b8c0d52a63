/*
 * Keeps a non-owning native address; both constructors only set it, the protected no-argument one
 * to 0, and nothing frees it.
 */
package com.lorbeno.voip.imapi;

public class SWIGTYPE_p_f_p_q_const__c_Broadcast__void {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_q_const__c_Broadcast__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_q_const__c_Broadcast__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_q_const__c_Broadcast__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
