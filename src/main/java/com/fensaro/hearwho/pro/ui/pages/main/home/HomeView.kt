/*
 * Empty interface that types the home presenter's view and declares no calls.
 */
package com.fensaro.hearwho.pro.ui.pages.main.home

interface HomeView
