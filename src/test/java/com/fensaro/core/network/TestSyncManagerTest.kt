/*
 * Robolectric tests that start SplashActivity and watch its sync manager. The manager fetches the
 * calibration into shared preferences and uploads unsynced DinTest rows, then marks them synced or
 * failed. The database is emptied before each test. Network results come back on other threads, so
 * every check goes through until, which keeps draining the main looper while it polls.
 */
package com.fensaro.core.network

import com.fensaro.hearwho.pro.model.database.DinTest
import com.fensaro.hearwho.pro.model.database.MyDatabase
import com.fensaro.hearwho.pro.model.pojo.CalibrationResponse
import com.fensaro.hearwho.pro.ui.pages.splash.SplashActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The splash's calls to the results server (the stand-in in stubs/results-server, started by the
 * build), through the TestSyncManager that the app's Dagger component hands SplashActivity.
 */
@RunWith(RobolectricTestRunner::class)
class TestSyncManagerTest {
    /**
     * Taken once per test instance from the same database that clear empties, so inserted rows are
     * the only ones the splash finds.
     */
    private val dao = MyDatabase.getDatabase(RuntimeEnvironment.getApplication()).dinTestDao()

    /**
     * Emptying all tables before each test keeps rows 1 and 2 of the upload tests from being
     * uploaded again in another test.
     */
    @Before
    fun clear() = MyDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables()

    /**
     * Polls for up to 10 s. Each round idles the main looper and then sleeps 20 ms, so results
     * posted back to the main thread get delivered; if the condition never holds, the final assert
     * fails with "timed out".
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    /**
     * The row starts as SYNC_UNSYNCED, which is what makes the splash pick it up for upload.
     */
    private fun storedTest(id: Long, birthYear: Int, triplets: String) = DinTest().apply {
        this.id = id; syncStatus = DinTest.SYNC_UNSYNCED; yearOfBirth = birthYear; gender = "female"
        language = "eng"; volume = 50; snr = -9.5; passed = true; durationInMs = 180_000L
        testDateinMs = System.currentTimeMillis(); this.triplets = triplets
    }

    @Test
    fun calibrationIsStoredAndKeptWhileCreatedAtIsUnchanged() {
        // setup runs the activity through resume, which starts the first calibration fetch. The
        // rest of the test drives the same sync manager and its preferences directly.
        val sync = Robolectric.buildActivity(SplashActivity::class.java).setup().get().hearWHOCalls
        val prefs = sync.sharedPreferenceDao
        until { prefs.loadCalibration().isNotEmpty() }
        val stored = Gson().fromJson(prefs.loadCalibration(), CalibrationResponse::class.java)
        assertEquals("2024-03-11 09:42:17", stored.data?.created_at)
        assertEquals(24, stored.data?.offsets?.size)

        // The offset text is edited while created_at stays the same. The refetch must leave the
        // stored copy untouched, because an unchanged created_at keeps the local calibration.
        val edited = prefs.loadCalibration().replace("4.1", "9.9")
        prefs.saveCalibration(edited)
        val call = sync.fetchCalibration()
        // fetchCalibration returns a disposable, and isDisposed turning true is taken as the call
        // having finished.
        until { call.isDisposed }
        assertEquals(edited, prefs.loadCalibration())

        // Once the stored created_at differs from the fetched one, the fetch overwrites the whole
        // stored calibration, which brings back the original created_at and the "4.1" offset.
        prefs.saveCalibration(edited.replace("2024-03-11", "2023-01-01"))
        val again = sync.fetchCalibration()
        until { again.isDisposed }
        assertTrue(prefs.loadCalibration().contains("2024-03-11") && prefs.loadCalibration().contains("4.1"))
    }

    @Test
    fun pendingTestsAreUploadedThenMarkedSynced() {
        dao.insertOrUpdate(storedTest(1, 1961, "[{\"duration\":900,\"headphones\":true,\"presented\":\"123\",\"response\":\"123\",\"snr\":0.0}]"))
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        until { dao.getByID(1).syncStatus == DinTest.SYNC_TEST_SYNCED }
        // The server's upload log at target/uploads.jsonl must contain a line for this row's birth
        // year.
        assertTrue(File("target/uploads.jsonl").readLines().any { it.contains("\"birth_year\": 1961") })
    }

    @Test
    fun uploadTheServerRefusesLeavesTestsMarkedFailed() {
        // An empty triplet list makes the upload be refused, so the row ends as SYNC_TEST_FAILED
        // instead of synced.
        dao.insertOrUpdate(storedTest(2, 1970, "[]"))
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        until { dao.getByID(2).syncStatus == DinTest.SYNC_TEST_FAILED }
    }
}
