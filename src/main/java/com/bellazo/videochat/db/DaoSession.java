package com.bellazo.videochat.db;

import java.util.Map;

import m.a.a.c_2;
import m.a.a.j.d_2;
import m.a.a.k.a;

/**
 * Holds one Dao per entity, each built on its own copy of the master's config.
 */
public class DaoSession extends c_2
{

    public final a vC_ChatDaoConfig;
    public final a vC_PhotoListDaoConfig;
    public final a vC_SquareDaoConfig;
    public final a vC_UserDaoConfig;
    public final VC_ChatDao vC_ChatDao;
    public final VC_PhotoListDao vC_PhotoListDao;
    public final VC_SquareDao vC_SquareDao;
    public final VC_UserDao vC_UserDao;

    /**
     * Covers all four configs, so a new Dao needs its own line here.
     */
    public void clear()
    {
        vC_ChatDaoConfig.a();
        vC_PhotoListDaoConfig.a();
        vC_SquareDaoConfig.a();
        vC_UserDaoConfig.a();
    }

    public VC_ChatDao getVC_ChatDao()
    {
        return vC_ChatDao;
    }

    public VC_PhotoListDao getVC_PhotoListDao()
    {
        return vC_PhotoListDao;
    }

    public VC_SquareDao getVC_SquareDao()
    {
        return vC_SquareDao;
    }

    public VC_UserDao getVC_UserDao()
    {
        return vC_UserDao;
    }

    /**
     * Each Dao class must be in daoConfigMap, or get returns null and clone throws
     * NullPointerException. DaoMaster registers all four.
     */
    public DaoSession(m.a.a.i.a db, d_2 type, Map<Class<? extends m.a.a.a<?, ?>>, a> daoConfigMap)
    {
        super(db);
        // Cloned before type is passed in, so the map entry shared with other sessions is not the
        // object handed type.
        vC_ChatDaoConfig = daoConfigMap.get(VC_ChatDao.class).clone();
        vC_ChatDaoConfig.a(type);
        vC_PhotoListDaoConfig = daoConfigMap.get(VC_PhotoListDao.class).clone();
        vC_PhotoListDaoConfig.a(type);
        vC_SquareDaoConfig = daoConfigMap.get(VC_SquareDao.class).clone();
        vC_SquareDaoConfig.a(type);
        vC_UserDaoConfig = daoConfigMap.get(VC_UserDao.class).clone();
        vC_UserDaoConfig.a(type);
        vC_ChatDao = new VC_ChatDao(vC_ChatDaoConfig, this);
        vC_PhotoListDao = new VC_PhotoListDao(vC_PhotoListDaoConfig, this);
        vC_SquareDao = new VC_SquareDao(vC_SquareDaoConfig, this);
        vC_UserDao = new VC_UserDao(vC_UserDaoConfig, this);
        registerDao(VC_Chat.class, vC_ChatDao);
        registerDao(VC_PhotoList.class, vC_PhotoListDao);
        registerDao(VC_Square.class, vC_SquareDao);
        registerDao(VC_User.class, vC_UserDao);
    }
}
