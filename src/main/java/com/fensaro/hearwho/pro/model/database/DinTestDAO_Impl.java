/*
 * Stores and reads DinTest records in a SQLite table through the Room library, implementing the
 * DinTest DAO. Writes go through one insertion adapter that binds all twenty fields of a DinTest
 * into an INSERT OR REPLACE statement inside a transaction. Reads bind their arguments to a pooled
 * query, run it, and rebuild DinTest objects column by column from the cursor. Every method shares
 * the single RoomDatabase given to the constructor. SQL NULL and Java null map to each other for
 * every field, and the two Boolean fields are stored as 1 or 0.
 */
package com.fensaro.hearwho.pro.model.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The class keeps only the two final fields set in its constructor. The unchecked suppression
 * covers calls made through the raw-typed adapter field, which accepts DinTest values without a
 * type argument.
 */
@SuppressWarnings("unchecked")
public final class DinTestDAO_Impl implements DinTestDAO {
  /**
   * Database handle shared by every method: the writes open and close transactions on it, the
   * reads run their cursors against it, and the constructor hands it to the insertion adapter.
   */
  private final RoomDatabase __db;

  /**
   * Declared without a type parameter, so insert calls on it are unchecked. Both insertOrUpdate
   * overloads reach the table only through this adapter, which carries the statement and binding
   * rules set up in the constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDinTest;

  /**
   * Builds the insertion adapter once, against the same database, so each later insert reuses its
   * SQL text and binding code instead of rebuilding them per call.
   */
  public DinTestDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDinTest = new EntityInsertionAdapter<DinTest>(__db) {
      // createQuery supplies the statement the adapter compiles. The column list fixes the order
      // of the twenty placeholders, so placeholder n receives whatever bind writes at index n.
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns this into an upsert. When a new row collides with an existing
        // one on the table's primary key or a unique constraint, SQLite deletes the old row and
        // inserts the new one. Every column is therefore overwritten, including any field left
        // null in the DinTest, which becomes NULL in the stored row.
        return "INSERT OR REPLACE INTO `DinTest`(`id`,`syncStatus`,`yearOfBirth`,`gender`,`hearingStatus`,`language`,`englishCompetency`,`lat`,`lng`,`deviceDetails`,`isSavedByUser`,`testDateinMs`,`snr`,`score`,`passed`,`durationInMs`,`triplets`,`volume`,`userID`,`softwareVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one DinTest into the compiled statement. Indexes are 1-based and must match the
      // column order in createQuery. For example, gender is the fourth column, so it goes to index
      // 4. Reordering or adding a column means changing both places together.
      @Override
      public void bind(SupportSQLiteStatement stmt, DinTest value) {
        // Each nullable field is checked first because the typed bind calls take primitives.
        // Unboxing a null Long would throw a NullPointerException, so a null field becomes an
        // explicit SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(2);
        } else {
          // Integer fields such as syncStatus are widened to long, since integers of any size are
          // bound through bindLong.
          stmt.bindLong(2, value.getSyncStatus());
        }
        if (value.getYearOfBirth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getYearOfBirth());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          // Strings are bound as they are, so an empty string is stored as an empty string and
          // stays distinct from NULL.
          stmt.bindString(4, value.getGender());
        }
        if (value.getHearingStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHearingStatus());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguage());
        }
        if (value.getEnglishCompetency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEnglishCompetency());
        }
        if (value.getLat() == null) {
          stmt.bindNull(8);
        } else {
          // Coordinates are bound as REAL values through bindDouble, and getDouble on the read
          // side restores the same double.
          stmt.bindDouble(8, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLng());
        }
        if (value.getDeviceDetails() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceDetails());
        }
        final Integer _tmp;
        // The Boolean is turned into a nullable Integer before binding: true gives 1, false gives
        // 0, and null stays null, so the column can hold three states. The getter is called twice,
        // once for the null test and once for the value.
        _tmp = value.isSavedByUser() == null ? null : (value.isSavedByUser() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getTestDateinMs() == null) {
          stmt.bindNull(12);
        } else {
          // The test time is bound as a long. Every date-ordered query and both date counts below
          // compare against this stored value.
          stmt.bindLong(12, value.getTestDateinMs());
        }
        if (value.getSnr() == null) {
          stmt.bindNull(13);
        } else {
          // SNR is bound as REAL. The read side restores it as a Double, with the same NULL check
          // used for the coordinates.
          stmt.bindDouble(13, value.getSnr());
        }
        if (value.getScore() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getScore());
        }
        final Integer _tmp_1;
        // passed uses the same three-way mapping: a passed test stores 1, a failed one 0, and an
        // unknown result NULL.
        _tmp_1 = value.getPassed() == null ? null : (value.getPassed() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getDurationInMs() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDurationInMs());
        }
        if (value.getTriplets() == null) {
          stmt.bindNull(17);
        } else {
          // triplets is stored as a single text value. The adapter does not inspect what the
          // string contains.
          stmt.bindString(17, value.getTriplets());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVolume());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(19);
        } else {
          // userID is written as text, and checkIfUserExists binds its lookup argument as text as
          // well.
          stmt.bindString(19, value.getUserID());
        }
        if (value.getSoftwareVersion() == null) {
          stmt.bindNull(20);
        } else {
          // This is the last placeholder. Index 20 matches the twentieth column in the list,
          // softwareVersion.
          stmt.bindString(20, value.getSoftwareVersion());
        }
      }
    };
  }

  /**
   * Writes a single DinTest, either inserting it or replacing the row it collides with.
   */
  @Override
  public void insertOrUpdate(final DinTest test) {
    // Room checks, before any database work, that this blocking call is not running in a context
    // inherited from a suspending transaction. If it is, the check throws instead of letting the
    // call proceed.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes the write atomic. Unless setTransactionSuccessful runs before
    // endTransaction, the work is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDinTest.insert(test);
      // Reached only if insert did not throw, and marks the transaction to be committed when it
      // ends.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always ended. It commits if marked successful and
      // rolls back if insert threw, and any exception still propagates to the caller.
      __db.endTransaction();
    }
  }

  /**
   * Writes a whole list in one transaction, so either every element is stored or, if any insert
   * throws, none are. An empty list opens and commits a transaction that writes nothing. When two
   * elements collide on a key, list order decides the outcome: the later one replaces the earlier
   * one through the REPLACE rule.
   */
  @Override
  public void insertOrUpdate(final List<DinTest> test) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and runs the same compiled statement once for each
      // element.
      __insertionAdapterOfDinTest.insert(test);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row whose syncStatus equals the argument, ordered by testDateinMs with the
   * oldest first. In SQLite ascending order, NULL sorts before every number, so rows with no test
   * date come at the front. When no row matches, the result is an empty list, not null.
   */
  @Override
  public List<DinTest> selectAllUnSyncedTests(final int syncStatus) {
    final String _sql = "SELECT * FROM DinTest WHERE syncStatus = ? ORDER BY testDateinMs";
    // Takes a query object from Room's shared pool, sized for one argument. It must be given back
    // through release, which the finally block does on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes are 1-based, and the int status is widened to long.
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    // Passing false returns the cursor as opened rather than first copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the row loop, so the column order of
      // SELECT * does not matter. A missing column throws IllegalArgumentException, and the
      // finally block still cleans up after it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfYearOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfBirth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hearingStatus");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEnglishCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "englishCompetency");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetails");
      final int _cursorIndexOfIsSavedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedByUser");
      final int _cursorIndexOfTestDateinMs = CursorUtil.getColumnIndexOrThrow(_cursor, "testDateinMs");
      final int _cursorIndexOfSnr = CursorUtil.getColumnIndexOrThrow(_cursor, "snr");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
      final int _cursorIndexOfDurationInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMs");
      final int _cursorIndexOfTriplets = CursorUtil.getColumnIndexOrThrow(_cursor, "triplets");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
      // Sizing the list from the cursor's row count avoids growing it while rows are appended.
      final List<DinTest> _result = new ArrayList<DinTest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DinTest _item;
        _item = new DinTest();
        final Long _tmpId;
        // isNull is checked before getLong because getLong returns 0 for a NULL column. Without
        // the check, a row with no id would come back as id 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          // Integer columns are read with getInt, which matches the Integer values bind wrote
          // through bindLong.
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final Integer _tmpYearOfBirth;
        if (_cursor.isNull(_cursorIndexOfYearOfBirth)) {
          _tmpYearOfBirth = null;
        } else {
          _tmpYearOfBirth = _cursor.getInt(_cursorIndexOfYearOfBirth);
        }
        _item.setYearOfBirth(_tmpYearOfBirth);
        final String _tmpGender;
        // Text columns need no null check, because getString already returns null for a NULL
        // column.
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpHearingStatus;
        _tmpHearingStatus = _cursor.getString(_cursorIndexOfHearingStatus);
        _item.setHearingStatus(_tmpHearingStatus);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final Integer _tmpEnglishCompetency;
        if (_cursor.isNull(_cursorIndexOfEnglishCompetency)) {
          _tmpEnglishCompetency = null;
        } else {
          _tmpEnglishCompetency = _cursor.getInt(_cursorIndexOfEnglishCompetency);
        }
        _item.setEnglishCompetency(_tmpEnglishCompetency);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          // The NULL check matters here too: getDouble would return 0.0 for a NULL column, and 0.0
          // is a real coordinate.
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpDeviceDetails;
        _tmpDeviceDetails = _cursor.getString(_cursorIndexOfDeviceDetails);
        _item.setDeviceDetails(_tmpDeviceDetails);
        final Boolean _tmpIsSavedByUser;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSavedByUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSavedByUser);
        }
        // Any non-zero integer reads back as true, zero as false, and NULL as null. For example, a
        // stored 1 gives true and a stored 0 gives false, matching what bind wrote.
        _tmpIsSavedByUser = _tmp == null ? null : _tmp != 0;
        _item.setSavedByUser(_tmpIsSavedByUser);
        final Long _tmpTestDateinMs;
        if (_cursor.isNull(_cursorIndexOfTestDateinMs)) {
          _tmpTestDateinMs = null;
        } else {
          // Times and durations are read with getLong, so millisecond values beyond the int range
          // come back intact.
          _tmpTestDateinMs = _cursor.getLong(_cursorIndexOfTestDateinMs);
        }
        _item.setTestDateinMs(_tmpTestDateinMs);
        final Double _tmpSnr;
        if (_cursor.isNull(_cursorIndexOfSnr)) {
          _tmpSnr = null;
        } else {
          _tmpSnr = _cursor.getDouble(_cursorIndexOfSnr);
        }
        _item.setSnr(_tmpSnr);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final Boolean _tmpPassed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPassed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPassed);
        }
        // passed is decoded with the same three-way mapping as isSavedByUser.
        _tmpPassed = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setPassed(_tmpPassed);
        final Long _tmpDurationInMs;
        if (_cursor.isNull(_cursorIndexOfDurationInMs)) {
          _tmpDurationInMs = null;
        } else {
          _tmpDurationInMs = _cursor.getLong(_cursorIndexOfDurationInMs);
        }
        _item.setDurationInMs(_tmpDurationInMs);
        final String _tmpTriplets;
        _tmpTriplets = _cursor.getString(_cursorIndexOfTriplets);
        _item.setTriplets(_tmpTriplets);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpSoftwareVersion;
        _tmpSoftwareVersion = _cursor.getString(_cursorIndexOfSoftwareVersion);
        _item.setSoftwareVersion(_tmpSoftwareVersion);
        // Each row becomes a new DinTest, so no object is shared between entries of the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row stored under the given userID as a DinTest, or null when no row matches.
   * The query has no ORDER BY, so with several matches the row that comes first is not fixed. A
   * null userID binds SQL NULL, and userID = NULL is never true in SQL, so that call returns null.
   */
  @Override
  public DinTest checkIfUserExists(final String userID) {
    final String _sql = "SELECT * FROM DinTest WHERE userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString takes no null, so a null argument is bound explicitly as NULL.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The columns are looked up before checking for rows, so a table lacking one of them throws
      // even when nothing matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfYearOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfBirth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hearingStatus");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEnglishCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "englishCompetency");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetails");
      final int _cursorIndexOfIsSavedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedByUser");
      final int _cursorIndexOfTestDateinMs = CursorUtil.getColumnIndexOrThrow(_cursor, "testDateinMs");
      final int _cursorIndexOfSnr = CursorUtil.getColumnIndexOrThrow(_cursor, "snr");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
      final int _cursorIndexOfDurationInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMs");
      final int _cursorIndexOfTriplets = CursorUtil.getColumnIndexOrThrow(_cursor, "triplets");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
      final DinTest _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. Otherwise
      // only this first row is read, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DinTest();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmpSyncStatus);
        final Integer _tmpYearOfBirth;
        if (_cursor.isNull(_cursorIndexOfYearOfBirth)) {
          _tmpYearOfBirth = null;
        } else {
          _tmpYearOfBirth = _cursor.getInt(_cursorIndexOfYearOfBirth);
        }
        _result.setYearOfBirth(_tmpYearOfBirth);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpHearingStatus;
        _tmpHearingStatus = _cursor.getString(_cursorIndexOfHearingStatus);
        _result.setHearingStatus(_tmpHearingStatus);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final Integer _tmpEnglishCompetency;
        if (_cursor.isNull(_cursorIndexOfEnglishCompetency)) {
          _tmpEnglishCompetency = null;
        } else {
          _tmpEnglishCompetency = _cursor.getInt(_cursorIndexOfEnglishCompetency);
        }
        _result.setEnglishCompetency(_tmpEnglishCompetency);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _result.setLng(_tmpLng);
        final String _tmpDeviceDetails;
        _tmpDeviceDetails = _cursor.getString(_cursorIndexOfDeviceDetails);
        _result.setDeviceDetails(_tmpDeviceDetails);
        final Boolean _tmpIsSavedByUser;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSavedByUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSavedByUser);
        }
        _tmpIsSavedByUser = _tmp == null ? null : _tmp != 0;
        _result.setSavedByUser(_tmpIsSavedByUser);
        final Long _tmpTestDateinMs;
        if (_cursor.isNull(_cursorIndexOfTestDateinMs)) {
          _tmpTestDateinMs = null;
        } else {
          _tmpTestDateinMs = _cursor.getLong(_cursorIndexOfTestDateinMs);
        }
        _result.setTestDateinMs(_tmpTestDateinMs);
        final Double _tmpSnr;
        if (_cursor.isNull(_cursorIndexOfSnr)) {
          _tmpSnr = null;
        } else {
          _tmpSnr = _cursor.getDouble(_cursorIndexOfSnr);
        }
        _result.setSnr(_tmpSnr);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        _result.setScore(_tmpScore);
        final Boolean _tmpPassed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPassed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPassed);
        }
        _tmpPassed = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setPassed(_tmpPassed);
        final Long _tmpDurationInMs;
        if (_cursor.isNull(_cursorIndexOfDurationInMs)) {
          _tmpDurationInMs = null;
        } else {
          _tmpDurationInMs = _cursor.getLong(_cursorIndexOfDurationInMs);
        }
        _result.setDurationInMs(_tmpDurationInMs);
        final String _tmpTriplets;
        _tmpTriplets = _cursor.getString(_cursorIndexOfTriplets);
        _result.setTriplets(_tmpTriplets);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _result.setVolume(_tmpVolume);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpSoftwareVersion;
        _tmpSoftwareVersion = _cursor.getString(_cursorIndexOfSoftwareVersion);
        _result.setSoftwareVersion(_tmpSoftwareVersion);
      } else {
        // null means that no row matched, and callers need to check for it before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored test, oldest testDateinMs first, with undated rows leading. An empty
   * table gives an empty list.
   */
  @Override
  public List<DinTest> selectAll() {
    final String _sql = "SELECT * FROM DinTest ORDER BY testDateinMs";
    // The SQL has no placeholders, so zero arguments are bound, but the query object still comes
    // from the pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfYearOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfBirth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hearingStatus");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEnglishCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "englishCompetency");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetails");
      final int _cursorIndexOfIsSavedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedByUser");
      final int _cursorIndexOfTestDateinMs = CursorUtil.getColumnIndexOrThrow(_cursor, "testDateinMs");
      final int _cursorIndexOfSnr = CursorUtil.getColumnIndexOrThrow(_cursor, "snr");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
      final int _cursorIndexOfDurationInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMs");
      final int _cursorIndexOfTriplets = CursorUtil.getColumnIndexOrThrow(_cursor, "triplets");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
      final List<DinTest> _result = new ArrayList<DinTest>(_cursor.getCount());
      // Each row becomes one DinTest, mapped field for field the same way as in
      // selectAllUnSyncedTests.
      while(_cursor.moveToNext()) {
        final DinTest _item;
        _item = new DinTest();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final Integer _tmpYearOfBirth;
        if (_cursor.isNull(_cursorIndexOfYearOfBirth)) {
          _tmpYearOfBirth = null;
        } else {
          _tmpYearOfBirth = _cursor.getInt(_cursorIndexOfYearOfBirth);
        }
        _item.setYearOfBirth(_tmpYearOfBirth);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpHearingStatus;
        _tmpHearingStatus = _cursor.getString(_cursorIndexOfHearingStatus);
        _item.setHearingStatus(_tmpHearingStatus);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final Integer _tmpEnglishCompetency;
        if (_cursor.isNull(_cursorIndexOfEnglishCompetency)) {
          _tmpEnglishCompetency = null;
        } else {
          _tmpEnglishCompetency = _cursor.getInt(_cursorIndexOfEnglishCompetency);
        }
        _item.setEnglishCompetency(_tmpEnglishCompetency);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpDeviceDetails;
        _tmpDeviceDetails = _cursor.getString(_cursorIndexOfDeviceDetails);
        _item.setDeviceDetails(_tmpDeviceDetails);
        final Boolean _tmpIsSavedByUser;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSavedByUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSavedByUser);
        }
        _tmpIsSavedByUser = _tmp == null ? null : _tmp != 0;
        _item.setSavedByUser(_tmpIsSavedByUser);
        final Long _tmpTestDateinMs;
        if (_cursor.isNull(_cursorIndexOfTestDateinMs)) {
          _tmpTestDateinMs = null;
        } else {
          _tmpTestDateinMs = _cursor.getLong(_cursorIndexOfTestDateinMs);
        }
        _item.setTestDateinMs(_tmpTestDateinMs);
        final Double _tmpSnr;
        if (_cursor.isNull(_cursorIndexOfSnr)) {
          _tmpSnr = null;
        } else {
          _tmpSnr = _cursor.getDouble(_cursorIndexOfSnr);
        }
        _item.setSnr(_tmpSnr);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final Boolean _tmpPassed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPassed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPassed);
        }
        _tmpPassed = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setPassed(_tmpPassed);
        final Long _tmpDurationInMs;
        if (_cursor.isNull(_cursorIndexOfDurationInMs)) {
          _tmpDurationInMs = null;
        } else {
          _tmpDurationInMs = _cursor.getLong(_cursorIndexOfDurationInMs);
        }
        _item.setDurationInMs(_tmpDurationInMs);
        final String _tmpTriplets;
        _tmpTriplets = _cursor.getString(_cursorIndexOfTriplets);
        _item.setTriplets(_tmpTriplets);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpSoftwareVersion;
        _tmpSoftwareVersion = _cursor.getString(_cursorIndexOfSoftwareVersion);
        _item.setSoftwareVersion(_tmpSoftwareVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the tests whose userID matches the given number, ordered by testDateinMs ascending.
   * The result is an empty list when nothing matches.
   */
  @Override
  public List<DinTest> selectAllUserTests(final long userID) {
    final String _sql = "SELECT * FROM DinTest WHERE userID = ? ORDER BY testDateinMs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long is bound directly as an integer argument, the query's only one.
    _statement.bindLong(_argIndex, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfYearOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfBirth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hearingStatus");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEnglishCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "englishCompetency");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetails");
      final int _cursorIndexOfIsSavedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedByUser");
      final int _cursorIndexOfTestDateinMs = CursorUtil.getColumnIndexOrThrow(_cursor, "testDateinMs");
      final int _cursorIndexOfSnr = CursorUtil.getColumnIndexOrThrow(_cursor, "snr");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
      final int _cursorIndexOfDurationInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMs");
      final int _cursorIndexOfTriplets = CursorUtil.getColumnIndexOrThrow(_cursor, "triplets");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
      final List<DinTest> _result = new ArrayList<DinTest>(_cursor.getCount());
      // When no row matches, the loop runs zero times and the pre-sized empty list is returned.
      while(_cursor.moveToNext()) {
        final DinTest _item;
        _item = new DinTest();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final Integer _tmpYearOfBirth;
        if (_cursor.isNull(_cursorIndexOfYearOfBirth)) {
          _tmpYearOfBirth = null;
        } else {
          _tmpYearOfBirth = _cursor.getInt(_cursorIndexOfYearOfBirth);
        }
        _item.setYearOfBirth(_tmpYearOfBirth);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpHearingStatus;
        _tmpHearingStatus = _cursor.getString(_cursorIndexOfHearingStatus);
        _item.setHearingStatus(_tmpHearingStatus);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final Integer _tmpEnglishCompetency;
        if (_cursor.isNull(_cursorIndexOfEnglishCompetency)) {
          _tmpEnglishCompetency = null;
        } else {
          _tmpEnglishCompetency = _cursor.getInt(_cursorIndexOfEnglishCompetency);
        }
        _item.setEnglishCompetency(_tmpEnglishCompetency);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpDeviceDetails;
        _tmpDeviceDetails = _cursor.getString(_cursorIndexOfDeviceDetails);
        _item.setDeviceDetails(_tmpDeviceDetails);
        final Boolean _tmpIsSavedByUser;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSavedByUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSavedByUser);
        }
        _tmpIsSavedByUser = _tmp == null ? null : _tmp != 0;
        _item.setSavedByUser(_tmpIsSavedByUser);
        final Long _tmpTestDateinMs;
        if (_cursor.isNull(_cursorIndexOfTestDateinMs)) {
          _tmpTestDateinMs = null;
        } else {
          _tmpTestDateinMs = _cursor.getLong(_cursorIndexOfTestDateinMs);
        }
        _item.setTestDateinMs(_tmpTestDateinMs);
        final Double _tmpSnr;
        if (_cursor.isNull(_cursorIndexOfSnr)) {
          _tmpSnr = null;
        } else {
          _tmpSnr = _cursor.getDouble(_cursorIndexOfSnr);
        }
        _item.setSnr(_tmpSnr);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final Boolean _tmpPassed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPassed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPassed);
        }
        _tmpPassed = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setPassed(_tmpPassed);
        final Long _tmpDurationInMs;
        if (_cursor.isNull(_cursorIndexOfDurationInMs)) {
          _tmpDurationInMs = null;
        } else {
          _tmpDurationInMs = _cursor.getLong(_cursorIndexOfDurationInMs);
        }
        _item.setDurationInMs(_tmpDurationInMs);
        final String _tmpTriplets;
        _tmpTriplets = _cursor.getString(_cursorIndexOfTriplets);
        _item.setTriplets(_tmpTriplets);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpSoftwareVersion;
        _tmpSoftwareVersion = _cursor.getString(_cursorIndexOfSoftwareVersion);
        _item.setSoftwareVersion(_tmpSoftwareVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a test by its id and returns it, or null when no row has that id.
   */
  @Override
  public DinTest getByID(final long dinTestId) {
    final String _sql = "SELECT * FROM DinTest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as an integer and compared with the id column.
    _statement.bindLong(_argIndex, dinTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfYearOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfBirth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hearingStatus");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEnglishCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "englishCompetency");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetails");
      final int _cursorIndexOfIsSavedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedByUser");
      final int _cursorIndexOfTestDateinMs = CursorUtil.getColumnIndexOrThrow(_cursor, "testDateinMs");
      final int _cursorIndexOfSnr = CursorUtil.getColumnIndexOrThrow(_cursor, "snr");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
      final int _cursorIndexOfDurationInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMs");
      final int _cursorIndexOfTriplets = CursorUtil.getColumnIndexOrThrow(_cursor, "triplets");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
      final DinTest _result;
      // An unknown id gives an empty cursor, so the else branch returns null. Only the first row
      // would be read even if several matched.
      if(_cursor.moveToFirst()) {
        _result = new DinTest();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmpSyncStatus);
        final Integer _tmpYearOfBirth;
        if (_cursor.isNull(_cursorIndexOfYearOfBirth)) {
          _tmpYearOfBirth = null;
        } else {
          _tmpYearOfBirth = _cursor.getInt(_cursorIndexOfYearOfBirth);
        }
        _result.setYearOfBirth(_tmpYearOfBirth);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpHearingStatus;
        _tmpHearingStatus = _cursor.getString(_cursorIndexOfHearingStatus);
        _result.setHearingStatus(_tmpHearingStatus);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final Integer _tmpEnglishCompetency;
        if (_cursor.isNull(_cursorIndexOfEnglishCompetency)) {
          _tmpEnglishCompetency = null;
        } else {
          _tmpEnglishCompetency = _cursor.getInt(_cursorIndexOfEnglishCompetency);
        }
        _result.setEnglishCompetency(_tmpEnglishCompetency);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _result.setLng(_tmpLng);
        final String _tmpDeviceDetails;
        _tmpDeviceDetails = _cursor.getString(_cursorIndexOfDeviceDetails);
        _result.setDeviceDetails(_tmpDeviceDetails);
        final Boolean _tmpIsSavedByUser;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSavedByUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSavedByUser);
        }
        _tmpIsSavedByUser = _tmp == null ? null : _tmp != 0;
        _result.setSavedByUser(_tmpIsSavedByUser);
        final Long _tmpTestDateinMs;
        if (_cursor.isNull(_cursorIndexOfTestDateinMs)) {
          _tmpTestDateinMs = null;
        } else {
          _tmpTestDateinMs = _cursor.getLong(_cursorIndexOfTestDateinMs);
        }
        _result.setTestDateinMs(_tmpTestDateinMs);
        final Double _tmpSnr;
        if (_cursor.isNull(_cursorIndexOfSnr)) {
          _tmpSnr = null;
        } else {
          _tmpSnr = _cursor.getDouble(_cursorIndexOfSnr);
        }
        _result.setSnr(_tmpSnr);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        _result.setScore(_tmpScore);
        final Boolean _tmpPassed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPassed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPassed);
        }
        _tmpPassed = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setPassed(_tmpPassed);
        final Long _tmpDurationInMs;
        if (_cursor.isNull(_cursorIndexOfDurationInMs)) {
          _tmpDurationInMs = null;
        } else {
          _tmpDurationInMs = _cursor.getLong(_cursorIndexOfDurationInMs);
        }
        _result.setDurationInMs(_tmpDurationInMs);
        final String _tmpTriplets;
        _tmpTriplets = _cursor.getString(_cursorIndexOfTriplets);
        _result.setTriplets(_tmpTriplets);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _result.setVolume(_tmpVolume);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpSoftwareVersion;
        _tmpSoftwareVersion = _cursor.getString(_cursorIndexOfSoftwareVersion);
        _result.setSoftwareVersion(_tmpSoftwareVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the test with the largest testDateinMs, or null on an empty table. With DESC order,
   * SQLite puts NULL dates last, so an undated row comes back only when no row has a date. Among
   * rows with equal dates, which one is returned is not fixed.
   */
  @Override
  public DinTest getLastItem() {
    // LIMIT 1 leaves at most one row in the cursor, so moveToFirst lands on the newest test.
    final String _sql = "SELECT * FROM DinTest ORDER BY testDateinMs DESC Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfYearOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearOfBirth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHearingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hearingStatus");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEnglishCompetency = CursorUtil.getColumnIndexOrThrow(_cursor, "englishCompetency");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDeviceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDetails");
      final int _cursorIndexOfIsSavedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedByUser");
      final int _cursorIndexOfTestDateinMs = CursorUtil.getColumnIndexOrThrow(_cursor, "testDateinMs");
      final int _cursorIndexOfSnr = CursorUtil.getColumnIndexOrThrow(_cursor, "snr");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
      final int _cursorIndexOfDurationInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMs");
      final int _cursorIndexOfTriplets = CursorUtil.getColumnIndexOrThrow(_cursor, "triplets");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
      final DinTest _result;
      if(_cursor.moveToFirst()) {
        _result = new DinTest();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmpSyncStatus);
        final Integer _tmpYearOfBirth;
        if (_cursor.isNull(_cursorIndexOfYearOfBirth)) {
          _tmpYearOfBirth = null;
        } else {
          _tmpYearOfBirth = _cursor.getInt(_cursorIndexOfYearOfBirth);
        }
        _result.setYearOfBirth(_tmpYearOfBirth);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpHearingStatus;
        _tmpHearingStatus = _cursor.getString(_cursorIndexOfHearingStatus);
        _result.setHearingStatus(_tmpHearingStatus);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final Integer _tmpEnglishCompetency;
        if (_cursor.isNull(_cursorIndexOfEnglishCompetency)) {
          _tmpEnglishCompetency = null;
        } else {
          _tmpEnglishCompetency = _cursor.getInt(_cursorIndexOfEnglishCompetency);
        }
        _result.setEnglishCompetency(_tmpEnglishCompetency);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _result.setLng(_tmpLng);
        final String _tmpDeviceDetails;
        _tmpDeviceDetails = _cursor.getString(_cursorIndexOfDeviceDetails);
        _result.setDeviceDetails(_tmpDeviceDetails);
        final Boolean _tmpIsSavedByUser;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSavedByUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSavedByUser);
        }
        _tmpIsSavedByUser = _tmp == null ? null : _tmp != 0;
        _result.setSavedByUser(_tmpIsSavedByUser);
        final Long _tmpTestDateinMs;
        if (_cursor.isNull(_cursorIndexOfTestDateinMs)) {
          _tmpTestDateinMs = null;
        } else {
          _tmpTestDateinMs = _cursor.getLong(_cursorIndexOfTestDateinMs);
        }
        _result.setTestDateinMs(_tmpTestDateinMs);
        final Double _tmpSnr;
        if (_cursor.isNull(_cursorIndexOfSnr)) {
          _tmpSnr = null;
        } else {
          _tmpSnr = _cursor.getDouble(_cursorIndexOfSnr);
        }
        _result.setSnr(_tmpSnr);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        _result.setScore(_tmpScore);
        final Boolean _tmpPassed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPassed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPassed);
        }
        _tmpPassed = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setPassed(_tmpPassed);
        final Long _tmpDurationInMs;
        if (_cursor.isNull(_cursorIndexOfDurationInMs)) {
          _tmpDurationInMs = null;
        } else {
          _tmpDurationInMs = _cursor.getLong(_cursorIndexOfDurationInMs);
        }
        _result.setDurationInMs(_tmpDurationInMs);
        final String _tmpTriplets;
        _tmpTriplets = _cursor.getString(_cursorIndexOfTriplets);
        _result.setTriplets(_tmpTriplets);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _result.setVolume(_tmpVolume);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpSoftwareVersion;
        _tmpSoftwareVersion = _cursor.getString(_cursorIndexOfSoftwareVersion);
        _result.setSoftwareVersion(_tmpSoftwareVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows whose syncStatus equals the argument. COUNT(id) skips rows whose id is NULL,
   * so it counts rows with a stored id rather than every row. For example, three matching rows,
   * one of them without an id, give 2.
   */
  @Override
  public int testsOfStatus(final int status) {
    final String _sql = "SELECT COUNT(id)  FROM DinTest WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is the only argument and is widened to long for binding.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields exactly one row. When nothing matches, that
      // row holds 0, so the else branch here is only a fallback.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the query's only column, the count itself.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts tests whose testDateinMs falls at or after the most recent local midnight. COUNT(*)
   * counts every matching row, whether or not it has an id.
   */
  @Override
  public int countTestsToday() {
    // strftime applies its modifiers left to right. 'now' is the current UTC time, 'localtime'
    // shifts it to the device's zone, 'start of day' truncates it to local midnight, 'utc' shifts
    // it back, and %s gives whole seconds since the epoch as text. Multiplying by 1000 converts
    // that to a number of milliseconds, which is compared with testDateinMs. For example, at 14:30
    // local time in a zone two hours ahead of UTC, the threshold is 22:00 UTC on the previous day.
    // Rows with a NULL date fail the comparison.
    final String _sql = "SELECT COUNT(*) FROM DinTest WHERE testDateinMs >= 1000 * strftime('%s', 'now', 'localtime', 'start of day', 'utc')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row here too, so the count is read from its only column and the 0
      // fallback applies only if no row came back.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the tests whose testDateinMs is at or after the given value. The bound is inclusive, so
   * a test stamped exactly at date is counted. The argument is compared directly with the stored
   * values, so it must use the same unit and epoch.
   */
  @Override
  public int countTestsNewerThanTime(long date) {
    // Like testsOfStatus, this uses COUNT(id), so rows with a NULL id are left out. Rows with a
    // NULL testDateinMs never satisfy the comparison.
    final String _sql = "SELECT COUNT(id)  FROM DinTest WHERE testDateinMs >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The time is bound as an integer so it compares numerically with the stored values.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
