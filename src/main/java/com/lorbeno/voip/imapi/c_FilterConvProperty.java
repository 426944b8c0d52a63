/*
 * Holds a native object's pointer and ownership flag, and getCPtr gives 0 for a null wrapper.
 */
package com.lorbeno.voip.imapi;

public class c_FilterConvProperty {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected c_FilterConvProperty(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(c_FilterConvProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
