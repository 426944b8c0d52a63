/*
 * Exposes a native instant-messaging library to Java as static methods, each forwarding its
 * arguments to the same-named native method on imapijJNI and returning that method's result
 * unchanged. The methods fall into three groups: accessors for native global variables (server
 * host, domains, port, storage paths, flags, reconnect count and callback function pointers),
 * operations (login, roster, vcards, rooms, sending and storing messages, conversations, file
 * messages), and entry points that take the same arguments as the callback pointer types. Native
 * pointers cross the boundary as long addresses. A single returned address of zero becomes null,
 * any other address is wrapped in a new proxy object, and an array of addresses becomes an array
 * of proxies of the same length. Java keeps no state of its own here, so every setter and getter
 * reads or writes native memory directly.
 */
package com.lorbeno.voip.imapi;

/**
 * Implementing imapijConstants adds no methods, but it lets callers reach those constants through
 * imapij as well.
 */
public class imapij implements imapijConstants {
    /**
     * Writes the native global straight through JNI, and getGCallDataID_IM reads it back. Java
     * caches nothing, so whatever native code last stored in the global is what the getter
     * returns.
     */
    public static void setGCallDataID_IM(long value) {
        imapijJNI.gCallDataID_IM_set(value);
    }

    public static long getGCallDataID_IM() {
        return imapijJNI.gCallDataID_IM_get();
    }

    /**
     * The string globals (host, virtual host, encrypt flag, domain, MUC domain and the paths
     * further down) each follow this set/get pair, and the value goes to native code as a Java
     * String.
     */
    public static void setIM_HOST(String value) {
        imapijJNI.IM_HOST_set(value);
    }

    public static String getIM_HOST() {
        return imapijJNI.IM_HOST_get();
    }

    public static void setIM_VIRTUAL_HOST(String value) {
        imapijJNI.IM_VIRTUAL_HOST_set(value);
    }

    public static String getIM_VIRTUAL_HOST() {
        return imapijJNI.IM_VIRTUAL_HOST_get();
    }

    public static void setIM_ENCRYPT_FLAG(String value) {
        imapijJNI.IM_ENCRYPT_FLAG_set(value);
    }

    public static String getIM_ENCRYPT_FLAG() {
        return imapijJNI.IM_ENCRYPT_FLAG_get();
    }

    public static void setIM_DOMAIN(String value) {
        imapijJNI.IM_DOMAIN_set(value);
    }

    public static String getIM_DOMAIN() {
        return imapijJNI.IM_DOMAIN_get();
    }

    public static void setIM_MUC_DOMAIN(String value) {
        imapijJNI.IM_MUC_DOMAIN_set(value);
    }

    public static String getIM_MUC_DOMAIN() {
        return imapijJNI.IM_MUC_DOMAIN_get();
    }

    /**
     * The port crosses as a Java int, so a value above 65535 is not rejected on the Java side and
     * reaches native code as given.
     */
    public static void setIM_PORT(int value) {
        imapijJNI.IM_PORT_set(value);
    }

    public static int getIM_PORT() {
        return imapijJNI.IM_PORT_get();
    }

    /**
     * Only the address taken from the proxy is stored. The native global holds no reference to the
     * Java object, so the object passed in is not kept reachable by this call.
     */
    public static void setImMsgRecord(SWIGTYPE_p_void value) {
        imapijJNI.imMsgRecord_set(SWIGTYPE_p_void.getCPtr(value));
    }

    public static SWIGTYPE_p_void getImMsgRecord() {
        // The global is read as a raw address, and zero stands for "no record".
        long cPtr = imapijJNI.imMsgRecord_get();
        // A non-zero address gets a fresh proxy on every call, so two reads of the same pointer
        // give distinct objects and only their addresses can be compared, not the objects with ==.
        // The false flag passed to the constructor is the proxy's second argument, the one that
        // SWIG uses for memory ownership.
        return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
    }

    /**
     * The timer value crosses as a long, and no unit or range check is applied here.
     */
    public static void setOFFLINE_FILE_TIMER(long value) {
        imapijJNI.OFFLINE_FILE_TIMER_set(value);
    }

    public static long getOFFLINE_FILE_TIMER() {
        return imapijJNI.OFFLINE_FILE_TIMER_get();
    }

    public static void setIM_LOG_PATH(String value) {
        imapijJNI.IM_LOG_PATH_set(value);
    }

    public static String getIM_LOG_PATH() {
        return imapijJNI.IM_LOG_PATH_get();
    }

    /**
     * Each path global (log, DB, image) comes with a boolean state global, and both are plain
     * variables that are set independently. Writing a path does not change its state flag.
     */
    public static void setSET_IM_LOG_PATH_STATE(boolean value) {
        imapijJNI.SET_IM_LOG_PATH_STATE_set(value);
    }

    public static boolean getSET_IM_LOG_PATH_STATE() {
        return imapijJNI.SET_IM_LOG_PATH_STATE_get();
    }

    public static void setIM_DB_PATH(String value) {
        imapijJNI.IM_DB_PATH_set(value);
    }

    public static String getIM_DB_PATH() {
        return imapijJNI.IM_DB_PATH_get();
    }

    public static void setSET_IM_DB_PATH_STATE(boolean value) {
        imapijJNI.SET_IM_DB_PATH_STATE_set(value);
    }

    public static boolean getSET_IM_DB_PATH_STATE() {
        return imapijJNI.SET_IM_DB_PATH_STATE_get();
    }

    public static void setIM_IMAGE_PATH(String value) {
        imapijJNI.IM_IMAGE_PATH_set(value);
    }

    public static String getIM_IMAGE_PATH() {
        return imapijJNI.IM_IMAGE_PATH_get();
    }

