/*
 * Syncs locally stored test results and a noise calibration with the server. syncPendingTests
 * reads unsynced tests into the shared pendingTests field, then calls uploadTests, which posts
 * them and marks them synced or failed through the two mark methods. Those methods read
 * pendingTests with !!, so it must be assigned before either runs. fetchCalibration queries by
 * device details and saves the response as JSON in AppPrefs when it differs from what is stored.
 */
package com.fensaro.core.network

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.util.toGson
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.database.DinTest
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import com.fensaro.hearwho.pro.model.pojo.CalibrationResponse
import com.fensaro.hearwho.pro.model.pojo.DinTestPost
import com.fensaro.hearwho.pro.model.pojo.DinTestResponse
import com.fensaro.hearwho.pro.model.pojo.Gender
import com.fensaro.hearwho.pro.model.pojo.TestPostData
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import javax.inject.Inject

class TestSyncManager @Inject constructor(
    private val testSyncApi: TestSyncApi,
    val sharedPreferenceDao: AppPrefs,
    private val dinTestDAO: DinTestDAO,
    private val context: Context
) {

    /**
     * Set by syncPendingTests and narrowed by uploadTests on success. Null until the first
     * assignment, so the mark methods throw NullPointerException if called earlier.
     */
    var pendingTests: List<DinTest>? = null

    val dao: DinTestDAO
        get() = this.dinTestDAO

    private val testSyncErrorHandler: TestSyncErrorHandler
        get() = TestSyncErrorHandler.instance

    private val calibrationErrorHandler: CalibrationErrorHandler
        get() = CalibrationErrorHandler.instance

    /**
     * Marks the pendingTests field, not any list passed to uploadTests. Each test is written back
     * one at a time, and an empty list writes nothing.
     */
    fun markTestsSyncFailed() {

        if (pendingTests!!.isNotEmpty()) {
            for (i in pendingTests!!.indices) {
                pendingTests!![i].syncStatus = DinTest.SYNC_TEST_FAILED
                dinTestDAO.insertOrUpdate(pendingTests!![i])
            }
        }
    }

    /**
     * By the time the success branch calls this, pendingTests holds only the tests that made it
     * into the post.
     */
    fun markTestsSynced() {
        if (pendingTests!!.isNotEmpty()) {
            for (i in pendingTests!!.indices) {
                pendingTests!![i].syncStatus = DinTest.SYNC_TEST_SYNCED
                dinTestDAO.insertOrUpdate(pendingTests!![i])
            }
        }
    }

    /**
     * The DAO read runs on an io thread and stores its result in pendingTests. The upload is then
     * started from the main thread. Errors from either step only reach testSyncErrorHandler.
     */
    fun syncPendingTests() {
        Observable.fromCallable<Unit>(object : Callable<Unit> {
            override fun call(){
                pendingTests = dao.selectAllUnSyncedTests()
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Unit> {
                // Nothing is uploaded when no unsynced tests exist.
                override fun accept(aUnit: Unit?) {
                    if (pendingTests!!.isNotEmpty())
                        uploadTests(pendingTests!!)
                }
            }, testSyncErrorHandler)
    }

    /**
     * Both subscribeOn and observeOn use io, so the prefs reads and writes happen off the main
     * thread. The Disposable is returned so the caller can cancel the request.
     */
    fun fetchCalibration() : Disposable {
        val deviceModel = Build.MODEL
        val androidOSVersion = Build.VERSION.SDK_INT
        val androidName = Build.MANUFACTURER
        val buildNumber = 1031
        return testSyncApi.getCalibration(
            model = deviceModel,
            osVersion = androidOSVersion,
            manufacturer = androidName,
            buildNumber = buildNumber.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Consumer<CalibrationResponse> {
                override fun accept(response: CalibrationResponse) {
                    if (response.isSuccessful) {
                        val savedCalibration = sharedPreferenceDao.loadCalibration()
                        // An empty stored string means no calibration is saved yet. Otherwise the
                        // two are compared only by data.created_at: stored "A" with received "A"
                        // saves nothing, while received "B" overwrites it. If both data fields are
                        // null, they compare equal and nothing is saved.
                        if (savedCalibration.length > 0) {
                            // Malformed stored JSON makes fromJson throw, which sends the error to
                            // calibrationErrorHandler.
                            val gsonObjDb = Gson().fromJson(sharedPreferenceDao.loadCalibration(), CalibrationResponse::class.java)
                            val createdAtDb = gsonObjDb.data?.created_at
                            val createdAtRetrieved = response.data?.created_at
                            if (createdAtDb != createdAtRetrieved) {
                                val calibrationJSON = Gson().toJson(response)
                                sharedPreferenceDao.saveCalibration(calibrationJSON)
                                Log.d("HearWHOCalls", "New Calibration received")
                                logAnalyticsEvent("New calibration")
                            }
                        } else {
                            val calibrationJSON = Gson().toJson(response)
                            sharedPreferenceDao.saveCalibration(calibrationJSON)

                            Log.d("HearWHOCalls", "First Calibration received")
                            logAnalyticsEvent("First calibration")
                        }
                    } else {
                        // A failed response leaves any saved calibration untouched.
                        logAnalyticsEvent("Calibration not available")
                        Log.d("HearWHOCalls", "No calibration")
                    }
                }
            }, calibrationErrorHandler)
    }

    /**
     * A null in any required field makes its !! throw inside the try. That test is then left out
     * of both lists and keeps its current status. The date is divided by 1000 to turn milliseconds
     * into whole seconds, so 90_500 becomes 90.
     */
    fun uploadTests(list: List<DinTest>) {
        val postDataList = ArrayList<TestPostData>()
        val postedTests = ArrayList<DinTest>()
        for (dinTest in list) {
            try {
                val postData = TestPostData()
                postData.birth_year = dinTest.yearOfBirth!!
                postData.duration = dinTest.durationInMs!!
                postData.gender = genderToCode(dinTest.gender!!)
                postData.language_code = dinTest.language!!
                postData.volume = dinTest.volume!!
                postData.snr = dinTest.snr!!
                postData.pass = dinTest.passed!!
                postData.test_date = dinTest.testDateinMs!! / 1000
                postData.triplets = dinTest.tripletList
                postDataList.add(postData)
                postedTests.add(dinTest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If every test was skipped, all of pendingTests are marked failed without a request.
        if (postDataList.size > 0) {
            val loadPost = DinTestPost(postDataList)
            Log.d("HearWHOCalls", loadPost.tests.size.toString())
            Log.d("HearWHOCalls", loadPost.tests[0].toGson())
            // Index 0 exists because size > 0. The triplets!! sits outside the try, so a null
            // first tripletList throws out of uploadTests before any request is made.
            Log.d("HearWHOCalls", loadPost.tests[0].triplets!!.toGson())
            testSyncApi.uploadTests(
                post = loadPost
            )
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<DinTestResponse> {
                    override fun accept(uploadResponse: DinTestResponse) {
                        if (uploadResponse.isSuccessful) {
                            logAnalyticsEvent("Android test upload success")
                            Log.d("HearWHOCalls", "All test upload success")
                            // Only the tests in the post are marked; a left-out test stays pending.
                            pendingTests = postedTests
                            markTestsSynced()
                        } else {
                            // This marks all of pendingTests as failed, since the field has not
                            // been narrowed on this branch.
                            markTestsSyncFailed()
                            Log.d("HearWHOCalls", "Test error: " + uploadResponse.code + " - " + Gson().toJson(uploadResponse.data))
                        }
                    }
                }, object : Consumer<Throwable> {
                    // On a transport error the statuses are left as they were. Only a log line and
                    // an analytics event are produced.
                    override fun accept(error: Throwable) {
                        Log.d("HearWHOCalls", "Test upload exception: ${error.message} - " + Gson().toJson(error.localizedMessage))
                        logAnalyticsEvent("And sync netw failed: " + error.message)
                    }
                })
        } else
            markTestsSyncFailed()
    }

    private fun logAnalyticsEvent(action: String) {
        // Every event is filed under the HOME screen and DEV_EVENTS type, and only the action text
        // varies.
        Analytics.getOrCreate(context).track(Screens.HOME.value, Types.DEV_EVENTS.value, action)
    }


    // handle exceptions.
    private class TestSyncErrorHandler : Consumer<Throwable> {
        /**
         * This only prints the stack trace. No status change or analytics event follows.
         */
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }

        companion object {

            /**
             * One shared instance is reused by every syncPendingTests call through the
             * testSyncErrorHandler getter.
             */
            val instance = TestSyncErrorHandler()
        }
    }

    private class CalibrationErrorHandler : Consumer<Throwable> {
        /**
         * Calibration failures are only printed, and the stored calibration stays as it was.
         */
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }

        companion object {

            val instance = CalibrationErrorHandler()
        }
    }

    /**
     * Matching is exact and case-sensitive, so "male", an empty string or any other value maps to
     * UNSPECIFIED.
     */
    fun genderToCode(gender: String) : Int {
        when(gender) {
            "Male" -> return Gender.MALE.toInt()
            "Female" -> return Gender.FEMALE.toInt()
            "Unspecified" -> return Gender.UNSPECIFIED.toInt()
            else -> return Gender.UNSPECIFIED.toInt()
        }
    }
}
