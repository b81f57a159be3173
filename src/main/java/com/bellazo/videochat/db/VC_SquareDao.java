/*
 * Maps VC_Square objects to the VC__SQUARE SQLite table for greenDAO. The static methods create
 * and drop the table. The bind methods copy an object's fields into a statement in column order,
 * and the read methods build or refresh an object from a cursor row. After an insert, greenDAO
 * passes the new row id back through updateKeyAfterInsert. The table columns, Properties ordinals,
 * bind indexes and cursor offsets all describe the same eight columns and must change together.
 */
package com.bellazo.videochat.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VC_SquareDao extends AbstractDao<VC_Square, Long> {

  public static final String TABLENAME = "VC__SQUARE";

  /**
   * Each Property's first argument is its column position, which matches the offset added in
   * readEntity, and its last argument is the SQL column name; so Id is read at offset+0 and
   * PhotoListId at offset+7.
   */
  public static class Properties {
    public final static Property Id =
        new Property(0, Long.class, "id", true, "_id");
    public final static Property UserId=
            new Property(1, Long.class, "userId", false, "USER_ID");
    public final static Property Head =
            new Property(2, String.class, "head", false, "HEAD");
    public final static Property Nick =
        new Property(3, String.class, "nick", false, "NICK");
    public final static Property Content =
            new Property(4, String.class, "content", false, "CONTENT");
    public final static Property Time =
            new Property(5, String.class, "time", false, "TIME");
    public final static Property IsLike=
            new Property(6, boolean.class, "isLike", false, "IS_LIKE");
    public final static Property PhotoListId=
            new Property(7, Long.class, "photoListId", false, "PHOTO_LIST_ID");
  };


  public VC_SquareDao(DaoConfig config) {
    super(config);
  }

  public VC_SquareDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so running it against
    // an existing table does nothing instead of failing.
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    db.execSQL("CREATE TABLE " + constraint + "\"VC__SQUARE\" (" +
            "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
            "\"HEAD\" TEXT NOT NULL ," + // 2: head
            "\"NICK\" TEXT NOT NULL ," + // 3: nick
            "\"CONTENT\" TEXT NOT NULL ," + // 4: content
            "\"TIME\" TEXT NOT NULL ," + // 5: time
            "\"IS_LIKE\" INTEGER NOT NULL ," + // 6: isLike
            "\"PHOTO_LIST_ID\" INTEGER NOT NULL );"); // 7: photoListId
  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VC__SQUARE\"";
    db.execSQL(sql);
  }

  /** @inheritdoc */
  @Override
  public final void bindValues(SQLiteStatement stmt, VC_Square entity) {
    // Clearing first leaves index 1 NULL when id is null, so SQLite's AUTOINCREMENT picks the _id.
    // Bind indexes are 1-based: 1 is _id and 8 is PHOTO_LIST_ID.
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }
    stmt.bindLong(2, entity.getUserId());
    stmt.bindString(3, entity.getHead());
    stmt.bindString(4, entity.getNick());
    stmt.bindString(5, entity.getContent());
    stmt.bindString(6, entity.getTime());
    // The boolean is stored as an integer: true binds 1 and false binds 0, and readEntity turns it
    // back with != 0.
    stmt.bindLong(7, entity.getIsLike() ? 1L: 0L);
    stmt.bindLong(8, entity.getPhotoListId());
  }

  /** @inheritdoc */
  @Override
  public final void bindValues(DatabaseStatement stmt, VC_Square entity) {
    // Uses the same indexes as the SQLiteStatement overload above but takes greenDAO's
    // DatabaseStatement wrapper, so the two must be kept in step.
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }
    stmt.bindLong(2, entity.getUserId());
    stmt.bindString(3, entity.getHead());
    stmt.bindString(4, entity.getNick());
    stmt.bindString(5, entity.getContent());
    stmt.bindString(6, entity.getTime());
    stmt.bindLong(7, entity.getIsLike() ? 1L: 0L);
    stmt.bindLong(8, entity.getPhotoListId());

  }

  /** @inheritdoc */
  @Override
  public Long readKey(Cursor cursor, int offset) {
    // Only _id can hold NULL, so only it is checked with isNull; the other columns are NOT NULL
    // and are read directly.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }    
 
  /** @inheritdoc */
  @Override
  public VC_Square readEntity(Cursor cursor, int offset) {
    // Arguments follow column order from offset: with offset 0, id comes from column 0 and
    // photoListId from column 7. IS_LIKE is read as a short, so a stored 1 gives true and a stored
    // 0 gives false.
    VC_Square entity = new VC_Square(
      cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.getLong(offset + 1), // userId
        cursor.getString(offset + 2), // head
        cursor.getString(offset + 3), // nick
        cursor.getString(offset + 4), // content
        cursor.getString(offset + 5), // time
        cursor.getShort(offset + 6) != 0, // isLike
        cursor.getLong(offset + 7) // photoListId
    );
    return entity;
  }
   
  /** @inheritdoc */
  @Override
  public void readEntity(Cursor cursor, VC_Square entity, int offset) {
    // Overwrites an existing object in place, using the same column mapping as the constructor
    // path above.
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setUserId(cursor.getLong(offset + 1));
    entity.setHead(cursor.getString(offset + 2));
    entity.setNick(cursor.getString(offset + 3));
    entity.setContent(cursor.getString(offset + 4));
    entity.setTime(cursor.getString(offset + 5));
    entity.setIsLike(cursor.getShort(offset + 6) != 0);
    entity.setPhotoListId(cursor.getLong(offset + 7));


  }
    
  /** @inheritdoc */
  @Override
  public final Long updateKeyAfterInsert(VC_Square entity, long rowId) {
    // Writes the row id that SQLite assigned into the object. For example, rowId 12 sets id to 12,
    // and hasKey then returns true.
    entity.setId(rowId);
    return rowId;
  }
  
  /** @inheritdoc */
  @Override
  public Long getKey(VC_Square entity) {
    // Returns null for a null entity, whereas hasKey below calls getId directly and needs a
    // non-null entity.
    if(entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  /** @inheritdoc */
  @Override
  public boolean hasKey(VC_Square entity) {
    return entity.getId() != null;
  }

  /** @inheritdoc */
  @Override
  public final boolean isEntityUpdateable() {
    return true;
  }
  
}
