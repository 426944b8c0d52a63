/*
 * Holds a native vcard's pointer and ownership flag; getCPtr gives 0 for null.
 */
package com.lorbeno.voip.imapi;

public class c_VCard {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected c_VCard(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(c_VCard obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
