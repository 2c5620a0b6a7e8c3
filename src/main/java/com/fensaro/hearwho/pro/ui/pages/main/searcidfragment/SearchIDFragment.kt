package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensaro.ViewIds
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import com.fensaro.hearwho_pro.R
import com.fensaro.util.runOnUI

class SearchIDFragment : BindingFragment<SearchIDViewModel, SearchIDView, MainNavigator>(), SearchIDView {
    override fun getLayoutId() = R.layout.fragment_searchid

    // Sets up the result list once, the first time results are posted
    override fun onResultsPosted() {
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rv_search_id)
        // This can run again on later result postings. A set adapter means the list and its
        // observer already exist. Running setup again would register a second observer.
        if (recyclerView.adapter == null) {
            // Created before runOnUI so the lateinit is set by the time the block reads it.
            searchTestsController = SearchTestsController(viewModel)
            runOnUI {
                requireView().findViewById<RecyclerView>(ViewIds.rv_search_id).run {
                    layoutManager = LinearLayoutManager(this@SearchIDFragment.context)
                    adapter = searchTestsController.adapter

                    // LiveData hands the current value to a new observer once the fragment is
                    // started. Results posted before this point are still shown. The observer
                    // goes with this view, so a recreated view does not leave the old one behind.
                    viewModel.results.observe(viewLifecycleOwner, Observer { searchIDsContainer ->
                        searchTestsController.setData(searchIDsContainer)
                    })
                }
                Log.d("SearchFragments", "Setting adapters")
            }
        } else {
            Log.d("SearchFragments", "Adapter set skip init")
        }
    }
    lateinit var searchTestsController: SearchTestsController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EditText>(ViewIds.editText)
                .addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    // Every keystroke filters the full test list again. Empty text restores all
                    // tests.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.filterByText(s.toString())
                    }
                })
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }
    override fun onFragmentEnter() {

        super.onFragmentEnter()
        Log.d("NavigateFragment", "Navigate to search id")
        // Arguments must come from newInstance, or arguments!! throws. A missing key reads as
        // false.
        viewModel.idPage = arguments!!.getBoolean("isIDPage")
        viewModel.historyOnly = arguments!!.getBoolean("isHistoryOnly")
        viewModel.loadTests()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getSubtitle(): String =
        if(arguments!!.getBoolean("isHistoryOnly")) "TEST HISTORY" else "SEARCH USER"

    // Search and history are two modes of this class: each has its own tag, so neither is
    // reused for the other.
    override fun getFragmentTag() = javaClass.name + arguments?.getBoolean("isHistoryOnly")


    companion object {
        fun newInstance(isIDPage: Boolean, isHistoryOnly: Boolean): BaseFragment {
            val fragment = SearchIDFragment()
            val bundle = Bundle()
            bundle.putBoolean("isIDPage", isIDPage)
            bundle.putBoolean("isHistoryOnly", isHistoryOnly)
            fragment.arguments = bundle
            return fragment
        }
    }

}
