/*
 * Stand-in for the native IM engine that imapijJNI binds, which can't be had here: a Robolectric
 * shadow of every native the SDK's Java code calls. Plain and in memory, with no sockets, threads
 * or database. Each struct, record and hashmap is a handle whose fields are kept in a map; values
 * set are returned; friends, rooms, members, conversations and messages are records that the calls
 * add, change and remove. Message and conversation ids are their handles. The c_netrtcapi_* entry
 * points reach the registered callback through imapijJNI's SwigDirector_ methods.
 */
package com.lorbeno.host;

import com.lorbeno.voip.api.utils.VersionUtil;
import com.lorbeno.voip.imapi.FriendInfo;
import com.lorbeno.voip.imapi.NetrtcimCallback;
import com.lorbeno.voip.imapi.c_Broadcast;
import com.lorbeno.voip.imapi.c_Conversation;
import com.lorbeno.voip.imapi.c_Group;
import com.lorbeno.voip.imapi.c_GroupMember;
import com.lorbeno.voip.imapi.c_Message;
import com.lorbeno.voip.imapi.c_VCard;
import com.lorbeno.voip.imapi.eMessageStatus;
import com.lorbeno.voip.imapi.imapijJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Predicate;

@Implements(imapijJNI.class)
public class ShadowImapijJNI {

    /** The f_on*_callback pointers in eIMCALLBACK_TYPE order. */
    private static final String[] CALLBACKS = {"f_onBroadcastRecv", "f_onMsgRecv", "f_onMsgStatusChanged",
            "f_onSockEvent", "f_onPIngOut", "f_onFriendSync", "f_onSubscribe", "f_onUnSubscribed", "f_onVCardRecv",
            "f_onHistory", "f_onConversation", "f_onMuc", "f_onFileTransfer"};
    private static final int CHAT = 0, CUSTOM = 1, FILE = 2;

    private static long next;
    // Concurrent: a collected owner's finalizer frees its handle from another thread.
    private static final Map<Long, Map<String, Object>> handles = new ConcurrentHashMap<>();
    private static final Map<String, Object> globals = new HashMap<>();
    private static final Map<Long, NetrtcimCallback> directors = new ConcurrentHashMap<>();
    private static final Map<String, Long> vcards = new HashMap<>();
    private static final List<Long> roster = new ArrayList<>();
    private static final List<Long> rooms = new ArrayList<>();
    private static final List<Long> conversations = new ArrayList<>();
    private static final List<Long> messages = new ArrayList<>();
    private static long callback;
    private static String account;
    private static String defaultRoom;
    private static boolean running;

    /** Empties the engine; a test calls it to start from nothing. */
    public static void reset() {
        for (Map<?, ?> map : Arrays.asList(handles, globals, directors, vcards)) {
            map.clear();
        }
        for (List<Long> list : Arrays.asList(roster, rooms, conversations, messages)) {
            list.clear();
        }
        callback = 0;
        account = defaultRoom = null;
        running = false;
    }

    // Handles and their fields.

