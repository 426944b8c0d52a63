/*
 * Wraps a native conversation by pointer and ownership flag. Each getter reads its field through
 * imapijJNI on every call, passing this along.
 */
package com.lorbeno.voip.imapi;

public class c_Conversation {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected c_Conversation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(c_Conversation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int getConversationID() {
    return imapijJNI.c_Conversation_conversationID_get(swigCPtr, this);
  }

  /**
   * The draft comes back as raw bytes for the caller to decode.
   */
  public byte[] getDraft() {
    return imapijJNI.c_Conversation_draft_get(swigCPtr, this);
  }
}
