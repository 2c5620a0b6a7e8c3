/*
 * Empty display interface that ShareFragment implements as the share view model's state.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.share

interface ShareView {

}
