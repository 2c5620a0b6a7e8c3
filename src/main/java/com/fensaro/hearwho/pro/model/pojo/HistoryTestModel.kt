/*
 * List item holding a score and a test date for diff-based lists; both comparison methods throw
 * NotImplementedError whenever they are called, so it cannot be compared.
 */
package com.fensaro.hearwho.pro.model.pojo

import com.fensaro.hearwho.pro.ui.base.recyclerViewObjects.DiffItem
import kotlin.NotImplementedError

// TODO : Implement !
class HistoryTestModel(var score: Int = 0, var testDateMillies: Long = 0): DiffItem<HistoryTestModel>(){

    override fun areTheSame(t: HistoryTestModel): Boolean{
        throw NotImplementedError("An operation is not implemented: database not implemented")
    }

    override fun isContentSame(t: HistoryTestModel): Boolean {
        throw NotImplementedError("An operation is not implemented: database not implemented")
    }
}
