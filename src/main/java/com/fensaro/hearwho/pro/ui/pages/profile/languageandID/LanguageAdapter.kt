/*
 * Supplies the drop-down list for a language auto-complete field and shows only the languages
 * whose names start with the typed text. setLanguages fills a master list. The filter builds
 * matches from that list on a worker thread, then copies them into a second list on the UI thread.
 * getCount and getItem read only the second list, so the drop-down stays empty until a filter pass
 * has published.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.languageandID

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.fensaro.hearwho_pro.R

class LanguageAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource, R.id.tv_atc), Filterable {
    /**
     * Counts the filtered list, not the master list, so this is 0 until a filter pass has
     * published matches.
     */
    override fun getCount(): Int {
        return mFilteredLanguages.size
    }

    private val mAllLanguages = ArrayList<String>()
    private val mFilteredLanguages = ArrayList<String>()

    /**
     * Replaces only the master list; the visible list changes on the next filter pass.
     */
    fun setLanguages(allLanguages: List<String>) {
        mAllLanguages.clear()
        mAllLanguages.addAll(allLanguages)
    }

    override fun getItem(position: Int): String? {
        return mFilteredLanguages[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            // Invoked in a worker thread to filter the data according to the constraint.
            protected override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val results = FilterResults()

                // Create a new list of filtered languages
                val filtered = ArrayList<String>()

                // An empty or whitespace-only query gives back every language.
                if (constraint.isNullOrBlank()) {
                    filtered.addAll(mAllLanguages)
                } else {
                    // Iterate through items to discover matches
                    val filterString = constraint.toString()
                    for (s in mAllLanguages) {
                        // Prefix match that ignores case, so typing "en" or "EN" keeps "English".
                        if (s.startsWith(filterString, true)) {
                            filtered.add(s)
                        }
                    }
                }

                results.values = filtered
                results.count = filtered.size

                return results
            }

            // Invoked in the UI thread to publish the filtering results in the user interface.
            protected override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // With no matches the previous list is kept and the adapter is only invalidated.
                if (results != null && results.count > 0) {
                    mFilteredLanguages.clear()
                    mFilteredLanguages.addAll(results.values as ArrayList<String>)
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
