/*
 * Lazily created singleton that inserts VC_PhotoList rows through the DAO of the session from
 * VC_DataManager; the DAO fills each entity's id after the insert.
 */
package com.bellazo.videochat.db;

import com.bellazo.videochat.base.VC_DataManager;

public class VC_PhotoListManager
{

    /**
     * volatile makes a fully built instance visible to threads that skip the lock.
     */
    public static volatile VC_PhotoListManager INSTANCE = null;

    public static VC_PhotoListManager getINSTANCE()
    {
        if(INSTANCE == null)
        {
            synchronized (VC_PhotoListManager.class)
            {
                if(INSTANCE == null)
                {
                    INSTANCE = new VC_PhotoListManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(VC_PhotoList entity)
    {
        VC_DataManager.getINSTANCE().getDaoSession().getVC_PhotoListDao().insert(entity);
    }
}
