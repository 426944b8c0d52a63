package com.lorbeno.contact.observer;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Tells the handler when the phone's contacts change, so that it loads them again.
 */
public class ContactObserver extends ContentObserver {

    private final Handler handler;

    public ContactObserver(Handler handler) {
        // Passing the handler to super makes onChange run on that handler's thread.
        super(handler);
        this.handler = handler;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Every change sends message 0, without the uri. A burst of changes sends one message
        // each.
        handler.sendEmptyMessage(0);
    }
}
