/*
 * Holds one DIN test result in mutable nullable fields and turns it into a DinTest entity for the
 * database. restore copies another model's fields in once unless forced, and clearData reuses it
 * with an empty model to blank everything. toDbDinTest maps the fields onto a new DinTest, taking
 * language, birth year and gender from the attached user model or, per field, from the user saved
 * in AppPrefs. storeInDB defers that conversion and the DAO's insertOrUpdate until the returned
 * Completable is subscribed.
 */
package com.fensaro.hearwho.pro.model.pojo

import android.content.Context
import android.text.format.DateFormat
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.util.toGson
import com.fensaro.dintest.Models.DigitTriplet
import com.fensaro.hearwho.pro.model.database.DinTest
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import io.reactivex.Observable
import java.util.Calendar
import java.util.Locale

/**
 * A pojo version of a DIN test result.
 * Converted to a [DinTest] for the database.
 */
class DinTestModel(var volume: Int? = null,
                        var dinScore: Int? = null,
                        var dinResultSNR: Double? = null,
                        var dinResultPass: Boolean? = null,
                        var dinResultCategory: Int? = null,
                        var dinTestDurationMillis: Long? = null,
                        var dinTripletHistory: Array<DigitTriplet>? = null,
                        var dinTestDateInMs: Long? = null,
                        var introSkipped: Boolean? = null,
                        var userModel: UserModel? = null,
                        var isTestAgain: Boolean? = null,
                        var isTestSomeoneElse: Boolean? = null,
                        var isSavedByUser: Boolean? = null,
                        var isPractice : Boolean?= null,
                        var hasDoneDemo : Boolean? = null,
                        var isRestored: Boolean? = null,
                        var userID: String? = null
) {

    private fun getDate(timeInMillis: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = timeInMillis
        return DateFormat.format("dd-MM-yyyy", calendar).toString()
    }
    /**
     * Forces the restore so it also works on an already restored model; every field ends up null
     * except isRestored, which becomes true.
     */
    fun clearData(){
        restore(DinTestModel(),true)
    }
    /**
     * Fields are assigned by reference, so the triplet array and user model are shared with
     * testModel. Example: a fresh model copies on the first call, then ignores a second unforced
     * call.
     */
    fun restore(testModel : DinTestModel, forceRestore : Boolean = false) {
        // an already restored model is only overwritten when forced
        if(forceRestore || isRestored != true) {
            this.volume = testModel.volume
            this.dinScore = testModel.dinScore
            this.dinResultSNR = testModel.dinResultSNR
            this.dinResultPass = testModel.dinResultPass
            this.dinResultCategory = testModel.dinResultCategory
            this.dinTestDurationMillis = testModel.dinTestDurationMillis
            this.dinTripletHistory = testModel.dinTripletHistory
            this.dinTestDateInMs = testModel.dinTestDateInMs
            this.introSkipped = testModel.introSkipped
            this.userModel = testModel.userModel
            this.isTestAgain = testModel.isTestAgain
            this.isTestSomeoneElse = testModel.isTestSomeoneElse
            this.isPractice = testModel.isPractice
            this.hasDoneDemo = testModel.hasDoneDemo
            this.userID = testModel.userID
            this.isSavedByUser = testModel.isSavedByUser
            // Setting the flag after copying is what makes later unforced restores, including
            // those after clearData, do nothing.
            this.isRestored = true

        }
    }


    /**
     * Nothing runs until subscription; an error thrown by the conversion or the insert reaches the
     * subscriber through onError.
     */
    fun storeInDB(context: Context, dao: DinTestDAO, sharedPreferenceDao : AppPrefs) = Observable.fromCallable({
        val test = toDbDinTest(sharedPreferenceDao)
        dao.insertOrUpdate(test)
    }).ignoreElements()

    fun toDbDinTest(sharedPreferenceDao : AppPrefs) : DinTest {
        val test = DinTest()
        test.setDurationInMs(dinTestDurationMillis)
        test.setScore(dinScore)
        test.setSnr(dinResultSNR)
        test.setTestDateinMs(dinTestDateInMs)
        test.setVolume(volume)
        // The triplet history is stored as its Gson string; a null history stays null.
        test.setTriplets(dinTripletHistory?.let { it.toGson()})
        test.setUserID(userID)
        test.setSavedByUser(isSavedByUser)

        val backup = sharedPreferenceDao.userModel

        // Each field falls back on its own: a user model with a language but no birth year takes
        // the birth year from the saved user.
        val lang = userModel?.userLanguageCode ?: backup.userLanguageCode
        test.setLanguage(lang)
        val birthYear = userModel?.userBirthYear ?: backup.userBirthYear
        test.setYearOfBirth(birthYear)
        val gender = userModel?.userGender ?: backup.userGender
        test.setGender(gender.toString())
        // A missing pass flag is stored as failed.
        test.setPassed(dinResultPass ?: false)
        test.setSoftwareVersion("1.0.2")
        // Every conversion marks the entity unsynced.
        test.setSyncStatus(DinTest.SYNC_UNSYNCED)
        return test
    }

}
