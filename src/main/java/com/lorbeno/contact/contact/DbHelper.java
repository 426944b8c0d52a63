/*
 * Opens the SQLite database file "uluc" and creates two tables in it, a phone-contact table and a
 * GRUC table. Each table name is resolved in the constructor, in this order: a non-empty argument,
 * then the name stored by SharePrefrenceManager, then a fixed default. onCreate builds both tables
 * from those resolved names, so whichever instance first opens the database decides the table
 * names it is created with.
 */
package com.lorbeno.contact.contact;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.lorbeno.contact.ContactApi;
import com.lorbeno.contact.util.SharePrefrenceManager;
import com.lorbeno.voip.api.Log;

/**
 * 手机联系人表和GRUC表创建类
 */

public class DbHelper extends SQLiteOpenHelper {

    //手机通讯录表的表名和GRUC表的表名
    private String phone_table_name = "phones";
    public String gruc_table_name = "uluc";

    //db版本
    private static final int version = 1;

    private String TAG = "DbHelper";

    public DbHelper(String phone_table_name, String gruc_table_name) {
        // The database file name is always "uluc", whatever gruc_table_name is, so every instance
        // opens the same file.
        super(ContactApi.application, "uluc", null, version);
        Log.i(TAG, TAG + "   Dbhelper constractor");

        //如果手机通讯录表的表名为空，默认从本地SharePrefrence读取，如果再为空则使用默认表名phones
        if (!TextUtils.isEmpty(phone_table_name)) {
            // TextUtils.isEmpty treats both null and "" as empty, so after these branches neither
            // name is ever null or empty.
            this.phone_table_name = phone_table_name;
        } else {
            this.phone_table_name = SharePrefrenceManager.getPhoneTableName();
            if (TextUtils.isEmpty(this.phone_table_name)) {
                this.phone_table_name = "phones";
            }
        }

        //如果GRUC表的表名为空，默认从本地SharePrefrence读取，如果再为空则使用默认表名uluc
        if (!TextUtils.isEmpty(gruc_table_name)) {
            this.gruc_table_name = gruc_table_name;
        } else {
            this.gruc_table_name = SharePrefrenceManager.getGrucTableName();
            if (TextUtils.isEmpty(this.gruc_table_name)) {
                this.gruc_table_name = "uluc";
            }
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i(TAG,"begian create table success");
        // SQLiteOpenHelper calls onCreate only when the database file does not yet exist, so an
        // instance built later with other names gets no tables from here.
        String phone = "create table if not exists " + phone_table_name + "(_id integer primary key autoincrement,_type text,_number text,_photo_thumbnail text, _contactId text, _contactName text, _contactVersion text, _countryCode text,_grucType text,_icon_url text,_mobile text,_name text,_nickname text,_email text,id text)";
        db.execSQL(phone);
        // The GRUC table repeats the six profile columns the phone table ends with, but has no
        // phone-number or contact columns.
        String gruc = "create table if not exists " + gruc_table_name + "(_id integer primary key autoincrement,_icon_url text,_mobile text,_name text,_nickname text,_email text,id text)";
        db.execSQL(gruc);

        Log.i(TAG,"end create table success");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public String getPhoneTableName(){
        return phone_table_name;
    }

    public String getGrucTableName(){
        return gruc_table_name;
    }
}
