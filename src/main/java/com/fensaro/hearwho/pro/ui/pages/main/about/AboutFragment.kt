/*
 * Shows a static about page as an expandable list of five groups, each opening onto one line of
 * text. When the view is created, buildItems reads paired header and child strings from resources
 * into an ordered map, and its keys and contents feed NavigationListAdapter. The base fragment
 * gets its injection, layout, subtitle and display flags through overrides.
 */
package com.fensaro.hearwho.pro.ui.pages.main.about

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import com.fensaro.hearwho.pro.ui.pages.main.NavigationListAdapter
import com.fensaro.hearwho_pro.R

class AboutFragment : BindingFragment<AboutPresenter, AboutView, MainNavigator>(), AboutView {

    companion object {
        fun newInstance(): BaseFragment = AboutFragment()
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getSubtitle(): String = "ABOUT"

    override fun getLayoutId(): Int = R.layout.fragment_main_about

    private var groupNames: List<String>? = null

    private var adapter: NavigationListAdapter? = null

    // Cached view lookups, cleared when the view is destroyed
    private var viewCache: HashMap<*, *>? = null

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val elv = view.findViewById<ExpandableListView>(R.id.elv_main_about)
        // Null removes the default expand arrow from every group row.
        elv.setGroupIndicator(null)
        val items = buildItems()
        // The map's keys keep insertion order, so groups follow the header array; the copy is an
        // ArrayList, which lets the cast below succeed.
        groupNames = ArrayList(items.keys)
        adapter = NavigationListAdapter(groupNames as ArrayList<String>, items, this.activity!!.applicationContext)
        elv.setAdapter(adapter)
    }

    fun buildItems(): HashMap<String, List<String>> {
        val result = LinkedHashMap<String, List<String>>()

        val headerResources =
            arrayOf(
                R.string.about_header_1,
                R.string.about_header_2,
                R.string.about_header_3,
                R.string.about_header_4,
                R.string.about_header_5)

        val itemResources =
            arrayOf(
                R.string.about_child_1,
                R.string.about_child_2,
                R.string.about_child_3,
                R.string.about_child_4,
                R.string.about_child_5)

        // Headers and children are paired by index, so index 2 maps about_header_3 to a list
        // holding only about_child_3; the two arrays must stay equal in length, and a repeated
        // header string would replace the earlier group's child.
        for ((groupPosition, item) in headerResources.withIndex()) {
            val items = ArrayList<String>()
            items.add(resources.getString(itemResources[groupPosition]))
            result[resources.getString(item)] = items
        }

        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    fun clearCachedViews() {
        viewCache?.clear()
    }

    override fun isOverlay(): Boolean = true

    override fun shouldHideOnSwitch(): Boolean = true
}
