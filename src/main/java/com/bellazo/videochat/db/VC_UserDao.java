/*
 * Maps VC_User objects to the nine-column VC__USER SQLite table for greenDAO. createTable and
 * dropTable manage the table. bindValues writes an object's fields into a statement by 1-based
 * index, and readEntity reads them back from a cursor starting at a given column offset. After an
 * insert, greenDAO passes the row id back through updateKeyAfterInsert, which fills in the
 * object's id. Column order, Properties ordinals, bind indexes and cursor offsets must all stay
 * aligned.
 */
package com.bellazo.videochat.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VC_UserDao extends AbstractDao<VC_User, Long> {

    public static final String TABLENAME = "VC__USER";

    /**
     * Ordinals give each field's cursor position from offset. Birth maps to the column named
     * BRITH, so queries on it must use that name.
     */
    public static class Properties {
        public final static Property Id =
                new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Nick =
                new Property(2, String.class, "nick", false, "NICK");
        public final static Property Head =
                new Property(3, String.class, "head", false, "HEAD");
        public final static Property Sex=
                new Property(4, byte.class, "sex", false, "SEX");
        public final static Property Age=
                new Property(5, int.class, "age", false, "AGE");
        public final static Property Birth=
                new Property(6, Long.class, "birth", false, "BRITH");
        public final static Property City=
                new Property(7, String.class, "city", false, "CITY");
        public final static Property Sign=
                new Property(8, String.class, "sign", false, "SIGN");
    }


    public VC_UserDao(DaoConfig config) {
        super(config);
    }

    public VC_UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Every column except _id is NOT NULL, which matches the unboxed and primitive values
        // bound below.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VC__USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"NICK\" TEXT NOT NULL ," + // 2: nick
                "\"HEAD\" TEXT NOT NULL ," + // 3: head
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"AGE\" INTEGER NOT NULL ," + // 5: age
                "\"BRITH\" INTEGER NOT NULL ," + // 6: birth
                "\"CITY\" TEXT NOT NULL ," + // 7: city
                "\"SIGN\" TEXT NOT NULL );"); // 8: sign
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VC__USER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, VC_User entity) {
        // Clearing first leaves index 1 NULL when id is null, so SQLite's AUTOINCREMENT assigns
        // the _id. Index 1 is _id and index 9 is SIGN.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId is a Long unboxed by bindLong, so a null userId throws NullPointerException here.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHead());
        // The byte sex and the int age are widened to long; for example, sex 1 binds as 1L.
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getAge());
        // birth is unboxed here, and every column is NOT NULL, so all fields except id must be set
        // before insert.
        stmt.bindLong(7, entity.getBirth());
        stmt.bindString(8, entity.getCity());
        stmt.bindString(9, entity.getSign());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, VC_User entity) {
        // Uses the same indexes as the SQLiteStatement overload above but takes greenDAO's
        // DatabaseStatement wrapper, so the two must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHead());
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getAge());
        stmt.bindLong(7, entity.getBirth());
        stmt.bindString(8, entity.getCity());
        stmt.bindString(9, entity.getSign());

    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only _id can be NULL, so only it is checked with isNull before reading.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public VC_User readEntity(Cursor cursor, int offset) {
        // With offset 0, id comes from column 0 and sign from column 8. sex is read as a short and
        // cast to byte, which returns a value bound from a byte unchanged, and birth comes from
        // the BRITH column at offset+6.
        VC_User entity = new VC_User(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.getString(offset + 2), // nick
                cursor.getString(offset + 3), // head
                (byte)cursor.getShort(offset + 4), // sex
                cursor.getInt(offset + 5), // age
                cursor.getLong(offset + 6), // birth
                cursor.getString(offset + 7), // city
                cursor.getString(offset + 8) // sign
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VC_User entity, int offset) {
        // Refreshes an existing object in place with the same mapping as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setNick(cursor.getString(offset + 2));
        entity.setHead(cursor.getString(offset + 3));
        entity.setSex((byte)cursor.getShort(offset+4));
        entity.setAge(cursor.getInt(offset+5));
        entity.setBirth(cursor.getLong(offset+6));
        entity.setCity(cursor.getString(offset + 7));
        entity.setSign(cursor.getString(offset + 8));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(VC_User entity, long rowId) {
        // Stores the SQLite row id in the object. For example, rowId 7 sets id to 7, so hasKey
        // then returns true.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(VC_User entity) {
        // Null-safe, unlike hasKey below, which calls getId on the entity directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VC_User entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
