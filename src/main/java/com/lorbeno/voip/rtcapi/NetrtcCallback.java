package com.lorbeno.voip.rtcapi;

/**
 * The call engine's event sink. An app subclasses it, overrides the events it wants and registers
 * it with rtcapijJNI.setCallbackObject; the engine reaches the overrides through rtcapijJNI's
 * SwigDirector_ methods. The base methods do nothing.
 */
public class NetrtcCallback {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NetrtcCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NetrtcCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the native director. The pointer is then zeroed, so a repeat call
   * or finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rtcapijJNI.delete_NetrtcCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates the native director and binds it to this object, held weakly.
   */
  public NetrtcCallback() {
    this(rtcapijJNI.new_NetrtcCallback(), true);
    // Runs only after this(...) has stored the pointer and the ownership flag it passes on.
    rtcapijJNI.NetrtcCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void netrtcapi_call_callback(long callid, eCALL_STATUS state, long call_datas) {
  }

  public void netrtcapi_acc_callback(String acc_name, eACC_STATUS state, long acc_datas) {
  }
}
