/*
 * Shows the profile language page and connects its auto-complete field to LanguageAdapter and
 * LanguageViewModel. When the view is created, the field gets an adapter filled from the
 * language-name string array. Picking an entry from the list hides the keyboard and asks the view
 * model to apply the selection. The keyboard's Done key only hides the keyboard.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.languageandID

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import com.fensaro.ViewIds
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.core.android.ui.util.KeyboardUtil
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileNavigator
import com.fensaro.hearwho_pro.R

class LanguageFragment : BindingFragment<LanguageViewModel, Any, ProfileNavigator>() {

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile_language

    companion object {
        fun newInstance(): BaseFragment {
            return LanguageFragment()
        }
    }

    fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(activity!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAutoComplete()

        requireView().findViewById<AutoCompleteTextView>(ViewIds.sp_profile_language).setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard()
                    true
                }
                else -> false
            }

        }




    }

    fun setupAutoComplete()
    {
        // Runs only while the fragment has an activity, which serves as the adapter's context.
        activity?.let {

            val languageAdapter=  LanguageAdapter(it, R.layout.row_atc_language)
            val languages= resources.getStringArray(R.array.language_name_array).toList()

            languageAdapter.setLanguages(languages)
            // The same row layout serves both the field and the drop-down rows.
            languageAdapter.setDropDownViewResource(R.layout.row_atc_language)

            requireView().findViewById<AutoCompleteTextView>(ViewIds.sp_profile_language).apply {

                setAdapter(languageAdapter)


                setOnItemClickListener { adapterView, _, position, _ ->

                    hideKeyboard()
                    // The view model re-checks its bound languageSelect text rather than using the
                    // clicked position.
                    viewModel.applyLanguageSelection()
                }
            }


        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
