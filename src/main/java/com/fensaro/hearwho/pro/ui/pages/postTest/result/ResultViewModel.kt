/*
 * Shows the hearing-test score and decides how leaving the screen works. When the host supplies a
 * saved id, onShown loads that DinTest from the DAO on an IO thread and shows it through
 * showResult, which sets showBack to true. Without an id, it builds the DinTest from the in-memory
 * test model and preferences, with showBack set to false. handleExit reads that flag: a saved
 * result closes at once, and a fresh one gets a save-or-discard dialog.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.result

import androidx.databinding.Bindable
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.database.DinTest
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.dinTest.DinScoreCalculator
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import com.fensaro.util.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import javax.inject.Inject

class ResultViewModel @Inject constructor(
    val sharedPreferenceDao: AppPrefs,
    val testModel: DinTestModel,
    val dinTestDao: DinTestDAO
) :
    ViewModelBase<ResultDisplay, ResultView>() {

    var dinTest: DinTest? = null

    private var scoreDescriptionValue: String? by bindProperty("", BR.scoreDescription)

    @Bindable
    fun getScoreDescription(): String? {
        return scoreDescriptionValue
    }

    fun setScoreDescription(scoreDescription: String?) {
        this.scoreDescriptionValue = scoreDescription
    }

    /**
     * True only for a result loaded by saved id; handleExit uses it to skip the unsaved-result
     * warning.
     */
    private var showBackValue: Boolean by bindProperty(false, BR.showBack)

    @Bindable
    fun getShowBack(): Boolean {
        return showBackValue
    }

    fun setShowBack(showBack: Boolean) {
        this.showBackValue = showBack
    }

    var score: Int? = null


    private var scoreLevel: Int? = null

    /**
     * Leaving is always allowed here, but handleExit may first show the warning dialog.
     */
    override fun canClose(): Boolean {
        handleExit()
        return true
    }

    override fun onShown() {
        // Any non-null id means a stored test, so the database row is shown instead of the live
        // test model.
        host?.getSavedId()?.let { id ->
            // Load the saved test in the background, then show it
            Observable.fromCallable(Callable {
                dinTest = dinTestDao.getByID(id)
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Unit> {
                    showResult()
                }, Consumer<Throwable> { e -> e.printStackTrace() })
        } ?: run {
            // A freshly finished test is not stored yet, so the flag stays false and exiting will
            // prompt to save.
            setShowBack(false)
            dinTest = testModel.toDbDinTest(sharedPreferenceDao)
            // A missing test or a null score falls back to 50 before categorisation. For example,
            // dinTest null gives score 50, and that value goes to categoryOf.
            score = dinTest?.score ?: 50
            scoreLevel = DinScoreCalculator.categoryOf(score ?: 50)
            setScoreDescription(context?.getString(DinScoreCalculator.resultLabel(scoreLevel)))
            state?.showResult()
        }
    }

    fun handleExit() {
        if (getShowBack()) {
            host?.closeScreen()
        } else {
            state?.let { display ->
                DialogHelper.showDialog(
                    display,
                    R.string.result_warning_header,
                    R.string.result_warning_description,
                    R.string.dialog_ok_text, {
                        // Saving is only scheduled on the IO thread; closeScreen runs straight
                        // after, without waiting for the insert.
                        saveResult()
                        host?.closeScreen()
                    },
                    R.string.dialog_discard_text, {
                        // The discard choice is logged as results_not_saved before closing, so no
                        // database write happens on this path.
                        Analytics.getOrCreate(context!!).track(
                            Screens.POST_TEST.value,
                            Types.BTN_CLICK.value,
                            "results_not_saved"
                        )
                        host?.closeScreen()
                    },
                    true
                )
            }

        }
    }

    fun onShareClicked() {
        host?.showShareOptions()
    }

    fun onScoreMeaningClicked() {
        Analytics.getOrCreate(context!!).track(Screens.POST_TEST.value, Types.BTN_CLICK.value, "score_meaning")
        host?.showScoreMeaning()
    }

    fun showResult() {
        // Runs after the saved row loads, marking the screen as showing a stored result.
        setShowBack(true)
        score = dinTest?.score ?: 50
        scoreLevel = DinScoreCalculator.categoryOf(score ?: 50)
        setScoreDescription(context?.getString(DinScoreCalculator.resultLabel(scoreLevel)))
        state?.showResult()
    }

    fun saveResult() {
        Observable.fromCallable(Callable {
            // The flag is set on the shared test model before conversion, so the stored row is
            // written with isSavedByUser set; the row comes from testModel, not from the dinTest
            // field.
            testModel.isSavedByUser = true
            dinTestDao.insertOrUpdate(testModel.toDbDinTest(sharedPreferenceDao))
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

}
