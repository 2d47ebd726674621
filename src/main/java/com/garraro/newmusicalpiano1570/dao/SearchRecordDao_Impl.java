/*
 * Carries out SearchRecordDao on a RoomDatabase. insert runs an INSERT OR REPLACE adapter inside a
 * transaction. deleteAll borrows one shared prepared DELETE and runs it in a transaction, and
 * getAllRecords maps the ordered select into new entities.
 */
package com.garraro.newmusicalpiano1570.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garraro.newmusicalpiano1570.entitys.SearchRecordsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SearchRecordDao_Impl implements SearchRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchRecordsEntity> __insertionAdapterOfSearchRecordsEntity;

  /**
   * A compiled DELETE kept for reuse; each call to deleteAll must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchRecordsEntity = new EntityInsertionAdapter<SearchRecordsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any stored row that clashes on a unique key before inserting, so
        // saving a clashing term replaces that row, new createTime included.
        return "INSERT OR REPLACE INTO `SearchRecordsEntity` (`vtbName`,`createTime`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecordsEntity value) {
        stmt.bindString(1, value.getVtbName());
        stmt.bindLong(2, value.getCreateTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SearchRecordsEntity";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SearchRecordsEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Commits only if the insert returned; otherwise endTransaction rolls back.
      __insertionAdapterOfSearchRecordsEntity.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally block, so the statement
    // goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is dropped, and clearing an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SearchRecordsEntity> getAllRecords() {
    final String _sql = "SELECT * FROM SearchRecordsEntity ORDER BY createTime DESC";
    // Takes no arguments, and is released together with the cursor in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is found once by name and throws if the column is missing.
      final int _cursorIndexOfVtbName = CursorUtil.getColumnIndexOrThrow(_cursor, "vtbName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<SearchRecordsEntity> _result = new ArrayList<SearchRecordsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchRecordsEntity _item = new SearchRecordsEntity();
        _item.setVtbName(_cursor.getString(_cursorIndexOfVtbName));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
