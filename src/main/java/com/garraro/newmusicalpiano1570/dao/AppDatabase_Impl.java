/*
 * Concrete Room database behind AppDatabase. createOpenHelper builds the SQLite helper whose
 * delegate creates the three tables, checks them against the expected column sets, and passes
 * create, open and destructive-migration events on to registered callbacks. The invalidation
 * tracker watches the same three tables. Each DAO is built lazily once and then shared.
 * clearAllTables empties all tables in one transaction and then compacts the file.
 */
package com.garraro.newmusicalpiano1570.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO published inside the synchronized block of its getter is seen fully
  // built by threads that read it without the lock.
  private volatile SongDao _songDao;

  private volatile SearchRecordDao _searchRecordDao;

  private volatile RecordVideoDao _recordVideoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version and matches version = 1 on AppDatabase;
    // the identity hash given after the delegate is the same string written into room_master_table
    // below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // _id is INTEGER without NOT NULL, so SQLite treats it as an alias for the rowid and a
        // null _id on insert gets a new rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SongEntity` (`_id` INTEGER, `title` TEXT, `titleLink` TEXT, `picture` TEXT, `keyword` TEXT, `labels` TEXT, `name` TEXT, `banner` TEXT, `article` TEXT, `content` TEXT, `isCollect` INTEGER NOT NULL, `averageScore` REAL NOT NULL, `totalRatings` INTEGER NOT NULL, `star1Count` INTEGER NOT NULL, `star2Count` INTEGER NOT NULL, `star3Count` INTEGER NOT NULL, `star4Count` INTEGER NOT NULL, `star5Count` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // vtbName is the primary key, so a second record with the same name collides with the
        // first instead of adding a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchRecordsEntity` (`vtbName` TEXT NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`vtbName`))");
        // AUTOINCREMENT never reuses the ids of deleted rows, unlike the plain rowid alias used by
        // SongEntity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecordVideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `createTime` INTEGER NOT NULL, `time` TEXT, `size` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row holding the identity hash, which Room compares on
        // later opens to detect a schema that differs from this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1b11428e0f2b4b6a56d31318b2fbd87')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room rebuilds the database instead of migrating it; only the three entity
        // tables are dropped, then callbacks hear onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `SongEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SearchRecordsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RecordVideoEntity`");
        // mCallbacks is copied to a local before the null check, so the check and the loop work on
        // the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored first and the invalidation tracker set up on it before user
        // callbacks run, so those callbacks see both in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity 18 matches the column count: 1 key, 9 text, 1 real and 7 integer columns. Each
        // Column gives name, type, notNull, primary-key position (1 for the key, 0 otherwise) and
        // default value.
        final HashMap<String, TableInfo.Column> _columnsSongEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsSongEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _text : new String[] {"title", "titleLink", "picture", "keyword", "labels", "name", "banner", "article", "content"}) {
          _columnsSongEntity.put(_text, new TableInfo.Column(_text, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // averageScore is the only REAL column and, like the integer counters, is NOT NULL,
        // matching the CREATE statement.
        _columnsSongEntity.put("averageScore", new TableInfo.Column("averageScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _int : new String[] {"isCollect", "totalRatings", "star1Count", "star2Count", "star3Count", "star4Count", "star5Count"}) {
          _columnsSongEntity.put(_int, new TableInfo.Column(_int, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Two columns: vtbName as primary key and createTime, both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSearchRecordsEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchRecordsEntity.put("vtbName", new TableInfo.Column("vtbName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecordsEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Six columns; id is NOT NULL as in its CREATE statement, while the four text columns may
        // be null.
        final HashMap<String, TableInfo.Column> _columnsRecordVideoEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsRecordVideoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideoEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideoEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideoEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideoEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideoEntity.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo[] _infos = {
            new TableInfo("SongEntity", _columnsSongEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)),
            new TableInfo("SearchRecordsEntity", _columnsSearchRecordsEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)),
            new TableInfo("RecordVideoEntity", _columnsRecordVideoEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0))};
        // Reads each table's actual shape from the file and stops at the first table that differs,
        // so a failure names only that table; if all three match, the result is valid.
        for (TableInfo _info : _infos) {
          final TableInfo _existing = TableInfo.read(db, _info.name);
          if (!_info.equals(_existing)) {
            // The message gives the table name, its entity class name built from the package
            // string, then the expected and found descriptions for comparison.
            return new RoomOpenHelper.ValidationResult(false, _info.name + "(com.garraro.newmusicalpiano1570.entitys." + _info.name + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a1b11428e0f2b4b6a56d31318b2fbd87");
    // The factory from the configuration builds the real SQLite helper around this callback, so
    // every open event passes through RoomOpenHelper first.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views exist; the tracker watches just
    // the three entity tables by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SongEntity", "SearchRecordsEntity", "RecordVideoEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share a transaction, so a failure partway leaves all tables as they
      // were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SongEntity`");
      _db.execSQL("DELETE FROM `SearchRecordsEntity`");
      _db.execSQL("DELETE FROM `RecordVideoEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction always closes; the WAL checkpoint then
      // writes pending pages to the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open,
      // as when this call was nested in another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its generated implementation needs, so Room
    // can check they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SongDao.class, SongDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchRecordDao.class, SearchRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordVideoDao.class, RecordVideoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public SongDao getSongDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads from each building a DAO. The other two getters follow the
    // same pattern.
    if (_songDao != null) {
      return _songDao;
    } else {
      synchronized(this) {
        if(_songDao == null) {
          _songDao = new SongDao_Impl(this);
        }
        return _songDao;
      }
    }
  }

  @Override
  public SearchRecordDao getSearchRecordDao() {
    if (_searchRecordDao != null) {
      return _searchRecordDao;
    } else {
      synchronized(this) {
        if(_searchRecordDao == null) {
          _searchRecordDao = new SearchRecordDao_Impl(this);
        }
        return _searchRecordDao;
      }
    }
  }

  @Override
  public RecordVideoDao getRecordVideoDao() {
    if (_recordVideoDao != null) {
      return _recordVideoDao;
    } else {
      synchronized(this) {
        if(_recordVideoDao == null) {
          _recordVideoDao = new RecordVideoDao_Impl(this);
        }
        return _recordVideoDao;
      }
    }
  }
}
