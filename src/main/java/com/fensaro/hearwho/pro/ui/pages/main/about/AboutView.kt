/*
 * Empty view contract that types the about screen for its presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.main.about

interface AboutView
