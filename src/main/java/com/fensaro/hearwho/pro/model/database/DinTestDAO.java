/*
 * Room DAO over the DinTest table. It offers REPLACE inserts for one row or many, lookups by id or
 * userID, listings sorted by testDateinMs (oldest first unless DESC is given), and counts by sync
 * status or date.
 */
package com.fensaro.hearwho.pro.model.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Queries on the DinTest table; DinTestDAO_Impl holds Room's implementation.
 */
@Dao
public interface DinTestDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(DinTest test);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(List<DinTest> test);

    /**
     * Rows come back oldest first by testDateinMs.
     */
    @Query("SELECT * FROM DinTest WHERE syncStatus = :syncStatus ORDER BY testDateinMs")
    List<DinTest> selectAllUnSyncedTests(int syncStatus);

    default List<DinTest> selectAllUnSyncedTests() {
        return selectAllUnSyncedTests(DinTest.SYNC_UNSYNCED);
    }

    /**
     * Returns null when no row matches. When several rows share the userID, Room maps only the
     * first row of the result.
     */
    @Query("SELECT * FROM DinTest WHERE userID = :userID")
    DinTest checkIfUserExists(String userID);

    @Query("SELECT * FROM DinTest ORDER BY testDateinMs")
    List<DinTest> selectAll();

    @Query("SELECT * FROM DinTest WHERE userID = :userID ORDER BY testDateinMs")
    List<DinTest> selectAllUserTests(long userID);

    @Query("SELECT * FROM DinTest WHERE id = :dinTestId")
    DinTest getByID(long dinTestId);

    /**
     * Returns the newest test by testDateinMs, or null when the table is empty.
     */
    @Query("SELECT * FROM DinTest ORDER BY testDateinMs DESC Limit 1")
    DinTest getLastItem();

    @Query("SELECT COUNT(id)  FROM DinTest WHERE syncStatus = :status")
    int testsOfStatus(int status);

    /**
     * Local midnight is converted to UTC Unix seconds and multiplied by 1000. Only tests taken
     * since the start of the device's local day are counted.
     */
    @Query("SELECT COUNT(*) FROM DinTest WHERE testDateinMs >= 1000 * strftime('%s', 'now', 'localtime', 'start of day', 'utc')")
    int countTestsToday();

    /**
     * date is in epoch milliseconds, like testDateinMs, and the comparison includes tests at
     * exactly that time.
     */
    @Query("SELECT COUNT(id)  FROM DinTest WHERE testDateinMs >= :date")
    int countTestsNewerThanTime(long date);
}
