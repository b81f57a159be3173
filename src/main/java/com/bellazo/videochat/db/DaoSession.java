/*
 * Holds one DAO per entity table over a shared database, each with its own copy of the DAO config.
 * The constructor clones the configs a DaoMaster registered and gives each clone an identity cache
 * of the requested scope. It then builds the DAOs on those clones and maps entity classes to DAOs,
 * so the base session's generic calls can find the right one. clear() empties those caches without
 * touching stored rows.
 */
package com.bellazo.videochat.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession
{

    public final DaoConfig vC_ChatDaoConfig;
    public final DaoConfig vC_PhotoListDaoConfig;
    public final DaoConfig vC_SquareDaoConfig;
    public final DaoConfig vC_UserDaoConfig;
    public final VC_ChatDao vC_ChatDao;
    public final VC_PhotoListDao vC_PhotoListDao;
    public final VC_SquareDao vC_SquareDao;
    public final VC_UserDao vC_UserDao;

    public void clear()
    {
        vC_ChatDaoConfig.clearIdentityScope();
        vC_PhotoListDaoConfig.clearIdentityScope();
        vC_SquareDaoConfig.clearIdentityScope();
        vC_UserDaoConfig.clearIdentityScope();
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

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap)
    {
        super(db);
        // Cloning keeps this session's identity cache apart from other sessions made from the same
        // DaoMaster; a class missing from the map gives null here, and the clone call then throws.
        vC_ChatDaoConfig = daoConfigMap.get(VC_ChatDao.class).clone();
        vC_ChatDaoConfig.initIdentityScope(type);
        vC_PhotoListDaoConfig = daoConfigMap.get(VC_PhotoListDao.class).clone();
        vC_PhotoListDaoConfig.initIdentityScope(type);
        vC_SquareDaoConfig = daoConfigMap.get(VC_SquareDao.class).clone();
        vC_SquareDaoConfig.initIdentityScope(type);
        vC_UserDaoConfig = daoConfigMap.get(VC_UserDao.class).clone();
        vC_UserDaoConfig.initIdentityScope(type);
        vC_ChatDao = new VC_ChatDao(vC_ChatDaoConfig, this);
        vC_PhotoListDao = new VC_PhotoListDao(vC_PhotoListDaoConfig, this);
        vC_SquareDao = new VC_SquareDao(vC_SquareDaoConfig, this);
        vC_UserDao = new VC_UserDao(vC_UserDaoConfig, this);
        // Lets entity-typed calls on the session, such as inserting a VC_Chat, reach the matching
        // DAO.
        registerDao(VC_Chat.class, vC_ChatDao);
        registerDao(VC_PhotoList.class, vC_PhotoListDao);
        registerDao(VC_Square.class, vC_SquareDao);
        registerDao(VC_User.class, vC_UserDao);
    }
}
