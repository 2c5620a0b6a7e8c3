/*
 * Header data for one search ID; a new instance takes the next shared counter value as its id
 * unless one is given, and copy() keeps the existing id.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment

data class SearchID(val title: String, val isExpanded: Boolean = false, val testID: Long, val id: Int = IdGenerator.getCounter().andIncrement)
