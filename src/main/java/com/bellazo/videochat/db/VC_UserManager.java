/*
 * Gives callers one shared VC_UserManager, whose insert stores a VC_User through the DAO from
 * VC_DataManager's session.
 */
package com.bellazo.videochat.db;

import com.bellazo.videochat.base.VC_DataManager;

//单例模式
public class VC_UserManager {
    public volatile static VC_UserManager INSTANCE;

    public static VC_UserManager getINSTANCE() {
        // The volatile field plus a second null check under the lock ensure that racing first
        // calls create only one instance.
        if (INSTANCE == null) {
            synchronized (VC_UserManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VC_UserManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(VC_User p) {
        VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().insert(p);
    }
}
