/*
 * Empty view contract that types the FAQ screen for its presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.main.faq

interface FaqView
