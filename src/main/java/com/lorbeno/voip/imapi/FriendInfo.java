/*
 * Wraps a native friend record held as a long address, forwarding each getter and setter to
 * imapijJNI with that address and the wrapper itself. The public constructor gets a new record
 * from imapijJNI and marks it owned, so delete(), called directly or from finalize, hands it back
 * exactly once. Wrappers built with cMemoryOwn false only drop their address.
 */
package com.lorbeno.voip.imapi;

public class FriendInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected FriendInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FriendInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the ownership flag before the native call and zeroing the address afterwards make
    // repeated delete() calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        imapijJNI.delete_FriendInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFriend_name(String value) {
    imapijJNI.FriendInfo_friend_name_set(swigCPtr, this, value);
  }

  public String getFriend_name() {
    return imapijJNI.FriendInfo_friend_name_get(swigCPtr, this);
  }

  public void setFriend_nickname(byte[] value) {
    imapijJNI.FriendInfo_friend_nickname_set(swigCPtr, this, value);
  }

  public byte[] getFriend_nickname() {
    return imapijJNI.FriendInfo_friend_nickname_get(swigCPtr, this);
  }

  public void setFriend_show(eShow value) {
    imapijJNI.FriendInfo_friend_show_set(swigCPtr, this, value.swigValue());
  }

  public eShow getFriend_show() {
    return eShow.swigToEnum(imapijJNI.FriendInfo_friend_show_get(swigCPtr, this));
  }

  public void setFriend_status(byte[] value) {
    imapijJNI.FriendInfo_friend_status_set(swigCPtr, this, value);
  }

  public byte[] getFriend_status() {
    return imapijJNI.FriendInfo_friend_status_get(swigCPtr, this);
  }

  public FriendInfo() {
    this(imapijJNI.new_FriendInfo(), true);
  }

}
