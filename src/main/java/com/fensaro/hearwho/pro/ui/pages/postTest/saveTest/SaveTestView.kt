package com.fensaro.hearwho.pro.ui.pages.postTest.saveTest

import com.fensaro.di.viewmodel.Marker

/**
 * Partnering generic type for SaveTestViewModel; it adds no functionality of its own.
 */
interface SaveTestView : Marker
