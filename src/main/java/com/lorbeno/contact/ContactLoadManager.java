package com.lorbeno.contact;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Runs loaders for an application, where no Activity's LoaderManager is at hand: one per
 * application.
 */
public class ContactLoadManager {

    private static ContactLoadManager instance;

    private final Context context;
    private final SparseArray<Loader<Cursor>> loaders = new SparseArray<>();

    private ContactLoadManager(Context context) {
        this.context = context;
    }

    /**
     * A different application makes a new instance, so loaders kept for the earlier one are not
     * reused.
     */
    public static synchronized ContactLoadManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ContactLoadManager(application);
        }
        return instance;
    }

    /**
     * The first call with an id creates the loader through onCreateLoader and starts it; a later
     * call with the same id loads again. Each finished load goes to onLoadFinished.
     */
    public void initLoader(int id, Bundle args, final LoaderManager.LoaderCallbacks<Cursor> callbacks) {
        // On a repeat id the args and callbacks are ignored. The existing loader only loads again.
        Loader<Cursor> loader = loaders.get(id);
        if (loader != null) {
            loader.forceLoad();
            return;
        }
        loader = callbacks.onCreateLoader(id, args);
        // Results reach callbacks.onLoadFinished with the loader and its cursor.
        loader.registerListener(id, callbacks::onLoadFinished);
        loaders.put(id, loader);
        loader.startLoading();
    }
}
