package com.fensaro.hearwho.pro.ui.pages.testInstructions.model

import com.fensaro.di.viewmodel.Marker

/**
 * Ui data and events.
 */
interface Instructions09StartView: Marker
