/*
 * Keeps a native address in a private field with no release path; getCPtr is its only reader and
 * returns 0 for a null wrapper.
 */
package com.lorbeno.voip.imapi;

public class SWIGTYPE_p_f_enum_eFileTransferCase_p_q_const__c_Message__void {
  private long swigCPtr;

  protected SWIGTYPE_p_f_enum_eFileTransferCase_p_q_const__c_Message__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_enum_eFileTransferCase_p_q_const__c_Message__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_enum_eFileTransferCase_p_q_const__c_Message__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
