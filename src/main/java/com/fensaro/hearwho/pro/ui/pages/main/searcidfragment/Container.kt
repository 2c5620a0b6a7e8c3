/*
 * Bundles the search-ID groups with the callback run when a group's header is clicked.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment

data class Container(val searchIDs: List<UserTestsPerID>, val onIDExpanded: ((SearchID) -> Unit))
