/*
 * Declares the Java side of a native instant-messaging library, where every method except the
 * SwigDirector_ bridges is native and calls straight into native code. Configuration globals,
 * presence constants and struct fields are reached through paired _get and _set calls. Native
 * objects are handled as long addresses made by new_X and freed by delete_X, and queries such as
 * netimGetRoster or getMessageList return long[] arrays. Native code calls back into Java through
 * the static SwigDirector_ methods at the end, which turn raw addresses and integer codes into
 * Java wrappers and enums before forwarding them to a NetrtcimCallback. The static initializer
 * runs swig_module_init once, when the class is initialized, before any other member can be used.
 */
package com.lorbeno.voip.imapi;

/**
 * Declares no fields of its own: the _set/_get pairs read and write native variables, so a value
 * set by one caller, such as IM_HOST or the registered callback object, is seen by every other
 * caller in the process, and nothing here adds locking around those reads and writes.
 */
public class imapijJNI {
	/**
	 * Each _set/_get pair maps one native global. The getter asks native code for the current
	 * value on every call and nothing is cached on the Java side, so a value changed from native
	 * code shows up on the next get.
	 */
	public final static native void gCallDataID_IM_set(long value);
	public final static native long gCallDataID_IM_get();

	/**
	 * String settings cross JNI as Java Strings and the setters return void, so a rejected or
	 * unused value gives the caller no signal here.
	 */
	public final static native void IM_HOST_set(String value);
	public final static native String IM_HOST_get();

	public final static native void IM_VIRTUAL_HOST_set(String value);
	public final static native String IM_VIRTUAL_HOST_get();

	public final static native void IM_ENCRYPT_FLAG_set(String value);
	public final static native String IM_ENCRYPT_FLAG_get();

	public final static native void IM_DOMAIN_set(String value);
	public final static native String IM_DOMAIN_get();

	public final static native void IM_MUC_DOMAIN_set(String value);
	public final static native String IM_MUC_DOMAIN_get();

	/**
	 * The port travels as a plain int, and the setter takes any int. Zero, negative or
	 * out-of-range values reach native code unchanged, so any range checking is native code's job.
	 */
	public final static native void IM_PORT_set(int value);
	public final static native int IM_PORT_get();

	public final static native void imMsgRecord_set(long value);
	public final static native long imMsgRecord_get();

	public final static native void OFFLINE_FILE_TIMER_set(long value);
	public final static native long OFFLINE_FILE_TIMER_get();

	public final static native void IM_LOG_PATH_set(String value);
	public final static native String IM_LOG_PATH_get();

	/**
	 * Each path setting has a separate boolean state global beside it, such as IM_LOG_PATH with
	 * SET_IM_LOG_PATH_STATE. Nothing on the Java side links the two, so a caller that depends on
	 * the flag has to set both itself.
	 */
	public final static native void SET_IM_LOG_PATH_STATE_set(boolean value);
	public final static native boolean SET_IM_LOG_PATH_STATE_get();

	public final static native void IM_DB_PATH_set(String value);
	public final static native String IM_DB_PATH_get();

	public final static native void SET_IM_DB_PATH_STATE_set(boolean value);
	public final static native boolean SET_IM_DB_PATH_STATE_get();

	public final static native void IM_IMAGE_PATH_set(String value);
	public final static native String IM_IMAGE_PATH_get();

	public final static native void SET_IM_IMAGE_PATH_STATE_set(boolean value);
	public final static native boolean SET_IM_IMAGE_PATH_STATE_get();

	public final static native void SET_IM_ENCRYPT_set(boolean value);
	public final static native boolean SET_IM_ENCRYPT_get();

	/**
	 * IMReconnectTimes is a plain int global with no bounds enforced in Java; zero or negative
	 * counts are passed to native code as they are.
	 */
	public final static native void IMReconnectTimes_set(int value);
	public final static native int IMReconnectTimes_get();

	/**
	 * Presence codes are read from native code on each call rather than held as Java constants, so
	 * the numbers always match the loaded native library. Calling them repeatedly in a loop costs
	 * one JNI call each time, so callers may read them once and keep the result.
	 */
	public final static native int SHOW_NONE_get();

	public final static native int SHOW_OFFLINE_get();

	public final static native int SHOW_XA_get();

	public final static native int SHOW_AWAY_get();

	public final static native int SHOW_DND_get();

	public final static native int SHOW_ONLINE_get();

	public final static native int SHOW_CHAT_get();

	/**
	 * Struct field accessors take the native address as a long plus the Java wrapper it belongs
	 * to. Passing the wrapper as an argument keeps it reachable for the whole native call, so it
	 * cannot be garbage-collected while native code is still using its address.
	 */
	public final static native void FriendInfo_friend_name_set(long jarg1, FriendInfo jarg1_, String jarg2);
	public final static native String FriendInfo_friend_name_get(long jarg1, FriendInfo jarg1_);

	/**
	 * Fields typed byte[] cross JNI as raw bytes with no String conversion, so the caller picks
	 * the character encoding when filling them and must decode them the same way. String-typed
	 * fields such as friend_name go through JNI's own string conversion instead.
	 */
	public final static native void FriendInfo_friend_nickname_set(long jarg1, FriendInfo jarg1_, byte[] jarg2);
	public final static native byte[] FriendInfo_friend_nickname_get(long jarg1, FriendInfo jarg1_);

	public final static native void FriendInfo_friend_show_set(long jarg1, FriendInfo jarg1_, int jarg2);
	public final static native int FriendInfo_friend_show_get(long jarg1, FriendInfo jarg1_);

	public final static native void FriendInfo_friend_status_set(long jarg1, FriendInfo jarg1_, byte[] jarg2);
	public final static native byte[] FriendInfo_friend_status_get(long jarg1, FriendInfo jarg1_);

	/**
	 * new_FriendInfo allocates a native struct and returns its address as a long. That address
	 * belongs to the caller until it is handed to delete_FriendInfo once; after that neither the
	 * address nor any wrapper over it may be used again.
	 */
	public final static native long new_FriendInfo();
	public final static native void delete_FriendInfo(long jarg1);

