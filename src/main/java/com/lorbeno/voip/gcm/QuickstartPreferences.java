/*
 * Holds two string constants whose values repeat their field names in lower camel case.
 */
package com.lorbeno.voip.gcm;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
}
