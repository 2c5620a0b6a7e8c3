/*
 * Filters stored test history by a from/to date range for the search-by-date page. loadHistory
 * reads every DinTest through the DAO into two lists: allHistory keeps the full set and
 * historyList holds what passes the filter. Picked dates arrive as dd-MM-yyyy text in
 * onDateFromChanged and onDateToChanged, which parse the text to millis and refilter. A range
 * counts as set only after a valid to-date, and an inverted range shows a dialog whose OK clears
 * both bounds. Bound properties carry the labels and the empty-result flag.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment

import androidx.databinding.Bindable
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.util.DialogHelper
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.database.DinTest
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import com.fensaro.hearwho.pro.model.pojo.HistoryModel
import com.fensaro.hearwho.pro.ui.base.recyclerViewObjects.RecyclerViewList
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import com.fensaro.hearwho_pro.BR
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import javax.inject.Inject

class SearchDateViewModel @Inject constructor(var dinTestDAO: DinTestDAO): ViewModelBase<SearchDateView, MainNavigator>() {

    @get:Bindable var idPage  by bindProperty(false, BR.idPage)
    @get:Bindable var datePage  by bindProperty(false, BR.datePage)
    /**
     * The label text doubles as the placeholder shown until a date is picked, and the reset dialog
     * restores it.
     */
    @get:Bindable var datefrom  by bindProperty("Date from", BR.datefrom)
    @get:Bindable var dateto  by bindProperty("Date to", BR.dateto)
    @get:Bindable var historyAvailable  by bindProperty(true, BR.historyAvailable)

    /**
     * Zero means no bound has been chosen. dateToMillis holds the day after the picked to-date.
     */
    var dateFromMillis = 0L
    var dateToMillis = 0L

    /**
     * Set only by an accepted to-date, and it gates filtering in onDateFromChanged.
     */
    private var dateRangeSet = false


    var historyList = RecyclerViewList<HistoryModel>()
    var allHistory = RecyclerViewList<HistoryModel>()

    fun onDateFromChanged(date: String){
        dateFromMillis = parseDate(date)
        datefrom = date
        if (dateRangeSet){
            // The dialog's OK action resets both bounds and both labels. dateToMillis is already
            // the day after the to-date, so the from-date is compared a day on, as in
            // onDateToChanged.
            if (dateFromMillis + (24 * 60 * 60 * 1000) > dateToMillis){
                state?.let {
                    DialogHelper.showDialog(it, "Date Error", "Date from cannot be after date to", "OK", {
                        dateFromMillis = 0
                        dateToMillis= 0
                        datefrom = "Date from"
                        dateto = "Date to"
                        dateRangeSet = false
                    })
                }
            } else{
                historyList.clear()
                val filteredList = ArrayList<HistoryModel>();
                allHistory.forEach {
                    // Keeps tests where from <= testDateMillies <= to, with both ends inclusive.
                    if (!(dateFromMillis > it.testDateMillies || dateToMillis < it.testDateMillies)) { filteredList.add(it) }
                }
                filteredList.forEach { historyList.add(it) }
                historyList.notifyChanged()
                historyAvailable = !historyList.isEmpty()
            }
        }
    }

    fun onDateToChanged(date: String){
        val dateMillis = parseDate(date)
        // parseDate gives local midnight, so adding 86,400,000 ms lets tests taken during the
        // to-date itself pass the filter.
        dateToMillis = dateMillis + (24 * 60 * 60 * 1000) // plus 1 day
        dateto = date
        // For a same-day range, from = D and to = D + 1 day, so D + 1 day > D + 1 day is false and
        // the range is accepted. A from-date one day later than the to-date gives D + 2 days > D +
        // 1 day, which triggers the dialog.
        if (dateFromMillis + (24 * 60 * 60 * 1000) > dateToMillis){
            state?.let {
                DialogHelper.showDialog(it, "Date Error", "Date from cannot be after date to", "OK", {
                    dateFromMillis = 0
                    dateToMillis= 0
                    datefrom = "Date from"
                    dateto = "Date to"
                    dateRangeSet = false
                })
            }
        } else{
            historyList.clear()
            val filteredList = ArrayList<HistoryModel>();
            allHistory.forEach {
                if (!(dateFromMillis > it.testDateMillies || dateToMillis < it.testDateMillies)) { filteredList.add(it) }
            }
            filteredList.forEach { historyList.add(it) }
            historyList.notifyChanged()
            state?.refreshHistory()
            historyAvailable = !historyList.isEmpty()
            dateRangeSet = true
        }
    }

    /**
     * Uses the default locale and time zone, so the result is local midnight of that day. Text
     * that does not match dd-MM-yyyy makes parse throw ParseException.
     */
    fun parseDate(date: String): Long{
        val formatter = SimpleDateFormat("dd-MM-yyyy")
        val d = formatter.parse(date)
        return d.time
    }

    fun onFromDateClicked(){
        Analytics.getOrCreate(context!!).track("search_date", Types.BTN_CLICK.value, "from_date")
        state?.openDatePicker("from")
    }

    fun onToDateClicked(){
        Analytics.getOrCreate(context!!).track("search_date", Types.BTN_CLICK.value, "to_date")
        state?.openDatePicker("to")
    }

    fun loadHistory(){
        // The DAO read runs on the io scheduler; both lists are refilled on the main thread.
        val dinTestObservable: Observable<List<DinTest>> = Observable.fromCallable {
            dinTestDAO.selectAll()
        }
        // Errors go to an empty handler, so a failed read leaves both lists as they were.
        val dinStartObservableSubscription: Disposable = dinTestObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tests ->
            historyList.clear()
            // Both lists are refilled with the full set, which drops any date filter that was
            // applied.
            allHistory.clear()
            tests.forEach {
                historyList.add(HistoryModel.fromDinTest(it))
                allHistory.add(HistoryModel.fromDinTest(it))
            }
            historyList.notifyChanged()
            historyAvailable = !(historyList.size == 0)
            }, { })

        dinStartObservableSubscription.addToClearList()
    }

    fun onSearchClicked(){
        host?.showSearchByDate()
    }

    fun onHomeClicked(){
        host?.showSearchId()
    }

    fun onHistoryItemClicked(historyModel: HistoryModel){
        var id = historyModel.id
        // Items without an id are ignored, and the id is converted with toLong for the detail
        // page.
        if (id != null) {
            host?.openTestDetail(id.toLong())
        }
    }
}