	/**
	 * VCard accessors use the same address-plus-wrapper form as FriendInfo. Among the
	 * single-valued text fields, birthday is the only one typed String; jid, names, URL, role,
	 * address, locality and description are all byte[].
	 */
	public final static native void c_VCard_jid_set(long jarg1, c_VCard jarg1_, byte[] jarg2);
	public final static native byte[] c_VCard_jid_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_familyName_set(long jarg1, c_VCard jarg1_, byte[] jarg2);
	public final static native byte[] c_VCard_familyName_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_nickName_set(long jarg1, c_VCard jarg1_, byte[] jarg2);
	public final static native byte[] c_VCard_nickName_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_URL_set(long jarg1, c_VCard jarg1_, byte[] jarg2);
	public final static native byte[] c_VCard_URL_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_birthday_set(long jarg1, c_VCard jarg1_, String jarg2);
	public final static native String c_VCard_birthday_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_role_set(long jarg1, c_VCard jarg1_, byte[] jarg2);
	public final static native byte[] c_VCard_role_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_homeAddr_set(long jarg1, c_VCard jarg1_, byte[] jarg2);
	public final static native byte[] c_VCard_homeAddr_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_locality_set(long jarg1, c_VCard jarg1_, byte[] jarg2);
	public final static native byte[] c_VCard_locality_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_description_set(long jarg1, c_VCard jarg1_, byte[] jarg2);
	public final static native byte[] c_VCard_description_get(long jarg1, c_VCard jarg1_);

	/**
	 * Telephone entries are held as two parallel String arrays, telKey and telValue, with
	 * telLength as a separate count field. Nothing here ties the count to the array lengths, so a
	 * writer should update all three together: two numbers mean two keys, two values and telLength
	 * 2.
	 */
	public final static native void c_VCard_telKey_set(long jarg1, c_VCard jarg1_, String[] jarg2);
	public final static native String[] c_VCard_telKey_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_telValue_set(long jarg1, c_VCard jarg1_, String[] jarg2);
	public final static native String[] c_VCard_telValue_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_telLength_set(long jarg1, c_VCard jarg1_, int jarg2);
	public final static native int c_VCard_telLength_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_emailKey_set(long jarg1, c_VCard jarg1_, String[] jarg2);
	public final static native String[] c_VCard_emailKey_get(long jarg1, c_VCard jarg1_);

	public final static native void c_VCard_emailValue_set(long jarg1, c_VCard jarg1_, long jarg2);
	public final static native long c_VCard_emailValue_get(long jarg1, c_VCard jarg1_);

	/**
	 * emailLength is a count field kept apart from emailKey, the same way telLength is kept apart
	 * from the telephone arrays.
	 */
	public final static native void c_VCard_emailLength_set(long jarg1, c_VCard jarg1_, int jarg2);
	public final static native int c_VCard_emailLength_get(long jarg1, c_VCard jarg1_);

	/**
	 * The same ownership rule as FriendInfo applies: an address from new_c_VCard is passed to
	 * delete_c_VCard once, and is not used afterwards.
	 */
	public final static native long new_c_VCard();
	public final static native void delete_c_VCard(long jarg1);

	/**
	 * c_Broadcast carries the same fields as c_Message from msg_status through chatType, but has
	 * no local_resource, file URL, file size, server date or error fields.
	 */
	public final static native void c_Broadcast_msg_status_set(long jarg1, c_Broadcast jarg1_, int jarg2);
	public final static native int c_Broadcast_msg_status_get(long jarg1, c_Broadcast jarg1_);

	public final static native void c_Broadcast_isRead_set(long jarg1, c_Broadcast jarg1_, int jarg2);
	public final static native int c_Broadcast_isRead_get(long jarg1, c_Broadcast jarg1_);

	public final static native void c_Broadcast_messageID_set(long jarg1, c_Broadcast jarg1_, int jarg2);
	public final static native int c_Broadcast_messageID_get(long jarg1, c_Broadcast jarg1_);

	public final static native void c_Broadcast_messageType_set(long jarg1, c_Broadcast jarg1_, int jarg2);
	public final static native int c_Broadcast_messageType_get(long jarg1, c_Broadcast jarg1_);

	public final static native void c_Broadcast_conversationID_set(long jarg1, c_Broadcast jarg1_, int jarg2);
	public final static native int c_Broadcast_conversationID_get(long jarg1, c_Broadcast jarg1_);

	public final static native void c_Broadcast_msg_sender_set(long jarg1, c_Broadcast jarg1_, String jarg2);
	public final static native String c_Broadcast_msg_sender_get(long jarg1, c_Broadcast jarg1_);

	public final static native void c_Broadcast_msg_receiver_set(long jarg1, c_Broadcast jarg1_, String jarg2);
	public final static native String c_Broadcast_msg_receiver_get(long jarg1, c_Broadcast jarg1_);

	public final static native void c_Broadcast_msg_body_set(long jarg1, c_Broadcast jarg1_, byte[] jarg2);
	public final static native byte[] c_Broadcast_msg_body_get(long jarg1, c_Broadcast jarg1_);

	public final static native void c_Broadcast_msg_date_set(long jarg1, c_Broadcast jarg1_, String jarg2);
	public final static native String c_Broadcast_msg_date_get(long jarg1, c_Broadcast jarg1_);

	public final static native void c_Broadcast_chatType_set(long jarg1, c_Broadcast jarg1_, int jarg2);
	public final static native int c_Broadcast_chatType_get(long jarg1, c_Broadcast jarg1_);

	public final static native long new_c_Broadcast();
	public final static native void delete_c_Broadcast(long jarg1);

	/**
	 * In c_Message, ids, states and types are ints, sender and receiver are Strings, and msg_body
	 * is byte[], so message text keeps whatever encoding it was written with.
	 */
	public final static native void c_Message_msg_status_set(long jarg1, c_Message jarg1_, int jarg2);
	public final static native int c_Message_msg_status_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_isRead_set(long jarg1, c_Message jarg1_, int jarg2);
	public final static native int c_Message_isRead_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_messageID_set(long jarg1, c_Message jarg1_, int jarg2);
	public final static native int c_Message_messageID_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_messageType_set(long jarg1, c_Message jarg1_, int jarg2);
	public final static native int c_Message_messageType_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_conversationID_set(long jarg1, c_Message jarg1_, int jarg2);
	public final static native int c_Message_conversationID_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_msg_sender_set(long jarg1, c_Message jarg1_, String jarg2);
	public final static native String c_Message_msg_sender_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_msg_receiver_set(long jarg1, c_Message jarg1_, String jarg2);
	public final static native String c_Message_msg_receiver_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_msg_body_set(long jarg1, c_Message jarg1_, byte[] jarg2);
	public final static native byte[] c_Message_msg_body_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_msg_date_set(long jarg1, c_Message jarg1_, String jarg2);
	public final static native String c_Message_msg_date_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_local_resource_set(long jarg1, c_Message jarg1_, String jarg2);
	public final static native String c_Message_local_resource_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_fileURL_set(long jarg1, c_Message jarg1_, String jarg2);
	public final static native String c_Message_fileURL_get(long jarg1, c_Message jarg1_);

