/*
 * Builds and opens the local SQLite schema of four entity tables through greenDAO. The static
 * createAllTables and dropAllTables run each table's own DDL, and the constructor registers the
 * four DAO classes so that newSession can hand their configs to a DaoSession. OpenHelper creates
 * the tables when the database file is first made. DevOpenHelper answers any version change by
 * dropping and recreating every table, which discards all stored rows. newDevSession chains these
 * steps: open a writable database, wrap it in a DaoMaster, then open a session.
 */
package com.bellazo.videochat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster
{

    /**
     * Passed to both the helpers and AbstractDaoMaster; raising it makes DevOpenHelper's onUpgrade
     * wipe and rebuild all tables.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists)
    {
        VC_ChatDao.createTable(db, ifNotExists);
        VC_PhotoListDao.createTable(db, ifNotExists);
        VC_SquareDao.createTable(db, ifNotExists);
        VC_UserDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists)
    {
        VC_ChatDao.dropTable(db, ifExists);
        VC_PhotoListDao.dropTable(db, ifExists);
        VC_SquareDao.dropTable(db, ifExists);
        VC_UserDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name)
    {
        Database writableDb = (new DevOpenHelper(context, name)).getWritableDb();
        return (new DaoMaster(writableDb)).newSession();
    }

    public DaoSession newSession()
    {
        // Session scope keeps one cached object per primary key for the life of the session, so
        // repeated loads of a row return the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType scopeType)
    {
        return new DaoSession(db, scopeType, daoConfigMap);
    }

    public DaoMaster(SQLiteDatabase database)
    {
        this(new StandardDatabase(database));
    }

    public DaoMaster(Database db)
    {
        // Each DAO class must be registered here before newSession is called, because DaoSession
        // looks its config up by class.
        super(db, SCHEMA_VERSION);
        registerDaoClass(VC_ChatDao.class);
        registerDaoClass(VC_PhotoListDao.class);
        registerDaoClass(VC_SquareDao.class);
        registerDaoClass(VC_UserDao.class);
    }

    public static class DevOpenHelper extends OpenHelper
    {

        public void onUpgrade(Database db, int oldVersion, int newVersion)
        {
            dropAllTables(db, true);
            onCreate(db);
        }

        public DevOpenHelper(Context context, String name, android.database.sqlite.SQLiteDatabase.CursorFactory cursorfactory)
        {
            super(context, name, cursorfactory);
        }

        public DevOpenHelper(Context context, String name)
        {
            super(context, name);
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper
    {

        public void onCreate(Database db)
        {
            createAllTables(db, false);
        }

        public OpenHelper(Context context, String name, android.database.sqlite.SQLiteDatabase.CursorFactory cursorfactory)
        {
            super(context, name, cursorfactory, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name)
        {
            super(context, name, SCHEMA_VERSION);
        }
    }

}
