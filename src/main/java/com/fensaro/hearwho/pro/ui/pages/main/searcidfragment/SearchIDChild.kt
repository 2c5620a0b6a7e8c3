/*
 * One test result row; its default id comes from the same counter as SearchID, so the two never
 * get equal default ids.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment

data class SearchIDChild(val score: Int, val testDateMillies: Long, val testID: Long, val id: Int = IdGenerator.getCounter().andIncrement)