	/**
	 * Both file sizes are Java ints, so the largest size they can hold is Integer.MAX_VALUE,
	 * 2147483647 bytes.
	 */
	public final static native void c_Message_fileTotalSize_set(long jarg1, c_Message jarg1_, int jarg2);
	public final static native int c_Message_fileTotalSize_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_fileCurSize_set(long jarg1, c_Message jarg1_, int jarg2);
	public final static native int c_Message_fileCurSize_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_chatType_set(long jarg1, c_Message jarg1_, int jarg2);
	public final static native int c_Message_chatType_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_msg_server_date_set(long jarg1, c_Message jarg1_, String jarg2);
	public final static native String c_Message_msg_server_date_get(long jarg1, c_Message jarg1_);

	public final static native void c_Message_error_info_set(long jarg1, c_Message jarg1_, String jarg2);
	public final static native String c_Message_error_info_get(long jarg1, c_Message jarg1_);

	/**
	 * Addresses made by new_c_Message are freed with delete_c_Message, and only once.
	 */
	public final static native long new_c_Message();
	public final static native void delete_c_Message(long jarg1);

	/**
	 * In c_Conversation, draft, conversation_nickname and msg_body are byte[], like message
	 * bodies. messageCount and unreadMessageCount are ints read from the native struct; nothing
	 * here recomputes them from a message list.
	 */
	public final static native void c_Conversation_isTopPriority_set(long jarg1, c_Conversation jarg1_, boolean jarg2);
	public final static native boolean c_Conversation_isTopPriority_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_isGroupChat_set(long jarg1, c_Conversation jarg1_, boolean jarg2);
	public final static native boolean c_Conversation_isGroupChat_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_conversationID_set(long jarg1, c_Conversation jarg1_, int jarg2);
	public final static native int c_Conversation_conversationID_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_messageCount_set(long jarg1, c_Conversation jarg1_, int jarg2);
	public final static native int c_Conversation_messageCount_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_messageType_set(long jarg1, c_Conversation jarg1_, int jarg2);
	public final static native int c_Conversation_messageType_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_conversation_set(long jarg1, c_Conversation jarg1_, String jarg2);
	public final static native String c_Conversation_conversation_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_conversation_nickname_set(long jarg1, c_Conversation jarg1_, byte[] jarg2);
	public final static native byte[] c_Conversation_conversation_nickname_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_msg_sender_set(long jarg1, c_Conversation jarg1_, String jarg2);
	public final static native String c_Conversation_msg_sender_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_msg_body_set(long jarg1, c_Conversation jarg1_, byte[] jarg2);
	public final static native byte[] c_Conversation_msg_body_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_draft_set(long jarg1, c_Conversation jarg1_, byte[] jarg2);
	public final static native byte[] c_Conversation_draft_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_properties_set(long jarg1, c_Conversation jarg1_, String jarg2);
	public final static native String c_Conversation_properties_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_msg_date_set(long jarg1, c_Conversation jarg1_, String jarg2);
	public final static native String c_Conversation_msg_date_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_msg_server_date_set(long jarg1, c_Conversation jarg1_, String jarg2);
	public final static native String c_Conversation_msg_server_date_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_chair_man_set(long jarg1, c_Conversation jarg1_, String jarg2);
	public final static native String c_Conversation_chair_man_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_msg_status_set(long jarg1, c_Conversation jarg1_, int jarg2);
	public final static native int c_Conversation_msg_status_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_messageID_set(long jarg1, c_Conversation jarg1_, int jarg2);
	public final static native int c_Conversation_messageID_get(long jarg1, c_Conversation jarg1_);

	public final static native void c_Conversation_unreadMessageCount_set(long jarg1, c_Conversation jarg1_, int jarg2);
	public final static native int c_Conversation_unreadMessageCount_get(long jarg1, c_Conversation jarg1_);

	/**
	 * The conversation struct follows the same new/delete ownership rule as the other structs in
	 * this class.
	 */
	public final static native long new_c_Conversation();
	public final static native void delete_c_Conversation(long jarg1);

	/**
	 * c_Group holds a String name, a byte[] nickname and a String creator.
	 */
	public final static native void c_Group_group_name_set(long jarg1, c_Group jarg1_, String jarg2);
	public final static native String c_Group_group_name_get(long jarg1, c_Group jarg1_);

	public final static native void c_Group_group_nickname_set(long jarg1, c_Group jarg1_, byte[] jarg2);
	public final static native byte[] c_Group_group_nickname_get(long jarg1, c_Group jarg1_);

	public final static native void c_Group_group_creator_set(long jarg1, c_Group jarg1_, String jarg2);
	public final static native String c_Group_group_creator_get(long jarg1, c_Group jarg1_);

	public final static native long new_c_Group();
	public final static native void delete_c_Group(long jarg1);

	/**
	 * In c_GroupMember, role and status are plain ints with no Java enum around them, so callers
	 * compare raw numbers.
	 */
	public final static native void c_GroupMember_groupName_set(long jarg1, c_GroupMember jarg1_, String jarg2);
	public final static native String c_GroupMember_groupName_get(long jarg1, c_GroupMember jarg1_);

	public final static native void c_GroupMember_memberName_set(long jarg1, c_GroupMember jarg1_, String jarg2);
	public final static native String c_GroupMember_memberName_get(long jarg1, c_GroupMember jarg1_);

	public final static native void c_GroupMember_nickname_set(long jarg1, c_GroupMember jarg1_, byte[] jarg2);
	public final static native byte[] c_GroupMember_nickname_get(long jarg1, c_GroupMember jarg1_);

	public final static native void c_GroupMember_role_set(long jarg1, c_GroupMember jarg1_, int jarg2);
	public final static native int c_GroupMember_role_get(long jarg1, c_GroupMember jarg1_);

	public final static native void c_GroupMember_status_set(long jarg1, c_GroupMember jarg1_, int jarg2);
	public final static native int c_GroupMember_status_get(long jarg1, c_GroupMember jarg1_);

	public final static native long new_c_GroupMember();
	public final static native void delete_c_GroupMember(long jarg1);

