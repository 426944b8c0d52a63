/*
 * Reads and writes two tables through one SQLiteDatabase, kept open by a lazily created singleton:
 * phones loaded from the contacts provider, and GRUC users. Table names come from the preferences
 * once, in the constructor, so a changed name takes effect only after closeDb drops the instance
 * and the next getInstance builds a new one. Each write batch runs in one transaction and only
 * appends rows; PhonesLoader drops and recreates the phone table before saving. Queries map rows
 * back to Phone or Gruc in _id order.
 */
package com.lorbeno.contact.contact;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lorbeno.contact.gruc.Gruc;
import com.lorbeno.contact.util.SharePrefrenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone table and the GRUC table in the "uluc" database, under the table names saved in the
 * preferences when the one instance opens. closeDb closes it; the next getInstance opens again.
 */
public class PhoneDao {

    private static PhoneDao instance;

    private final DbHelper dbHelper;
    /**
     * Opened once and shared by every method; nothing reopens it after closeDb.
     */
    private final SQLiteDatabase db;

    private PhoneDao() {
        dbHelper = new DbHelper(SharePrefrenceManager.getPhoneTableName(), SharePrefrenceManager.getGrucTableName());
        db = dbHelper.getWritableDatabase();
        // onCreate runs only when the file is new, and the configured names may be new to it.
        dbHelper.onCreate(db);
    }

    public static synchronized PhoneDao getInstance() {
        if (instance == null) {
            instance = new PhoneDao();
        }
        return instance;
    }

    /**
     * The singleton is cleared only when it is still this object, so a stale instance cannot
     * discard a newer one. This object's database is closed either way and must not be used
     * afterwards.
     */
    public void closeDb() {
        synchronized (PhoneDao.class) {
            if (instance == this) {
                instance = null;
            }
        }
        dbHelper.close();
    }

    /**
     * Drops the table and, unless dropOnly, creates it again with its schema.
     */
    public void dropAndCreatetable(String tableName, boolean dropOnly) {
        // "if exists" lets this run even when the table was never created.
        db.execSQL("drop table if exists " + tableName);
        if (!dropOnly) {
            // Recreates through the helper's onCreate, the same call the constructor makes, so the
            // schema comes from one place.
            dbHelper.onCreate(db);
        }
    }

