/*
 * Stores a first-load flag and two table names in a private SharedPreferences file named
 * "ContactApiShare". Each value has a static save and get pair, and the getters return defaults
 * when nothing is stored.
 */
package com.lorbeno.contact.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbeno.contact.ContactApi;

public class SharePrefrenceManager {

    private static final String IS_FIRST_LOAD = "isFirstLoad";
    private static final String GRUC_TABLE_NAME = "gruc_table_name";
    private static final String PHONE_TABLE_NAME = "phone_table_name";

    /**
     * Needs ContactApi.application to be set before any method here runs, and looks up the
     * preferences again on every call.
     */
    private static SharedPreferences getSp() {
        return ContactApi.application.getSharedPreferences("ContactApiShare", Context.MODE_PRIVATE);
    }

    public static void saveIsFirstLoad(boolean isFirstLoad) {
        // commit() writes synchronously, while the table-name setters use the asynchronous
        // apply().
        getSp().edit().putBoolean(IS_FIRST_LOAD, isFirstLoad).commit();
    }

    public static boolean getIsFirstLoad() {
        // Defaults to true, so reads report a first load until saveIsFirstLoad(false) is stored.
        return getSp().getBoolean(IS_FIRST_LOAD, true);
    }


    public static void saveGrucTableName(String grucTable) {
        getSp().edit().putString(GRUC_TABLE_NAME, grucTable).apply();
    }

    public static String getGrucTableName() {
        // When nothing has been saved, the default returned is the preference key string itself.
        return getSp().getString(GRUC_TABLE_NAME, "gruc_table_name");
    }

    public static void savePhoneTableName(String phone_TABLE_NAME) {
        getSp().edit().putString(PHONE_TABLE_NAME, phone_TABLE_NAME).apply();
    }

    public static String getPhoneTableName() {
        return getSp().getString(PHONE_TABLE_NAME, "phone_table_name");
    }

}