    public static void setSET_IM_IMAGE_PATH_STATE(boolean value) {
        imapijJNI.SET_IM_IMAGE_PATH_STATE_set(value);
    }

    public static boolean getSET_IM_IMAGE_PATH_STATE() {
        return imapijJNI.SET_IM_IMAGE_PATH_STATE_get();
    }

    /**
     * SET_IM_ENCRYPT is a boolean global kept separate from the IM_ENCRYPT_FLAG string above, and
     * setting one leaves the other unchanged.
     */
    public static void setSET_IM_ENCRYPT(boolean value) {
        imapijJNI.SET_IM_ENCRYPT_set(value);
    }

    public static boolean getSET_IM_ENCRYPT() {
        return imapijJNI.SET_IM_ENCRYPT_get();
    }

    /**
     * Stored as an int with no range check, so a negative count reaches native code unchanged.
     */
    public static void setIMReconnectTimes(int value) {
        imapijJNI.IMReconnectTimes_set(value);
    }

    public static int getIMReconnectTimes() {
        return imapijJNI.IMReconnectTimes_get();
    }

    /**
     * Passes one key/value string pair to native configuration, with no validation of either
     * string in Java.
     */
    public static void netrtcim_set_config(String config_key, String config_value) {
        imapijJNI.netrtcim_set_config(config_key, config_value);
    }

    /**
     * The level is an int forwarded as is. Whether a message appears right away or only after
     * netimFlushLog is decided natively.
     */
    public static void netrtcim_log(int level, String log) {
        imapijJNI.netrtcim_log(level, log);
    }

    public static void netimFlushLog() {
        imapijJNI.netimFlushLog();
    }

    public static String netrtcim_version() {
        return imapijJNI.netrtcim_version();
    }

    /**
     * Creates a native map and returns it only as a long handle. The
     * set/get/first/count/clear/free methods below take this handle, and the MUC and conversation
     * callback entry points further down also take an hmap_id. Java holds no object for the map,
     * so nothing in the Java runtime will free it. Its lifetime is handled only through these
     * calls, ending with netrtcim_hashmap_free.
     */
    public static long netrtcim_hashmap_init() {
        return imapijJNI.netrtcim_hashmap_init();
    }

    /**
     * Stores a string value under a string key in the map named by hmap_id, and returns the native
     * int result.
     */
    public static int netrtcim_hashmap_set(long hmap_id, String key, String value) {
        return imapijJNI.netrtcim_hashmap_set(hmap_id, key, value);
    }

    /**
     * Returns the value for key as a raw long, where netrtcim_hashmap_getstr returns the same
     * lookup as a String. Which form is meaningful depends on how the entry was stored natively.
     */
    public static long netrtcim_hashmap_get(long hmap_id, String key) {
        return imapijJNI.netrtcim_hashmap_get(hmap_id, key);
    }

    public static String netrtcim_hashmap_getstr(long hmap_id, String key) {
        return imapijJNI.netrtcim_hashmap_getstr(hmap_id, key);
    }

    /**
     * Iteration uses a second kind of handle: first takes the map handle and returns an index
     * handle. next, this_key and this_value take that index handle, not the map handle, so mixing
     * the two up passes the wrong kind of value.
     */
    public static long netrtcim_hashmap_first(long hmap_id) {
        return imapijJNI.netrtcim_hashmap_first(hmap_id);
    }

    /**
     * Advances from one index handle to the next. The value that marks the end of the map is
     * decided natively.
     */
    public static long netrtcim_hashmap_next(long hmap_index_id) {
        return imapijJNI.netrtcim_hashmap_next(hmap_index_id);
    }

    public static String netrtcim_hashmap_this_key(long hmap_index_id) {
        return imapijJNI.netrtcim_hashmap_this_key(hmap_index_id);
    }

    public static long netrtcim_hashmap_this_value(long hmap_index_id) {
        return imapijJNI.netrtcim_hashmap_this_value(hmap_index_id);
    }

    /**
     * Returns the entry count as a long. clear empties the map but keeps its handle, while free
     * releases the handle itself.
     */
    public static long netrtcim_hashmap_count(long hmap_id) {
        return imapijJNI.netrtcim_hashmap_count(hmap_id);
    }

    public static void netrtcim_hashmap_clear(long hmap_id) {
        imapijJNI.netrtcim_hashmap_clear(hmap_id);
    }

    public static void netrtcim_hashmap_free(long hmap_id) {
        imapijJNI.netrtcim_hashmap_free(hmap_id);
    }

    /**
     * The enum becomes its native int through swigValue, and the callback is passed only as the
     * address held by its proxy.
     */
    public static void netrtcim_setcallback(eIMCALLBACK_TYPE callback_type, SWIGTYPE_p_void pCallBack) {
        imapijJNI.netrtcim_setcallback(callback_type.swigValue(), SWIGTYPE_p_void.getCPtr(pCallBack));
    }

