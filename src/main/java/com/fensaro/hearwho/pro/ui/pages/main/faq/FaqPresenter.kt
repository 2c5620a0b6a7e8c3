/*
 * Injectable presenter for the FAQ screen, adding nothing to ViewModelBase's behavior.
 */
package com.fensaro.hearwho.pro.ui.pages.main.faq

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import javax.inject.Inject

class FaqPresenter @Inject constructor() : ViewModelBase<FaqView, MainNavigator>()
