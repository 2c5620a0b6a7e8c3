/*
 * Robolectric tests of the Room DinTest DAO on a plain Application. They cover insert and replace
 * by id, reads by id, ordering, the unsynced filter, the count for today, and how
 * DinTestModel.storeInDB fills a row from the model and from the user saved in AppPrefs. Tables
 * are cleared before each test.
 */
package com.fensaro.hearwho.pro.model.database

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.model.pojo.Gender
import com.fensaro.hearwho.pro.model.pojo.UserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = MyDatabase.getDatabase(context)
    private val dao = db.dinTestDao()
    /**
     * Milliseconds per day: 24 × 3600 × 1000 = 86,400,000, written as a Long so the product cannot
     * overflow Int.
     */
    private val day = 24 * 3600 * 1000L

    /**
     * Every row gets the same score, SNR and one-triplet JSON. The response "124" differs from the
     * presented "123", so the read-back can show that the response field was parsed.
     */
    private fun test(id: Long, date: Long, status: Int) = DinTest().apply {
        this.id = id; testDateinMs = date; syncStatus = status; score = 70; snr = -11.5
        passed = true; triplets = "[{\"duration\":900,\"headphones\":true,\"presented\":\"123\",\"response\":\"124\",\"snr\":-4.0}]"
    }

    @Before
    fun clear() = db.clearAllTables()

    @Test
    fun rowsAreWrittenAndReadBack() {
        val now = System.currentTimeMillis()
        // Row 1 is dated 3 days ago and row 2 now. Row 3 is inserted at 1 day ago, then replaced
        // at 2 days ago.
        dao.insertOrUpdate(listOf(test(1, now - 3 * day, DinTest.SYNC_UNSYNCED), test(2, now, DinTest.SYNC_TEST_SYNCED)))
        dao.insertOrUpdate(test(3, now - day, DinTest.SYNC_UNSYNCED))
        dao.insertOrUpdate(test(3, now - 2 * day, DinTest.SYNC_UNSYNCED)) // same id: replaces

        val read = dao.getByID(3)
        assertEquals(now - 2 * day, read.testDateinMs)
        assertEquals(-11.5, read.snr, 0.0)
        assertEquals(true, read.passed)
        assertEquals("124", read.tripletList[0].response)
        assertNull(dao.getByID(4))
        // The order 1, 3, 2 follows the dates (3 days ago, 2 days ago, now), not the ids.
        assertEquals(listOf(1L, 3L, 2L), dao.selectAll().map { it.id })
        assertEquals(listOf(1L, 3L), dao.selectAllUnSyncedTests().map { it.id })
        // Row 2 is both the newest by date and the highest id.
        assertEquals(2L, dao.getLastItem().id)
        // Only row 2 is dated now; row 3's replacement moved it to 2 days ago, so today's count is
        // 1.
        assertEquals(1, dao.countTestsToday())
    }

    @Test
    fun storedModelKeepsSavedFlagAndFallsBackToSavedUser() {
        val prefs = AppPrefs(context)
        // The saved user has 1980, "eng" and female. The model's own user sets only the birth year
        // 1990, so language and gender must come from the saved user while 1990 wins over 1980.
        prefs.saveUserModel(UserModel(1980, "eng", Gender.FEMALE))
        // storeInDB returns a Completable, and blockingAwait holds the test until the row is
        // written.
        DinTestModel(dinScore = 60, dinTestDateInMs = 5L, isSavedByUser = true, userModel = UserModel(userBirthYear = 1990))
            .storeInDB(context, dao, prefs).blockingAwait()

        val row = dao.selectAll().single()
        assertTrue(row.isSavedByUser())
        assertEquals(1990, row.yearOfBirth)
        assertEquals("eng", row.language)
        // Gender is stored as its display text "Female", not as the enum name.
        assertEquals("Female", row.gender)
        assertEquals(DinTest.SYNC_UNSYNCED, row.syncStatus)
    }
}
