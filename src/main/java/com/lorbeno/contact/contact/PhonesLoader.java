/*
 * Serves as the loader callbacks for the contacts provider's phone numbers. onCreateLoader queries
 * every number with a fixed projection. onLoadFinished strips each number, splits off a country
 * code from the list PhoneDao reads, and publishes the result three ways. The shared Const list
 * and map are replaced, and the phone table is dropped, recreated and refilled. Only then is
 * CONTACT_LOAD_FINISHED broadcast, so a receiver finds the table complete. One instance exists per
 * application context.
 */
package com.lorbeno.contact.contact;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.lorbeno.contact.entity.Const;
import com.lorbeno.contact.util.SharePrefrenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the phone's contact numbers into Const.phoneList and Const.phoneMap and the phone table,
 * then broadcasts CONTACT_LOAD_FINISHED.
 */
public class PhonesLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * onLoadFinished reads these columns by index 0 to 5, so their order here must not change.
     */
    private static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
            ContactsContract.CommonDataKinds.Phone.DATA_VERSION};

    private static PhonesLoader instance;

    private final Context context;

    private PhonesLoader(Context context) {
        this.context = context;
    }

    public static synchronized PhonesLoader getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A different application context replaces the instance.
        if (instance == null || instance.context != application) {
            instance = new PhonesLoader(application);
        }
        return instance;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No selection or sort order: every phone number in the provider, in its default order.
        return new CursorLoader(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null, null);
    }

    /**
     * A number without spaces or dashes; one that starts with + is split into the longest known
     * country code and the rest, others keep an empty code.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        PhoneDao phoneDao = PhoneDao.getInstance();
        List<String> codes = phoneDao.getCountryCodes();
        List<Phone> phones = new ArrayList<>();
        Map<String, Phone> phoneMap = new HashMap<>();
        while (cursor.moveToNext()) {
            // For example, "+44 20 7946 0000" becomes +442079460000 here.
            String number = cursor.getString(2).replace(" ", "").replace("-", "");
            String countryCode = "";
            if (number.startsWith("+")) {
                number = number.substring(1);
                // codes come longest first, so the first prefix match is the longest; with 44
                // among them, the example splits into 44 and 2079460000. If no code matches, the
                // plus is still dropped and the country code stays empty.
                for (String code : codes) {
                    if (number.startsWith(code)) {
                        countryCode = code;
                        number = number.substring(code.length());
                        break;
                    }
                }
            }
            Phone phone = new Phone();
            phone.setContactId(cursor.getString(0));
            phone.setContactName(cursor.getString(1));
            phone.setNumber(number);
            phone.setCountryCode(countryCode);
            phone.setType(cursor.getString(3));
            phone.setPhoto_thumbnail(cursor.getString(4));
            phone.setContactVersion(cursor.getString(5));
            phones.add(phone);
            // The key is country code followed by number, e.g. 442079460000; a number seen twice
            // keeps only the later Phone in the map, though both stay in the list.
            phoneMap.put(countryCode + number, phone);
        }
        Const.phoneList = phones;
        Const.phoneMap = phoneMap;
        // Dropping and recreating first means the save below replaces the last load rather than
        // adding to it.
        phoneDao.dropAndCreatetable(SharePrefrenceManager.getPhoneTableName(), false);
        phoneDao.savePhones(phones);
        context.sendBroadcast(new Intent("CONTACT_LOAD_FINISHED"));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
