/*
 * Wraps a native message by pointer and ownership flag. Its getters fetch the ID, the conversation
 * ID and the body through imapijJNI on each call, so no field value is kept on the Java side.
 */
package com.lorbeno.voip.imapi;

public class c_Message {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected c_Message(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(c_Message obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int getMessageID() {
    return imapijJNI.c_Message_messageID_get(swigCPtr, this);
  }

  public int getConversationID() {
    return imapijJNI.c_Message_conversationID_get(swigCPtr, this);
  }

  /**
   * The body travels as raw bytes; the caller decodes it.
   */
  public byte[] getMsg_body() {
    return imapijJNI.c_Message_msg_body_get(swigCPtr, this);
  }
}
