package com.fensaro.hearwho.pro.ui.pages.testInstructions.model

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.R

/**
 * The fragment for the DIN test instruction page.
 */
class Instructions09StartFragment
	: BindingFragment<Instructions09StartViewModel, Instructions09StartView, TestInstructionsNavigator>(),
	  Instructions09StartView {
	companion object {
		/**
		 * Creates a new instance of the Instructions09StartFragment.
		 *
		 * @return An instance of the Instructions09StartFragment.
		 */
		fun newInstance(): BaseFragment {
			return Instructions09StartFragment()
		}
	}

	override fun inject(appComponent: AppComponent) {
		appComponent.inject(this)
	}

	override fun onResume() {
		super.onResume()

		// Re-reads the flag on every resume, so a change made to the model while another page was
		// shown reaches the binding.
		viewModel.syncHasDoneDemo()
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_test_instructions_9_start
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