	/**
	 * In c_PrivacyItem, all, push and block are independent booleans, and nothing here stops them
	 * being set in any combination. order is a long.
	 */
	public final static native void c_PrivacyItem_jid_set(long jarg1, c_PrivacyItem jarg1_, String jarg2);
	public final static native String c_PrivacyItem_jid_get(long jarg1, c_PrivacyItem jarg1_);

	public final static native void c_PrivacyItem_all_set(long jarg1, c_PrivacyItem jarg1_, boolean jarg2);
	public final static native boolean c_PrivacyItem_all_get(long jarg1, c_PrivacyItem jarg1_);

	public final static native void c_PrivacyItem_push_set(long jarg1, c_PrivacyItem jarg1_, boolean jarg2);
	public final static native boolean c_PrivacyItem_push_get(long jarg1, c_PrivacyItem jarg1_);

	public final static native void c_PrivacyItem_block_set(long jarg1, c_PrivacyItem jarg1_, boolean jarg2);
	public final static native boolean c_PrivacyItem_block_get(long jarg1, c_PrivacyItem jarg1_);

	public final static native void c_PrivacyItem_order_set(long jarg1, c_PrivacyItem jarg1_, long jarg2);
	public final static native long c_PrivacyItem_order_get(long jarg1, c_PrivacyItem jarg1_);

	public final static native long new_c_PrivacyItem();
	public final static native void delete_c_PrivacyItem(long jarg1);

	/**
	 * c_FilterConvProperty holds an int flag, a boolean contains and a String matchKey, each set
	 * and read on its own through the address-plus-wrapper form.
	 */
	public final static native void c_FilterConvProperty_flag_set(long jarg1, c_FilterConvProperty jarg1_, int jarg2);
	public final static native int c_FilterConvProperty_flag_get(long jarg1, c_FilterConvProperty jarg1_);

	public final static native void c_FilterConvProperty_contains_set(long jarg1, c_FilterConvProperty jarg1_, boolean jarg2);
	public final static native boolean c_FilterConvProperty_contains_get(long jarg1, c_FilterConvProperty jarg1_);

	public final static native void c_FilterConvProperty_matchKey_set(long jarg1, c_FilterConvProperty jarg1_, String jarg2);
	public final static native String c_FilterConvProperty_matchKey_get(long jarg1, c_FilterConvProperty jarg1_);

	public final static native long new_c_FilterConvProperty();
	public final static native void delete_c_FilterConvProperty(long jarg1);

	/**
	 * netrtcim_set_config takes two Strings and returns void. netrtcim_log takes an int first and
	 * a String second. netimFlushLog takes nothing and reports nothing.
	 */
	public final static native void netrtcim_set_config(String jarg1, String jarg2);
	public final static native void netrtcim_log(int jarg1, String jarg2);
	public final static native void netimFlushLog();
	public final static native String netrtcim_version();
	/**
	 * netrtcim_hashmap_init returns a map handle as a long, and every other hashmap call takes
	 * that handle first. The handle belongs to the caller until netrtcim_hashmap_free is called;
	 * after that it must not be passed again.
	 */
	public final static native long netrtcim_hashmap_init();
	/**
	 * hashmap_set returns an int status. For a key, hashmap_get returns a long while
	 * hashmap_getstr returns a Java String, so the caller picks the getter that matches the kind
	 * of value it expects.
	 */
	public final static native int netrtcim_hashmap_set(long map, String key, String value);
	public final static native long netrtcim_hashmap_get(long map, String key);
	public final static native String netrtcim_hashmap_getstr(long map, String key);
	/**
	 * this_key and this_value take only the map handle, so the current iteration position is kept
	 * on the native side, not by the caller. Two loops over the same map at once therefore share
	 * one position, and first has to be called before this_key or this_value is read.
	 */
	public final static native long netrtcim_hashmap_first(long map);
	public final static native long netrtcim_hashmap_next(long map);
	public final static native String netrtcim_hashmap_this_key(long map);
	public final static native long netrtcim_hashmap_this_value(long map);
	/**
	 * The entry count comes back as a long.
	 */
	public final static native long netrtcim_hashmap_count(long map);
	public final static native void netrtcim_hashmap_clear(long map);
	public final static native void netrtcim_hashmap_free(long map);
	/**
	 * netrtcim_setcallback stores a native function address under an int type code. The
	 * f_on..._callback_set calls below store such addresses in separately named globals. Both take
	 * the address as a long.
	 */
	public final static native void netrtcim_setcallback(int type, long cb_ptr);

	public final static native void f_onBroadcastRecv_callback_set(long jarg1);
	public final static native long f_onBroadcastRecv_callback_get();

	public final static native void f_onMsgRecv_callback_set(long jarg1);
	public final static native long f_onMsgRecv_callback_get();

	public final static native void f_onMsgStatusChanged_callback_set(long jarg1);
	public final static native long f_onMsgStatusChanged_callback_get();

	public final static native void f_onSockEvent_callback_set(long jarg1);
	public final static native long f_onSockEvent_callback_get();

	public final static native void f_onPIngOut_callback_set(long jarg1);
	public final static native long f_onPIngOut_callback_get();

	public final static native void f_onFriendSync_callback_set(long jarg1);
	public final static native long f_onFriendSync_callback_get();

	public final static native void f_onSubscribe_callback_set(long jarg1);
	public final static native long f_onSubscribe_callback_get();

	public final static native void f_onUnSubscribed_callback_set(long jarg1);
	public final static native long f_onUnSubscribed_callback_get();

	public final static native void f_onVCardRecv_callback_set(long jarg1);
	public final static native long f_onVCardRecv_callback_get();

	public final static native void f_onHistory_callback_set(long jarg1);
	public final static native long f_onHistory_callback_get();

	public final static native void f_onConversation_callback_set(long jarg1);
	public final static native long f_onConversation_callback_get();

	/**
	 * The PARAM_ getters return String keys, read from native code on each call. They have the
	 * String type that netrtcim_hashmap_get and netrtcim_hashmap_getstr take as their key.
	 */
	public final static native String PARAM_MUC_MEMBER_INIT_MUC_ID_get();

	public final static native String PARAM_MUC_MEMBER_INIT_MEMBER_COUNT_get();

	public final static native String PARAM_MUC_MEMBER_UPDATE_MUC_ID_get();

	public final static native String PARAM_MUC_MEMBER_UPDATE_MEMBER_NAME_get();

	public final static native String PARAM_MUC_MEMBER_UPDATE_MEMBER_AVAILABL_get();

