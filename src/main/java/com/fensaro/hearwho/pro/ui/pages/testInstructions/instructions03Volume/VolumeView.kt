/*
 * Marker type for the volume step's view and view model.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume

import com.fensaro.di.viewmodel.Marker

interface VolumeView : Marker
