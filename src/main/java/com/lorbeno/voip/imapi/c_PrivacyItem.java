/*
 * Holds a native privacy item's pointer and ownership flag; getCPtr gives 0 for null.
 */
package com.lorbeno.voip.imapi;

public class c_PrivacyItem {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected c_PrivacyItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(c_PrivacyItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