	public final static native String PARAM_MUC_MEMBER_UPDATE_MEMBER_ISNEW_get();

	public final static native String PARAM_MUC_INVITE_RECV_ISINVITE_get();

	public final static native String PARAM_MUC_INVITE_RECV_FROM_get();

	public final static native String PARAM_MUC_INVITE_RECV_MUC_ID_get();

	public final static native String PARAM_MUC_INVITE_RECV_MUC_TITLE_get();

	public final static native String PARAM_MUC_INVITE_RECV_REASON_get();

	public final static native String PARAM_MUC_JOIN_EVENT_CASE_get();

	public final static native String PARAM_MUC_JOIN_EVENT_MUC_ID_get();

	public final static native String PARAM_MUC_JOIN_EVENT_MUC_TITLE_get();

	public final static native String PARAM_MUC_HISTORY_RECV_MUC_ID_get();

	public final static native String PARAM_MUC_HISTORY_RECV_MSG_COUNT_get();

	public final static native String PARAM_MUC_CONFIG_UPDATE_MUC_ID_get();

	public final static native String PARAM_MUC_CONFIG_UPDATE_SUCCED_get();

	public final static native String PARAM_MUC_CONFIG_UPDATE_TYPE_get();

	/**
	 * These five String constants are fetched from native code on each call. Compare them with
	 * equals rather than ==, because Strings from separate calls are not guaranteed to be the same
	 * object.
	 */
	public final static native String PARAM_MUC_JOIN_EVENT_CASE_VALUE_BE_KICKED_get();

	public final static native String PARAM_MUC_JOIN_EVENT_CASE_VALUE_JOIN_FAILED_get();

	public final static native String PARAM_MUC_JOIN_EVENT_CASE_VALUE_JOIN_SUCCEED_get();

	public final static native String PARAM_MUC_JOIN_EVENT_CASE_VALUE_LEAVE_SUCCEED_get();

	public final static native String PARAM_MUC_JOIN_EVENT_CASE_VALUE_LEAVE_FAILED_get();

	public final static native String PARAM_CONV_ID_get();

	public final static native String PARAM_CONV_EVENT_SUCCED_get();

	public final static native String PARAM_CONV_EVENT_TYPE_get();

	public final static native String PARAM_CONV_CHAT_TYPE_get();

	/**
	 * The Muc and file-transfer function pointers are stored as longs, like the other
	 * f_on..._callback globals.
	 */
	public final static native void f_onMuc_callback_set(long jarg1);
	public final static native long f_onMuc_callback_get();

	public final static native void f_onFileTransfer_callback_set(long jarg1);
	public final static native long f_onFileTransfer_callback_get();

	public final static native String PARAM_IM_MESSAGE_THUMBNAIL_DATA_get();

	/**
	 * netimLoginXmpp takes two Strings, with no host or port arguments, and returns an int status.
	 */
	public final static native int netimLoginXmpp(String jarg1, String jarg2);
	/**
	 * Takes no arguments, so it can only act on account state that native code already holds.
	 */
	public final static native int netimReconnectXmpp_current_Account();
	/**
	 * Returns native values packed in a long[]. netimReleaseRoster takes a long address, a
	 * FriendInfo wrapper and an int count, and returns an int.
	 */
	public final static native long[] netimGetRoster();
	public final static native int netimReleaseRoster(long rosters_ptr, FriendInfo p, int count);
	public final static native int netimGetVCard(String jarg1);

	/**
	 * netReleaseVCard and netimSetVCard both take a VCard in the address-plus-wrapper form. Only
	 * the setter returns a status.
	 */
	public final static native void netReleaseVCard(long jarg1, c_VCard jarg2);
	public final static native int netimSetVCard(long jarg1, c_VCard jarg2);
	/**
	 * Rooms come back as a long[], and netimReleaseRooms takes an address, a c_Group wrapper and a
	 * count, in the same pattern as the roster calls.
	 */
	public final static native long[] netimGetRooms();
	public final static native int netimReleaseRooms(long rooms_ptr, c_Group p, int count);
	/**
	 * The trigger call takes a mucId and returns only an int, with no member data. Members are
	 * read with netimGetRoomMembers for a mucId and given back through netimReleaseRoomMembers.
	 */
	public final static native int netimTriggerGetRoomMembers(String mucId);
	public final static native int netimTriggerGetMessageHistory(String jarg1, int jarg2, int jarg3, boolean jarg4);
	public final static native long[] netimGetRoomMembers(String mucId);
	public final static native int netimReleaseRoomMembers(long rooms_member_ptr, c_GroupMember p, int count);
	public final static native int netimInviteFriend(String jarg1);
	/**
	 * Only the agree call takes an extra boolean; reject and remove take just the String.
	 */
	public final static native int netimAgreeToBeFriend(String jarg1, boolean jarg2);
	public final static native int netimRejectToBeFriend(String jarg1);
	public final static native int netimRemoveFriend(String jarg1);

