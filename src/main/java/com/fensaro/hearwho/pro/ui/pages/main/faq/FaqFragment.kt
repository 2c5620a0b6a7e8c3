/*
 * Shows a static FAQ page as an expandable list of ten questions, each opening onto a single
 * answer string. When the view is created, buildItems reads paired header and child strings from
 * resources into an insertion-ordered map. Its keys and the map feed NavigationListAdapter, which
 * here receives the hosting activity as its context. The base fragment gets its layout, subtitle,
 * injection and display flags through overrides.
 */
package com.fensaro.hearwho.pro.ui.pages.main.faq

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.databinding.ViewDataBinding
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import com.fensaro.hearwho.pro.ui.pages.main.NavigationListAdapter
import com.fensaro.hearwho_pro.R

class FaqFragment : BindingFragment<FaqPresenter, FaqView, MainNavigator>(), FaqView {

    companion object {
        fun newInstance(): BaseFragment = FaqFragment()
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getSubtitle(): String = "FAQ's"

    override fun getLayoutId(): Int = R.layout.fragment_main_faq

    private var groupNames: List<String>? = null

    private var adapter: NavigationListAdapter? = null

    // Cached view lookups, cleared when the view is destroyed
    private var viewCache: HashMap<*, *>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val elv = view.findViewById<ExpandableListView>(R.id.elv_main_faq)
        // Null removes the default expand arrow from every group row.
        elv.setGroupIndicator(null)
        val items = buildItems()
        // LinkedHashMap keys keep insertion order, so questions appear as in the header array; the
        // ArrayList copy is what lets the cast below succeed.
        groupNames = ArrayList(items.keys)
        // Throws if the fragment has no activity at this point.
        adapter = NavigationListAdapter(groupNames as ArrayList<String>, items, activity!!)
        elv.setAdapter(adapter)
    }

    fun buildItems(): HashMap<String, List<String>> {
        val result = LinkedHashMap<String, List<String>>()

        val headerResources =
            arrayOf(
                R.string.faq_header_1,
                R.string.faq_header_2,
                R.string.faq_header_3,
                R.string.faq_header_4,
                R.string.faq_header_5,
                R.string.faq_header_6,
                R.string.faq_header_7,
                R.string.faq_header_8,
                R.string.faq_header_9,
                R.string.faq_header_10)

        val itemResources =
            arrayOf(
                R.string.faq_child_1,
                R.string.faq_child_2,
                R.string.faq_child_3,
                R.string.faq_child_4,
                R.string.faq_child_5,
                R.string.faq_child_6,
                R.string.faq_child_7,
                R.string.faq_child_8,
                R.string.faq_child_9,
                R.string.faq_child_10)

        // Headers and children are paired by index, so index 9 maps faq_header_10 to a list
        // holding only faq_child_10; both arrays must keep the same length, and a repeated
        // question string would replace the earlier answer.
        for ((groupPosition, item) in headerResources.withIndex()) {
            val items = ArrayList<String>()
            items.add(resources.getString(itemResources[groupPosition]))
            result[resources.getString(item)] = items
        }

        return result
    }

    override fun setupBinding(binding: ViewDataBinding) {
        super.setupBinding(binding)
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
