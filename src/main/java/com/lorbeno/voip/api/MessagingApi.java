package com.lorbeno.voip.api;

import com.lorbeno.contact.ContactApi;

import java.io.File;

public class MessagingApi {

    /**
     * The vcard folder under the application's files folder, made when missing; the path ends with
     * a separator so a file name can be appended.
     */
    public static String getVcardDir() {
        File dir = new File(ContactApi.application.getFilesDir(), "vcard");
        // mkdirs gives false when the folder already exists; the path is returned either way.
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
