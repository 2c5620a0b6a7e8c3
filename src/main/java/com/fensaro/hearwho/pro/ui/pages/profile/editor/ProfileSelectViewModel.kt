/*
 * Shows the current profile's user ID, birth year, gender and language as bindable strings, and
 * lets the user continue, skip or edit. When the navigator gives a test ID, onShown loads that
 * stored DinTest on an IO thread. Back on the main thread, populateFromTest replaces the shared
 * DinTestModel's user data with the test's details and refreshes all four strings. selectedTest
 * carries the loaded test from the background query to that main-thread copy.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.editor

import android.content.Context
import androidx.databinding.Bindable
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.database.DinTest
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.model.pojo.Gender
import com.fensaro.hearwho.pro.model.pojo.UserModel
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileNavigator
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import javax.inject.Inject

class ProfileSelectViewModel @Inject constructor(context: Context,
                                                 sharedPreferenceDao: AppPrefs,
                                                 private val testModel: DinTestModel,
                                                 private val dinTestDao: DinTestDAO)
    : ViewModelBase<SelectMarker, ProfileNavigator>() {
    /**
     * These are parallel arrays: a code at index i in languageCodes is shown as languageNames[i].
     * A code that is not found gives index -1, and getOrNull then returns null instead of
     * throwing.
     */
    private val languageNames = context.resources.getStringArray(R.array.language_name_array)
    private val languageCodes = context.resources.getStringArray(R.array.language_code_array)

    private var selectedTest: DinTest? = null

    fun setSelectedTest(test: DinTest?) {
        selectedTest = test
    }

    @get:Bindable
    var userID by bindProperty(testModel.userID.toString(), BR.userID)
    @get:Bindable
    var birthYear by bindProperty(testModel.userModel?.userBirthYear.toString(), BR.birthYear)
    @get:Bindable
    var gender by bindProperty(testModel.userModel?.userGender.toString(), BR.gender)
    @get:Bindable
    var language by bindProperty(languageNames.getOrNull(languageCodes
            .indexOf(testModel.userModel?.userLanguageCode)).toString(), BR.language)

    fun getTestDao(): DinTestDAO {
        return dinTestDao
    }

    /**
     * Besides answering true, this navigates to the age page, so any caller that checks canClose
     * also triggers that navigation.
     */
    override fun canClose() : Boolean {
        host?.showAgeFragment()
        return true
    }

    /**
     * Only a non-null ID other than 100000L starts a load. fromCallable runs the DAO query on
     * Schedulers.io(). populateFromTest runs after observeOn switches back to the main thread,
     * because it sets bindable properties. Errors go to ErrorLogger.
     */
    override fun onShown() {
        val testId = host?.getTestId()
        if(testId != null && testId != 100000L) {
            Observable.fromCallable(Callable {
                setSelectedTest(getTestDao().getByID(testId))
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                        populateFromTest()
                    }, ErrorLogger)
        }
        super.onShown()
    }

    /**
     * Error handler for the load in onShown: it prints the stack trace and leaves the bound values
     * as they were.
     */
    private object ErrorLogger: Consumer<Throwable> {
        override fun accept(e: Throwable) = e.printStackTrace()
    }


    /**
     * Coming from history closes the screen outright; otherwise canClose is used to move on to the
     * age page.
     */
    fun onContinue() {
        if (!(host?.isFromHistory()!!))
            canClose()
        else
            host?.closeScreen()
    }

    fun onSkip() {
        host?.openTestInstructions()
    }

    /**
     * Records an edit_profile button click on the instructions screen, then hands control to the
     * navigator's first-page back action.
     */
    fun trackEditClick() {
        context!!.let {
            Analytics.getOrCreate(it).track(Screens.INSTRUCTIONS.value, Types.BTN_CLICK.value,
                "edit_profile")
        }
        host?.onBackFromFirstPage()
    }

    /**
     * Runs on the main thread from onShown once selectedTest is set. A fresh UserModel replaces
     * the old one and userID is reassigned, so no user field from the previous profile survives.
     * The stored gender text is mapped to the enum; for example, "Female" becomes Gender.FEMALE.
     * Reassigning the four bound properties pushes the new values to the layout.
     */
    fun populateFromTest() {
        testModel.clearData()
        testModel.userModel = UserModel()
        testModel.userID = selectedTest?.userID
        testModel.userModel?.userBirthYear = selectedTest?.yearOfBirth
        testModel.userModel?.userLanguageCode = selectedTest?.language
        when (selectedTest?.gender!!) {
            "Male" -> testModel.userModel?.userGender = Gender.MALE
            "Female" -> testModel.userModel?.userGender = Gender.FEMALE
            "Unspecified" -> testModel.userModel?.userGender = Gender.UNSPECIFIED
        }
        userID = testModel.userID.toString()
        birthYear = testModel.userModel?.userBirthYear.toString()
        gender = testModel.userModel?.userGender.toString()
        language = languageNames.getOrNull(languageCodes
                .indexOf(testModel.userModel?.userLanguageCode)).toString()
    }
}
