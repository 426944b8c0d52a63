/*
 * Wraps a native group record by long address, forwarding the name, nickname and creator accessors
 * to imapijJNI along with the wrapper itself. Only wrappers marked as owners, such as those from
 * the public constructor, pass the record to imapijJNI.delete_c_Group, and only once, from
 * delete() or finalize.
 */
package com.lorbeno.voip.imapi;

public class c_Group {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected c_Group(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(c_Group obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The address check, and clearing the flag before the native call, keep a second delete() from
    // reaching native code again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        imapijJNI.delete_c_Group(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setGroup_name(String value) {
    imapijJNI.c_Group_group_name_set(swigCPtr, this, value);
  }

  public String getGroup_name() {
    return imapijJNI.c_Group_group_name_get(swigCPtr, this);
  }

  public void setGroup_nickname(byte[] value) {
    imapijJNI.c_Group_group_nickname_set(swigCPtr, this, value);
  }

  public byte[] getGroup_nickname() {
    return imapijJNI.c_Group_group_nickname_get(swigCPtr, this);
  }

  public void setGroup_creator(String value) {
    imapijJNI.c_Group_group_creator_set(swigCPtr, this, value);
  }

  public String getGroup_creator() {
    return imapijJNI.c_Group_group_creator_get(swigCPtr, this);
  }

  public c_Group() {
    this(imapijJNI.new_c_Group(), true);
  }

}
