package com.fensaro.di.viewmodel

/**
 * Marker interface.
 * */
interface Marker
