/*
 * Stores and reads SongEntity rows in a Room database: it counts songs, searches titles, picks
 * random songs, looks up one song by _id, and inserts or updates one song or a list of them. Each
 * read acquires a pooled RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query, then
 * copies each cursor row column by column into a new SongEntity. Each write runs one of two
 * adapters, built once in the constructor, inside a database transaction. The constructor must
 * have run before any method is called, and the column order in the two adapters' SQL must stay in
 * step with their bind calls.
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

import com.garraro.newmusicalpiano1570.entitys.SongEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SongDao_Impl implements SongDao {
  /**
   * Database that every query and transaction here runs against; it is fixed at construction and
   * shared by both adapters.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows with INSERT OR IGNORE, so an insert that conflicts with an existing row is skipped
   * rather than raising an error.
   */
  private final EntityInsertionAdapter<SongEntity> __insertionAdapterOfSongEntity;

  /**
   * Rewrites a whole row matched by _id; the shared update statement is built from the SQL
   * returned by createQuery.
   */
  private final EntityDeletionOrUpdateAdapter<SongEntity> __updateAdapterOfSongEntity;

  /**
   * Builds both adapters against the same database, so inserts, updates and queries all touch the
   * same SongEntity table.
   */
  public SongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room's EntityInsertionAdapter prepares this statement once and reuses it, calling bind for
    // each entity before executing it.
    this.__insertionAdapterOfSongEntity = new EntityInsertionAdapter<SongEntity>(__db) {
      @Override
      public String createQuery() {
        // The 18 placeholders follow the column list in order, and bind below fills them as 1 to
        // 18; adding, removing or reordering a column means changing both places together.
        return "INSERT OR IGNORE INTO `SongEntity` (`_id`,`title`,`titleLink`,`picture`,`keyword`,`labels`,`name`,`banner`,`article`,`content`,`isCollect`,`averageScore`,`totalRatings`,`star1Count`,`star2Count`,`star3Count`,`star4Count`,`star5Count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongEntity value) {
        // A null _id is bound as SQL NULL rather than unboxed, which would throw a
        // NullPointerException.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTitleLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleLink());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicture());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeyword());
        }
        if (value.getLabels() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabels());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBanner());
        }
        if (value.getArticle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArticle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0, and the read methods turn it back with a
        // non-zero test.
        _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // averageScore is bound as a double, but the read methods take it back with getFloat, so a
        // value read back keeps only float precision.
        stmt.bindDouble(12, value.averageScore);
        // The rating totals and the five per-star counts are bound with no null check, so they are
        // always written as numbers.
        stmt.bindLong(13, value.totalRatings);
        stmt.bindLong(14, value.star1Count);
        stmt.bindLong(15, value.star2Count);
        stmt.bindLong(16, value.star3Count);
        stmt.bindLong(17, value.star4Count);
        stmt.bindLong(18, value.star5Count);
      }
    };
    // Same column binding as the insertion adapter, plus a 19th value that picks out the row to
    // change.
    this.__updateAdapterOfSongEntity = new EntityDeletionOrUpdateAdapter<SongEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict throw, which rolls back the caller's
        // transaction. The WHERE clause keys on _id, so an entity whose _id matches no row changes
        // nothing.
        return "UPDATE OR ABORT `SongEntity` SET `_id` = ?,`title` = ?,`titleLink` = ?,`picture` = ?,`keyword` = ?,`labels` = ?,`name` = ?,`banner` = ?,`article` = ?,`content` = ?,`isCollect` = ?,`averageScore` = ?,`totalRatings` = ?,`star1Count` = ?,`star2Count` = ?,`star3Count` = ?,`star4Count` = ?,`star5Count` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTitleLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleLink());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicture());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeyword());
        }
        if (value.getLabels() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabels());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBanner());
        }
        if (value.getArticle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArticle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        final int _tmp;
        _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindDouble(12, value.averageScore);
        stmt.bindLong(13, value.totalRatings);
        stmt.bindLong(14, value.star1Count);
        stmt.bindLong(15, value.star2Count);
        stmt.bindLong(16, value.star3Count);
        stmt.bindLong(17, value.star4Count);
        stmt.bindLong(18, value.star5Count);
        // Slot 19 is the WHERE key and holds the same _id as slot 1, so the id column is set to
        // its own value. A null _id makes the test _id = NULL, which in SQL matches no row.
        if (value.get_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.get_id());
        }
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to a string, integer or real SQLite
   * value, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long countSongs() {
    // count(*) with no WHERE clause counts every row, including rows whose fields are null.
    final String _sql = "SELECT count(*)  FROM SongEntity";
    // acquire takes a pooled query object sized for zero arguments; the finally block returns it
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate count always yields one row, so the 0 in the else branch is only a fallback
      // if the cursor comes back empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if reading the row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SongEntity> searchSongsByTitle(final String search) {
    // Matches any title that contains the search text. In SQLite, LIKE ignores letter case for
    // ASCII and treats % and _ in the search text as wildcards. An empty search becomes '%%' and
    // matches every non-null title. Rows with a null title never match. Results come newest _id
    // first.
    final String _sql = "SELECT * FROM SongEntity WHERE title LIKE '%' || ? || '%'   ORDER BY _id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search makes '%' || NULL || '%' evaluate to NULL, and LIKE NULL matches nothing, so
    // the method returns an empty list.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    // With the false and null arguments, the cursor is read directly, with no in-memory copy and
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once, before the loop, so each row is read by index.
      // getColumnIndexOrThrow throws if a column is missing from the result, for example when the
      // table schema and this code differ.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleLink");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
      final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
      final int _cursorIndexOfStar1Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star1Count");
      final int _cursorIndexOfStar2Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star2Count");
      final int _cursorIndexOfStar3Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star3Count");
      final int _cursorIndexOfStar4Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star4Count");
      final int _cursorIndexOfStar5Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star5Count");
      // Sizing the list by the cursor's row count avoids growing the list while rows are added.
      final List<SongEntity> _result = new ArrayList<SongEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so no rows means an empty list, never null.
      while (_cursor.moveToNext()) {
        final SongEntity _item;
        _item = new SongEntity();
        final Long _tmp;
        // Nullable columns are checked with isNull first, so a SQL NULL becomes a Java null
        // instead of 0 or an empty string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTitleLink)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTitleLink);
        }
        _item.setTitleLink(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLabels);
        }
        _item.setLabels(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBanner);
        }
        _item.setBanner(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfArticle)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfArticle);
        }
        _item.setArticle(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmp_9);
        final boolean _tmp_10;
        // Any non-zero stored value reads back as true, not only 1.
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCollect) != 0;
        _item.setCollect(_tmp_10);
        // The rating fields are read with no isNull check and assigned straight to the public
        // fields of SongEntity.
        _item.averageScore = _cursor.getFloat(_cursorIndexOfAverageScore);
        _item.totalRatings = _cursor.getInt(_cursorIndexOfTotalRatings);
        _item.star1Count = _cursor.getInt(_cursorIndexOfStar1Count);
        _item.star2Count = _cursor.getInt(_cursorIndexOfStar2Count);
        _item.star3Count = _cursor.getInt(_cursorIndexOfStar3Count);
        _item.star4Count = _cursor.getInt(_cursorIndexOfStar4Count);
        _item.star5Count = _cursor.getInt(_cursorIndexOfStar5Count);
        // Rows are added in the cursor's order, so the _id DESC ordering of the query carries into
        // the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SongEntity> getRandomSongs(final int randomNumbers) {
    // ORDER BY RANDOM() shuffles the whole table before LIMIT takes the first rows, so the cost
    // grows with the table size. Asking for 5 from a 3-row table returns all 3 in random order. In
    // SQLite a LIMIT of 0 returns no rows, and a negative LIMIT means no limit.
    final String _sql = "SELECT *  FROM SongEntity  ORDER BY  RANDOM() LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The count is bound as a parameter rather than joined into the SQL text, so the pooled query
    // text stays the same for every call.
    _statement.bindLong(_argIndex, randomNumbers);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleLink");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
      final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
      final int _cursorIndexOfStar1Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star1Count");
      final int _cursorIndexOfStar2Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star2Count");
      final int _cursorIndexOfStar3Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star3Count");
      final int _cursorIndexOfStar4Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star4Count");
      final int _cursorIndexOfStar5Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star5Count");
      // The row mapping below matches searchSongsByTitle field for field; a column change has to
      // be made in all three read methods.
      final List<SongEntity> _result = new ArrayList<SongEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SongEntity _item;
        _item = new SongEntity();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTitleLink)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTitleLink);
        }
        _item.setTitleLink(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLabels);
        }
        _item.setLabels(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBanner);
        }
        _item.setBanner(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfArticle)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfArticle);
        }
        _item.setArticle(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCollect) != 0;
        _item.setCollect(_tmp_10);
        _item.averageScore = _cursor.getFloat(_cursorIndexOfAverageScore);
        _item.totalRatings = _cursor.getInt(_cursorIndexOfTotalRatings);
        _item.star1Count = _cursor.getInt(_cursorIndexOfStar1Count);
        _item.star2Count = _cursor.getInt(_cursorIndexOfStar2Count);
        _item.star3Count = _cursor.getInt(_cursorIndexOfStar3Count);
        _item.star4Count = _cursor.getInt(_cursorIndexOfStar4Count);
        _item.star5Count = _cursor.getInt(_cursorIndexOfStar5Count);
        _result.add(_item);
      }
      // Returns an empty list when the table is empty; the same song never appears twice because
      // each row is visited once.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SongEntity getSongById(final Long songId) {
    // Only the first row is read, so if several rows shared an _id, just one would be returned.
    final String _sql = "SELECT * FROM SongEntity WHERE _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null songId makes the test _id = NULL, which matches nothing, so the method returns null.
    if (songId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, songId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleLink");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
      final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
      final int _cursorIndexOfStar1Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star1Count");
      final int _cursorIndexOfStar2Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star2Count");
      final int _cursorIndexOfStar3Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star3Count");
      final int _cursorIndexOfStar4Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star4Count");
      final int _cursorIndexOfStar5Count = CursorUtil.getColumnIndexOrThrow(_cursor, "star5Count");
      final SongEntity _result;
      // moveToFirst is false when no row matches, and the method then returns null rather than an
      // empty entity.
      if (_cursor.moveToFirst()) {
        _result = new SongEntity();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTitleLink)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTitleLink);
        }
        _result.setTitleLink(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKeyword);
        }
        _result.setKeyword(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLabels);
        }
        _result.setLabels(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBanner);
        }
        _result.setBanner(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfArticle)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfArticle);
        }
        _result.setArticle(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmp_9);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCollect) != 0;
        _result.setCollect(_tmp_10);
        _result.averageScore = _cursor.getFloat(_cursorIndexOfAverageScore);
        _result.totalRatings = _cursor.getInt(_cursorIndexOfTotalRatings);
        _result.star1Count = _cursor.getInt(_cursorIndexOfStar1Count);
        _result.star2Count = _cursor.getInt(_cursorIndexOfStar2Count);
        _result.star3Count = _cursor.getInt(_cursorIndexOfStar3Count);
        _result.star4Count = _cursor.getInt(_cursorIndexOfStar4Count);
        _result.star5Count = _cursor.getInt(_cursorIndexOfStar5Count);
      } else {
        // Callers must handle null for a missing id; the method does not throw in that case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final SongEntity song) {
    // The check comes before beginTransaction, so a misuse throws before any transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    // beginTransaction and endTransaction pair up in try/finally; if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // Because the SQL is INSERT OR IGNORE, inserting a song that conflicts with an existing row
      // leaves the stored row unchanged and raises no error.
      __insertionAdapterOfSongEntity.insert(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SongEntity song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. Its count of changed rows is not returned to
      // the caller, so a missing _id fails silently.
      __updateAdapterOfSongEntity.handle(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SongEntity> songs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All songs in the list go in under one transaction using the shared insert statement;
      // conflicting rows are skipped one by one while the others are still written. An empty list
      // commits a transaction that changes nothing.
      __insertionAdapterOfSongEntity.insert(songs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<SongEntity> songs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each song in turn. If one update aborts on a conflict, the
      // exception skips setTransactionSuccessful, so updates already made earlier in the same list
      // are rolled back too.
      __updateAdapterOfSongEntity.handleMultiple(songs);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction, whether the updates were
      // committed or rolled back.
      __db.endTransaction();
    }
  }
}
