/*
 * Carries out RecordVideoDao on a RoomDatabase. The constructor builds three statement adapters:
 * one for insert, one for delete by id and one for update by id. Each write method runs its
 * adapter inside a transaction, and getAll turns each row of the ordered select into a new entity.
 * Insert and update share bindFields for parameters 2 to 6, so the column order in both SQL
 * strings must stay the same.
 */
package com.garraro.newmusicalpiano1570.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garraro.newmusicalpiano1570.entitys.RecordVideoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RecordVideoDao_Impl implements RecordVideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecordVideoEntity> __insertionAdapterOfRecordVideoEntity;

  private final EntityDeletionOrUpdateAdapter<RecordVideoEntity> __deletionAdapterOfRecordVideoEntity;

  private final EntityDeletionOrUpdateAdapter<RecordVideoEntity> __updateAdapterOfRecordVideoEntity;

  public RecordVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordVideoEntity = new EntityInsertionAdapter<RecordVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the unset id 0 into NULL, so SQLite assigns the next one.
        return "INSERT OR ABORT INTO `RecordVideoEntity` (`id`,`name`,`path`,`createTime`,`time`,`size`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordVideoEntity value) {
        // An entity with id 0 becomes NULL through nullif, so SQLite picks the id; any other value
        // is inserted as given.
        stmt.bindLong(1, value.getId());
        bindFields(stmt, value);
      }
    };
    this.__deletionAdapterOfRecordVideoEntity = new EntityDeletionOrUpdateAdapter<RecordVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity play no part in which row
        // is deleted.
        return "DELETE FROM `RecordVideoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordVideoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecordVideoEntity = new EntityDeletionOrUpdateAdapter<RecordVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw and undo this statement.
        return "UPDATE OR ABORT `RecordVideoEntity` SET `id` = ?,`name` = ?,`path` = ?,`createTime` = ?,`time` = ?,`size` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordVideoEntity value) {
        // Parameter 1 sets the id and parameter 7 finds the row. Both come from getId, so an
        // update never changes the id.
        stmt.bindLong(1, value.getId());
        bindFields(stmt, value);
        stmt.bindLong(7, value.getId());
      }
    };
  }

  /**
   * Fills parameters 2 to 6 in the order name, path, createTime, time, size. createTime is bound
   * as a long; the rest are strings that may be null.
   */
  private static void bindFields(SupportSQLiteStatement stmt, RecordVideoEntity value) {
    bindNullable(stmt, 2, value.getName());
    bindNullable(stmt, 3, value.getPath());
    stmt.bindLong(4, value.getCreateTime());
    bindNullable(stmt, 5, value.getTime());
    bindNullable(stmt, 6, value.getSize());
  }

  /**
   * Null strings are stored as SQL NULL instead of being handed to bindString.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Empty because every column maps straight to a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final RecordVideoEntity entity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in the
    // finally block then commits, or rolls back on failure.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordVideoEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecordVideoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so an entity whose id has no row updates nothing and
      // raises no error.
      __updateAdapterOfRecordVideoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecordVideoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, deleting an id that is not stored does nothing and raises no error.
      __deletionAdapterOfRecordVideoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecordVideoEntity> getAll() {
    final String _sql = "SELECT * FROM RecordVideoEntity ORDER BY createTime DESC";
    // Takes zero arguments because the query binds nothing; the pooled statement is given back in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, throwing if a column is missing, and then
      // reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final List<RecordVideoEntity> _result = new ArrayList<RecordVideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordVideoEntity _item = new RecordVideoEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // getString returns null for a NULL column.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _item.setSize(_cursor.getString(_cursorIndexOfSize));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor never stays open and the statement goes back
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
