package com.lorbeno.voip.imapi;

/**
 * The IM engine's event sink. An app subclasses it, overrides the events it wants and registers it
 * with imapij.setIMCallbackObject; the engine reaches the overrides through imapijJNI's
 * SwigDirector_ methods. The base methods do nothing.
 */
public class NetrtcimCallback {
  /**
   * Native address; it is 0 after delete, and getCPtr gives 0 for a null object.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NetrtcimCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NetrtcimCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Freeing on collection is a fallback; calling delete directly frees the native side at a known
   * time.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Takes effect at most once: the pointer is zeroed, so later calls, finalize included, do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native object; a borrowed one just drops its pointer.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        imapijJNI.delete_NetrtcimCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates the native director and binds it to this object, held weakly: the app keeps its own
   * reference for as long as events are expected.
   */
  public NetrtcimCallback() {
    this(imapijJNI.new_NetrtcimCallback(), true);
    imapijJNI.NetrtcimCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void netrtcapi_msgrecv_callback(c_Message message) {
  }

  public void netrtcapi_msg_status_changed_callback(c_Message message) {
  }

  public void netrtcapi_sockevent_callback(int status) {
  }

  public void netrtcapi_pingtimeout_callback() {
  }

  public void netrtcapi_friendsync_callback(String jid, eShow show, String status) {
  }

  public void netrtcapi_Subscribe_callback(String jid, boolean isRepeat) {
  }

  public void netrtcapi_UnSubscribed_callback(String jid) {
  }

  public void netrtcapi_VCardRecv_callback(boolean success, String jid, c_VCard vcard) {
  }

  public void netrtcapi_Muc_callback(eMucEvent event, long hmap_id) {
  }

  public void netrtcapi_Conversation_callback(eConversationEvent event, long hmap_id) {
  }

  public void netrtcapi_FileTransfer_callback(eFileTransferCase fileTransferCase, c_Message message) {
  }

  public void netrtcapi_broadcastrecv_callback(c_Broadcast broadcast) {
  }

  public void netrtcapi_histroy_callback(String conversationID, int conversationType, int result) {
  }
}
