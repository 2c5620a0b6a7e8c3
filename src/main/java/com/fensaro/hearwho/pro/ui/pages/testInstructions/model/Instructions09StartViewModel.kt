package com.fensaro.hearwho.pro.ui.pages.testInstructions.model

import androidx.databinding.Bindable
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import com.fensaro.util.DialogHelper
import com.fensaro.util.isHeadsetConnected
import javax.inject.Inject

/**
 * Holds a ui-bound state of the state and logic for a DIN test instruction page.
 */
class Instructions09StartViewModel @Inject constructor(private val testModel: DinTestModel): ViewModelBase<Instructions09StartView, TestInstructionsNavigator>() {
	@get:Bindable var hasDoneDemo by bindProperty(testModel.hasDoneDemo == true, BR.hasDoneDemo)

	/**
	 * Goes back to the volume step on a retest, else to the intro animation; closing is always allowed.
	 */
	override fun canClose(): Boolean {
		if (testModel.isTestAgain == true) {
			host?.showVolumeStep(false)
		} else {
			host?.showIntroAnimation(false)
		}

		return true
	}

	/**
	 * Starts the practice run.
	 */
	fun startPractice() {
		// Checked before isPractice is set, so without a headset the model stays unchanged and
		// only the dialog shows.
		if (!isHeadsetConnected(context)) {
			state?.apply { DialogHelper.showDialog(this, R.string.din_test_headphones_missing_header, R.string.din_test_headphones_missing_description) }
			return
		}

		testModel.isPractice = true
		host?.openDinTest()
	}

	/**
	 * Starts the actual hearing test.
	 */
	fun startTest() {
		if (!isHeadsetConnected(context)) {
			state?.apply { DialogHelper.showDialog(this, R.string.din_test_headphones_missing_header, R.string.din_test_headphones_missing_description) }
			return
		}

		testModel.isPractice = false
		host?.openDinTestAndFinish()
	}

	/**
	 * Syncs the current flag.
	 */
	fun syncHasDoneDemo() {
		// A null flag counts as not done, matching the initial value.
		hasDoneDemo = testModel.hasDoneDemo == true
	}
}