	/**
	 * netimSetUserStatus takes a raw int, so the caller supplies the numeric code itself.
	 */
	public final static native int netimSetUserStatus(int jarg1);
	public final static native int netimGetFriendStatus(String jarg1);
	/**
	 * Send and insert calls return a long[] instead of an int status. Each comes as a String
	 * variant and an ...Array variant whose text argument is byte[]. The Array form passes the
	 * caller's bytes through unchanged, while the String form goes through JNI string conversion.
	 */
	public final static native long[] netimSendCustomBroadcastChat(String jarg1, String jarg2, int jarg3);
	public final static native long[] netimSendCustomBroadcastChatArray(String jarg1, byte[] jarg2, int jarg3);
	public final static native long[] netimInsertCustomChat(String jarg1, String jarg2, String jarg3, String jarg4);
	public final static native long[] netimInsertCustomChatArray(String jarg1, String jarg2, String jarg3, byte[] jarg4);
	public final static native long[] netimSendCustomChat(String jarg1, String jarg2);
	public final static native long[] netimSendCustomChatArray(String jarg1, byte[] jarg2);
	public final static native long[] netimSendCustomGroupChat(String jarg1, String jarg2);
	public final static native long[] netimSendCustomGroupChatArray(String jarg1, byte[] jarg2);
	/**
	 * The two leading ints pick the message to update, and the third argument is the new body,
	 * either as a String or as bytes.
	 */
	public final static native long[] netimUpdateMessageBody(int jarg1, int jarg2, String jarg3);
	public final static native long[] netimUpdateMessageBodyArray(int jarg1, int jarg2, byte[] jarg3);
	public final static native long[] netimSendChat(String jarg1, String jarg2);
	public final static native long[] netimSendChatArray(String jarg1, byte[] jarg2);
	public final static native long[] netimSendGroupChat(String jarg1, String jarg2);
	public final static native long[] netimSendGroupChatArray(String jarg1, byte[] jarg2);
	/**
	 * File messages for single and group chats take the same four arguments, with an int fourth.
	 * The WithThumbnail forms add a fifth String, and each has a byte[] variant for the second
	 * argument.
	 */
	public final static native long[] netimCreateFileMsgForSingleChat(String jarg1, String jarg2, String jarg3, int jarg4);
	public final static native long[] netimCreateFileMsgForSingleChatArray(String jarg1, byte[] jarg2, String jarg3, int jarg4);
	public final static native long[] netimCreateFileMsgForGroupChat(String jarg1, String jarg2, String jarg3, int jarg4);
	public final static native long[] netimCreateFileMsgForGroupChatArray(String jarg1, byte[] jarg2, String jarg3, int jarg4);
	public final static native long[] netimCreateFileMsgWithThumbnailForSingleChat(String jarg1, String jarg2, String jarg3, int jarg4, String jarg5);
	public final static native long[] netimCreateFileMsgWithThumbnailForSingleChatArray(String jarg1, byte[] jarg2, String jarg3, int jarg4, String jarg5);
	public final static native long[] netimCreateFileMsgWithThumbnailForGroupChat(String jarg1, String jarg2, String jarg3, int jarg4, String jarg5);
	public final static native long[] netimCreateFileMsgWithThumbnailForGroupChatArray(String jarg1, byte[] jarg2, String jarg3, int jarg4, String jarg5);
	/**
	 * Preparing a resend, sending a file message and resending each take two ints and return an
	 * int status; netimSendFileMsg also takes a boolean.
	 */
	public final static native int netimPrepareReSendFileMsg(int jarg1, int jarg2);
	public final static native int netimSendFileMsg(int jarg1, int jarg2, boolean jarg3);
	public final static native int netimResendMsg(int jarg1, int jarg2);
	public final static native int netimLookupAndJoinMuc(String jarg1);
	public final static native int netimJoinMuc(String jarg1);
	public final static native int netimCreateMuc(String title);
	/**
	 * The Array form passes the title as raw bytes instead of going through JNI string conversion.
	 */
	public final static native int netimCreateMucArray(byte[] title);
	public final static native int netimModifyMucTitle(String jarg1, String jarg2);
	public final static native int netimModifyMucTitleArray(String jarg1, byte[] jarg2);
	public final static native int netimJoinMucDefault();
	public final static native int netimInviteToMucDefault(String jarg1);
	public final static native int netimInviteToMuc(String jarg1, String jarg2, String jarg3);
	public final static native int netimInviteToMucArray(String jarg1, String jarg2, byte[] jarg3);
	public final static native int netimKickFromMuc(String jarg1, String jarg2, String jarg3);
	public final static native int netimLeaveMuc(String jarg1);
	/**
	 * Disconnect and dispose both return void, so neither can report a failure to the caller.
	 */
	public final static native void netimDisconnectXmpp();
	public final static native void netimDisposeXmpp();
	/**
	 * List queries take int arguments and return a long[] of native values. The ByFlag form adds a
	 * String and a boolean, and the ByType form adds a third int.
	 */
	public final static native long[] getConversationList(int jarg1, int jarg2);
	public final static native long[] getConversationListByFlag(int jarg1, int jarg2, String jarg3, boolean jarg4);
	public final static native long[] getConversationListByType(int jarg1, int jarg2, int jarg3);
	public final static native int setConversationPriority(int jarg1, boolean jarg2);
	public final static native long[] getConversationByGlobalID(String jarg1, boolean jarg2);
	public final static native long[] getConversationByConversationID(int jarg1);
	/**
	 * releaseConversation takes an address, a c_Conversation wrapper and a count, like the other
	 * release calls, and returns an int.
	 */
	public final static native int releaseConversation(long conversations_ptr, c_Conversation p, int count);

	/**
	 * createConversation and the draft setters return an int. The Array draft form keeps the
	 * caller's byte encoding.
	 */
	public final static native int createConversation(String jarg1, boolean jarg2);
	public final static native int setConversationDraft(int jarg1, String jarg2);
	public final static native int setConversationDraftArray(int jarg1, byte[] jarg2);
	public final static native long[] getMessageByMsgID(int jarg1, boolean jarg2);

	/**
	 * releaseMessage takes the same address, wrapper and count triple as releaseConversation.
	 */
	public final static native int releaseMessage(long messages_ptr, c_Message p, int count);

	public final static native long[] getMessageList(int jarg1, int jarg2, int jarg3);
	public final static native long[] getMessageListBesideMessageID(int jarg1, int jarg2, int jarg3, boolean jarg4);
	public final static native long[] getConversationListWithKeywordMessage(String jarg1);
	public final static native long[] getConversationListWithKeywordMessageArray(byte[] jarg1);
	public final static native long[] getMessageListOfConversationByKeyword(int jarg1, String jarg2);
	public final static native long[] getMessageListOfConversationByKeywordArray(int jarg1, byte[] jarg2);
	/**
	 * Read-state and count calls all return ints; getCountOfAllUnreadMsg takes no argument, and
	 * the ByConvType form takes a boolean.
	 */
	public final static native int setOneMsgReadState(int jarg1, int jarg2);
	public final static native int setConversationAllMsgReadState(int jarg1);
	public final static native int getCountOfConversationUnreadMsg(int jarg1);
	public final static native int getCountOfAllUnreadMsg();
	public final static native int getCountOfAllUnreadMsgByConvType(boolean jarg1);
	public final static native int deleteOneMessage(int jarg1, int jarg2);
	/**
	 * size is passed alongside msgIDs rather than taken from the array's length; for the ids {5,
	 * 9}, the matching size is 2.
	 */
	public final static native int deleteMultipleMessages(int jarg1, int[] msgIDs, int size);
	public final static native int deleteAllMessages(int jarg1);
	public final static native int deleteAllConversationMessages();
	public final static native int deleteCoversation(int jarg1);
	public final static native int updateFileNameOfFileMsg(int jarg1, int jarg2, String jarg3);
	public final static native int updateFileNameOfFileMsgArray(int jarg1, int jarg2, byte[] jarg3);
	public final static native int updateMsgStatus(int jarg1, int jarg2, int jarg3);
	/**
	 * Mute is set with a String, a boolean and an int. getConversationIsMute returns an int rather
	 * than a boolean, so the caller interprets the number.
	 */
	public final static native int setConversationMute(String jarg1, boolean jarg2, int jarg3);
	public final static native int setConversationProperty(String jarg1, boolean jarg2, String jarg3);
	/**
	 * Properties are set as a String, and read back as one String for a String key plus a boolean.
	 */
	public final static native String getConversationProperties(String jarg1, boolean jarg2);
	public final static native int getConversationIsMute(String jarg1);
	public final static native int updateFileSizeOfFileMsg(int jarg1, int jarg2, int jarg3, int jarg4);
	/**
	 * Returns thumbnail data as a long value, not as a byte[].
	 */
	public final static native long getThumbnailDataByMD5(String jarg1);
	public final static native int netimRunningState();
	public final static native int netimSendFileOnline(String jarg1, String jarg2, String jarg3);
	public final static native int netimSendAppToken(String jarg1, String jarg2);
	/**
	 * The c_netrtcapi_ functions can be called from Java and return an int. Their arguments match
	 * the NetrtcimCallback methods of similar names, with message-like objects passed as an
	 * address plus a wrapper.
	 */
	public final static native int c_netrtcapi_msgrecv_callback(long jarg1, c_Message jarg2);

