/*
 * Maps VC_Chat objects to the VC__CHAT table for greenDAO. The static createTable and dropTable
 * build the DDL that DaoMaster runs, and the instance methods are the hooks AbstractDao calls when
 * saving and loading. Everything rests on one fixed column order, shared by the CREATE statement,
 * the Properties ordinals, the 1-based bind indices and the 0-based cursor offsets. A column that
 * is added or moved therefore has to change all four in step. The _id primary key is the DAO's key
 * and is filled back into the entity after each insert.
 */
package com.bellazo.videochat.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VC_ChatDao extends AbstractDao<VC_Chat, Long>
{

    public static final String TABLENAME = "VC__CHAT";

    public VC_ChatDao(DaoConfig config)
    {
        super(config);
    }

    public VC_ChatDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        // With ifNotExists true, an existing table makes the statement a no-op instead of an SQL
        // error.
        builder.append(ifNotExists ? "IF NOT EXISTS " : "");
        builder.append("\"VC__CHAT\" (");
        // AUTOINCREMENT lets SQLite pick the id when the insert leaves parameter 1 unbound.
        builder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        builder.append("\"CHAT_TYPE\" INTEGER NOT NULL ,");
        builder.append("\"USER_ID\" INTEGER NOT NULL ,");
        builder.append("\"USER_HEAD_PHOTO\" TEXT NOT NULL ,");
        builder.append("\"TO_USER_ID\" INTEGER NOT NULL ,");
        builder.append("\"TO_USER_HEAD_PHOTO\" TEXT NOT NULL ,");
        builder.append("\"TO_USER_NICK\" TEXT NOT NULL ,");
        builder.append("\"CONTENT\" TEXT NOT NULL ,");
        builder.append("\"TYPE\" INTEGER NOT NULL ,");
        builder.append("\"IS_SEND\" INTEGER NOT NULL ,");
        builder.append("\"TIME\" INTEGER NOT NULL );");
        db.execSQL(builder.toString());
    }

    public static void dropTable(Database db, boolean ifExists)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("DROP TABLE ");
        builder.append(ifExists ? "IF EXISTS " : "");
        builder.append("\"VC__CHAT\"");
        db.execSQL(builder.toString());
    }

    public final void bindValues(DatabaseStatement stmt, VC_Chat entity)
    {
        // Clearing first matters because greenDAO reuses prepared statements; without it, a null
        // id would leave the previous entity's id bound at parameter 1.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        // Parameter n carries column n-1 of the CREATE order; for example CONTENT is column 7 and
        // is bound at 8. getUserId, getToUserId and getTime are unboxed here, so a null in any of
        // them throws NullPointerException.
        stmt.bindLong(2, entity.getChatType());
        stmt.bindLong(3, entity.getUserId());
        stmt.bindString(4, entity.getUserHeadPhoto());
        stmt.bindLong(5, entity.getToUserId());
        stmt.bindString(6, entity.getToUserHeadPhoto());
        stmt.bindString(7, entity.getToUserNick());
        stmt.bindString(8, entity.getContent());
        stmt.bindLong(9, entity.getType());
        // SQLite has no boolean type, and readEntity turns any nonzero value back into true.
        stmt.bindLong(10, entity.getIsSend()?1L:0L);
        stmt.bindLong(11, entity.getTime());
    }

    /**
     * Same binding as the DatabaseStatement version, for the raw Android statement type; the two
     * must stay identical.
     */
    public final void bindValues(SQLiteStatement stmt, VC_Chat entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChatType());
        stmt.bindLong(3, entity.getUserId());
        stmt.bindString(4, entity.getUserHeadPhoto());
        stmt.bindLong(5, entity.getToUserId());
        stmt.bindString(6, entity.getToUserHeadPhoto());
        stmt.bindString(7, entity.getToUserNick());
        stmt.bindString(8, entity.getContent());
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getIsSend()?1L:0L);
        stmt.bindLong(11, entity.getTime());
    }

    public final boolean isEntityUpdateable()
    {
        return true;
    }

    public Long getKey(VC_Chat entity)
    {
        if (entity != null)
        {
            return entity.getId();
        } else
        {
            return null;
        }
    }

    /**
     * Unlike getKey, this does not check for a null entity.
     */
    public boolean hasKey(VC_Chat entity)
    {
        return entity.getId() != null;
    }

    /**
     * offset is where this entity's columns start in the cursor: 0 for a plain query, and larger
     * when the columns follow others in a joined row. With offset 0, cursor index 7 is CONTENT and
     * index 9 is IS_SEND.
     */
    public VC_Chat readEntity(Cursor cursor, int offset)
    {
        return new VC_Chat(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getLong(offset + 2),
            cursor.getString(offset + 3),
            cursor.getLong(offset + 4),
            cursor.getString(offset + 5),
            cursor.getString(offset + 6),
            cursor.getString(offset + 7),
            cursor.getInt(offset + 8),
            cursor.getShort(offset + 9) != 0,
            cursor.getLong(offset + 10));
    }

    /**
     * Overwrites an existing object in place with the row at offset, in the same column order as
     * the constructing readEntity.
     */
    public void readEntity(Cursor cursor, VC_Chat entity, int offset)
    {
        entity.setId(cursor.isNull(0 + offset) ? null : cursor.getLong(offset + 0));
        entity.setChatType(cursor.getInt(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setUserHeadPhoto(cursor.getString(offset + 3));
        entity.setToUserId(cursor.getLong(offset + 4));
        entity.setToUserHeadPhoto(cursor.getString(offset + 5));
        entity.setToUserNick(cursor.getString(offset + 6));
        entity.setContent(cursor.getString(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setIsSend(cursor.getShort(offset + 9) != 0);
        entity.setTime(cursor.getLong(offset + 10));
    }

    /**
     * Called after an insert with the new SQLite row id, which becomes both the entity's id and
     * the returned key.
     */
    public final Long updateKeyAfterInsert(VC_Chat entity, long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Reads only the _id column at offset, giving null when that column is NULL.
     */
    public Long readKey(Cursor cursor, int offset)
    {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public static class Properties
    {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; the ordinals match cursor offsets, and these constants are what queries build
         * their conditions from.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ChatType = new Property(1, int.class, "chatType", false, "CHAT_TYPE");
        public static final Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        public static final Property UserHeadPhoto = new Property(3, String.class, "userHeadPhoto", false, "USER_HEAD_PHOTO");
        public static final Property ToUserId = new Property(4, Long.class, "toUserId", false, "TO_USER_ID");
        public static final Property ToUserHeadPhoto = new Property(5, String.class, "toUserHeadPhoto", false, "TO_USER_HEAD_PHOTO");
        public static final Property ToUserNick = new Property(6, String.class, "toUserNick", false, "TO_USER_NICK");
        public static final Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public static final Property Type = new Property(8, int.class, "type", false, "TYPE");
        public static final Property IsSend = new Property(9, boolean.class, "isSend", false, "IS_SEND");
        public static final Property Time = new Property(10, Long.class, "time", false, "TIME");
    }
}
