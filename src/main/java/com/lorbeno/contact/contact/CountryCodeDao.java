/*
 * Replaces the contents of the country code table off the main thread, inserting each line of a
 * class-path resource trimmed, all inside one transaction. The first-load flag in the preferences
 * is cleared only after that transaction commits. When reading fails, the method returns early,
 * the table keeps its old rows and the flag keeps its value.
 */
package com.lorbeno.contact.contact;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.lorbeno.contact.util.SharePrefrenceManager;
import com.lorbeno.voip.api.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Fills the country code table of the "uluc" database from country_codes.txt, the ITU calling
 * codes one a line, then saves that the first load is done.
 */
public class CountryCodeDao extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "CountryCodeDao";
    static final String TABLE = "country_code";
    static final String CREATE_TABLE = "create table if not exists " + TABLE + "(_id integer primary key autoincrement,code text)";

    private final Application application;

    public CountryCodeDao(Application application) {
        this.application = application;
    }

    @Override
    protected Void doInBackground(Void... params) {
        DbHelper dbHelper = new DbHelper(null, null);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Creating the table if it is missing lets the delete below run on a new database.
        db.execSQL(CREATE_TABLE);
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                application.getClassLoader().getResourceAsStream("country_codes.txt"), StandardCharsets.UTF_8))) {
            // Deleting first keeps a rerun from adding each code twice.
            db.delete(TABLE, null, null);
            String code;
            while ((code = reader.readLine()) != null) {
                ContentValues values = new ContentValues();
                values.put("code", code.trim());
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            Log.i(TAG, "country codes not read: " + e.getMessage());
            return null;
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful was reached, so a failed
            // read leaves the earlier rows in place.
            db.endTransaction();
            dbHelper.close();
        }
        SharePrefrenceManager.saveIsFirstLoad(false);
        return null;
    }
}
