/*
 * Holds the save-results choice for the post-test save screen and turns button clicks into
 * navigation on the host. The save and don't-save buttons only flip the bindable saveResults flag
 * and log an analytics click. The redo and next buttons call handleAction, which writes the test
 * to the database when the flag is set and otherwise asks for confirmation in a dialog before
 * navigating.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.saveTest

import androidx.databinding.Bindable
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.util.DialogHelper
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestView
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import javax.inject.Inject

class SaveTestViewModel @Inject constructor(val dinTestDao: DinTestDAO, val testModel: DinTestModel, val sharedPreferenceDao: AppPrefs) : ViewModelBase<SaveTestView, PostTestView>() {

    fun trackClick(desc: String) {
        Analytics.getOrCreate(context!!).track(Screens.POST_TEST.value, Types.BTN_CLICK.value, desc)
    }

    /**
     * Closing always succeeds, after asking the host to hide the result view.
     */
    override fun canClose(): Boolean {
        dismissView()
        return true
    }

    fun dismissView() {
        host?.showResult(false)
    }

    fun onDontSaveClicked() {
        saveResults = false
        trackClick("dont_save_results")
    }

    fun onNextClicked() {
        handleAction(SaveTestAction.NEXT)
    }

    fun onSaveClicked() {
        saveResults = true
        trackClick("save_results")
    }

    fun onRedoClicked() {
        handleAction(SaveTestAction.REDO_TEST)
        trackClick("take_test_again")
    }

    fun saveTestToDatabase() {
        // The write runs on the io scheduler and nothing waits for it, so handleAction navigates
        // while the insert may still be running.
        Observable.fromCallable(Callable {
            testModel.isSavedByUser = true
            dinTestDao.insertOrUpdate(testModel.toDbDinTest(sharedPreferenceDao))
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * If the flag is on, the test is saved and then the host navigates. If the flag is off, the
     * dialog's OK button turns the flag on and retries, which saves and navigates, while its
     * discard button retries with actionConfirmed true, which navigates without saving.
     */
    fun handleAction(action: SaveTestAction, actionConfirmed: Boolean = false) {
        if (saveResults) {
            saveTestToDatabase()
        }
        if (!saveResults && !actionConfirmed) {
            // With no state the dialog is not shown and no navigation happens.
            state?.apply {
                DialogHelper.showDialog(
                        this,
                        R.string.result_warning_header,
                        R.string.result_warning_description,
                        R.string.dialog_ok_text,
                        {
                            saveResults = true
                            handleAction(action)
                        },
                        R.string.dialog_discard_text,
                        { handleAction(action, true) }
                        , true)
            }
        } else {
            when (action) {
                SaveTestAction.REDO_TEST -> host?.openTestInstructions(true)
                SaveTestAction.TEST_ANOTHER -> host?.openTestInstructions(false)
                SaveTestAction.NEXT -> host?.showTestSummary()
            }
        }
    }

    // Starts enabled
    private val saveResultsProperty = bindProperty(true, BR.saveResults)

    /**
     * Reads and writes go through saveResultsProperty, which is registered under BR.saveResults
     * for data binding.
     */
    @get:Bindable
    var saveResults: Boolean by saveResultsProperty

}