    private static long make(Object... fields) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            map.put((String) fields[i], fields[i + 1]);
        }
        handles.put(++next, map);
        return next;
    }

    /**
     * Throws on a handle that is not allocated, whereas natively freeing an already freed pointer
     * is undefined behaviour and need not fail at once.
     */
    private static void free(long handle) {
        if (handles.remove(handle) == null) {
            throw new IllegalStateException("free of a handle that is not allocated: " + handle);
        }
    }

    private static Map<String, Object> fields(long handle) {
        return handles.computeIfAbsent(handle, h -> new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T unset) {
        Map<String, Object> map = handles.get(handle);
        return map == null ? unset : (T) map.getOrDefault(key, unset);
    }

    private static void set(long handle, String key, Object value) {
        fields(handle).put(key, value);
    }

    @SuppressWarnings("unchecked")
    private static <T> T global(String key, T unset) {
        return (T) globals.getOrDefault(key, unset);
    }

    private static long[] array(List<Long> list) {
        return list.stream().mapToLong(Long::longValue).toArray();
    }

    /** The records from begin up to end, within the list. */
    private static long[] slice(List<Long> list, int end, int begin) {
        int from = Math.max(0, Math.min(begin, list.size()));
        return array(list.subList(from, Math.max(from, Math.min(end, list.size()))));
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] bytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    private static long find(List<Long> records, String key, Object value) {
        for (long record : records) {
            if (value.equals(get(record, key, null))) {
                return record;
            }
        }
        return 0;
    }

    private static List<Long> filter(List<Long> records, Predicate<Long> test) {
        List<Long> found = new ArrayList<>();
        for (long record : records) {
            if (test.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    /**
     * Empty here, whereas SWIG's native module init looks up and caches the SwigDirector_ methods
     * used for upcalls; the entry points below call those Java methods directly instead.
     */
    @Implementation
    protected static void swig_module_init() {
    }

    // Globals.

    @Implementation protected static void gCallDataID_IM_set(long value) { globals.put("gCallDataID_IM", value); }
    @Implementation protected static long gCallDataID_IM_get() { return global("gCallDataID_IM", 0L); }
    @Implementation protected static void IM_HOST_set(String value) { globals.put("IM_HOST", value); }
    @Implementation protected static String IM_HOST_get() { return global("IM_HOST", null); }
    @Implementation protected static void IM_VIRTUAL_HOST_set(String value) { globals.put("IM_VIRTUAL_HOST", value); }
    @Implementation protected static String IM_VIRTUAL_HOST_get() { return global("IM_VIRTUAL_HOST", null); }
    @Implementation protected static void IM_ENCRYPT_FLAG_set(String value) { globals.put("IM_ENCRYPT_FLAG", value); }
    @Implementation protected static String IM_ENCRYPT_FLAG_get() { return global("IM_ENCRYPT_FLAG", null); }
    @Implementation protected static void IM_DOMAIN_set(String value) { globals.put("IM_DOMAIN", value); }
    @Implementation protected static String IM_DOMAIN_get() { return global("IM_DOMAIN", null); }
    @Implementation protected static void IM_MUC_DOMAIN_set(String value) { globals.put("IM_MUC_DOMAIN", value); }
    @Implementation protected static String IM_MUC_DOMAIN_get() { return global("IM_MUC_DOMAIN", null); }
    @Implementation protected static void IM_PORT_set(int value) { globals.put("IM_PORT", value); }
    @Implementation protected static int IM_PORT_get() { return global("IM_PORT", 0); }
    @Implementation protected static void imMsgRecord_set(long value) { globals.put("imMsgRecord", value); }
    @Implementation protected static long imMsgRecord_get() { return global("imMsgRecord", 0L); }
    @Implementation protected static void OFFLINE_FILE_TIMER_set(long value) { globals.put("OFFLINE_FILE_TIMER", value); }
    @Implementation protected static long OFFLINE_FILE_TIMER_get() { return global("OFFLINE_FILE_TIMER", 0L); }
    @Implementation protected static void IM_LOG_PATH_set(String value) { globals.put("IM_LOG_PATH", value); }
    @Implementation protected static String IM_LOG_PATH_get() { return global("IM_LOG_PATH", null); }
    @Implementation protected static void SET_IM_LOG_PATH_STATE_set(boolean value) { globals.put("SET_IM_LOG_PATH_STATE", value); }
    @Implementation protected static boolean SET_IM_LOG_PATH_STATE_get() { return global("SET_IM_LOG_PATH_STATE", false); }
    @Implementation protected static void IM_DB_PATH_set(String value) { globals.put("IM_DB_PATH", value); }
    @Implementation protected static String IM_DB_PATH_get() { return global("IM_DB_PATH", null); }
    @Implementation protected static void SET_IM_DB_PATH_STATE_set(boolean value) { globals.put("SET_IM_DB_PATH_STATE", value); }
    @Implementation protected static boolean SET_IM_DB_PATH_STATE_get() { return global("SET_IM_DB_PATH_STATE", false); }
    @Implementation protected static void IM_IMAGE_PATH_set(String value) { globals.put("IM_IMAGE_PATH", value); }
    @Implementation protected static String IM_IMAGE_PATH_get() { return global("IM_IMAGE_PATH", null); }
    @Implementation protected static void SET_IM_IMAGE_PATH_STATE_set(boolean value) { globals.put("SET_IM_IMAGE_PATH_STATE", value); }
    @Implementation protected static boolean SET_IM_IMAGE_PATH_STATE_get() { return global("SET_IM_IMAGE_PATH_STATE", false); }
    @Implementation protected static void SET_IM_ENCRYPT_set(boolean value) { globals.put("SET_IM_ENCRYPT", value); }
    @Implementation protected static boolean SET_IM_ENCRYPT_get() { return global("SET_IM_ENCRYPT", false); }
    @Implementation protected static void IMReconnectTimes_set(int value) { globals.put("IMReconnectTimes", value); }
    @Implementation protected static int IMReconnectTimes_get() { return global("IMReconnectTimes", 0); }

    @Implementation protected static int SHOW_NONE_get() { return 0; }
    @Implementation protected static int SHOW_OFFLINE_get() { return 1; }
    @Implementation protected static int SHOW_XA_get() { return 2; }
    @Implementation protected static int SHOW_AWAY_get() { return 3; }
    @Implementation protected static int SHOW_DND_get() { return 4; }
    @Implementation protected static int SHOW_ONLINE_get() { return 5; }
    @Implementation protected static int SHOW_CHAT_get() { return 6; }

    // Structs.

    @Implementation protected static void FriendInfo_friend_name_set(long p, FriendInfo o, String value) { set(p, "friend_name", value); }
    @Implementation protected static String FriendInfo_friend_name_get(long p, FriendInfo o) { return get(p, "friend_name", null); }
    @Implementation protected static void FriendInfo_friend_nickname_set(long p, FriendInfo o, byte[] value) { set(p, "friend_nickname", value); }
    @Implementation protected static byte[] FriendInfo_friend_nickname_get(long p, FriendInfo o) { return get(p, "friend_nickname", null); }
    @Implementation protected static void FriendInfo_friend_show_set(long p, FriendInfo o, int value) { set(p, "friend_show", value); }
    @Implementation protected static int FriendInfo_friend_show_get(long p, FriendInfo o) { return get(p, "friend_show", 0); }
    @Implementation protected static void FriendInfo_friend_status_set(long p, FriendInfo o, byte[] value) { set(p, "friend_status", value); }
    @Implementation protected static byte[] FriendInfo_friend_status_get(long p, FriendInfo o) { return get(p, "friend_status", null); }
    @Implementation protected static long new_FriendInfo() { return make(); }
    @Implementation protected static void delete_FriendInfo(long p) { free(p); }

    @Implementation protected static void c_Group_group_name_set(long p, c_Group o, String value) { set(p, "group_name", value); }
    @Implementation protected static String c_Group_group_name_get(long p, c_Group o) { return get(p, "group_name", null); }
    @Implementation protected static void c_Group_group_nickname_set(long p, c_Group o, byte[] value) { set(p, "group_nickname", value); }
    @Implementation protected static byte[] c_Group_group_nickname_get(long p, c_Group o) { return get(p, "group_nickname", null); }
    @Implementation protected static void c_Group_group_creator_set(long p, c_Group o, String value) { set(p, "group_creator", value); }
    @Implementation protected static String c_Group_group_creator_get(long p, c_Group o) { return get(p, "group_creator", null); }
    @Implementation protected static long new_c_Group() { return make(); }
    @Implementation protected static void delete_c_Group(long p) { free(p); }

    @Implementation protected static String c_GroupMember_memberName_get(long p, c_GroupMember o) { return get(p, "memberName", null); }
    @Implementation protected static int c_Message_messageID_get(long p, c_Message o) { return get(p, "messageID", 0); }
    @Implementation protected static int c_Message_conversationID_get(long p, c_Message o) { return get(p, "conversationID", 0); }
    @Implementation protected static byte[] c_Message_msg_body_get(long p, c_Message o) { return get(p, "msg_body", null); }
    @Implementation protected static int c_Conversation_conversationID_get(long p, c_Conversation o) { return get(p, "conversationID", 0); }
    @Implementation protected static byte[] c_Conversation_draft_get(long p, c_Conversation o) { return get(p, "draft", null); }

    // Config, log, version, hashmaps and raw callback pointers.

    @Implementation protected static void netrtcim_set_config(String key, String value) { globals.put("config." + key, value); }
    @Implementation protected static void netrtcim_log(int level, String log) { android.util.Log.println(level, "netrtcim", log); }
    @Implementation protected static void netimFlushLog() { }
    @Implementation protected static String netrtcim_version() { return VersionUtil.Version; }

    private static LinkedHashMap<String, Long> entries(long map) {
        return get(map, "entries", null);
    }

    @Implementation protected static long netrtcim_hashmap_init() { return make("entries", new LinkedHashMap<String, Long>()); }

    @Implementation
    protected static int netrtcim_hashmap_set(long map, String key, String value) {
        entries(map).put(key, make("value", value));
        return 0;
    }

    @Implementation protected static long netrtcim_hashmap_get(long map, String key) { return entries(map).getOrDefault(key, 0L); }

    @Implementation
    protected static String netrtcim_hashmap_getstr(long map, String key) {
        return get(entries(map).getOrDefault(key, 0L), "value", null);
    }

    /** Iteration runs on an index handle that holds the map and a position. */
    @Implementation
    protected static long netrtcim_hashmap_first(long map) {
        return entries(map).isEmpty() ? 0 : make("map", map, "pos", 0);
    }

    @Implementation
    protected static long netrtcim_hashmap_next(long index) {
        int pos = get(index, "pos", 0) + 1;
        set(index, "pos", pos);
        return pos < entries(get(index, "map", 0L)).size() ? index : 0;
    }

    @Implementation
    protected static String netrtcim_hashmap_this_key(long index) {
        return new ArrayList<>(entries(get(index, "map", 0L)).keySet()).get(get(index, "pos", 0));
    }

    @Implementation
    protected static long netrtcim_hashmap_this_value(long index) {
        return new ArrayList<>(entries(get(index, "map", 0L)).values()).get(get(index, "pos", 0));
    }

    @Implementation protected static long netrtcim_hashmap_count(long map) { return entries(map).size(); }
    @Implementation protected static void netrtcim_hashmap_clear(long map) { entries(map).clear(); }
    @Implementation protected static void netrtcim_hashmap_free(long map) { free(map); }

    @Implementation protected static void netrtcim_setcallback(int type, long pointer) { globals.put(CALLBACKS[type], pointer); }
    @Implementation protected static void f_onBroadcastRecv_callback_set(long value) { globals.put("f_onBroadcastRecv", value); }
    @Implementation protected static long f_onBroadcastRecv_callback_get() { return global("f_onBroadcastRecv", 0L); }
    @Implementation protected static void f_onMsgRecv_callback_set(long value) { globals.put("f_onMsgRecv", value); }
    @Implementation protected static long f_onMsgRecv_callback_get() { return global("f_onMsgRecv", 0L); }
    @Implementation protected static void f_onMsgStatusChanged_callback_set(long value) { globals.put("f_onMsgStatusChanged", value); }
    @Implementation protected static long f_onMsgStatusChanged_callback_get() { return global("f_onMsgStatusChanged", 0L); }
    @Implementation protected static void f_onSockEvent_callback_set(long value) { globals.put("f_onSockEvent", value); }
    @Implementation protected static long f_onSockEvent_callback_get() { return global("f_onSockEvent", 0L); }
    @Implementation protected static void f_onPIngOut_callback_set(long value) { globals.put("f_onPIngOut", value); }
    @Implementation protected static long f_onPIngOut_callback_get() { return global("f_onPIngOut", 0L); }
    @Implementation protected static void f_onFriendSync_callback_set(long value) { globals.put("f_onFriendSync", value); }
    @Implementation protected static long f_onFriendSync_callback_get() { return global("f_onFriendSync", 0L); }
    @Implementation protected static void f_onSubscribe_callback_set(long value) { globals.put("f_onSubscribe", value); }
    @Implementation protected static long f_onSubscribe_callback_get() { return global("f_onSubscribe", 0L); }
    @Implementation protected static void f_onUnSubscribed_callback_set(long value) { globals.put("f_onUnSubscribed", value); }
    @Implementation protected static long f_onUnSubscribed_callback_get() { return global("f_onUnSubscribed", 0L); }
    @Implementation protected static void f_onVCardRecv_callback_set(long value) { globals.put("f_onVCardRecv", value); }
    @Implementation protected static long f_onVCardRecv_callback_get() { return global("f_onVCardRecv", 0L); }
    @Implementation protected static void f_onHistory_callback_set(long value) { globals.put("f_onHistory", value); }
    @Implementation protected static long f_onHistory_callback_get() { return global("f_onHistory", 0L); }
    @Implementation protected static void f_onConversation_callback_set(long value) { globals.put("f_onConversation", value); }
    @Implementation protected static long f_onConversation_callback_get() { return global("f_onConversation", 0L); }
    @Implementation protected static void f_onMuc_callback_set(long value) { globals.put("f_onMuc", value); }
    @Implementation protected static long f_onMuc_callback_get() { return global("f_onMuc", 0L); }
    @Implementation protected static void f_onFileTransfer_callback_set(long value) { globals.put("f_onFileTransfer", value); }
    @Implementation protected static long f_onFileTransfer_callback_get() { return global("f_onFileTransfer", 0L); }

    // Session, presence, friends and vCards.

    @Implementation
    protected static int netimLoginXmpp(String user, String password) {
        if (user == null || user.isEmpty()) {
            return -1;
        }
        account = user;
        running = true;
        return 0;
    }

    @Implementation
    protected static int netimReconnectXmpp_current_Account() {
        running = account != null;
        return running ? 0 : -1;
    }

    /** Disconnect ends the session; the account stays for a reconnect. */
    @Implementation protected static void netimDisconnectXmpp() { running = false; }

    @Implementation
    protected static void netimDisposeXmpp() {
        running = false;
        account = null;
    }

    @Implementation protected static int netimRunningState() { return running ? 1 : 0; }

    @Implementation
    protected static int netimSetUserStatus(int show) {
        globals.put("status", show);
        return 0;
    }

    @Implementation
    protected static int netimGetFriendStatus(String name) {
        long friend = find(roster, "friend_name", name);
        return friend == 0 ? SHOW_NONE_get() : get(friend, "friend_show", SHOW_NONE_get());
    }

    @Implementation protected static long[] netimGetRoster() { return array(roster); }

    private static int addFriend(String name) {
        if (find(roster, "friend_name", name) == 0) {
            roster.add(make("friend_name", name, "friend_show", SHOW_OFFLINE_get()));
        }
        return 0;
    }

    @Implementation protected static int netimInviteFriend(String name) { return addFriend(name); }
    @Implementation protected static int netimAgreeToBeFriend(String name, boolean isRepeat) { return addFriend(name); }
    @Implementation protected static int netimRejectToBeFriend(String name) { return 0; }
    @Implementation protected static int netimRemoveFriend(String name) { return roster.remove(find(roster, "friend_name", name)) ? 0 : -1; }
    @Implementation protected static int netimReleaseRoster(long pointer, FriendInfo first, int count) { return 0; }

    @Implementation
    protected static int netimSetVCard(long pointer, c_VCard vcard) {
        if (account == null) {
            return -1;
        }
        vcards.put(account, pointer);
        return 0;
    }

    /** The vCard kept for the name reaches the callback, or a failure with none. */
    @Implementation
    protected static int netimGetVCard(String name) {
        long vcard = vcards.getOrDefault(name, 0L);
        c_netrtcapi_NetrtcXmpp_onVCardRecvCallback(vcard != 0, name, vcard, null);
        return vcard != 0 ? 0 : -1;
    }

    @Implementation protected static void netReleaseVCard(long pointer, c_VCard vcard) { vcards.values().remove(pointer); }

    // Rooms and their members.

    private static long room(String id) {
        return find(rooms, "group_name", id);
    }

    private static List<Long> members(long room) {
        return get(room, "members", new ArrayList<>());
    }

    private static int join(String id, byte[] title, String creator) {
        if (room(id) == 0) {
            rooms.add(make("group_name", id, "group_nickname", title, "group_creator", creator, "members", new ArrayList<Long>()));
        }
        defaultRoom = id;
        return invite(account, id);
    }

    private static int invite(String user, String id) {
        long room = room(id);
        if (room == 0) {
            return -1;
        }
        if (find(members(room), "memberName", user) == 0) {
            members(room).add(make("groupName", id, "memberName", user));
        }
        return 0;
    }

    private static int retitle(String id, byte[] title) {
        long room = room(id);
        if (room != 0) {
            set(room, "group_nickname", title);
        }
        return room != 0 ? 0 : -1;
    }

    @Implementation protected static int netimCreateMuc(String title) { return netimCreateMucArray(bytes(title)); }
    /** A new room, named after the handle it gets. */
    @Implementation protected static int netimCreateMucArray(byte[] title) { return join("room" + (next + 1), title, account); }
    @Implementation protected static int netimJoinMuc(String id) { return join(id, bytes(id), null); }
    @Implementation protected static int netimLookupAndJoinMuc(String id) { return join(id, bytes(id), null); }
    @Implementation protected static int netimJoinMucDefault() { return defaultRoom == null ? -1 : join(defaultRoom, bytes(defaultRoom), null); }
    @Implementation protected static int netimModifyMucTitle(String id, String title) { return retitle(id, bytes(title)); }
    @Implementation protected static int netimModifyMucTitleArray(String id, byte[] title) { return retitle(id, title); }
    @Implementation protected static int netimInviteToMucDefault(String user) { return defaultRoom == null ? -1 : invite(user, defaultRoom); }
    @Implementation protected static int netimInviteToMuc(String user, String id, String reason) { return invite(user, id); }
    @Implementation protected static int netimInviteToMucArray(String user, String id, byte[] reason) { return invite(user, id); }

    @Implementation
    protected static int netimKickFromMuc(String id, String member, String reason) {
        return members(room(id)).remove(find(members(room(id)), "memberName", member)) ? 0 : -1;
    }

    @Implementation protected static int netimLeaveMuc(String id) { return rooms.remove(room(id)) ? 0 : -1; }
    @Implementation protected static long[] netimGetRooms() { return array(rooms); }
    @Implementation protected static int netimReleaseRooms(long pointer, c_Group first, int count) { return 0; }
    @Implementation protected static int netimTriggerGetRoomMembers(String id) { return room(id) != 0 ? 0 : -1; }
    @Implementation protected static long[] netimGetRoomMembers(String id) { return array(members(room(id))); }
    @Implementation protected static int netimReleaseRoomMembers(long pointer, c_GroupMember first, int count) { return 0; }
    @Implementation protected static int netimTriggerGetMessageHistory(String chat, int count, int messageID, boolean isGroup) { return 0; }

    // Conversations and messages.

    private static List<Long> existing(String chat, boolean isGroup) {
        return filter(conversations, c -> chat.equals(get(c, "conversation", null)) && isGroup == get(c, "isGroupChat", false));
    }

    /** The chat's conversation, made on first use. */
    private static long conversation(String chat, boolean isGroup) {
        if (!existing(chat, isGroup).isEmpty()) {
            return existing(chat, isGroup).get(0);
        }
        long conversation = make("conversation", chat, "isGroupChat", isGroup);
        set(conversation, "conversationID", (int) conversation);
        conversations.add(conversation);
        return conversation;
    }

    private static long conversationById(int id) {
        return conversations.contains((long) id) ? id : 0;
    }

    private static List<Long> messagesOf(int conversationID) {
        return filter(messages, m -> get(m, "conversationID", 0) == conversationID);
    }

    /** The message with that id in that conversation, or 0. */
    private static long message(int conversationID, int id) {
        return messagesOf(conversationID).contains((long) id) ? id : 0;
    }

    private static long[] add(String chat, boolean isGroup, String from, String to, byte[] body, int type, int status) {
        long conversation = conversation(chat, isGroup);
        long message = make("conversationID", (int) conversation, "msg_sender", from, "msg_receiver", to, "msg_body", body,
                "messageType", type, "chatType", isGroup ? 1 : 0, "msg_status", status, "isRead", from.equals(account) ? 1 : 0);
        set(message, "messageID", (int) message);
        messages.add(message);
        return new long[]{message};
    }

    /** A message sent while the session runs; none otherwise. */
    private static long[] send(String to, boolean isGroup, byte[] body, int type) {
        return running ? add(to, isGroup, account, to, body, type, eMessageStatus.MSG_STATUS_SENT.swigValue()) : new long[0];
    }

    private static long[] file(String to, boolean isGroup, byte[] fileName, String md5, int size, String thumbnail) {
        if (!running) {
            return new long[0];
        }
        long[] message = add(to, isGroup, account, to, null, FILE, eMessageStatus.MSG_STATUS_SENDING.swigValue());
        set(message[0], "local_resource", text(fileName));
        set(message[0], "MD5", md5);
        set(message[0], "fileTotalSize", size);
        if (thumbnail != null) {
            set(message[0], "thumbnail", make("value", thumbnail));
        }
        return message;
    }

    private static int change(int conversationID, int id, String key, Object value) {
        long message = message(conversationID, id);
        if (message != 0) {
            set(message, key, value);
        }
        return message != 0 ? 0 : -1;
    }

    @Implementation protected static long[] netimSendChat(String to, String msg) { return send(to, false, bytes(msg), CHAT); }
    @Implementation protected static long[] netimSendChatArray(String to, byte[] msg) { return send(to, false, msg, CHAT); }
    @Implementation protected static long[] netimSendGroupChat(String to, String msg) { return send(to, true, bytes(msg), CHAT); }
    @Implementation protected static long[] netimSendGroupChatArray(String to, byte[] msg) { return send(to, true, msg, CHAT); }
    @Implementation protected static long[] netimSendCustomChat(String to, String msg) { return send(to, false, bytes(msg), CUSTOM); }
    @Implementation protected static long[] netimSendCustomChatArray(String to, byte[] msg) { return send(to, false, msg, CUSTOM); }
    @Implementation protected static long[] netimSendCustomGroupChat(String to, String msg) { return send(to, true, bytes(msg), CUSTOM); }
    @Implementation protected static long[] netimSendCustomGroupChatArray(String to, byte[] msg) { return send(to, true, msg, CUSTOM); }

    /** A message put into the chat's conversation as it is, unread unless this account sent it. */
    @Implementation
    protected static long[] netimInsertCustomChat(String chat, String from, String to, String msg) {
        return netimInsertCustomChatArray(chat, from, to, bytes(msg));
    }

    @Implementation
    protected static long[] netimInsertCustomChatArray(String chat, String from, String to, byte[] msg) {
        return add(chat, false, from, to, msg, CUSTOM, eMessageStatus.MSG_STATUS_SENT.swigValue());
    }

    @Implementation
    protected static long[] netimSendCustomBroadcastChat(String to, String msg, int chatType) {
        return netimSendCustomBroadcastChatArray(to, bytes(msg), chatType);
    }

    @Implementation
    protected static long[] netimSendCustomBroadcastChatArray(String to, byte[] msg, int chatType) {
        return running ? new long[]{make("msg_sender", account, "msg_receiver", to, "msg_body", msg, "chatType", chatType)} : new long[0];
    }

    @Implementation
    protected static long[] netimUpdateMessageBody(int id, int chatType, String msg) {
        return netimUpdateMessageBodyArray(id, chatType, bytes(msg));
    }

    @Implementation
    protected static long[] netimUpdateMessageBodyArray(int id, int chatType, byte[] msg) {
        if (!messages.contains((long) id)) {
            return new long[0];
        }
        set(id, "msg_body", msg);
        return new long[]{id};
    }

    @Implementation protected static long[] netimCreateFileMsgForSingleChat(String to, String name, String md5, int size) { return file(to, false, bytes(name), md5, size, null); }
    @Implementation protected static long[] netimCreateFileMsgForSingleChatArray(String to, byte[] name, String md5, int size) { return file(to, false, name, md5, size, null); }
    @Implementation protected static long[] netimCreateFileMsgForGroupChat(String to, String name, String md5, int size) { return file(to, true, bytes(name), md5, size, null); }
    @Implementation protected static long[] netimCreateFileMsgForGroupChatArray(String to, byte[] name, String md5, int size) { return file(to, true, name, md5, size, null); }
    @Implementation protected static long[] netimCreateFileMsgWithThumbnailForSingleChat(String to, String name, String md5, int size, String thumbnail) { return file(to, false, bytes(name), md5, size, thumbnail); }
    @Implementation protected static long[] netimCreateFileMsgWithThumbnailForSingleChatArray(String to, byte[] name, String md5, int size, String thumbnail) { return file(to, false, name, md5, size, thumbnail); }
    @Implementation protected static long[] netimCreateFileMsgWithThumbnailForGroupChat(String to, String name, String md5, int size, String thumbnail) { return file(to, true, bytes(name), md5, size, thumbnail); }
    @Implementation protected static long[] netimCreateFileMsgWithThumbnailForGroupChatArray(String to, byte[] name, String md5, int size, String thumbnail) { return file(to, true, name, md5, size, thumbnail); }

    @Implementation
    protected static long getThumbnailDataByMD5(String md5) {
        return get(find(messages, "MD5", md5), "thumbnail", 0L);
    }

    @Implementation protected static int netimPrepareReSendFileMsg(int conversationID, int id) { return change(conversationID, id, "msg_status", eMessageStatus.MSG_STATUS_SENDING.swigValue()); }
    @Implementation protected static int netimSendFileMsg(int conversationID, int id, boolean isUpload) { return running ? change(conversationID, id, "msg_status", eMessageStatus.MSG_STATUS_SENT.swigValue()) : -1; }
    @Implementation protected static int netimResendMsg(int conversationID, int id) { return running ? change(conversationID, id, "msg_status", eMessageStatus.MSG_STATUS_SENT.swigValue()) : -1; }
    @Implementation protected static int netimSendFileOnline(String path, String name, String to) { return running ? 0 : -1; }

    @Implementation
    protected static int netimSendAppToken(String token, String device) {
        globals.put("token." + device, token);
        return 0;
    }

    /** Conversations, pinned ones first, from begin up to end. */
    private static long[] conversations(int end, int begin, Predicate<Long> test) {
        List<Long> found = filter(conversations, test);
        found.sort((a, b) -> Boolean.compare(get(b, "isTopPriority", false), get(a, "isTopPriority", false)));
        return slice(found, end, begin);
    }

    @Implementation protected static long[] getConversationList(int end, int begin) { return conversations(end, begin, c -> true); }

    @Implementation
    protected static long[] getConversationListByFlag(int end, int begin, String flag, boolean contains) {
        return conversations(end, begin, c -> get(c, "properties", "").contains(flag) == contains);
    }

    @Implementation
    protected static long[] getConversationListByType(int end, int begin, int chatType) {
        return conversations(end, begin, c -> get(c, "isGroupChat", false) == (chatType == 1));
    }

    @Implementation
    protected static int setConversationPriority(int id, boolean isTop) {
        long conversation = conversationById(id);
        if (conversation != 0) {
            set(conversation, "isTopPriority", isTop);
        }
        return conversation != 0 ? 0 : -1;
    }

    @Implementation
    protected static long[] getConversationByGlobalID(String chat, boolean isGroup) {
        return array(existing(chat, isGroup));
    }

    @Implementation
    protected static long[] getConversationByConversationID(int id) {
        return conversationById(id) == 0 ? new long[0] : new long[]{id};
    }

    @Implementation protected static int releaseConversation(long pointer, c_Conversation first, int count) { return 0; }
    @Implementation protected static int createConversation(String chat, boolean isGroup) { return (int) conversation(chat, isGroup); }
    @Implementation protected static int setConversationDraft(int id, String draft) { return setConversationDraftArray(id, bytes(draft)); }

    @Implementation
    protected static int setConversationDraftArray(int id, byte[] draft) {
        long conversation = conversationById(id);
        if (conversation != 0) {
            set(conversation, "draft", draft);
        }
        return conversation != 0 ? 0 : -1;
    }

    @Implementation
    protected static long[] getMessageByMsgID(int id, boolean isGroup) {
        return messages.contains((long) id) ? new long[]{id} : new long[0];
    }

    @Implementation protected static int releaseMessage(long pointer, c_Message first, int count) { return 0; }
    @Implementation protected static long[] getMessageList(int conversationID, int end, int begin) { return slice(messagesOf(conversationID), end, begin); }

    @Implementation
    protected static long[] getMessageListBesideMessageID(int conversationID, int id, int count, boolean isBeforeMsg) {
        List<Long> list = messagesOf(conversationID);
        int at = list.indexOf((long) id);
        if (at < 0) {
            return new long[0];
        }
        return isBeforeMsg ? slice(list, at, at - count) : slice(list, at + 1 + count, at + 1);
    }

    private static boolean holds(long message, String keyword) {
        String body = text(get(message, "msg_body", null));
        return body != null && body.contains(keyword);
    }

    @Implementation
    protected static long[] getConversationListWithKeywordMessage(String keyword) {
        return array(filter(conversations, c -> !filter(messagesOf((int) (long) c), m -> holds(m, keyword)).isEmpty()));
    }

    @Implementation protected static long[] getConversationListWithKeywordMessageArray(byte[] keyword) { return getConversationListWithKeywordMessage(text(keyword)); }
    @Implementation protected static long[] getMessageListOfConversationByKeyword(int conversationID, String keyword) { return array(filter(messagesOf(conversationID), m -> holds(m, keyword))); }
    @Implementation protected static long[] getMessageListOfConversationByKeywordArray(int conversationID, byte[] keyword) { return getMessageListOfConversationByKeyword(conversationID, text(keyword)); }
    @Implementation protected static int setOneMsgReadState(int conversationID, int id) { return change(conversationID, id, "isRead", 1); }

    @Implementation
    protected static int setConversationAllMsgReadState(int conversationID) {
        for (long message : messagesOf(conversationID)) {
            set(message, "isRead", 1);
        }
        return conversationById(conversationID) != 0 ? 0 : -1;
    }

    private static int unread(List<Long> list) {
        return filter(list, m -> get(m, "isRead", 0) == 0).size();
    }

    @Implementation protected static int getCountOfConversationUnreadMsg(int conversationID) { return unread(messagesOf(conversationID)); }
    @Implementation protected static int getCountOfAllUnreadMsg() { return unread(messages); }
    @Implementation protected static int getCountOfAllUnreadMsgByConvType(boolean isGroup) { return unread(filter(messages, m -> get(m, "chatType", 0) == (isGroup ? 1 : 0))); }
    @Implementation protected static int deleteOneMessage(int conversationID, int id) { return messages.remove(message(conversationID, id)) ? 0 : -1; }

    @Implementation
    protected static int deleteMultipleMessages(int conversationID, int[] ids, int size) {
        for (int i = 0; i < size; i++) {
            messages.remove(message(conversationID, ids[i]));
        }
        return 0;
    }

    @Implementation protected static int deleteAllMessages(int conversationID) { return messages.removeAll(messagesOf(conversationID)) ? 0 : -1; }

    @Implementation
    protected static int deleteAllConversationMessages() {
        messages.clear();
        return 0;
    }

    @Implementation
    protected static int deleteCoversation(int id) {
        messages.removeAll(messagesOf(id));
        return conversations.remove(conversationById(id)) ? 0 : -1;
    }

    @Implementation protected static int updateFileNameOfFileMsg(int conversationID, int id, String name) { return change(conversationID, id, "local_resource", name); }
    @Implementation protected static int updateFileNameOfFileMsgArray(int conversationID, int id, byte[] name) { return change(conversationID, id, "local_resource", text(name)); }
    @Implementation protected static int updateMsgStatus(int conversationID, int id, int status) { return change(conversationID, id, "msg_status", status); }

    @Implementation
    protected static int updateFileSizeOfFileMsg(int conversationID, int id, int current, int total) {
        change(conversationID, id, "fileCurSize", current);
        return change(conversationID, id, "fileTotalSize", total);
    }

    @Implementation
    protected static int setConversationMute(String chat, boolean isGroup, int muteFlag) {
        set(conversation(chat, isGroup), "mute", muteFlag);
        return 0;
    }

    @Implementation protected static int getConversationIsMute(String chat) { return get(find(conversations, "conversation", chat), "mute", 0); }

    @Implementation
    protected static int setConversationProperty(String chat, boolean isGroup, String properties) {
        set(conversation(chat, isGroup), "properties", properties);
        return 0;
    }

    @Implementation
    protected static String getConversationProperties(String chat, boolean isGroup) {
        return existing(chat, isGroup).isEmpty() ? null : get(existing(chat, isGroup).get(0), "properties", null);
    }

    // The callback object and the events that reach it.

    @Implementation protected static long new_NetrtcimCallback() { return make(); }

    @Implementation
    protected static void delete_NetrtcimCallback(long p) {
        free(p);
        directors.remove(p);
    }

    /**
     * Keeps a strong reference to obj and ignores memOwn and weakGlobal, whereas a SWIG director
     * takes a weak global reference when weakGlobal is set; here the object stays reachable until
     * delete_NetrtcimCallback removes it.
     */
    @Implementation
    protected static void NetrtcimCallback_director_connect(NetrtcimCallback obj, long p, boolean memOwn, boolean weakGlobal) {
        directors.put(p, obj);
    }

    @Implementation protected static void registeredIMCallbackObject_set(long p, NetrtcimCallback obj) { callback = p; }
    @Implementation protected static long registeredIMCallbackObject_get() { return callback; }
    @Implementation protected static void setIMCallbackObject(long p, NetrtcimCallback obj) { callback = p; }

    /** Hands the event to the registered callback's Java object; -1 when none is registered. */
    private static int dispatch(Consumer<NetrtcimCallback> event) {
        NetrtcimCallback target = directors.get(callback);
        if (target == null) {
            return -1;
        }
        event.accept(target);
        return 0;
    }

    @Implementation
    protected static int c_netrtcapi_msgrecv_callback(long message, c_Message m) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_msgrecv_callback(target, message));
    }

    @Implementation
    protected static int c_netrtcapi_msg_status_changed_callback(long message, c_Message m) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_msg_status_changed_callback(target, message));
    }

    @Implementation
    protected static int c_netrtcapi_sockevent_callback(int status) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_sockevent_callback(target, status));
    }

    @Implementation
    protected static int c_netrtcapi_pingtimeout_callback() {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_pingtimeout_callback(target));
    }

    /** The friend's show and status are kept before the event goes on. */
    @Implementation
    protected static int c_netrtcapi_friendsync_callback(String jid, int show, String status) {
        long friend = find(roster, "friend_name", jid);
        if (friend != 0) {
            set(friend, "friend_show", show);
            set(friend, "friend_status", bytes(status));
        }
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_friendsync_callback(target, jid, show, status));
    }

    @Implementation
    protected static int c_netrtcapi_Subscribe_callback(String from, boolean isRepeat) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_Subscribe_callback(target, from, isRepeat));
    }

    @Implementation
    protected static int c_netrtcapi_UnSubscribed_callback(String from) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_UnSubscribed_callback(target, from));
    }

    @Implementation
    protected static int c_netrtcapi_NetrtcXmpp_onVCardRecvCallback(boolean result, String name, long vcard, c_VCard v) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_VCardRecv_callback(target, result, name, vcard));
    }

    @Implementation
    protected static int c_netrtcapi_NetrtcXmpp_onMucCallback(int event, long map) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_Muc_callback(target, event, map));
    }

    @Implementation
    protected static int c_netrtcapi_NetrtcXmpp_onConversationCallback(int event, long map) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_Conversation_callback(target, event, map));
    }

    @Implementation
    protected static int c_netrtcapi_NetrtcXmpp_onFileTransferCallback(int event, long message, c_Message m) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_FileTransfer_callback(target, event, message));
    }

    @Implementation
    protected static int c_netrtcapi_broadcastrecv_callback(long broadcast, c_Broadcast b) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_broadcastrecv_callback(target, broadcast));
    }

    @Implementation
    protected static int c_netrtcapi_histroy_callback(String conversation, int chatType, int count) {
        return dispatch(target -> imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_histroy_callback(target, conversation, chatType, count));
    }
}
