/*
 * Lets the user pick a "from" or "to" date for a search and hands it to the view model as
 * dd-MM-yyyy text. openDatePicker records which end is being set and opens a dialog on today's
 * date, and onDateSet routes the picked date by that choice. On entering the page the fragment
 * sets datePage before asking the view model to load history. setupBinding creates the list
 * adapter and layout manager, and refreshHistory later redraws that adapter.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SearchDateFragment : BindingFragment<SearchDateViewModel, SearchDateView, MainNavigator>(), SearchDateView, DatePickerDialog.OnDateSetListener {

    override fun getLayoutId() = R.layout.fragment_searchdate
    override fun getSubtitle(): String = "SEARCH USER"
    lateinit var adapter: SearchDateAdapter
    lateinit var layoutManager : RecyclerView.LayoutManager
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Set by openDatePicker before the dialog opens; any value other than "from" or "to" leaves
     * both dates unchanged.
     */
    private var dateType: String = ""

    override fun openDatePicker(type: String) {
        dateType = type
        showDatePicker()
    }

    fun showDatePicker() {

        // Calendar
        val c = Calendar.getInstance()
        // Throws if the fragment is not attached to an activity.
        val mContext = activity!!
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // This fragment is the listener, so the picked date comes back through onDateSet.
        datePickerDialog = DatePickerDialog(mContext, this, year, month, day)
        datePickerDialog?.show()
    }

    /**
     * month is zero-based, the same as Calendar.MONTH, so it is stored without adjustment;
     * formatDate then prints it one-based through MM.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Starts from the current time, so only year, month and day are replaced and the time of
        // day stays.
        val userSelectedDate = Calendar.getInstance()
        userSelectedDate.set(Calendar.YEAR, year)
        userSelectedDate.set(Calendar.MONTH, month)
        userSelectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val date = userSelectedDate.time

        if(dateType == "from") {
            viewModel.onDateFromChanged(formatDate(date))
        }
        if(dateType == "to") {
            viewModel.onDateToChanged(formatDate(date))
        }
    }

    override fun onFragmentEnter() {
        Log.d("NavigateFragment", "Navigate to search date")
        // Set before loadHistory so the flag is already in place when history arrives.
        viewModel.datePage = true
        viewModel.loadHistory()
        super.onFragmentEnter()
    }

    fun formatDate(date: Date): String {
        // Two-digit day and month and a four-digit year, in the default locale and time zone.
        val format = SimpleDateFormat("dd-MM-yyyy")
        return format.format(date)
    }

    override fun setupBinding(binding: ViewDataBinding)  {
        // refreshHistory relies on this lateinit adapter, so it must not run before setupBinding.
        adapter = SearchDateAdapter(activity!!, viewModel)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Binds this fragment to the layout's fragment variable before the base class finishes
        // setup.
        binding.setVariable(BR.fragment, this)
        super.setupBinding(binding)
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun refreshHistory() {
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        /**
         * The flag goes into the arguments bundle under "isIDPage".
         */
        fun newInstance(isIDPage: Boolean) : BaseFragment{
            val fragment = SearchDateFragment()
            val bundle = Bundle()
            bundle.putBoolean("isIDPage", isIDPage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
