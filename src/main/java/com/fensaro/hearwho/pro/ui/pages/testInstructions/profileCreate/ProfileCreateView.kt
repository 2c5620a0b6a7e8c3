/*
 * Empty view contract, implemented by ProfileCreateFragment for its presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate

interface ProfileCreateView