    /**
     * The f_on*_callback globals hold native function pointers whose C signatures are spelled out
     * in the proxy type names. Each setter stores the raw address, and each getter wraps it again.
     */
    public static void setF_onBroadcastRecv_callback(SWIGTYPE_p_f_p_q_const__c_Broadcast__void value) {
        imapijJNI.f_onBroadcastRecv_callback_set(SWIGTYPE_p_f_p_q_const__c_Broadcast__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_p_q_const__c_Broadcast__void getF_onBroadcastRecv_callback() {
        // Zero means no callback is installed, and the getter then returns null, as every callback
        // getter below does.
        long cPtr = imapijJNI.f_onBroadcastRecv_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_q_const__c_Broadcast__void(cPtr, false);
    }

    public static void setF_onMsgRecv_callback(SWIGTYPE_p_f_p_q_const__c_Message__void value) {
        imapijJNI.f_onMsgRecv_callback_set(SWIGTYPE_p_f_p_q_const__c_Message__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_p_q_const__c_Message__void getF_onMsgRecv_callback() {
        long cPtr = imapijJNI.f_onMsgRecv_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_q_const__c_Message__void(cPtr, false);
    }

    public static void setF_onMsgStatusChanged_callback(SWIGTYPE_p_f_p_q_const__c_Message__void value) {
        imapijJNI.f_onMsgStatusChanged_callback_set(SWIGTYPE_p_f_p_q_const__c_Message__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_p_q_const__c_Message__void getF_onMsgStatusChanged_callback() {
        long cPtr = imapijJNI.f_onMsgStatusChanged_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_q_const__c_Message__void(cPtr, false);
    }

    public static void setF_onSockEvent_callback(SWIGTYPE_p_f_int__void value) {
        imapijJNI.f_onSockEvent_callback_set(SWIGTYPE_p_f_int__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_int__void getF_onSockEvent_callback() {
        long cPtr = imapijJNI.f_onSockEvent_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_int__void(cPtr, false);
    }

    /**
     * The pointer type takes no arguments, unlike the other callback types here.
     */
    public static void setF_onPIngOut_callback(SWIGTYPE_p_f___void value) {
        imapijJNI.f_onPIngOut_callback_set(SWIGTYPE_p_f___void.getCPtr(value));
    }

    public static SWIGTYPE_p_f___void getF_onPIngOut_callback() {
        long cPtr = imapijJNI.f_onPIngOut_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f___void(cPtr, false);
    }

    public static void setF_onFriendSync_callback(SWIGTYPE_p_f_p_q_const__char_enum_eShow_p_q_const__char__void value) {
        imapijJNI.f_onFriendSync_callback_set(SWIGTYPE_p_f_p_q_const__char_enum_eShow_p_q_const__char__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_p_q_const__char_enum_eShow_p_q_const__char__void getF_onFriendSync_callback() {
        long cPtr = imapijJNI.f_onFriendSync_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_q_const__char_enum_eShow_p_q_const__char__void(cPtr, false);
    }

    public static void setF_onSubscribe_callback(SWIGTYPE_p_f_p_q_const__char_bool__void value) {
        imapijJNI.f_onSubscribe_callback_set(SWIGTYPE_p_f_p_q_const__char_bool__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_p_q_const__char_bool__void getF_onSubscribe_callback() {
        long cPtr = imapijJNI.f_onSubscribe_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_q_const__char_bool__void(cPtr, false);
    }

    public static void setF_onUnSubscribed_callback(SWIGTYPE_p_f_p_q_const__char__void value) {
        imapijJNI.f_onUnSubscribed_callback_set(SWIGTYPE_p_f_p_q_const__char__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_p_q_const__char__void getF_onUnSubscribed_callback() {
        long cPtr = imapijJNI.f_onUnSubscribed_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_q_const__char__void(cPtr, false);
    }

    /**
     * The pointer type carries a bool, a name and a c_VCard. This matches the arguments of
     * c_netrtcapi_NetrtcXmpp_onVCardRecvCallback further down.
     */
    public static void setF_onVCardRecv_callback(SWIGTYPE_p_f_bool_p_q_const__char_p_q_const__c_VCard__void value) {
        imapijJNI.f_onVCardRecv_callback_set(SWIGTYPE_p_f_bool_p_q_const__char_p_q_const__c_VCard__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_bool_p_q_const__char_p_q_const__c_VCard__void getF_onVCardRecv_callback() {
        long cPtr = imapijJNI.f_onVCardRecv_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_bool_p_q_const__char_p_q_const__c_VCard__void(cPtr, false);
    }

    public static void setF_onHistory_callback(SWIGTYPE_p_f_p_q_const__char_int_int__void value) {
        imapijJNI.f_onHistory_callback_set(SWIGTYPE_p_f_p_q_const__char_int_int__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_p_q_const__char_int_int__void getF_onHistory_callback() {
        long cPtr = imapijJNI.f_onHistory_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_q_const__char_int_int__void(cPtr, false);
    }

    /**
     * The conversation and MUC callback types take an event enum plus an unsigned int, which Java
     * receives through the long hmap_id parameters of their entry points.
     */
    public static void setF_onConversation_callback(SWIGTYPE_p_f_enum_eConversationEvent_unsigned_int__void value) {
        imapijJNI.f_onConversation_callback_set(SWIGTYPE_p_f_enum_eConversationEvent_unsigned_int__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_enum_eConversationEvent_unsigned_int__void getF_onConversation_callback() {
        long cPtr = imapijJNI.f_onConversation_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_enum_eConversationEvent_unsigned_int__void(cPtr, false);
    }

    public static void setF_onMuc_callback(SWIGTYPE_p_f_enum_eMucEvent_unsigned_int__void value) {
        imapijJNI.f_onMuc_callback_set(SWIGTYPE_p_f_enum_eMucEvent_unsigned_int__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_enum_eMucEvent_unsigned_int__void getF_onMuc_callback() {
        long cPtr = imapijJNI.f_onMuc_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_enum_eMucEvent_unsigned_int__void(cPtr, false);
    }

    public static void setF_onFileTransfer_callback(SWIGTYPE_p_f_enum_eFileTransferCase_p_q_const__c_Message__void value) {
        imapijJNI.f_onFileTransfer_callback_set(SWIGTYPE_p_f_enum_eFileTransferCase_p_q_const__c_Message__void.getCPtr(value));
    }

    public static SWIGTYPE_p_f_enum_eFileTransferCase_p_q_const__c_Message__void getF_onFileTransfer_callback() {
        long cPtr = imapijJNI.f_onFileTransfer_callback_get();
        return (cPtr == 0) ? null : new SWIGTYPE_p_f_enum_eFileTransferCase_p_q_const__c_Message__void(cPtr, false);
    }

    /**
     * Returns the native int status only. The meaning of each code is defined in native code, and
     * no exception is raised here on failure.
     */
    public static int netimLoginXmpp(String usrName, String pwd) {
        return imapijJNI.netimLoginXmpp(usrName, pwd);
    }

    /**
     * Takes no credentials, so it relies on whatever account the native side last used.
     */
    public static int netimReconnectXmpp_current_Account() {
        return imapijJNI.netimReconnectXmpp_current_Account();
    }

    /**
     * The native call returns one address per roster entry. Each address gets a proxy whose second
     * constructor argument is false, so these proxies do not free native memory themselves. An
     * empty native result gives an empty array, but a null one would throw NullPointerException at
     * jarr.length. Every array-returning method below follows this same pattern.
     */
    public static FriendInfo[] netimGetRoster() {
        long[] jarr = imapijJNI.netimGetRoster();
        FriendInfo[] arr = new FriendInfo[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new FriendInfo(jarr[i], false);
        return arr;
    }

    /**
     * Takes a single FriendInfo plus a size rather than an array, so callers pass the first
     * element returned by netimGetRoster together with the count. Passing the proxy along with its
     * address keeps it reachable for the whole native call.
     */
    public static int netimReleaseRoster(FriendInfo addr, int size) {
        return imapijJNI.netimReleaseRoster(FriendInfo.getCPtr(addr), addr, size);
    }

    /**
     * Returns only an int, while the c_VCard itself appears as an argument in the onVCardRecv
     * callback signature.
     */
    public static int netimGetVCard(String name) {
        return imapijJNI.netimGetVCard(name);
    }

    /**
     * Both the address and the proxy go to native code, and after the call the proxy's address
     * should not be used as a live vcard.
     */
    public static void netReleaseVCard(c_VCard vcard) {
        imapijJNI.netReleaseVCard(c_VCard.getCPtr(vcard), vcard);
    }

    public static int netimSetVCard(c_VCard vcard) {
        return imapijJNI.netimSetVCard(c_VCard.getCPtr(vcard), vcard);
    }

    /**
     * Each room comes back as its own c_Group proxy over a native address. They are released
     * together through netimReleaseRooms with the first element and a count.
     */
    public static c_Group[] netimGetRooms() {
        long[] jarr = imapijJNI.netimGetRooms();
        c_Group[] arr = new c_Group[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Group(jarr[i], false);
        return arr;
    }

    public static int netimReleaseRooms(c_Group addr, int size) {
        return imapijJNI.netimReleaseRooms(c_Group.getCPtr(addr), addr, size);
    }

    /**
     * Returns an int, not the member list. netimGetRoomMembers below is the call that returns
     * c_GroupMember proxies for a room name.
     */
    public static int netimTriggerGetRoomMembers(String room) {
        return imapijJNI.netimTriggerGetRoomMembers(room);
    }

    /**
     * count and messageID are forwarded unchanged, and isGroup selects the chat type.
     * c_netrtcapi_histroy_callback has a matching conversation/chatType/count parameter list.
     */
    public static int netimTriggerGetMessageHistory(String chatID, int count, int messageID, boolean isGroup) {
        return imapijJNI.netimTriggerGetMessageHistory(chatID, count, messageID, isGroup);
    }

    public static c_GroupMember[] netimGetRoomMembers(String room_name) {
        long[] jarr = imapijJNI.netimGetRoomMembers(room_name);
        c_GroupMember[] arr = new c_GroupMember[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_GroupMember(jarr[i], false);
        return arr;
    }

    /**
     * Uses the same release shape as the roster and rooms: the first element plus a size.
     */
    public static int netimReleaseRoomMembers(c_GroupMember gmAddr, int size) {
        return imapijJNI.netimReleaseRoomMembers(c_GroupMember.getCPtr(gmAddr), gmAddr, size);
    }

    public static int netimInviteFriend(String userName) {
        return imapijJNI.netimInviteFriend(userName);
    }

    /**
     * isRepeat is forwarded as a plain flag, and it also appears in the Subscribe callback
     * signature.
     */
    public static int netimAgreeToBeFriend(String userName, boolean isRepeat) {
        return imapijJNI.netimAgreeToBeFriend(userName, isRepeat);
    }

    public static int netimRejectToBeFriend(String userName) {
        return imapijJNI.netimRejectToBeFriend(userName);
    }

    public static int netimRemoveFriend(String userName) {
        return imapijJNI.netimRemoveFriend(userName);
    }

    /**
     * The enum is sent as its native int through swigValue.
     */
    public static int netimSetUserStatus(eShow show) {
        return imapijJNI.netimSetUserStatus(show.swigValue());
    }

    /**
     * The native int is turned back into an eShow through swigToEnum, so the result is always an
     * enum constant, never a raw code.
     */
    public static eShow netimGetFriendStatus(String friend_name) {
        return eShow.swigToEnum(imapijJNI.netimGetFriendStatus(friend_name));
    }

    /**
     * Returns c_Broadcast proxies rather than c_Message. chatType is a plain int here, while other
     * calls use an isGroup boolean.
     */
    public static c_Broadcast[] netimSendCustomBroadcastChat(String toChatId, String msg, int chatType) {
        long[] jarr = imapijJNI.netimSendCustomBroadcastChat(toChatId, msg, chatType);
        c_Broadcast[] arr = new c_Broadcast[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Broadcast(jarr[i], false);
        return arr;
    }

    /**
     * The *Array variants take the text as a raw byte array instead of a String. Their argument
     * order and result type otherwise match the String form, and callers choose the byte encoding.
     */
    public static c_Broadcast[] netimSendCustomBroadcastChatArray(String toChatId, byte[] msgArr, int chatType) {
        long[] jarr = imapijJNI.netimSendCustomBroadcastChatArray(toChatId, msgArr, chatType);
        c_Broadcast[] arr = new c_Broadcast[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Broadcast(jarr[i], false);
        return arr;
    }

    /**
     * Takes explicit sender and receiver plus a chat_id. The send methods below take only a
     * target.
     */
    public static c_Message[] netimInsertCustomChat(String chat_id, String fromUser, String toUser, String msg) {
        long[] jarr = imapijJNI.netimInsertCustomChat(chat_id, fromUser, toUser, msg);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimInsertCustomChatArray(String chat_id, String fromUser, String toUser, byte[] msgArr) {
        long[] jarr = imapijJNI.netimInsertCustomChatArray(chat_id, fromUser, toUser, msgArr);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * The Custom send methods and the plain ones further down have identical Java shapes, and any
     * difference between them lies in native code.
     */
    public static c_Message[] netimSendCustomChat(String toUser, String msg) {
        long[] jarr = imapijJNI.netimSendCustomChat(toUser, msg);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimSendCustomChatArray(String toUser, byte[] msgArr) {
        long[] jarr = imapijJNI.netimSendCustomChatArray(toUser, msgArr);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * Group sends take a MUC id in place of a user, and both forms return c_Message proxies.
     */
    public static c_Message[] netimSendCustomGroupChat(String toMuc, String msg) {
        long[] jarr = imapijJNI.netimSendCustomGroupChat(toMuc, msg);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimSendCustomGroupChatArray(String toMuc, byte[] msgArr) {
        long[] jarr = imapijJNI.netimSendCustomGroupChatArray(toMuc, msgArr);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * The message is chosen by msgID and chatType, and the body is replaced with msg. The updated
     * message comes back as an array of c_Message proxies.
     */
    public static c_Message[] netimUpdateMessageBody(int msgID, int chatType, String msg) {
        long[] jarr = imapijJNI.netimUpdateMessageBody(msgID, chatType, msg);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimUpdateMessageBodyArray(int msgID, int chatType, byte[] msgArr) {
        long[] jarr = imapijJNI.netimUpdateMessageBodyArray(msgID, chatType, msgArr);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * Returns the resulting messages as proxies. An empty array can come back, so check the length
     * before reading index 0.
     */
    public static c_Message[] netimSendChat(String toUser, String msg) {
        long[] jarr = imapijJNI.netimSendChat(toUser, msg);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimSendChatArray(String toUser, byte[] msgArr) {
        long[] jarr = imapijJNI.netimSendChatArray(toUser, msgArr);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimSendGroupChat(String toMuc, String msg) {
        long[] jarr = imapijJNI.netimSendGroupChat(toMuc, msg);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimSendGroupChatArray(String toMuc, byte[] msgArr) {
        long[] jarr = imapijJNI.netimSendGroupChatArray(toMuc, msgArr);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * fileSize is a Java int, so sizes above 2,147,483,647 bytes (just under 2 GiB) cannot be
     * expressed. The MD5 is passed as a String with no format check here.
     */
    public static c_Message[] netimCreateFileMsgForSingleChat(String toUser, String fileName, String MD5, int fileSize) {
        long[] jarr = imapijJNI.netimCreateFileMsgForSingleChat(toUser, fileName, MD5, fileSize);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * stringBody carries the file name as bytes and takes the place of fileName in the String
     * form.
     */
    public static c_Message[] netimCreateFileMsgForSingleChatArray(String toUser, byte[] stringBody, String MD5, int fileSize) {
        long[] jarr = imapijJNI.netimCreateFileMsgForSingleChatArray(toUser, stringBody, MD5, fileSize);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimCreateFileMsgForGroupChat(String toMuc, String fileName, String MD5, int fileSize) {
        long[] jarr = imapijJNI.netimCreateFileMsgForGroupChat(toMuc, fileName, MD5, fileSize);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimCreateFileMsgForGroupChatArray(String toMuc, byte[] stringBody, String MD5, int fileSize) {
        long[] jarr = imapijJNI.netimCreateFileMsgForGroupChatArray(toMuc, stringBody, MD5, fileSize);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * Adds thumbnailData as a String. Its Array sibling still takes the thumbnail as a String and
     * converts only the file name to bytes.
     */
    public static c_Message[] netimCreateFileMsgWithThumbnailForSingleChat(String toUser, String fileName, String MD5, int fileSize, String thumbnailData) {
        long[] jarr = imapijJNI.netimCreateFileMsgWithThumbnailForSingleChat(toUser, fileName, MD5, fileSize, thumbnailData);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimCreateFileMsgWithThumbnailForSingleChatArray(String toUser, byte[] stringBody, String MD5, int fileSize, String thumbnailData) {
        long[] jarr = imapijJNI.netimCreateFileMsgWithThumbnailForSingleChatArray(toUser, stringBody, MD5, fileSize, thumbnailData);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimCreateFileMsgWithThumbnailForGroupChat(String toMuc, String fileName, String MD5, int fileSize, String thumbnailData) {
        long[] jarr = imapijJNI.netimCreateFileMsgWithThumbnailForGroupChat(toMuc, fileName, MD5, fileSize, thumbnailData);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] netimCreateFileMsgWithThumbnailForGroupChatArray(String toMuc, byte[] stringBody, String MD5, int fileSize, String thumbnailData) {
        long[] jarr = imapijJNI.netimCreateFileMsgWithThumbnailForGroupChatArray(toMuc, stringBody, MD5, fileSize, thumbnailData);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * These three calls identify a message by conversationID plus msg_id, the same pair used by
     * the read-state, delete and update calls below.
     */
    public static int netimPrepareReSendFileMsg(int conversationID, int msg_id) {
        return imapijJNI.netimPrepareReSendFileMsg(conversationID, msg_id);
    }

    /**
     * isUpload is forwarded as given, and the native int result is returned.
     */
    public static int netimSendFileMsg(int conversationID, int msg_id, boolean isUpload) {
        return imapijJNI.netimSendFileMsg(conversationID, msg_id, isUpload);
    }

    public static int netimResendMsg(int conversationID, int msg_id) {
        return imapijJNI.netimResendMsg(conversationID, msg_id);
    }

    /**
     * Each room operation returns a native int status and raises no exception in Java.
     */
    public static int netimLookupAndJoinMuc(String roomName) {
        return imapijJNI.netimLookupAndJoinMuc(roomName);
    }

    public static int netimJoinMuc(String roomName) {
        return imapijJNI.netimJoinMuc(roomName);
    }

    /**
     * Creates a room from a title only, so the new room's id is not part of this int return.
     */
    public static int netimCreateMuc(String mucTitle) {
        return imapijJNI.netimCreateMuc(mucTitle);
    }

    public static int netimCreateMucArray(byte[] stringBody) {
        return imapijJNI.netimCreateMucArray(stringBody);
    }

    public static int netimModifyMucTitle(String mucID, String mucTitle) {
        return imapijJNI.netimModifyMucTitle(mucID, mucTitle);
    }

    public static int netimModifyMucTitleArray(String mucID, byte[] stringBody) {
        return imapijJNI.netimModifyMucTitleArray(mucID, stringBody);
    }

    public static int netimJoinMucDefault() {
        return imapijJNI.netimJoinMucDefault();
    }

    /**
     * The Default variants take no room id, so the room is chosen natively.
     */
    public static int netimInviteToMucDefault(String user) {
        return imapijJNI.netimInviteToMucDefault(user);
    }

    public static int netimInviteToMuc(String user, String mucID, String reason) {
        return imapijJNI.netimInviteToMuc(user, mucID, reason);
    }

    public static int netimInviteToMucArray(String user, String mucID, byte[] stringBody) {
        return imapijJNI.netimInviteToMucArray(user, mucID, stringBody);
    }

    /**
     * Takes the room id first, then the member, then a reason, which is a different order from
     * netimInviteToMuc.
     */
    public static int netimKickFromMuc(String mucID, String member, String reason) {
        return imapijJNI.netimKickFromMuc(mucID, member, reason);
    }

    public static int netimLeaveMuc(String mucID) {
        return imapijJNI.netimLeaveMuc(mucID);
    }

    /**
     * Disconnect and dispose are separate void calls, so no failure is reported back to Java.
     */
    public static void netimDisconnectXmpp() {
        imapijJNI.netimDisconnectXmpp();
    }

    public static void netimDisposeXmpp() {
        imapijJNI.netimDisposeXmpp();
    }

    /**
     * The parameter order is end then begin, so a caller that passes (begin, end) swaps the range.
     * Each element is a non-owning c_Conversation proxy, released through releaseConversation with
     * the first element and a count.
     */
    public static c_Conversation[] getConversationList(int end, int begin) {
        long[] jarr = imapijJNI.getConversationList(end, begin);
        c_Conversation[] arr = new c_Conversation[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Conversation(jarr[i], false);
        return arr;
    }

    /**
     * contains is forwarded as given, and conversionflag is matched against the conversations
     * natively.
     */
    public static c_Conversation[] getConversationListByFlag(int end, int begin, String conversionflag, boolean contains) {
        long[] jarr = imapijJNI.getConversationListByFlag(end, begin, conversionflag, contains);
        c_Conversation[] arr = new c_Conversation[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Conversation(jarr[i], false);
        return arr;
    }

    public static c_Conversation[] getConversationListByType(int end, int begin, int chatType) {
        long[] jarr = imapijJNI.getConversationListByType(end, begin, chatType);
        c_Conversation[] arr = new c_Conversation[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Conversation(jarr[i], false);
        return arr;
    }

    public static int setConversationPriority(int conversationID, boolean isSetTop) {
        return imapijJNI.setConversationPriority(conversationID, isSetTop);
    }

    /**
     * A lookup by id still returns an array, which can be empty when nothing matches. Read index 0
     * only after checking the length.
     */
    public static c_Conversation[] getConversationByGlobalID(String global_id, boolean isGroup) {
        long[] jarr = imapijJNI.getConversationByGlobalID(global_id, isGroup);
        c_Conversation[] arr = new c_Conversation[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Conversation(jarr[i], false);
        return arr;
    }

    public static c_Conversation[] getConversationByConversationID(int conversationID) {
        long[] jarr = imapijJNI.getConversationByConversationID(conversationID);
        c_Conversation[] arr = new c_Conversation[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Conversation(jarr[i], false);
        return arr;
    }

    /**
     * Passes the first proxy, its address and a size. Use the length of the array returned by the
     * matching get call as that size.
     */
    public static int releaseConversation(c_Conversation c_conv, int size) {
        return imapijJNI.releaseConversation(c_Conversation.getCPtr(c_conv), c_conv, size);
    }

    /**
     * Returns an int rather than a c_Conversation. The same global_id/isGroup pair is used by
     * getConversationByGlobalID.
     */
    public static int createConversation(String global_id, boolean isGroup) {
        return imapijJNI.createConversation(global_id, isGroup);
    }

    public static int setConversationDraft(int conversationID, String draft) {
        return imapijJNI.setConversationDraft(conversationID, draft);
    }

    public static int setConversationDraftArray(int conversationID, byte[] stringBody) {
        return imapijJNI.setConversationDraftArray(conversationID, stringBody);
    }

    /**
     * isGroup must match the chat the id came from, since it is forwarded to select the chat type.
     */
    public static c_Message[] getMessageByMsgID(int msg_id, boolean isGroup) {
        long[] jarr = imapijJNI.getMessageByMsgID(msg_id, isGroup);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * The same first-element-plus-size release as the other lists, for arrays from the message
     * getters.
     */
    public static int releaseMessage(c_Message c_msg, int size) {
        return imapijJNI.releaseMessage(c_Message.getCPtr(c_msg), c_msg, size);
    }

    /**
     * Like getConversationList, this takes end before begin, after the conversationID.
     */
    public static c_Message[] getMessageList(int conversationID, int end, int begin) {
        long[] jarr = imapijJNI.getMessageList(conversationID, end, begin);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * count messages are taken on one side of mid, with isBeforeMsg choosing which side.
     */
    public static c_Message[] getMessageListBesideMessageID(int conversationID, int mid, int count, boolean isBeforeMsg) {
        long[] jarr = imapijJNI.getMessageListBesideMessageID(conversationID, mid, count, isBeforeMsg);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * The keyword search returns the conversations that contain matching messages.
     * getMessageListOfConversationByKeyword then narrows the search to one conversation.
     */
    public static c_Conversation[] getConversationListWithKeywordMessage(String keyword) {
        long[] jarr = imapijJNI.getConversationListWithKeywordMessage(keyword);
        c_Conversation[] arr = new c_Conversation[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Conversation(jarr[i], false);
        return arr;
    }

    public static c_Conversation[] getConversationListWithKeywordMessageArray(byte[] stringBody) {
        long[] jarr = imapijJNI.getConversationListWithKeywordMessageArray(stringBody);
        c_Conversation[] arr = new c_Conversation[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Conversation(jarr[i], false);
        return arr;
    }

    public static c_Message[] getMessageListOfConversationByKeyword(int conversationID, String keyword) {
        long[] jarr = imapijJNI.getMessageListOfConversationByKeyword(conversationID, keyword);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    public static c_Message[] getMessageListOfConversationByKeywordArray(int conversationID, byte[] stringBody) {
        long[] jarr = imapijJNI.getMessageListOfConversationByKeywordArray(conversationID, stringBody);
        c_Message[] arr = new c_Message[jarr.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = new c_Message(jarr[i], false);
        return arr;
    }

    /**
     * Marks one message by its conversation/message pair, while the next call marks every message
     * in the conversation.
     */
    public static int setOneMsgReadState(int conversationID, int msg_id) {
        return imapijJNI.setOneMsgReadState(conversationID, msg_id);
    }

    public static int setConversationAllMsgReadState(int conversationID) {
        return imapijJNI.setConversationAllMsgReadState(conversationID);
    }

    public static int getCountOfConversationUnreadMsg(int conversationID) {
        return imapijJNI.getCountOfConversationUnreadMsg(conversationID);
    }

    /**
     * The unread counts come back as native ints, and the ByConvType form splits them by isGroup.
     */
    public static int getCountOfAllUnreadMsg() {
        return imapijJNI.getCountOfAllUnreadMsg();
    }

    public static int getCountOfAllUnreadMsgByConvType(boolean isGroup) {
        return imapijJNI.getCountOfAllUnreadMsgByConvType(isGroup);
    }

    public static int deleteOneMessage(int conversationID, int msg_id) {
        return imapijJNI.deleteOneMessage(conversationID, msg_id);
    }

    /**
     * size is forwarded as given and not checked against msg_id_array.length here, so pass the
     * array length to keep them consistent.
     */
    public static int deleteMultipleMessages(int conversationID, int[] msg_id_array, int size) {
        return imapijJNI.deleteMultipleMessages(conversationID, msg_id_array, size);
    }

    public static int deleteAllMessages(int conversationID) {
        return imapijJNI.deleteAllMessages(conversationID);
    }

    public static int deleteAllConversationMessages() {
        return imapijJNI.deleteAllConversationMessages();
    }

    /**
     * Deletes the conversation by its id, under the method name as spelled.
     */
    public static int deleteCoversation(int conversationID) {
        return imapijJNI.deleteCoversation(conversationID);
    }

    public static int updateFileNameOfFileMsg(int conversationID, int msg_id, String fileName) {
        return imapijJNI.updateFileNameOfFileMsg(conversationID, msg_id, fileName);
    }

    public static int updateFileNameOfFileMsgArray(int conversationID, int msg_id, byte[] stringBody) {
        return imapijJNI.updateFileNameOfFileMsgArray(conversationID, msg_id, stringBody);
    }

    /**
     * The status enum is sent as its native int through swigValue.
     */
    public static int updateMsgStatus(int conversationID, int msg_id, eMessageStatus eMStatus) {
        return imapijJNI.updateMsgStatus(conversationID, msg_id, eMStatus.swigValue());
    }

    /**
     * muteFlag is a plain int. getConversationIsMute reads the state back from a chatId alone,
     * without isGroup.
     */
    public static int setConversationMute(String chatId, boolean isGroup, int muteFlag) {
        return imapijJNI.setConversationMute(chatId, isGroup, muteFlag);
    }

    /**
     * Properties are set and read as one String for each chatId/isGroup pair, and
     * getConversationProperties returns that String.
     */
    public static int setConversationProperty(String chatId, boolean isGroup, String properties) {
        return imapijJNI.setConversationProperty(chatId, isGroup, properties);
    }

    public static String getConversationProperties(String chatId, boolean isGroup) {
        return imapijJNI.getConversationProperties(chatId, isGroup);
    }

    public static int getConversationIsMute(String chatId) {
        return imapijJNI.getConversationIsMute(chatId);
    }

    /**
     * Current and total sizes are ints and so face the same 2,147,483,647-byte limit as the
     * file-message creators.
     */
    public static int updateFileSizeOfFileMsg(int conversationID, int msg_id, int fileCurSize, int fileTotalSize) {
        return imapijJNI.updateFileSizeOfFileMsg(conversationID, msg_id, fileCurSize, fileTotalSize);
    }

    /**
     * Returns a raw long with no proxy around it, so Java gets only the number the native call
     * produced.
     */
    public static long getThumbnailDataByMD5(String MD5) {
        return imapijJNI.getThumbnailDataByMD5(MD5);
    }

    /**
     * Returns the native running state as an int code.
     */
    public static int netimRunningState() {
        return imapijJNI.netimRunningState();
    }

    /**
     * Takes a local path, a display name and a target JID, and returns an int.
     */
    public static int netimSendFileOnline(String filePath, String fileName, String toJid) {
        return imapijJNI.netimSendFileOnline(filePath, fileName, toJid);
    }

    public static int netimSendAppToken(String token, String device) {
        return imapijJNI.netimSendAppToken(token, device);
    }

    /**
     * These c_netrtcapi_* methods call the native functions directly from Java. Their arguments
     * match the callback pointer types above, for example a c_Message for message receive, and
     * each returns a native int.
     */
    public static int c_netrtcapi_msgrecv_callback(c_Message arg0) {
        return imapijJNI.c_netrtcapi_msgrecv_callback(c_Message.getCPtr(arg0), arg0);
    }

    public static int c_netrtcapi_msg_status_changed_callback(c_Message arg0) {
        return imapijJNI.c_netrtcapi_msg_status_changed_callback(c_Message.getCPtr(arg0), arg0);
    }

    public static int c_netrtcapi_sockevent_callback(int status) {
        return imapijJNI.c_netrtcapi_sockevent_callback(status);
    }

    public static int c_netrtcapi_pingtimeout_callback() {
        return imapijJNI.c_netrtcapi_pingtimeout_callback();
    }

    /**
     * The eShow value is sent as its int, matching the enum in the FriendSync pointer type.
     */
    public static int c_netrtcapi_friendsync_callback(String chat, eShow show, String status) {
        return imapijJNI.c_netrtcapi_friendsync_callback(chat, show.swigValue(), status);
    }

    public static int c_netrtcapi_Subscribe_callback(String from, boolean isRepeat) {
        return imapijJNI.c_netrtcapi_Subscribe_callback(from, isRepeat);
    }

    public static int c_netrtcapi_UnSubscribed_callback(String from) {
        return imapijJNI.c_netrtcapi_UnSubscribed_callback(from);
    }

    public static int c_netrtcapi_NetrtcXmpp_onVCardRecvCallback(boolean result, String name, c_VCard vcard) {
        return imapijJNI.c_netrtcapi_NetrtcXmpp_onVCardRecvCallback(result, name, c_VCard.getCPtr(vcard), vcard);
    }

    /**
     * hmap_id is a handle of the kind returned by netrtcim_hashmap_init, so its entries can be
     * read with the hashmap methods above.
     */
    public static int c_netrtcapi_NetrtcXmpp_onMucCallback(eMucEvent event, long hmap_id) {
        return imapijJNI.c_netrtcapi_NetrtcXmpp_onMucCallback(event.swigValue(), hmap_id);
    }

    public static int c_netrtcapi_NetrtcXmpp_onConversationCallback(eConversationEvent event, long hmap_id) {
        return imapijJNI.c_netrtcapi_NetrtcXmpp_onConversationCallback(event.swigValue(), hmap_id);
    }

    /**
     * The event enum becomes an int, and the message is passed as both its address and its proxy.
     */
    public static int c_netrtcapi_NetrtcXmpp_onFileTransferCallback(eFileTransferCase event, c_Message msg) {
        return imapijJNI.c_netrtcapi_NetrtcXmpp_onFileTransferCallback(event.swigValue(), c_Message.getCPtr(msg), msg);
    }

    public static int c_netrtcapi_broadcastrecv_callback(c_Broadcast arg0) {
        return imapijJNI.c_netrtcapi_broadcastrecv_callback(c_Broadcast.getCPtr(arg0), arg0);
    }

    /**
     * Takes the conversation, chat type and count, the same fields that
     * netimTriggerGetMessageHistory works with.
     */
    public static int c_netrtcapi_histroy_callback(String conversation, int chatType, int count) {
        return imapijJNI.c_netrtcapi_histroy_callback(conversation, chatType, count);
    }

    /**
     * Stores the callback object's address in a native global and passes the Java object along
     * with it.
     */
    public static void setRegisteredIMCallbackObject(NetrtcimCallback value) {
        imapijJNI.registeredIMCallbackObject_set(NetrtcimCallback.getCPtr(value), value);
    }

    public static NetrtcimCallback getRegisteredIMCallbackObject() {
        // Each read builds a new base NetrtcimCallback over the stored address. The result is a
        // different Java object from the one passed to the setter, and any subclass or fields of
        // that object are not visible through it.
        long cPtr = imapijJNI.registeredIMCallbackObject_get();
        return (cPtr == 0) ? null : new NetrtcimCallback(cPtr, false);
    }

    /**
     * A separate native entry point from setRegisteredIMCallbackObject. Both receive the
     * callback's address and the Java object together.
     */
    public static void setIMCallbackObject(NetrtcimCallback callback) {
        imapijJNI.setIMCallbackObject(NetrtcimCallback.getCPtr(callback), callback);
    }

}
