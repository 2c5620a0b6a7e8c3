/*
 * Empty marker interface that BaseFragment implements.
 */
package com.fensaro.di.viewmodel

interface FragmentMarker
