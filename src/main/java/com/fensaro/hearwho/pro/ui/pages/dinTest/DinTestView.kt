/*
 * Host callbacks DinTestViewModel calls: after a practice run, after scoring, and on exit.
 */
package com.fensaro.hearwho.pro.ui.pages.dinTest

interface DinTestView{

    fun startTest()
    fun showResults()
    fun finishTest()

}
