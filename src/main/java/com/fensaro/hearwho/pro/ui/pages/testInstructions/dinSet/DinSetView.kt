/*
 * Empty view contract, implemented by DinSetFragment for its presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet

interface DinSetView
