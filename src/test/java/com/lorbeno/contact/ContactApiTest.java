/*
 * Runs the contact library end to end under Robolectric. setUp grants contact reading, installs a
 * contacts provider, records the three job broadcasts, seeds three phone contacts and waits for
 * the first-load flag to clear. Each test then starts the jobs with a configuration, usually
 * against a GrucServer holding users, and checks the phone list, the GRUC table, the queries, the
 * vcards and the receivers. await and idle drive the background work by pumping the main looper in
 * 5 ms steps until a condition holds or 10 seconds pass. tearDown unregisters the observers and
 * stops the server, so each test starts apart from the others.
 */
package com.lorbeno.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import com.lorbeno.contact.contact.Phone;
import com.lorbeno.contact.contact.PhoneDao;
import com.lorbeno.contact.entity.Configeration;
import com.lorbeno.contact.entity.Const;
import com.lorbeno.contact.gruc.Gruc;
import com.lorbeno.contact.util.SharePrefrenceManager;
import com.lorbeno.host.ContactsProvider;
import com.lorbeno.host.GrucServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The contact jobs as an app runs them: init, start, then the queries, against the contacts and
 * GRUC server stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactApiTest {

    /**
     * The token the GrucServer accepts; aWrongTokenLeavesTheTablesAsTheyWere sends a different
     * one.
     */
    private static final String TOKEN = "token-1";
    /**
     * Action names that the tests wait for as the load, request and match jobs finish; setUp
     * registers for these three only.
     */
    private static final String LOADED = "CONTACT_LOAD_FINISHED";
    private static final String REQUESTED = "REQUEST_GRUC_COMPLETED";
    private static final String MATCHED = "MATCH_PHONE_COMPLETED";
    /**
     * Action of the friend-info broadcast; the tests put the changed GRUC user in its friend
     * extra.
     */
    private static final String FRIEND_CHANGED = "com.lorbeno.voip.friendInfoChange";

    private Application app;
    private ContactsProvider contacts;
    private GrucServer server;
    /**
     * Every action the receiver sees, in arrival order; tests clear it before watching for a fresh
     * broadcast.
     */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // READ_CONTACTS is granted here, and readContactsDeniedLoadsNothing revokes it to check
        // that nothing loads.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        // Registers LastCursorProvider under the contacts authority, so queries on
        // ContactsContract URIs reach it.
        contacts = Robolectric.setupContentProvider(LastCursorProvider.class, ContactsContract.AUTHORITY);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        };
        // One receiver serves all three actions, so received interleaves them in the order they
        // arrive.
        for (String action : new String[]{LOADED, REQUESTED, MATCHED}) {
            app.registerReceiver(receiver, new IntentFilter(action));
        }
        // The three numbers cover a +86 prefix, a number with no plus prefix and a +852 prefix;
        // the names start with a capital, a lower-case letter and a non-Latin character.
        contact("1", "Alice", "+86 138-0013-8000");
        contact("2", "bob", "010-555 01");
        contact("3", "张伟", "+852 9123 4567");
        ContactApi.init(app);
        // Blocks until the first-load flag reads false after init, so every test begins after a
        // finished load.
        await(() -> !SharePrefrenceManager.getIsFirstLoad());
    }

    @After
    public void tearDown() {
        // Unregisters the library's receivers and observer, so later tests see no broadcasts
        // caused by this one.
        ContactApi.unRegisterObersver(app);
        if (server != null) {
            server.stop();
        }
    }

    /** The contacts stand-in, keeping the last cursor it hands out so a test can see it closed. */
    public static class LastCursorProvider extends ContactsProvider {
        /**
         * Static so the tests can reach it; it holds only the cursor of the most recent query.
         */
        static Cursor last;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return last = super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    /**
     * Inserts one phone row; the photo URI ends in the id, which the vcard test looks for.
     */
    private void contact(String id, String name, String number) {
        ContentValues values = new ContentValues();
        values.put(CommonDataKinds.Phone.CONTACT_ID, id);
        values.put(CommonDataKinds.Phone.DISPLAY_NAME, name);
        values.put(CommonDataKinds.Phone.NUMBER, number);
        values.put(CommonDataKinds.Phone.PHOTO_URI, "content://com.android.contacts/display_photo/" + id);
        contacts.insert(CommonDataKinds.Phone.CONTENT_URI, values);
    }

    /**
     * Builds a GRUC user whose email is the id at a fixed domain, which
     * matchMarksTheMatchedPhoneWithItsUser checks after a match.
     */
    private static Gruc user(String id, String name, String mobile) {
        Gruc user = new Gruc();
        user.setId(id);
        user.setName(name);
        user.setMobile(mobile);
        user.setEmail(id + "@example.org");
        return user;
    }

    /**
     * Builds the configuration with fixed table names, which
     * setUpFillsCountryCodesAndStartTakesTheConfiguration reads back, and passes it to
     * ContactApi.start.
     */
    private void start(String token, String apiUrl, boolean request, boolean match) throws Exception {
        Configeration configeration = new Configeration().setToken(token).setRequestGruc(request).setMatchGruc(match)
                .setPhone_table_name("phones").setGruc_table_name("grucs");
        configeration.setApiUrl(apiUrl);
        ContactApi.start(configeration, app);
    }

    /** Starts with requesting and matching on against a server with two users, and waits for all three jobs. */
    private void startAll() throws Exception {
        // u1's mobile equals contact 1's number with the plus, spaces and dashes removed, so it is
        // the one match; u2 matches no contact.
        server = new GrucServer(TOKEN, Arrays.asList(user("u1", "Alice G", "8613800138000"), user("u2", "Carol", "8615000000000")));
        start(TOKEN, server.getUrl(), true, true);
        // containsAll passes whatever order the three broadcasts arrive in.
        await(() -> received.containsAll(Arrays.asList(LOADED, REQUESTED, MATCHED)));
    }

    /**
     * Polls the condition, pumping the looper in 5 ms slices, and fails the test once 10 000 ms
     * pass without the condition holding.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(5);
        }
    }

    /** Lets the main looper and the background work run for a while. */
    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The do-while pumps the looper at least once, even for 0 ms, and the sleep gives
        // background threads time between idles.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Returns the first phone whose contact name matches, and throws an AssertionError naming the
     * contact when none does.
     */
    private static Phone phone(String contactName) {
        for (Phone phone : PhoneDao.getInstance().getPhoneList()) {
            if (contactName.equals(phone.getContactName())) {
                return phone;
            }
        }
        throw new AssertionError("no phone of " + contactName);
    }

    /**
     * Flattens the letter groups into key:name strings in the map's own iteration order; for
     * example, group A holding u2's neighbour gives A:name. The list comparisons in the tests
     * therefore check the order as well as the content.
     */
    private static List<String> names(Map<Character, List<Gruc>> groups) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<Character, List<Gruc>> group : groups.entrySet()) {
            for (Gruc gruc : group.getValue()) {
                names.add(group.getKey() + ":" + gruc.getName());
            }
        }
        return names;
    }

    @Test
    public void setUpFillsCountryCodesAndStartTakesTheConfiguration() throws Exception {
        startAll();
        // containsAll lets the set hold more codes than 1, 86 and 852.
        assertTrue(PhoneDao.getInstance().getCountryCodes().containsAll(Arrays.asList("1", "86", "852")));
        // The configuration must reach Const.BASE_URL, the preferences and ContactApi.token once
        // start has run.
        assertEquals(server.getUrl(), Const.BASE_URL);
        assertEquals("phones", SharePrefrenceManager.getPhoneTableName());
        assertEquals("grucs", SharePrefrenceManager.getGrucTableName());
        assertEquals(TOKEN, ContactApi.token);
    }

    @Test
    public void phoneLoadingSplitsCountryCodesAndFillsTheListsAndTable() throws Exception {
        startAll();
        // Keys are the numbers with the plus, spaces and dashes removed: +86 138-0013-8000 becomes
        // 8613800138000 and 010-555 01 becomes 01055501.
        assertEquals(new HashSet<>(Arrays.asList("8613800138000", "01055501", "85291234567")), Const.phoneMap.keySet());
        assertEquals(3, Const.phoneList.size());
        Phone alice = phone("Alice");
        // The +86 prefix splits into country code 86 and the national number, while a number
        // without a plus gets an empty country code.
        assertEquals("86", alice.getCountryCode());
        assertEquals("13800138000", alice.getNumber());
        assertEquals("", phone("bob").getCountryCode());
        assertEquals("852", phone("张伟").getCountryCode());
    }

    @Test
    public void grucUsersAreSavedInTheGrucTable() throws Exception {
        startAll();
        // Both server users are grouped under the first letters of their names, A and C.
        assertEquals(Arrays.asList("A:Alice G", "C:Carol"), names(ContactApi.getGRUCContact()));
    }

    @Test
    public void matchMarksTheMatchedPhoneWithItsUser() throws Exception {
        startAll();
        Phone alice = phone("Alice");
        // grucType 2 marks a matched phone, and the match copies the user's id, name and email
        // onto it; the unmatched contact stays at 0.
        assertEquals(2, alice.getGrucType());
        assertEquals("u1", alice.getGrucId());
        assertEquals("Alice G", alice.getName());
        assertEquals("u1@example.org", alice.getEmail());
        assertEquals(0, phone("bob").getGrucType());
    }

    @Test
    public void localContactsAreGroupedByLetterWithHashForNoLetter() throws Exception {
        startAll();
        // The non-Latin name falls in the # group, which comes first, and the lower-case name
        // groups under capital B.
        assertEquals(Arrays.asList("#:张伟", "A:Alice", "B:bob"), names(ContactApi.getPhone()));
        // The padded keyword " ali " still finds contact 1, and 555 finds contact 2 by its number.
        assertEquals(Arrays.asList("A:Alice"), names(ContactApi.queryPhone(" ali ")));
        assertEquals(Arrays.asList("B:bob"), names(ContactApi.queryPhone("555")));
        // Grouped entries keep the provider's contact id.
        assertEquals("1", ContactApi.getPhone().get('A').get(0).getContactId());
    }

    @Test
    public void grucContactsAreQueriedByKeywordIdAndName() throws Exception {
        startAll();
        // The mobile prefix 8615 picks out u2 alone.
        assertEquals(Arrays.asList("C:Carol"), names(ContactApi.queryGRUCContact("8615")));
        assertEquals("Carol", ContactApi.getGrucContactById("u2").getName());
        assertEquals("8613800138000", ContactApi.getGrucContactByName("Alice G").getMobile());
    }

    @Test
    public void grucUpdateByCallAndByFriendInfoBroadcast() throws Exception {
        startAll();
        Gruc carol = ContactApi.getGrucContactById("u2");
        carol.setNickname("caz");
        // updateGrucContact returns true and writes the new nickname, which a fresh read by id
        // then returns.
        assertTrue(ContactApi.updateGrucContact(carol));
        assertEquals("caz", ContactApi.getGrucContactById("u2").getNickname());

        // The friend-change broadcast carries a user in its extra, and 50 ms of idling lets the
        // receiver overwrite u1's name.
        app.sendBroadcast(new Intent(FRIEND_CHANGED).putExtra("friend", user("u1", "Alicia", "8613800138000")));
        idle(50);
        assertEquals("Alicia", ContactApi.getGrucContactById("u1").getName());
    }

    @Test
    public void vcardsAreMadeFromTheGrucTableAndThePhonesContacts() throws Exception {
        startAll();
        // makeVcard returns a file path, and the GRUC user's card must carry the full name and the
        // mobile.
        String grucCard = new String(Files.readAllBytes(Paths.get(ContactApi.makeVcard("Carol"))), StandardCharsets.UTF_8);
        assertTrue(grucCard, grucCard.contains("FN:Carol") && grucCard.contains("8615000000000"));

        // makeVcardQueryPhone takes an Activity, so a set-up one is built first.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String path = ContactApi.makeVcardQueryPhone("1", activity);
        // The file name is the contact's name followed by vcard.vcf, inside the vcard folder under
        // the files folder.
        assertEquals(ContactApi.application.getFilesDir() + "/vcard/Alicevcard.vcf", path);
        // The provider's last cursor must be closed once the card is written.
        assertTrue(LastCursorProvider.last.isClosed());
        String phoneCard = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        // The phone card keeps the number as stored, with its spaces and dashes, along with the
        // photo URI.
        assertTrue(phoneCard, phoneCard.contains("FN:Alice") && phoneCard.contains("+86 138-0013-8000")
                && phoneCard.contains("display_photo/1"));
    }

    @Test
    public void aContactChangeReloadsThePhones() throws Exception {
        startAll();
        received.clear();
        // Inserting a fourth contact must trigger a load with no start call, and its +1 prefix
        // must split off as country code 1.
        contact("4", "Dave", "+1 555 0100");
        await(() -> received.contains(LOADED));
        assertEquals("1", phone("Dave").getCountryCode());
        assertEquals(4, Const.phoneList.size());
    }

    @Test
    public void afterStopNoReceiverFiresAndANewStartWorks() throws Exception {
        startAll();
        // After unregistering, neither a contact insert nor a friend broadcast may act: no load
        // broadcast arrives and u2 keeps its name.
        ContactApi.unRegisterObersver(app);
        received.clear();
        contact("4", "Dave", "+1 555 0100");
        app.sendBroadcast(new Intent(FRIEND_CHANGED).putExtra("friend", user("u2", "Changed", "8615000000000")));
        idle(300);
        assertFalse(received.contains(LOADED));
        assertEquals("Carol", ContactApi.getGrucContactById("u2").getName());

        // A new start with requesting and matching off must register again and load all four
        // contacts.
        start(TOKEN, server.getUrl(), false, false);
        await(() -> received.contains(LOADED));
        assertEquals(4, PhoneDao.getInstance().getPhoneList().size());
    }

    @Test
    public void readContactsDeniedLoadsNothing() throws Exception {
        // Permission is denied before start, so no load broadcast arrives and getPhone stays null.
        shadowOf(app).denyPermissions("android.permission.READ_CONTACTS");
        start(TOKEN, "", false, false);
        idle(300);
        assertFalse(received.contains(LOADED));
        assertNull(ContactApi.getPhone());
    }

    @Test
    public void aWrongTokenLeavesTheTablesAsTheyWere() throws Exception {
        server = new GrucServer(TOKEN, Arrays.asList(user("u1", "Alice G", "8613800138000")));
        // With a token the server rejects, the load still finishes, but no request or match
        // broadcast follows, the GRUC table stays null and the phone stays unmatched.
        start("wrong", server.getUrl(), true, true);
        await(() -> received.contains(LOADED));
        // The extra idle time lets any late broadcast arrive before the checks run.
        idle(500);
        assertFalse(received.contains(REQUESTED) || received.contains(MATCHED));
        assertNull(ContactApi.getGRUCContact());
        assertEquals(0, phone("Alice").getGrucType());
    }

    @Test
    public void aMatchAnswerWithAnotherCodeLeavesThePhonesUnmatched() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reads back to build the URL.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // The HTTP status is 200 while the body's code is 500; despite the u1 entry, the
            // phones must stay unmatched.
            byte[] body = "{\"code\":500,\"matchs\":[{\"m\":\"8613800138000\",\"id\":\"u1\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        try {
            start(TOKEN, "http://127.0.0.1:" + failing.getAddress().getPort(), false, true);
            await(() -> received.contains(LOADED));
            idle(500);
        } finally {
            // finally stops the server even when await times out.
            failing.stop(0);
        }
        assertFalse(received.contains(MATCHED));
        assertEquals(0, phone("Alice").getGrucType());
    }

    @Test
    public void pagingSavesEveryUserOnce() throws Exception {
        // The 650 users have distinct ids, so a repeated or skipped page would change either the
        // saved count or the distinct-id count.
        Gruc[] users = new Gruc[650];
        for (int i = 0; i < users.length; i++) {
            // The mobiles run from 1000 for i = 0 to 100649 for i = 649, so no two users share
            // one.
            users[i] = user("u" + i, "User " + i, "100" + i);
        }
        server = new GrucServer(TOKEN, Arrays.asList(users));
        // Only requesting is on, so REQUESTED is the broadcast to wait for.
        start(TOKEN, server.getUrl(), true, false);
        await(() -> received.contains(REQUESTED));
        List<Gruc> saved = PhoneDao.getInstance().getGrucList();
        assertEquals(650, saved.size());
        HashSet<String> ids = new HashSet<>();
        for (Gruc gruc : saved) {
            ids.add(gruc.getId());
        }
        assertEquals(650, ids.size());
    }

    @Test
    public void anEmptyKeywordOrNoMatchGivesNullAndNoGrucIsNoUpdate() throws Exception {
        startAll();
        // Empty or blank keywords and keywords with no hit give null rather than an empty map, and
        // a null GRUC is refused with false.
        assertNull(ContactApi.queryPhone(""));
        assertNull(ContactApi.queryPhone("zzz"));
        assertNull(ContactApi.queryGRUCContact(" "));
        assertNull(ContactApi.queryGRUCContact("zzz"));
        assertFalse(ContactApi.updateGrucContact(null));
    }

    @Test
    public void aFriendInfoBroadcastBeforeStartChangesNothing() throws Exception {
        // A broadcast sent before start must change nothing: the later request saves u2 under its
        // server name.
        app.sendBroadcast(new Intent(FRIEND_CHANGED).putExtra("friend", user("u2", "Changed", "8615000000000")));
        idle(50);
        startAll();
        assertEquals("Carol", ContactApi.getGrucContactById("u2").getName());
    }
}
