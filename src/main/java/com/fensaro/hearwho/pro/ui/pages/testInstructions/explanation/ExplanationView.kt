/*
 * Empty view contract, implemented by ExplanationFragment for its presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation

interface ExplanationView
