/*
 * Empty marker interface used as ProfileSelectFragment's view type.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.editor

interface SelectMarker
