/*
 * Empty navigator; the splash routes itself without presenter calls.
 */
package com.fensaro.hearwho.pro.ui.pages.splash

interface SplashNavigator{

}