	public final static native int c_netrtcapi_msg_status_changed_callback(long jarg1, c_Message jarg2);
	public final static native int c_netrtcapi_sockevent_callback(int jarg1);
	public final static native int c_netrtcapi_pingtimeout_callback();
	public final static native int c_netrtcapi_friendsync_callback(String jarg1, int jarg2, String jarg3);
	public final static native int c_netrtcapi_Subscribe_callback(String jarg1, boolean jarg2);
	public final static native int c_netrtcapi_UnSubscribed_callback(String jarg1);
	public final static native int c_netrtcapi_NetrtcXmpp_onVCardRecvCallback(boolean jarg1, String jarg2, long jarg3, c_VCard jarg4);

	public final static native int c_netrtcapi_NetrtcXmpp_onMucCallback(int jarg1, long jarg2);
	public final static native int c_netrtcapi_NetrtcXmpp_onConversationCallback(int jarg1, long jarg2);
	public final static native int c_netrtcapi_NetrtcXmpp_onFileTransferCallback(int jarg1, long jarg2, c_Message jarg3);

	public final static native int c_netrtcapi_broadcastrecv_callback(long jarg1, c_Broadcast jarg2);
	public final static native int c_netrtcapi_histroy_callback(String jarg1, int jarg2, int jarg3);
	/**
	 * new_NetrtcimCallback allocates a native callback object and returns its address.
	 * delete_NetrtcimCallback frees it, and NetrtcimCallback_director_connect links a Java object
	 * to it.
	 */
	public final static native long new_NetrtcimCallback();

