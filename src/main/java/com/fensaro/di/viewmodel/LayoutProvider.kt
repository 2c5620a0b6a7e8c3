/*
 * Supplies the layout resource that BaseActivity and BaseFragment inflate.
 */
package com.fensaro.di.viewmodel

interface LayoutProvider {
    fun getLayoutId(): Int
}
