/*
 * Marker interface that types the health worker check screen for its presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.main.healthworker

import com.fensaro.di.viewmodel.Marker

interface HealthWorkerCheckView : Marker
