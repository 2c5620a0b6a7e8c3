/*
 * Empty view contract, implemented by IntroStartFragment for its presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart

interface IntroStartView
