/*
 * Marker type for the headset step's view and view model.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset

import com.fensaro.di.viewmodel.Marker

interface HeadsetView : Marker
