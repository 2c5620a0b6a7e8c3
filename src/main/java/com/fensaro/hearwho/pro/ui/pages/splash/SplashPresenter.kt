/*
 * Presenter with no logic; the splash activity drives its own navigation.
 */
package com.fensaro.hearwho.pro.ui.pages.splash

import com.fensaro.di.viewmodel.ViewModelBase
import javax.inject.Inject

class SplashPresenter @Inject constructor()
    : ViewModelBase<SplashView, SplashNavigator>() {
}
