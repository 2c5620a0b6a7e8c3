/*
 * Marker type for the age page view; it declares no methods.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.age

import com.fensaro.di.viewmodel.Marker

interface AgeView : Marker
