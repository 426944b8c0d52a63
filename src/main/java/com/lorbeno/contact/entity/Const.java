package com.lorbeno.contact.entity;

import com.lorbeno.contact.contact.Phone;
import com.lorbeno.contact.gruc.Gruc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State shared by the loader and the GRUC modules.
 */
public class Const {

    /**
     * The GRUC server's address; start() sets it from the configuration's apiUrl.
     */
    public static String BASE_URL = "";

    /**
     * The phone's contacts from the last load, and the same phones keyed by country code +
     * number, the form in which they are sent to the match request.
     */
    public static List<Phone> phoneList = new ArrayList<>();
    /**
     * For example, "+86 138-0013-8000" with 86 known is keyed 8613800138000.
     */
    public static Map<String, Phone> phoneMap = new HashMap<>();

    public static List<Gruc> grucUsersList = new ArrayList<>();
}
