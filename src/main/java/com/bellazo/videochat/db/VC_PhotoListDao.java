/*
 * Maps VC_PhotoList objects to the three-column VC__PHOTO_LIST table for greenDAO. It follows the
 * same layout as VC_ChatDao: static DDL run by DaoMaster, binding and cursor-reading hooks called
 * by AbstractDao, and an _id key written back after insert. The column order _id, USER_ID,
 * PHOTO_PATH is shared by the CREATE statement, the 1-based bind indices, the 0-based cursor
 * offsets and the Properties ordinals.
 */
package com.bellazo.videochat.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VC_PhotoListDao extends AbstractDao<VC_PhotoList, Long>
{

    public static final String TABLENAME = "VC__PHOTO_LIST";

    public VC_PhotoListDao(DaoConfig config)
    {
        super(config);
    }

    public VC_PhotoListDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append(ifNotExists ? "IF NOT EXISTS " : "");
        builder.append("\"VC__PHOTO_LIST\" (");
        // Leaving parameter 1 unbound on insert lets AUTOINCREMENT choose the id.
        builder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        builder.append("\"USER_ID\" INTEGER NOT NULL ,");
        builder.append("\"PHOTO_PATH\" TEXT NOT NULL );");
        db.execSQL(builder.toString());
    }

    public static void dropTable(Database db, boolean ifExists)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("DROP TABLE ");
        builder.append(ifExists ? "IF EXISTS " : "");
        builder.append("\"VC__PHOTO_LIST\"");
        db.execSQL(builder.toString());
    }

    public final void bindValues(DatabaseStatement stmt, VC_PhotoList entity)
    {
        // Needed because prepared statements are reused; otherwise a null id would keep the
        // previous entity's bound id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        // userId is unboxed here, so a null throws NullPointerException, and photoPath goes to a
        // NOT NULL column.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getPhotoPath());
    }

    /**
     * Must bind exactly as the DatabaseStatement version does.
     */
    public final void bindValues(SQLiteStatement stmt, VC_PhotoList entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getPhotoPath());
    }

    public final boolean isEntityUpdateable()
    {
        return true;
    }

    public Long getKey(VC_PhotoList entity)
    {
        if (entity != null)
        {
            return entity.getId();
        } else
        {
            return null;
        }
    }

    public boolean hasKey(VC_PhotoList entity)
    {
        return entity.getId() != null;
    }

    /**
     * With offset 0, index 0 is _id (null when NULL), 1 is USER_ID and 2 is PHOTO_PATH; a nonzero
     * offset shifts all three.
     */
    public VC_PhotoList readEntity(Cursor cursor, int offset)
    {
        return new VC_PhotoList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getLong(offset + 1),
            cursor.getString(offset + 2));
    }

    public void readEntity(Cursor cursor, VC_PhotoList entity, int offset)
    {
        entity.setId(cursor.isNull(0 + offset) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setPhotoPath(cursor.getString(offset + 2));
    }

    /**
     * Gives the entity the row id SQLite assigned, so a later update or delete finds the row.
     */
    public final Long updateKeyAfterInsert(VC_PhotoList entity, long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

    public Long readKey(Cursor cursor, int offset)
    {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public static class Properties
    {
        /**
         * Ordinals equal cursor offsets, and only Id carries the primary-key flag.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public static final Property PhotoPath = new Property(2, String.class, "photoPath", false, "PHOTO_PATH");
    }
}
