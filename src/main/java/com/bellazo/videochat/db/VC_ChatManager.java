/*
 * Lazily created singleton that inserts VC_Chat rows through the DAO of the session that
 * VC_DataManager hands out.
 */
package com.bellazo.videochat.db;

import com.bellazo.videochat.base.VC_DataManager;

public class VC_ChatManager
{

    public static volatile VC_ChatManager INSTANCE = null;

    public static VC_ChatManager getINSTANCE()
    {
        if(INSTANCE == null)
        {
            synchronized (VC_ChatManager.class)
            {
                // Checked again inside the lock so two threads that race past the first test build
                // only one instance.
                if(INSTANCE == null)
                {
                    INSTANCE = new VC_ChatManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(VC_Chat entity)
    {
        VC_DataManager.getINSTANCE().getDaoSession().getVC_ChatDao().insert(entity);
    }
}
