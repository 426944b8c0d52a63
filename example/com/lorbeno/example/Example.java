/*
 * Drives the contact module and the IM binding end to end under Robolectric and prints what each
 * call returns. The test fills the contacts provider and a GRUC server, then calls
 * ContactApi.init. It waits until the saved first-load flag is false, which CountryCodeDao sets
 * after filling the country code table that PhonesLoader uses to split numbers. Only then does it
 * call ContactApi.start with a configuration aimed at the server, and it waits for both completion
 * broadcasts before querying. The IM part runs after the server is stopped.
 */
package com.lorbeno.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.lorbeno.contact.ContactApi;
import com.lorbeno.contact.contact.PhoneDao;
import com.lorbeno.contact.entity.Configeration;
import com.lorbeno.contact.gruc.Gruc;
import com.lorbeno.contact.util.SharePrefrenceManager;
import com.lorbeno.host.ContactsProvider;
import com.lorbeno.host.GrucServer;
import com.lorbeno.voip.imapi.NetrtcimCallback;
import com.lorbeno.voip.imapi.c_Message;
import com.lorbeno.voip.imapi.imapij;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The SDK as a host app uses it, under Robolectric: the contact module against a phone's contacts
 * and a GRUC server (both stand-ins), then a chat through the IM binding.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // The host app's part: the permission, the phone's contacts and the GRUC server.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        // addContact writes rows at Phone.CONTENT_URI, the same URI that PhonesLoader's
        // CursorLoader queries.
        ContactsProvider contacts = ContactsProvider.install();
        // Traced through PhonesLoader, "+86 138-0013-8000" loses its spaces, dashes and plus to
        // become 8613800138000. If 86 is among the loaded codes, it splits into country code 86
        // and number 13800138000, and its map key 8613800138000 equals the mobile of server user
        // u1.
        addContact(contacts, "1", "Alice", "+86 138-0013-8000");
        // With no leading plus this keeps an empty country code and becomes number 01055501; the
        // lower-case name still files under letter B.
        addContact(contacts, "2", "bob", "010-555 01");
        // Gruc.letterOf gives '#' for this name, since its first character 8 is not A-Z.
        addContact(contacts, "3", "8 Ball Club", "+44 20 7946 0000");
        // The token must equal the one in the configuration below; u2's mobile is not among the
        // phone's contacts.
        GrucServer server = new GrucServer("demo-token", Arrays.asList(
                user("u1", "Alice Wang", "8613800138000"), user("u2", "Carol", "8615000000000")));

        // Filled by onReceive on the main looper, which waitUntil idles, and read by the second
        // wait condition.
        final Set<String> received = new HashSet<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        };
        // One receiver with two filters; each action it sees is added to the set once, so repeated
        // broadcasts do not matter.
        app.registerReceiver(receiver, new IntentFilter("REQUEST_GRUC_COMPLETED"));
        app.registerReceiver(receiver, new IntentFilter("MATCH_PHONE_COMPLETED"));

        ContactApi.init(app);
        // Waiting here means the country code table is filled before the loader splits numbers;
        // with an empty table every number would keep an empty country code.
        waitUntil(() -> !SharePrefrenceManager.getIsFirstLoad());

        Configeration configeration = new Configeration().setToken("demo-token").setRequestGruc(true).setMatchGruc(true)
                .setPhone_table_name("phones").setGruc_table_name("grucs");
        configeration.setApiUrl(server.getUrl());
        ContactApi.start(configeration, app);
        // waitUntil gives up silently after ten seconds, so a missing broadcast shows only as
        // empty or partial output below.
        waitUntil(() -> received.containsAll(Arrays.asList("REQUEST_GRUC_COMPLETED", "MATCH_PHONE_COMPLETED")));

        System.out.println("getPhone():                  " + show(ContactApi.getPhone()));
        // The keyword is a substring of Alice's number 13800138000.
        System.out.println("queryPhone(\"138\"):           " + show(ContactApi.queryPhone("138")));
        System.out.println("getGRUCContact():            " + show(ContactApi.getGRUCContact()));
        System.out.println("queryGRUCContact(\"carol\"):   " + show(ContactApi.queryGRUCContact("carol")));
        System.out.println("getGrucContactById(\"u2\"):    " + show(ContactApi.getGrucContactById("u2")));
        for (com.lorbeno.contact.contact.Phone phone : PhoneDao.getInstance().getPhoneList()) {
            // Only phones with grucType 2 are printed, together with the GRUC user fields stored
            // on them.
            if (phone.getGrucType() == 2) {
                System.out.println("matched phone " + phone.getContactName() + " +" + phone.getCountryCode() + " "
                        + phone.getNumber() + ": GRUC user " + phone.getGrucId() + " " + phone.getName() + " <" + phone.getEmail() + ">");
            }
        }
        // makeVcard returns a file path; printFile prints the path and then the file's text.
        printFile("makeVcard(\"Carol\")", ContactApi.makeVcard("Carol"));
        // An Activity built and set up by Robolectric, which makeVcardQueryPhone takes along with
        // contact id 1, Alice's.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        printFile("makeVcardQueryPhone(\"1\")", ContactApi.makeVcardQueryPhone("1", activity));
        ContactApi.unRegisterObersver(app);
        server.stop();

        // A chat through the IM binding, with a callback that prints the messages it receives.
        imapij.setIMCallbackObject(new NetrtcimCallback() {
            // Prints each received message's id and its body decoded as UTF-8.
            @Override
            public void netrtcapi_msgrecv_callback(c_Message message) {
                System.out.println("callback received message " + message.getMessageID() + ": "
                        + new String(message.getMsg_body(), StandardCharsets.UTF_8));
            }
        });
        System.out.println("netimLoginXmpp: " + imapij.netimLoginXmpp("alice@im.example.org", "secret"));
        imapij.netimInviteFriend("carol@im.example.org");
        // netimSendChat returns an array; only its first message is used, and that message's
        // conversation id selects the list read below.
        c_Message sent = imapij.netimSendChat("carol@im.example.org", "Hello Carol")[0];
        int conversation = sent.getConversationID();
        for (c_Message message : imapij.getMessageList(conversation, 20, 0)) {
            System.out.println("conversation " + conversation + " message " + message.getMessageID() + ": "
                    + new String(message.getMsg_body(), StandardCharsets.UTF_8));
        }
        System.out.println("unread in conversation " + conversation + ": " + imapij.getCountOfConversationUnreadMsg(conversation));
        imapij.c_netrtcapi_msgrecv_callback(sent);
        imapij.netimDisconnectXmpp();
    }

    /**
     * The photo URI is built from the contact id, so each contact gets its own display_photo path.
     */
    private static void addContact(ContactsProvider contacts, String id, String name, String number) {
        ContentValues values = new ContentValues();
        values.put(Phone.CONTACT_ID, id);
        values.put(Phone.DISPLAY_NAME, name);
        values.put(Phone.NUMBER, number);
        values.put(Phone.PHOTO_URI, "content://com.android.contacts/display_photo/" + id);
        contacts.insert(Phone.CONTENT_URI, values);
    }

    private static Gruc user(String id, String name, String mobile) {
        Gruc user = new Gruc();
        user.setId(id);
        user.setName(name);
        user.setMobile(mobile);
        user.setEmail(name.toLowerCase().replace(' ', '.') + "@example.org");
        return user;
    }

    private static String show(Gruc gruc) {
        return gruc.getName() + " " + gruc.getMobile();
    }

    /**
     * Writes each letter group as "K: [name mobile] [name mobile] " in the map's own iteration
     * order, with only spaces between groups.
     */
    private static String show(Map<Character, List<Gruc>> groups) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Character, List<Gruc>> group : groups.entrySet()) {
            text.append(group.getKey()).append(": ");
            for (Gruc gruc : group.getValue()) {
                text.append('[').append(show(gruc)).append("] ");
            }
        }
        return text.toString();
    }

    /**
     * Reads the whole file into memory as UTF-8; a missing path throws and fails the test.
     */
    private static void printFile(String call, String path) throws Exception {
        System.out.println(call + " -> " + path);
        System.out.println(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    /** The SDK's work runs on background threads and reports on the main looper. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls in steps of about 5 ms for up to 10 000 ms, idling the main looper each time so
        // posted results and broadcasts get delivered; on timeout it returns without error.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
