/*
 * Runs a looping intro animation and a three-page instruction pager for the test instructions
 * flow. After onShown, a 200 ms delay fires the first advanceStep, then a 1500 ms interval on the
 * main thread keeps calling it; pendingTimer holds that subscription until onCleared disposes it.
 * textPos selects the page text and decides whether paging leaves this screen.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation

import androidx.databinding.Bindable
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import com.fensaro.util.runOnUIDelayedInMs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class IntroAnimationViewModel @Inject constructor(): ViewModelBase<IntroAnimationView, TestInstructionsNavigator>() {
	/**
	 * Starts at 0, so the first tick takes the else branch and leaves step at 1; ticks 1–4 reveal
	 * three digits and then clear them, and tick 5 wraps back, giving a five-tick loop.
	 */
	private var step = 0

	var pendingTimer: Disposable? = null

	@get:Bindable var firstDigit: String by bindProperty("", BR.firstDigit)
	@get:Bindable var secondDigit: String by bindProperty("", BR.secondDigit)
	@get:Bindable var thirdDigit: String by bindProperty("", BR.thirdDigit)

	@get:Bindable val instructionText: String
		get() = when (textPos) {
			0 -> context?.getString(R.string.din_test_intro_animation_page_1)
			1 -> context?.getString(R.string.din_test_intro_animation_page_2)
			2 -> context?.getString(R.string.din_test_intro_animation_page_3)
			else -> null
		} ?: ""

	var textPos: Int by bindProperty(0, BR.text)

	override fun onCleared() {
		super.onCleared()

		pendingTimer?.dispose()
	}

	/**
	 * Goes to a previous instruction page.
	 */
	fun previousPage() {
		state?.hidePreviousAnimation()

		// Going back from page 0 returns to the explanation step instead of moving.
		if (textPos <= 0) {
			host?.showExplanation(false)
		} else {
			--textPos
		}
	}

	/**
	 * Goes to a next instruction page.
	 */
	fun nextPage() {
		state?.hideNextAnimation()

		// Moving past the last page (2) goes on to the start step instead.
		if(textPos >= 2) {
			host?.showInstructions09()
		} else {
			++textPos
		}
	}

	override fun canClose(): Boolean {
		host?.showExplanation(false)
		return true
	}

	override fun onShown() {
		super.onShown()

		// Skipping the animation starts on page 0; otherwise paging starts on page 2.
		textPos = if (state?.shouldSkipAnimation() == true)
			 0
		else
			2

		state?.startAnimation()

		runOnUIDelayedInMs({
			advanceStep()

			// Disposing any earlier interval first stops a repeated onShown from leaving two
			// timers driving advanceStep.
			pendingTimer?.dispose()
			pendingTimer = Observable.interval(1500, TimeUnit.MILLISECONDS)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe { advanceStep() }
		}, 200)
	}

	/**
	 * Advances the test animation to the next step.
	 */
	fun advanceStep() {
		when (step) {
			1 -> {
				state?.prepareFirstStep()
				firstDigit = "6"
				state?.animateFirstStep()
			}
			2 -> {
				state?.prepareSecondStep()
				secondDigit = "1"
				state?.animateSecondStep()
			}
			3 -> {
				state?.prepareThirdStep()
				thirdDigit = "7"
				state?.animateThirdStep()
			}
			4 -> {
				state?.resetDigits()
				firstDigit = ""
				secondDigit = ""
				thirdDigit = ""
				state?.finishIntro()
			}
			else -> {
				state?.hideInstruction()
				step = 0
			}
		}

		// Runs after every branch, so the else branch's reset to 0 becomes 1.
		step += 1
	}
}
