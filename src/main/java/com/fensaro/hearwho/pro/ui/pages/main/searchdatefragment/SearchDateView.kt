/*
 * Calls that the search-by-date view model makes back on its view.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment

import com.fensaro.di.viewmodel.Marker

interface SearchDateView: Marker {

    fun refreshHistory()

    fun openDatePicker(tag: String)
}
