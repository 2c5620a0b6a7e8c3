/*
 * Shares one counter, starting at 1, that hands out row ids to both SearchID and SearchIDChild.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment

import java.util.concurrent.atomic.AtomicInteger

object IdGenerator {
    private val counter = AtomicInteger(1)
    fun getCounter() = counter
}
