/*
 * Holds one eagerly created instance whose DaoSession is set by init. getDaoSession returns null
 * until init runs, and each further init opens and keeps a new session.
 */
package com.bellazo.videochat.base;

import android.content.Context;

import com.bellazo.videochat.db.DaoMaster;
import com.bellazo.videochat.db.DaoSession;

/**
 * The app's one database session, opened when the app starts.
 */
public class VC_DataManager {
    private static final VC_DataManager INSTANCE = new VC_DataManager();
    private DaoSession daoSession;

    public static VC_DataManager getINSTANCE() {
        return INSTANCE;
    }

    public void init(Context context) {
        daoSession = DaoMaster.newDevSession(context, "videochat.db");
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