	/**
	 * Each callback has a plain form and an ...SwigExplicitNetrtcimCallback form. The explicit
	 * form runs the native class's own implementation instead of dispatching back to a Java
	 * override, so a Java subclass can reach the base behaviour without calling itself again.
	 */
	public final static native void NetrtcimCallback_netrtcapi_msgrecv_callback(long jcarg1, NetrtcimCallback jcarg1_, long jarg2, c_Message jarg2_);
	public final static native void NetrtcimCallback_netrtcapi_msgrecv_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, long jarg2, c_Message jarg2_);

	public final static native void NetrtcimCallback_netrtcapi_msg_status_changed_callback(long jcarg1, NetrtcimCallback jcarg1_, long jarg2, c_Message jarg2_);
	public final static native void NetrtcimCallback_netrtcapi_msg_status_changed_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, long jarg2, c_Message jarg2_);
	public final static native void NetrtcimCallback_netrtcapi_sockevent_callback(long jcarg1, NetrtcimCallback jcarg1_, int jarg2);
	public final static native void NetrtcimCallback_netrtcapi_sockevent_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, int jarg2);
	public final static native void NetrtcimCallback_netrtcapi_pingtimeout_callback(long jcarg1, NetrtcimCallback jcarg1_);
	public final static native void NetrtcimCallback_netrtcapi_pingtimeout_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_);
	public final static native void NetrtcimCallback_netrtcapi_friendsync_callback(long jcarg1, NetrtcimCallback jcarg1_, String jarg2, int jarg3, String jarg4);
	public final static native void NetrtcimCallback_netrtcapi_friendsync_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, String jarg2, int jarg3, String jarg4);
	public final static native void NetrtcimCallback_netrtcapi_Subscribe_callback(long jcarg1, NetrtcimCallback jcarg1_, String jarg2, boolean jarg3);
	public final static native void NetrtcimCallback_netrtcapi_Subscribe_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, String jarg2, boolean jarg3);
	public final static native void NetrtcimCallback_netrtcapi_UnSubscribed_callback(long jcarg1, NetrtcimCallback jcarg1_, String jarg2);
	public final static native void NetrtcimCallback_netrtcapi_UnSubscribed_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, String jarg2);
	public final static native void NetrtcimCallback_netrtcapi_VCardRecv_callback(long jcarg1, NetrtcimCallback jcarg1_, boolean jarg2, String jarg3, long jarg4, c_VCard jarg3_);

	public final static native void NetrtcimCallback_netrtcapi_VCardRecv_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, boolean jarg2, String jarg3, long jarg4, c_VCard jarg3_);
	public final static native void NetrtcimCallback_netrtcapi_Muc_callback(long jcarg1, NetrtcimCallback jcarg1_, int jarg2, long cPtr);
	public final static native void NetrtcimCallback_netrtcapi_Muc_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, int jarg2, long cPtr);
	public final static native void NetrtcimCallback_netrtcapi_Conversation_callback(long jcarg1, NetrtcimCallback jcarg1_, int jarg2, long cPtr);
	public final static native void NetrtcimCallback_netrtcapi_Conversation_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, int jarg2, long cPtr);
	public final static native void NetrtcimCallback_netrtcapi_FileTransfer_callback(long jcarg1, NetrtcimCallback jcarg1_, int jarg2, long jarg3, c_Message jarg3_);
	public final static native void NetrtcimCallback_netrtcapi_FileTransfer_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, int jarg2, long jarg3, c_Message jarg3_);
	public final static native void NetrtcimCallback_netrtcapi_broadcastrecv_callback(long jcarg1, NetrtcimCallback jcarg1_, long jarg2, c_Broadcast jarg2_);
	public final static native void NetrtcimCallback_netrtcapi_broadcastrecv_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, long jarg2, c_Broadcast jarg2_);
	public final static native void NetrtcimCallback_netrtcapi_histroy_callback(long jcarg1, NetrtcimCallback jcarg1_, String jarg2, int jarg3, int jarg4);
	public final static native void NetrtcimCallback_netrtcapi_histroy_callbackSwigExplicitNetrtcimCallback(long jcarg1, NetrtcimCallback jcarg1_, String jarg2, int jarg3, int jarg4);
	/**
	 * Frees a native callback object. After this, native code must no longer call back through it.
	 */
	public final static native void delete_NetrtcimCallback(long jarg1);

	/**
	 * weak_global chooses whether native code refers to the Java object through a weak or a strong
	 * JNI global reference. A weak one does not keep the object alive, so the caller must keep its
	 * own reference for as long as upcalls may arrive.
	 */
	public final static native void NetrtcimCallback_director_connect(NetrtcimCallback obj, long cptr, boolean mem_own, boolean weak_global);

	/**
	 * take_or_release moves ownership of the native object between the Java wrapper and native
	 * code.
	 */
	public final static native void NetrtcimCallback_change_ownership(NetrtcimCallback obj, long cptr, boolean take_or_release);

	/**
	 * registeredIMCallbackObject is a single native global, so only one callback object is
	 * registered at a time, and setting a new one replaces the old one.
	 */
	public final static native void registeredIMCallbackObject_set(long jarg1, NetrtcimCallback jarg1_);
	public final static native long registeredIMCallbackObject_get();
	public final static native void setIMCallbackObject(long jarg1, NetrtcimCallback jarg1_);

	static {
		// Runs once, when the class is initialized, which happens before the first static method
		// here completes. If the native library is not loaded by then, this call throws
		// UnsatisfiedLinkError and the class cannot be used.
		swig_module_init();
	}
	/**
	 * Upcall bridge for received messages. An address of 0 becomes null, so the callback gets null
	 * instead of a wrapper over address 0. Any other address is wrapped with new
	 * c_Message(messageId, false) and passed on.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_msgrecv_callback(NetrtcimCallback callback, long messageId) {
		c_Message message = messageId == 0 ? null : new c_Message(messageId, false);
		callback.netrtcapi_msgrecv_callback(message);
	}

	/**
	 * Same conversion as the receive bridge: 0 becomes null, and any other address is wrapped in a
	 * c_Message built with the flag false.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_msg_status_changed_callback(NetrtcimCallback callback, long messageId) {
		c_Message message = messageId == 0 ? null : new c_Message(messageId, false);
		callback.netrtcapi_msg_status_changed_callback(message);
	}

	/**
	 * The socket status int is forwarded unchanged, with no enum conversion.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_sockevent_callback(NetrtcimCallback callback, int status) {
		callback.netrtcapi_sockevent_callback(status);
	}

	/**
	 * Carries no data, and only invokes the ping-timeout callback.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_pingtimeout_callback(NetrtcimCallback callback) {
		callback.netrtcapi_pingtimeout_callback();
	}

	/**
	 * iShow is turned into an eShow before the callback runs, so if eShow.swigToEnum throws for an
	 * unknown code, the callback is never reached.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_friendsync_callback(NetrtcimCallback callback, String jid, int iShow, String strStatus) {
		callback.netrtcapi_friendsync_callback(jid, eShow.swigToEnum(iShow), strStatus);
	}

	/**
	 * jid and isRepeat are forwarded as they are.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_Subscribe_callback(NetrtcimCallback callback, String jid, boolean isRepeat) {
		callback.netrtcapi_Subscribe_callback(jid, isRepeat);
	}

	/**
	 * Forwards jid unchanged.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_UnSubscribed_callback(NetrtcimCallback callback, String jid) {
		callback.netrtcapi_UnSubscribed_callback(jid);
	}

	/**
	 * A vcard address of 0 becomes null; any other address is wrapped with the flag false. success
	 * and jid are passed through alongside it, so a failed lookup can still arrive with a null
	 * vCard.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_VCardRecv_callback(NetrtcimCallback callback, boolean success, String jid, long vcard) {
		c_VCard c_vCard = vcard == 0 ? null : new c_VCard(vcard, false);
		callback.netrtcapi_VCardRecv_callback(success, jid, c_vCard);
	}

	/**
	 * The int event code becomes an eMucEvent, while the map is passed through as a raw long with
	 * no wrapper or copy. The receiver reads it through the netrtcim_hashmap_ calls, which take
	 * such a handle.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_Muc_callback(NetrtcimCallback callback, int eventName, long map) {
		callback.netrtcapi_Muc_callback(eMucEvent.swigToEnum(eventName), map);
	}

	/**
	 * Same shape as the Muc bridge: the event code becomes an eConversationEvent and the map stays
	 * a raw long.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_Conversation_callback(NetrtcimCallback callback, int eventName, long map) {
		callback.netrtcapi_Conversation_callback(eConversationEvent.swigToEnum(eventName), map);
	}

	/**
	 * The event code is converted first and the message wrapped second. A message address of 0
	 * becomes null, so a callback may get a file-transfer case with no message.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_FileTransfer_callback(NetrtcimCallback callback, int eventName, long message) {
		eFileTransferCase fileTransferCase = eFileTransferCase.swigToEnum(eventName);
		c_Message c_message = message == 0 ? null : new c_Message(message, false);
		callback.netrtcapi_FileTransfer_callback(fileTransferCase, c_message);
	}

	/**
	 * A broadcast address of 0 becomes null; any other address is wrapped in a c_Broadcast built
	 * with the flag false.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_broadcastrecv_callback(NetrtcimCallback callback, long message) {
		c_Broadcast broadcast = message == 0 ? null : new c_Broadcast(message, false);
		callback.netrtcapi_broadcastrecv_callback(broadcast);
	}

	/**
	 * All three values are forwarded unchanged. The conversation id arrives here as a String, even
	 * though c_Message and c_Conversation keep conversationID as an int.
	 */
	public static void SwigDirector_NetrtcimCallback_netrtcapi_histroy_callback(NetrtcimCallback callback, String conversationID, int conversationType, int result) {
		callback.netrtcapi_histroy_callback(conversationID, conversationType, result);
	}

	/**
	 * Private, and called only from the static initializer above, so it runs once per class
	 * loader.
	 */
	private final static native void swig_module_init();
}