    public void savePhones(List<Phone> phones) {
        // An exception thrown partway through the list rolls back the rows inserted so far,
        // because setTransactionSuccessful is skipped.
        db.beginTransaction();
        try {
            for (Phone phone : phones) {
                ContentValues values = new ContentValues();
                values.put("_type", phone.getType());
                values.put("_number", phone.getNumber());
                values.put("_photo_thumbnail", phone.getPhoto_thumbnail());
                values.put("_contactId", phone.getContactId());
                values.put("_contactName", phone.getContactName());
                values.put("_contactVersion", phone.getContactVersion());
                values.put("_countryCode", phone.getCountryCode());
                values.put("_grucType", phone.getGrucType());
                values.put("_icon_url", phone.getIcon_url());
                values.put("_mobile", phone.getMobile());
                values.put("_name", phone.getName());
                values.put("_nickname", phone.getNickname());
                values.put("_email", phone.getEmail());
                // The GRUC id goes to the column named id, which is separate from the row key _id.
                values.put("id", phone.getGrucId());
                db.insert(dbHelper.getPhoneTableName(), null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<Phone> getPhoneList() {
        // A null selection returns every row.
        return queryPhones(null, null);
    }

    /**
     * Phones whose contact name, GRUC name, number or mobile holds the keyword; null for an empty
     * keyword.
     */
    public List<Phone> queryPhone(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // Null marks an empty or null keyword; a keyword with no match gives an empty list
            // instead.
            return null;
        }
        // The keyword is not escaped, so % or _ in it act as wildcards. For example, "138" becomes
        // %138% and matches 13800138000 anywhere in _number; SQLite's LIKE ignores ASCII case, so
        // "carol" matches Carol.
        String like = "%" + keyword + "%";
        return queryPhones("_contactName like ? or _name like ? or _number like ? or _mobile like ?",
                new String[]{like, like, like, like});
    }

    private List<Phone> queryPhones(String selection, String[] args) {
        List<Phone> phones = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor cursor = db.query(dbHelper.getPhoneTableName(), null, selection, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                Phone phone = new Phone();
                phone.setType(string(cursor, "_type"));
                phone.setNumber(string(cursor, "_number"));
                phone.setPhoto_thumbnail(string(cursor, "_photo_thumbnail"));
                phone.setContactId(string(cursor, "_contactId"));
                phone.setContactName(string(cursor, "_contactName"));
                phone.setContactVersion(string(cursor, "_contactVersion"));
                phone.setCountryCode(string(cursor, "_countryCode"));
                // getColumnIndexOrThrow fails loudly on a missing column instead of reading index
                // -1.
                phone.setGrucType(cursor.getInt(cursor.getColumnIndexOrThrow("_grucType")));
                phone.setIcon_url(string(cursor, "_icon_url"));
                phone.setMobile(string(cursor, "_mobile"));
                phone.setName(string(cursor, "_name"));
                phone.setNickname(string(cursor, "_nickname"));
                phone.setEmail(string(cursor, "_email"));
                phone.setGrucId(string(cursor, "id"));
                phones.add(phone);
            }
        }
        return phones;
    }

    public void saveGrucList(List<Gruc> grucList) {
        db.beginTransaction();
        try {
            for (Gruc gruc : grucList) {
                // Rows are appended; nothing here removes an earlier row with the same id.
                db.insert(dbHelper.getGrucTableName(), null, grucValues(gruc));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static ContentValues grucValues(Gruc gruc) {
        ContentValues values = new ContentValues();
        values.put("_icon_url", gruc.getIcon_url());
        values.put("_mobile", gruc.getMobile());
        values.put("_name", gruc.getName());
        values.put("_nickname", gruc.getNickname());
        values.put("_email", gruc.getEmail());
        values.put("id", gruc.getId());
        return values;
    }

    /**
     * Writes the user's fields to the GRUC table row with its id; false when no row has it.
     */
    public boolean updateGruc(Gruc gruc) {
        // update reports how many rows changed, so more than zero means at least one row had this
        // id.
        return db.update(dbHelper.getGrucTableName(), grucValues(gruc), "id = ?", new String[]{gruc.getId()}) > 0;
    }

    public List<Gruc> getGrucList() {
        return queryGrucs(null, null);
    }

    /**
     * Users whose name, nickname or mobile holds the keyword; null for an empty keyword.
     */
    public List<Gruc> queryGruc(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return null;
        }
        String like = "%" + keyword + "%";
        return queryGrucs("_name like ? or _nickname like ? or _mobile like ?", new String[]{like, like, like});
    }

    public Gruc queryGrucById(String id) {
        List<Gruc> grucs = queryGrucs("id = ?", new String[]{id});
        // The first row in _id order, or null when there is none.
        return grucs.isEmpty() ? null : grucs.get(0);
    }

    public Gruc queryGrucByName(String name) {
        List<Gruc> grucs = queryGrucs("_name = ?", new String[]{name});
        return grucs.isEmpty() ? null : grucs.get(0);
    }

    private List<Gruc> queryGrucs(String selection, String[] args) {
        List<Gruc> grucs = new ArrayList<>();
        try (Cursor cursor = db.query(dbHelper.getGrucTableName(), null, selection, args, null, null, "_id")) {
            while (cursor.moveToNext()) {
                Gruc gruc = new Gruc();
                gruc.setIcon_url(string(cursor, "_icon_url"));
                gruc.setMobile(string(cursor, "_mobile"));
                gruc.setName(string(cursor, "_name"));
                gruc.setNickname(string(cursor, "_nickname"));
                gruc.setEmail(string(cursor, "_email"));
                gruc.setId(string(cursor, "id"));
                // Must follow setName, because the letter is derived from the name.
                gruc.setLetter();
                grucs.add(gruc);
            }
        }
        return grucs;
    }

    /**
     * The country codes the CountryCodeDao filled in, longest first.
     */
    public List<String> getCountryCodes() {
        // Creating the table if it is missing lets this run before CountryCodeDao has filled it;
        // the result is then an empty list, and no number gets a country code.
        db.execSQL(CountryCodeDao.CREATE_TABLE);
        List<String> codes = new ArrayList<>();
        // Longest first, so a caller taking the first prefix match gets the longest code: with
        // codes 3 and 35, "35312" matches 35, not 3.
        try (Cursor cursor = db.rawQuery("select code from " + CountryCodeDao.TABLE + " order by length(code) desc", null)) {
            while (cursor.moveToNext()) {
                codes.add(cursor.getString(0));
            }
        }
        return codes;
    }

    private static String string(Cursor cursor, String column) {
        // Reads a text column by name; a missing column throws IllegalArgumentException.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
