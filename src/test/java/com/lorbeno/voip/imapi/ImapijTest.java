/*
 * Drives the IM binding through imapij's static calls, with ShadowImapijJNI in place of the native
 * engine, and checks both the results and the events a recording NetrtcimCallback receives. Before
 * each test, setUp empties the engine and builds a fresh recorder. Tests that look at events
 * register the recorder with setIMCallbackObject first, because the engine hands an event on only
 * to a registered callback.
 */
package com.lorbeno.voip.imapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorbeno.host.ShadowImapijJNI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The IM binding, through imapij and the callback class, on the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ImapijTest {

    /**
     * Events in arrival order; tests compare the whole list, which checks both the order and that
     * nothing extra came.
     */
    private final List<String> events = new ArrayList<>();

    private NetrtcimCallback recorder;

    /** Records each event it receives. */
    private class Recorder extends NetrtcimCallback {
        @Override
        public void netrtcapi_msgrecv_callback(c_Message message) {
            events.add("msgrecv " + (message == null ? null : text(message.getMsg_body())));
        }

        @Override
        public void netrtcapi_msg_status_changed_callback(c_Message message) {
            events.add("status " + message.getMessageID());
        }

        @Override
        public void netrtcapi_sockevent_callback(int status) {
            events.add("sock " + status);
        }

        @Override
        public void netrtcapi_pingtimeout_callback() {
            events.add("ping");
        }

        @Override
        public void netrtcapi_friendsync_callback(String jid, eShow show, String status) {
            events.add("sync " + jid + " " + show + " " + status);
        }

        @Override
        public void netrtcapi_Subscribe_callback(String jid, boolean isRepeat) {
            events.add("subscribe " + jid + " " + isRepeat);
        }

        @Override
        public void netrtcapi_UnSubscribed_callback(String jid) {
            events.add("unsubscribed " + jid);
        }

        @Override
        public void netrtcapi_VCardRecv_callback(boolean success, String jid, c_VCard vcard) {
            // getCPtr gives 0 for a null vCard, so a failed lookup records pointer 0, as in "vcard
            // false bob 0".
            events.add("vcard " + success + " " + jid + " " + c_VCard.getCPtr(vcard));
        }

        @Override
        public void netrtcapi_Muc_callback(eMucEvent event, long hmap_id) {
            events.add("muc " + event + " " + imapij.netrtcim_hashmap_getstr(hmap_id, "muc_id"));
        }

        @Override
        public void netrtcapi_Conversation_callback(eConversationEvent event, long hmap_id) {
            events.add("conversation " + event + " " + imapij.netrtcim_hashmap_count(hmap_id));
        }

        @Override
        public void netrtcapi_FileTransfer_callback(eFileTransferCase fileTransferCase, c_Message message) {
            events.add("file " + fileTransferCase + " " + message);
        }

        @Override
        public void netrtcapi_broadcastrecv_callback(c_Broadcast broadcast) {
            events.add("broadcast " + c_Broadcast.getCPtr(broadcast));
        }

        @Override
        public void netrtcapi_histroy_callback(String conversationID, int conversationType, int result) {
            events.add("history " + conversationID + " " + conversationType + " " + result);
        }
    }

    @Before
    public void setUp() {
        // The engine keeps static records, which are emptied here. Its handle counter is not
        // reset, so room names and message ids depend on earlier tests and are read back rather
        // than written in.
        ShadowImapijJNI.reset();
        recorder = new Recorder();
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static List<String> bodies(c_Message[] messages) {
        List<String> bodies = new ArrayList<>();
        for (c_Message message : messages) {
            bodies.add(text(message.getMsg_body()));
        }
        return bodies;
    }

    private static List<String> members(String room) {
        List<String> names = new ArrayList<>();
        for (c_GroupMember member : imapij.netimGetRoomMembers(room)) {
            names.add(member.getMemberName());
        }
        return names;
    }

    @Test
    public void settingsAndHashmapsHoldWhatIsSet() {
        imapij.setIM_HOST("im.example.org");
        imapij.setIM_PORT(5222);
        imapij.setSET_IM_ENCRYPT(true);
        imapij.setOFFLINE_FILE_TIMER(30);
        assertEquals("im.example.org", imapij.getIM_HOST());
        assertEquals(5222, imapij.getIM_PORT());
        assertTrue(imapij.getSET_IM_ENCRYPT());
        assertEquals(30, imapij.getOFFLINE_FILE_TIMER());

        // Each value is stored as a handle of its own, so netrtcim_hashmap_get returns a handle
        // number rather than "1"; that is why the expected list below is built from get.
        long map = imapij.netrtcim_hashmap_init();
        imapij.netrtcim_hashmap_set(map, "a", "1");
        imapij.netrtcim_hashmap_set(map, "b", "2");
        assertEquals("2", imapij.netrtcim_hashmap_getstr(map, "b"));
        List<String> entries = new ArrayList<>();
        // first gives an index handle at position 0, or 0 for an empty map; next advances it and
        // gives 0 once the position reaches the count. Here that is a at 0, b at 1, then 2 ends
        // the loop. Entries keep insertion order because they sit in a LinkedHashMap.
        for (long at = imapij.netrtcim_hashmap_first(map); at != 0; at = imapij.netrtcim_hashmap_next(at)) {
            entries.add(imapij.netrtcim_hashmap_this_key(at) + "=" + imapij.netrtcim_hashmap_this_value(at));
        }
        assertEquals(Arrays.asList("a=" + imapij.netrtcim_hashmap_get(map, "a"), "b=" + imapij.netrtcim_hashmap_get(map, "b")), entries);
        imapij.netrtcim_hashmap_clear(map);
        assertEquals(0, imapij.netrtcim_hashmap_count(map));
        imapij.netrtcim_hashmap_free(map);
    }

    @Test
    public void sessionPresenceFriendsAndVcards() {
        imapij.setIMCallbackObject(recorder);
        assertEquals(0, imapij.netimLoginXmpp("me", "pw"));
        assertEquals(1, imapij.netimRunningState());
        // Both calls add the friend as SHOW_OFFLINE if absent, so the roster is bob, then carol.
        imapij.netimInviteFriend("bob");
        imapij.netimAgreeToBeFriend("carol", false);
        // The entry point stores bob's show and status on his roster record before dispatching,
        // which is why the roster and netimGetFriendStatus then report SHOW_ONLINE.
        imapij.c_netrtcapi_friendsync_callback("bob", eShow.SHOW_ONLINE, "here");
        FriendInfo[] roster = imapij.netimGetRoster();
        assertEquals("bob", roster[0].getFriend_name());
        assertEquals(eShow.SHOW_ONLINE, roster[0].getFriend_show());
        assertEquals(eShow.SHOW_ONLINE, imapij.netimGetFriendStatus("bob"));
        assertEquals(0, imapij.netimRemoveFriend("bob"));
        assertEquals("carol", imapij.netimGetRoster()[0].getFriend_name());
        assertEquals(1, imapij.netimGetRoster().length);

        // The vCard wraps pointer 42 without owning it and is kept under the logged-in account;
        // with no account the call would return -1.
        assertEquals(0, imapij.netimSetVCard(new c_VCard(42, false)));
        // Each get fires the vCard event at once. "me" finds 42 and returns 0; "bob" has none, so
        // it returns -1 and reports failure with pointer 0.
        assertEquals(0, imapij.netimGetVCard("me"));
        assertEquals(-1, imapij.netimGetVCard("bob"));
        assertEquals(Arrays.asList("sync bob SHOW_ONLINE here", "vcard true me 42", "vcard false bob 0"), events);

        // Disconnect ends the session but keeps the account, so reconnect returns 0; dispose
        // forgets the account, so the next reconnect returns -1.
        imapij.netimDisconnectXmpp();
        assertEquals(0, imapij.netimRunningState());
        assertEquals(0, imapij.netimReconnectXmpp_current_Account());
        imapij.netimDisposeXmpp();
        assertEquals(-1, imapij.netimReconnectXmpp_current_Account());
    }

    @Test
    public void roomsAndTheirMembers() {
        imapij.netimLoginXmpp("me", "pw");
        // The room is named "room" plus the next handle number and becomes the default room for
        // the invite-by-default call below. The logged-in "me" joins it as creator and first
        // member. Because the name depends on the handle counter, it is read back from the room.
        imapij.netimCreateMuc("Team");
        c_Group room = imapij.netimGetRooms()[0];
        String id = room.getGroup_name();
        assertEquals("me", room.getGroup_creator());
        imapij.netimInviteToMuc("bob", id, "join us");
        imapij.netimInviteToMucDefault("carol");
        assertEquals(Arrays.asList("me", "bob", "carol"), members(id));
        assertEquals(0, imapij.netimKickFromMuc(id, "bob", "bye"));
        assertEquals(Arrays.asList("me", "carol"), members(id));
        // The title is set on the room's own handle, so the room proxy fetched earlier reads "Team
        // 2" with no new lookup.
        imapij.netimModifyMucTitle(id, "Team 2");
        assertEquals("Team 2", text(room.getGroup_nickname()));
        assertEquals(0, imapij.netimLeaveMuc(id));
        assertEquals(-1, imapij.netimLeaveMuc(id));
        // Joining an unknown id creates the room with the id as its title and no creator; it is
        // the only room because the team room was left.
        imapij.netimJoinMuc("lobby");
        assertEquals("lobby", imapij.netimGetRooms()[0].getGroup_name());
        assertEquals(1, imapij.netimGetRooms().length);
    }

    @Test
    public void messagesAndConversations() {
        imapij.netimLoginXmpp("me", "pw");
        // Sending to bob creates the one-to-one conversation on first use; the message counts as
        // read because the account sent it.
        c_Message sent = imapij.netimSendChat("bob", "hello")[0];
        int conversation = sent.getConversationID();
        // Goes into the same "bob" conversation, unread because bob is the sender, hence the
        // unread count of 1.
        imapij.netimInsertCustomChat("bob", "bob", "me", "hi back");
        // Arguments are end then begin: 10, 0 takes positions 0 up to 10, clamped to the two
        // messages, in insertion order.
        assertEquals(Arrays.asList("hello", "hi back"), bodies(imapij.getMessageList(conversation, 10, 0)));
        assertEquals(1, imapij.getCountOfConversationUnreadMsg(conversation));
        assertEquals(Arrays.asList("hi back"), bodies(imapij.getMessageListOfConversationByKeyword(conversation, "back")));
        assertEquals(conversation, imapij.getConversationListWithKeywordMessage("hello")[0].getConversationID());
        imapij.setConversationAllMsgReadState(conversation);
        assertEquals(0, imapij.getCountOfAllUnreadMsg());

        imapij.netimUpdateMessageBody(sent.getMessageID(), 0, "hello!");
        assertEquals("hello!", text(imapij.getMessageByMsgID(sent.getMessageID(), false)[0].getMsg_body()));
        imapij.setConversationDraft(conversation, "later");
        assertEquals("later", text(imapij.getConversationByConversationID(conversation)[0].getDraft()));
        imapij.setConversationMute("bob", false, 1);
        assertEquals(1, imapij.getConversationIsMute("bob"));
        imapij.setConversationProperty("bob", false, "work");
        assertEquals("work", imapij.getConversationProperties("bob", false));
        assertEquals(1, imapij.getConversationListByFlag(10, 0, "work", true).length);

        // A file message to the group "team" makes a second conversation, a group one, which is
        // the only one chat type 1 selects.
        imapij.netimCreateFileMsgForGroupChat("team", "a.png", "md5", 10);
        assertEquals(1, imapij.getConversationListByType(10, 0, 1).length);
        assertEquals(0, imapij.deleteOneMessage(conversation, sent.getMessageID()));
        assertEquals(Arrays.asList("hi back"), bodies(imapij.getMessageList(conversation, 10, 0)));
        // Deleting the conversation drops its messages too; the "team" conversation remains, so
        // the list holds one.
        assertEquals(0, imapij.deleteCoversation(conversation));
        assertEquals(1, imapij.getConversationList(10, 0).length);
    }

    @Test
    public void entryPointsReachTheRegisteredCallback() {
        imapij.setIMCallbackObject(recorder);
        imapij.netimLoginXmpp("me", "pw");
        c_Message sent = imapij.netimSendChat("bob", "hello")[0];
        long map = imapij.netrtcim_hashmap_init();
        imapij.netrtcim_hashmap_set(map, "muc_id", "room1");

        imapij.c_netrtcapi_msgrecv_callback(sent);
        imapij.c_netrtcapi_msg_status_changed_callback(sent);
        imapij.c_netrtcapi_sockevent_callback(3);
        imapij.c_netrtcapi_pingtimeout_callback();
        imapij.c_netrtcapi_Subscribe_callback("bob", true);
        imapij.c_netrtcapi_UnSubscribed_callback("bob");
        imapij.c_netrtcapi_NetrtcXmpp_onMucCallback(eMucEvent.MUC_JOIN_EVENT, map);
        imapij.c_netrtcapi_NetrtcXmpp_onConversationCallback(eConversationEvent.CONVERSATION_UPDATED, map);
        c_Broadcast broadcast = imapij.netimSendCustomBroadcastChat("all", "hi", 0)[0];
        imapij.c_netrtcapi_broadcastrecv_callback(broadcast);
        imapij.c_netrtcapi_histroy_callback("bob", 0, 5);
        assertEquals(Arrays.asList("msgrecv hello", "status " + sent.getMessageID(), "sock 3", "ping", "subscribe bob true",
                "unsubscribed bob", "muc MUC_JOIN_EVENT room1", "conversation CONVERSATION_UPDATED 1",
                "broadcast " + c_Broadcast.getCPtr(broadcast), "history bob 0 5"), events);

        // The type's value indexes the engine's list of callback names, so IM_CALLBACK_MSG_RECV
        // lands where getF_onMsgRecv_callback reads; this holds only while that list keeps
        // eIMCALLBACK_TYPE's order.
        imapij.netrtcim_setcallback(eIMCALLBACK_TYPE.IM_CALLBACK_MSG_RECV, new SWIGTYPE_p_void(77, false));
        imapij.setF_onMuc_callback(new SWIGTYPE_p_f_enum_eMucEvent_unsigned_int__void(78, false));
        assertEquals(77, SWIGTYPE_p_f_p_q_const__c_Message__void.getCPtr(imapij.getF_onMsgRecv_callback()));
        assertEquals(78, SWIGTYPE_p_f_enum_eMucEvent_unsigned_int__void.getCPtr(imapij.getF_onMuc_callback()));
        // Never set, so the engine gives 0, which is expected to come back as null.
        assertNull(imapij.getF_onFileTransfer_callback());
    }

    @Test
    public void anUnknownEnumValueThrows() {
        imapij.setIMCallbackObject(recorder);
        try {
            // Show 99 matches none of the engine's SHOW_ values 0 to 6, so the enum conversion is
            // expected to throw before the recorder runs, leaving events empty.
            imapijJNI.SwigDirector_NetrtcimCallback_netrtcapi_friendsync_callback(recorder, "bob", 99, "");
            throw new AssertionError("no exception");
        } catch (IllegalArgumentException expected) {
            assertTrue(events.isEmpty());
        }
    }

    @Test
    public void aZeroPointerReachesTheCallbackAsNull() {
        imapij.setIMCallbackObject(recorder);
        imapij.c_netrtcapi_msgrecv_callback(null);
        imapij.c_netrtcapi_NetrtcXmpp_onFileTransferCallback(eFileTransferCase.FILE_TRANSFER_FAILED, null);
        assertEquals(Arrays.asList("msgrecv null", "file FILE_TRANSFER_FAILED null"), events);
        assertNull(imapij.getImMsgRecord());
    }

    @Test
    public void deleteFreesAnOwnedStructOnceAndABorrowedOneNever() {
        FriendInfo owned = new FriendInfo();
        owned.setFriend_name("x");
        // The first delete frees the owned record and zeroes the pointer; the second must do
        // nothing, since the engine throws IllegalStateException when a handle is freed twice.
        owned.delete();
        owned.delete();
        assertEquals(0, FriendInfo.getCPtr(owned));

        imapij.netimInviteFriend("bob");
        // A roster entry does not own its record, so delete leaves it in place; had it been freed,
        // the name would read back as null.
        imapij.netimGetRoster()[0].delete();
        assertEquals("bob", imapij.netimGetRoster()[0].getFriend_name());
    }

    @Test
    public void anEmptyNativeResultGivesAnEmptyArray() {
        assertArrayEquals(new c_Message[0], imapij.netimSendChat("bob", "not logged in"));
        assertArrayEquals(new c_Group[0], imapij.netimGetRooms());
    }
}
