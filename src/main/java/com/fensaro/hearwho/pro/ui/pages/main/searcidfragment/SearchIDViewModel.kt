/*
 * Loads every test from the DAO off the main thread, filters them by user ID text and groups them
 * into one parent per user with one child per test. Each rebuild posts a Container to results and
 * then tells the view through onResultsPosted. allTests stays the unfiltered source, filteredTests
 * feeds the grouping, and parentItems is cleared and refilled on every rebuild. The expand
 * callback replaces the posted container with one item's isExpanded flipped. The navigation
 * methods forward to the host.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment

import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.model.database.DinTest
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import com.fensaro.hearwho_pro.BR
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import javax.inject.Inject

class SearchIDViewModel @Inject constructor(val dinTestDAO: DinTestDAO) : ViewModelBase<SearchIDView, MainNavigator>() {

    /**
     * Reused list that rebuildTree and filterByText clear before it is refilled.
     */
    private val parentItems = ArrayList<UserTestsPerID>()
    lateinit var childTests: ArrayList<SearchIDChild>

    /**
     * filterByText always narrows from allTests, so successive searches do not compound.
     */
    var allTests: List<DinTest> = ArrayList()
    var filteredTests: List<DinTest> = ArrayList()

    // Bound properties, each with its data binding id
    @get:Bindable
    var idPage: Boolean by bindProperty(false, BR.idPage)
    @get:Bindable
    var historyOnly: Boolean by bindProperty(false, BR.historyOnly)
    @get:Bindable
    var datePage: Boolean by bindProperty(false, BR.datePage)
    /**
     * Starts true; loadTests and filterByText set it from whether any test remains.
     */
    @get:Bindable
    var historyAvailable: Boolean by bindProperty(true, BR.historyAvailable)

    var userAlias: String by bindProperty("", BR.userAlias)

    private val resultsLiveData = MutableLiveData<Container>()
    val results: LiveData<Container> get () = resultsLiveData

    /**
     * Nothing happens before a first value is posted. Only the item with a matching id is copied,
     * with isExpanded set opposite to the passed item's flag.
     */
    private val onExpandedCallback: (SearchID) -> Unit = { searchID ->
        resultsLiveData.value?.run {
            resultsLiveData.value = copy(searchIDs = searchIDs.map {
                if (it.searchID.id == searchID.id) {
                    it.copy(searchID = it.searchID.copy(isExpanded = !searchID.isExpanded))
                } else it
            })
        }
    }

    /**
     * Refills parentItems from filteredTests and posts it.
     */
    private fun rebuildTree() {
        parentItems.clear()
        // Keeps the first test per userID. For tests A(u1), B(u2), C(u1) this gives parents u1
        // with A's id as testID and children A and C, then u2 with child B.
        val userIDGroups = filteredTests.distinctBy { it.userID }
        userIDGroups.forEach {
            val testIDGroups = filteredTests.filter { dinTest -> (dinTest.userID == it.userID)}
            childTests = arrayListOf()
            testIDGroups.forEach {
                // Throws if a test lacks a score, date or id.
                childTests.add(SearchIDChild(it.score!!, it.testDateinMs!!, it.id!!))
            }
            // Tests with a null userID form one group whose children are built but never added.
            if (it.userID != null) {
                parentItems.add(UserTestsPerID(SearchID(it.userID!!, false, testID = it.id!!), userTests = childTests))
            }
        }
        // Setting value must happen on the main thread; both callers reach here on it.
        resultsLiveData.value = Container(parentItems, onExpandedCallback)
        Log.d("SearchFragments", "data posted")
        state?.onResultsPosted()
    }

    fun loadTests() {
        // The DAO reads run on the io scheduler, and rebuildTree runs on the main thread once the
        // callable finishes.
        val disposable = Observable.fromCallable(Callable {
            allTests = dinTestDAO.selectAll()
            // A second DAO query, so the two lists are separate results.
            filteredTests = dinTestDAO.selectAll()
            Log.d("SearchFragments", "worklist : " + filteredTests.count())
            if(filteredTests.count() > 0) {
                historyAvailable = true
            } else {
                historyAvailable = false
            }
            Unit
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ rebuildTree() }, { it.printStackTrace() })
        // Added to the clear list so the subscription ends with this view model.
        disposable.addToClearList()
    }

    fun navigateToDateSearch() {
        host?.showSearchByDate()
    }

    fun navigateToResults() {
        host?.showSearchId()
    }

    fun openUser(searchID: SearchID) {
        host?.openProfile(searchID.testID)
    }

    fun filterByText(text: String) {
        parentItems.clear()
        filteredTests = allTests
        // Empty text restores every test and marks history as available.
        if(text.length > 0) {
            // Case-insensitive substring match on userID. A test with a null userID never matches.
            filteredTests = filteredTests.filter { dinTest -> (dinTest.userID?.contains(text, true) == true) }
            if(filteredTests.size == 0) {
                historyAvailable = false
                rebuildTree()
            } else {
                historyAvailable = true
                rebuildTree()
            }
        } else {
            filteredTests = allTests
            historyAvailable = true
            rebuildTree()
        }

    }

    fun openTest(searchIDChild: SearchIDChild) {
        // Test details open only in history mode.
        if(historyOnly == true) { host?.openTestDetail(searchIDChild.testID) }
    }
}
