/*
 * Shows the birth-year picker page and ties its scroll gestures to AgeViewModel's flags.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.age

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import com.fensaro.ViewIds
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileNavigator
import com.fensaro.hearwho_pro.R

class AgeFragment : BindingFragment<AgeViewModel, AgeView, ProfileNavigator>(), AgeView {

    companion object {

        fun newInstance(): BaseFragment {
            return AgeFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile_age

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * Sets the picker range from the view model, 110 years before the current year up to it. Only
     * touch scroll or fling count as a change; idle transitions are ignored, so an untouched
     * picker never satisfies the continue check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<NumberPicker>(ViewIds.nr_picker_profile_age).minValue = viewModel.minYear
        requireView().findViewById<NumberPicker>(ViewIds.nr_picker_profile_age).maxValue = viewModel.currentYear

        requireView().findViewById<NumberPicker>(ViewIds.nr_picker_profile_age).setOnScrollListener { _, scrollState ->
            if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_FLING || scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                // Resets to true the flag that continue set to false when pressed before any
                // change.
                viewModel.showError = true
                viewModel.setHasUserChanged(true)
            }

        }
    }
}
