/*
 * Empty interface extending Marker; DinTestViewModel passes it as ViewModelBase's first type
 * argument.
 */
package com.fensaro.hearwho.pro.ui.pages.dinTest

import com.fensaro.di.viewmodel.Marker

interface DinTestDialogView:Marker{

}
