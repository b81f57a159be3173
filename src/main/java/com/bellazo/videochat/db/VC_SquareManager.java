/*
 * Gives callers one shared VC_SquareManager, whose insert stores a VC_Square through the DAO from
 * VC_DataManager's session.
 */
package com.bellazo.videochat.db;

import com.bellazo.videochat.base.VC_DataManager;

//单例模式
public class VC_SquareManager {
    public volatile static VC_SquareManager INSTANCE;

    public static VC_SquareManager getINSTANCE() {
        // Double-checked locking: the volatile field and the second null check inside the lock
        // mean concurrent first calls create only one instance.
        if (INSTANCE == null) {
            synchronized (VC_SquareManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VC_SquareManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(VC_Square p) {
        VC_DataManager.getINSTANCE().getDaoSession().getVC_SquareDao().insert(p);
    }
}
