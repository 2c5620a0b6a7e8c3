/*
 * Implements the Room database for the single DinTest table. The RoomDatabase base class asks
 * createOpenHelper for a helper whose delegate creates, validates and drops the table and forwards
 * open events to registered callbacks. It also asks createInvalidationTracker for change tracking
 * on DinTest. clearAllTables empties the table, and dinTestDao lazily builds one shared DAO.
 */
package com.fensaro.hearwho.pro.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Volatile so the unlocked read in dinTestDao sees a fully built DAO once another thread has
  // stored it.
  private volatile DinTestDAO _dinTestDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version; the first hash matches the one stored in
    // room_master_table below, and Room compares the two on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All twenty columns are nullable, id included, and there is no index or foreign key;
        // validateMigration expects exactly this shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DinTest` (`id` INTEGER, `syncStatus` INTEGER, `yearOfBirth` INTEGER, `gender` TEXT, `hearingStatus` TEXT, `language` TEXT, `englishCompetency` INTEGER, `lat` REAL, `lng` REAL, `deviceDetails` TEXT, `isSavedByUser` INTEGER, `testDateinMs` INTEGER, `snr` REAL, `score` INTEGER, `passed` INTEGER, `durationInMs` INTEGER, `triplets` TEXT, `volume` INTEGER, `userID` TEXT, `softwareVersion` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, so rerunning this step never adds a
        // second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aec5badfc8e1b0a8ba2bdbabfaffb815')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DinTest`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the database and starting the tracker before the user callbacks run lets a
        // callback that queries through this object find both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected schema and compares it with what TableInfo.read finds, throwing with
        // both forms on any difference in a column's type, nullability or key position. Column
        // arguments are name, type, not-null flag and primary-key position; only id has 1.
        final HashMap<String, TableInfo.Column> _columnsDinTest = new HashMap<String, TableInfo.Column>(20);
        _columnsDinTest.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDinTest.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0));
        _columnsDinTest.put("yearOfBirth", new TableInfo.Column("yearOfBirth", "INTEGER", false, 0));
        _columnsDinTest.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsDinTest.put("hearingStatus", new TableInfo.Column("hearingStatus", "TEXT", false, 0));
        _columnsDinTest.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsDinTest.put("englishCompetency", new TableInfo.Column("englishCompetency", "INTEGER", false, 0));
        _columnsDinTest.put("lat", new TableInfo.Column("lat", "REAL", false, 0));
        _columnsDinTest.put("lng", new TableInfo.Column("lng", "REAL", false, 0));
        _columnsDinTest.put("deviceDetails", new TableInfo.Column("deviceDetails", "TEXT", false, 0));
        _columnsDinTest.put("isSavedByUser", new TableInfo.Column("isSavedByUser", "INTEGER", false, 0));
        _columnsDinTest.put("testDateinMs", new TableInfo.Column("testDateinMs", "INTEGER", false, 0));
        _columnsDinTest.put("snr", new TableInfo.Column("snr", "REAL", false, 0));
        _columnsDinTest.put("score", new TableInfo.Column("score", "INTEGER", false, 0));
        _columnsDinTest.put("passed", new TableInfo.Column("passed", "INTEGER", false, 0));
        _columnsDinTest.put("durationInMs", new TableInfo.Column("durationInMs", "INTEGER", false, 0));
        _columnsDinTest.put("triplets", new TableInfo.Column("triplets", "TEXT", false, 0));
        _columnsDinTest.put("volume", new TableInfo.Column("volume", "INTEGER", false, 0));
        _columnsDinTest.put("userID", new TableInfo.Column("userID", "TEXT", false, 0));
        _columnsDinTest.put("softwareVersion", new TableInfo.Column("softwareVersion", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDinTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDinTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDinTest = new TableInfo("DinTest", _columnsDinTest, _foreignKeysDinTest, _indicesDinTest);
        final TableInfo _existingDinTest = TableInfo.read(_db, "DinTest");
        if (! _infoDinTest.equals(_existingDinTest)) {
          throw new IllegalStateException("Migration didn't properly handle DinTest(com.fensaro.hearwho.pro.model.database.DinTest).\n"
                  + " Expected:\n" + _infoDinTest + "\n"
                  + " Found:\n" + _existingDinTest);
        }
      }
    }, "aec5badfc8e1b0a8ba2bdbabfaffb815", "a777199cec34bbf37eae61694dab5114");
    // The underlying SQLite helper comes from the factory in the configuration, along with its
    // context and name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so DinTest is the only table whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DinTest");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; an exception rolls it
      // back, though the cleanup below still runs.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DinTest`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full write-ahead-log checkpoint flushes pending pages into the main file; the cursor is
      // closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DinTestDAO dinTestDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the check
    // inside the lock stops two threads from each building one.
    if (_dinTestDAO != null) {
      return _dinTestDAO;
    } else {
      synchronized(this) {
        if(_dinTestDAO == null) {
          _dinTestDAO = new DinTestDAO_Impl(this);
        }
        return _dinTestDAO;
      }
    }
  }
}
