/*
 * Holds a native broadcast's pointer and ownership flag; getCPtr gives 0 for a null wrapper.
 */
package com.lorbeno.voip.imapi;

public class c_Broadcast {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected c_Broadcast(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(c_Broadcast obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
