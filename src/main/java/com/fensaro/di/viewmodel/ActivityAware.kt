/*
 * Receives a model of type N, plus an optional activity-attached hook.
 */
package com.fensaro.di.viewmodel

interface ActivityAware<N> {

    fun onActivityAttached(activity:Any) {}

    fun setModel(model: N)

}
