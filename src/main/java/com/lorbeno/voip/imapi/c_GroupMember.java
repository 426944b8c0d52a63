/*
 * Wraps a native group member by pointer; getMemberName reads the name through imapijJNI each time
 * it is called.
 */
package com.lorbeno.voip.imapi;

public class c_GroupMember {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected c_GroupMember(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(c_GroupMember obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String getMemberName() {
    return imapijJNI.c_GroupMember_memberName_get(swigCPtr, this);
  }
}
