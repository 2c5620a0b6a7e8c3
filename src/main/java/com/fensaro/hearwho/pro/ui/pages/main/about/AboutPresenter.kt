/*
 * Injectable presenter for the about screen, adding nothing to ViewModelBase's behavior.
 */
package com.fensaro.hearwho.pro.ui.pages.main.about

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import javax.inject.Inject

class AboutPresenter @Inject constructor() : ViewModelBase<AboutView, MainNavigator>()
