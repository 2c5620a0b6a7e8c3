package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment

/**
 * For objects holding resources that must be freed through release().
 */
interface Unbindable {
    fun release()
}
