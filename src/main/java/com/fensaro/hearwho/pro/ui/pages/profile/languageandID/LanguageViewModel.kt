/*
 * Holds the state of the language and participant-ID page and checks it before moving on. Two
 * string arrays, names and codes, share indexes, so a position found in one is used to read the
 * other. The language is kept both as bindable text and as a position, and the chosen code is
 * written into the test model's user. onShown starts an id when the model has none, and onReady
 * resyncs the position from the model. submitLanguage checks the typed text and stores the code,
 * then stores the participant id and asks the host for the gender page.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.languageandID

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.databinding.Bindable
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileNavigator
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Callable
import javax.inject.Inject

class LanguageViewModel @Inject constructor(context: Context, sharedPreferenceDao: AppPrefs, testModel: DinTestModel, dinTestDAO: DinTestDAO) :
    ViewModelBase<Any, ProfileNavigator>() {

    private var testModel: DinTestModel = testModel
    fun getTestModel(): DinTestModel = testModel
    private var testDao: DinTestDAO = dinTestDAO
    fun getTestDao(): DinTestDAO = testDao

    private val languageNames: Array<String>? = context.resources?.getStringArray(R.array.language_name_array)
    private val languageCodes: Array<String>? = context.resources?.getStringArray(R.array.language_code_array)
    fun getLanguageCodes(): Array<String>? = languageCodes
    /**
     * Falls back to "eng" when the user has no language code yet, and a code outside the list
     * falls back to its first language.
     */
    private val userLanguageCode = testModel.userModel?.userLanguageCode ?: "eng"

    /**
     * A code missing from the list makes indexOf return -1, which is raised to 0; a missing code
     * array also gives 0.
     */
    private val languagePosition = (languageCodes?.indexOf(userLanguageCode) ?: 0).coerceAtLeast(0)

    @get:Bindable
    var languageSelect by bindProperty(languageNames?.get(languagePosition) ?: "English", BR.languageSelect)
    /**
     * Set by isLanguageMatched: empty after a name match, the typed text after a code match.
     */
    private var matchedLanguage = ""

    @get:Bindable
    var userID by bindProperty(testModel.userID ?: "", BR.userID)


    @get:Bindable
    var selectedPosition by bindProperty(languagePosition, {
        testModel.userModel?.userLanguageCode = languageCodes?.get(it)
    }, BR.selectedPosition)


    /**
     * Names are tried before codes, ignoring case, and the first hit ends the search; both arrays
     * must be present or nothing matches.
     */
    private fun isLanguageMatched(): Boolean {
        if (languageNames != null && languageCodes != null) {
            languageNames?.forEach { name ->
                if (name.equals(languageSelect, true)) {
                    matchedLanguage = ""
                    return true
                }
            }

            languageCodes?.forEach { code ->
                if (code.equals(languageSelect, true)) {
                    matchedLanguage = languageSelect
                    return true
                }
            }
        }

        return false
    }

    override fun onShown() {

        if (testModel.userID == null) {
            generateUserId()
        }
        super.onShown()
    }

    override fun onReady() {
        super.onReady()
        println("Jordan 1: language pos $selectedPosition")
        // The position is read again from the model, since the model's code may have changed since
        // construction. A code outside the list gives its first language.
        selectedPosition = (languageCodes?.indexOf(testModel.userModel?.userLanguageCode ?: userLanguageCode) ?: 0).coerceAtLeast(0)
        // The text follows the resynced position, so the field shows the model's language.
        languageSelect = languageNames?.get(selectedPosition) ?: "English"
        print("Jordan 2: language pos $selectedPosition")
    }

    fun generateUserId() {
        val sdf = SimpleDateFormat("ddMMyy")
        val c = Date()
        val formattedDate = sdf.format(c.time)
        Log.d("DATETEST", formattedDate)
        Observable.fromCallable(Callable<Unit> {

            // Counts today's stored tests and adds one, so with three tests already saved the id
            // is the ddMMyy date followed by "-4".
            val id = "$formattedDate-${(testDao.countTestsToday() + 1)}"
            userID = id

        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NoOpConsumer, PrintStackTraceConsumer)
    }

    fun refreshView() {
        host?.closeScreen()

    }

    private object NoOpConsumer : Consumer<Unit> {
        override fun accept(t: Unit) {}
    }

    private object PrintStackTraceConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    fun submitLanguage() {

        if (isLanguageMatched()) {
            if (matchedLanguage.isNotEmpty()) {
                // A typed code is lowercased before the lookup, and the array's own entry is
                // stored.
                val position = languageCodes?.indexOf(matchedLanguage.lowercase()) ?: 0
                testModel.userModel?.userLanguageCode = languageCodes!![position]
                submitParticipantId()
            } else {
                // A name match goes through applyLanguageSelection, which turns the name into a
                // position and a code.
                applyLanguageSelection()
                submitParticipantId()
            }
        } else {
            Toast.makeText(context, "Please enter correct home language", Toast.LENGTH_SHORT).show()
        }

    }

    private fun submitParticipantId() {
        // Stays empty while generateUserId is still running, so the user is asked to wait instead
        // of moving on.
        if (userID.isNotEmpty()) {
            testModel.userID = userID
            host?.showGenderFragmentWithBackStack()
        } else {
            Toast.makeText(context, "Please wait for participant id", Toast.LENGTH_SHORT).show()
        }
    }

    fun applyLanguageSelection() {
        if (isLanguageMatched()) {
            // The lookup ignores case like the match above, so typed "ENGLISH" finds the array's "English".
            selectedPosition = languageNames?.indexOfFirst { it.equals(languageSelect, true) } ?: 0
            testModel.userModel?.userLanguageCode = languageCodes?.get(selectedPosition)
        } else {
            // An unmatched entry restores the language worked out at construction, not the latest
            // model value.
            languageSelect = languageNames?.get(languagePosition) ?: "English"
            selectedPosition = languagePosition
        }
    }
}
