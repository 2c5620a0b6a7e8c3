/*
 * Empty view contract for the splash screen.
 */
package com.fensaro.hearwho.pro.ui.pages.splash

interface SplashView {

}
