package com.fensaro.hearwho.pro.model.pojo

import com.fensaro.hearwho.pro.model.database.DinTest
import com.fensaro.hearwho.pro.ui.base.recyclerViewObjects.DiffItem

/**
 * Basic test summary item, compared by score and test date
 */
class HistoryModel(var score: Int = 0,
                        var testDateMillies: Long = 0,
                        var saved: Boolean = true,
                        var id: Long? = null,
                        var userID: String = ""
) : DiffItem<HistoryModel>() {
    companion object {
        /**
         * Builds a history item from a stored test
         * @param test The [DinTest] to get data from
         */
        fun fromDinTest(test: DinTest): HistoryModel {
            val tempModel =
        HistoryModel()
        tempModel.score = test.getScore() ?: 0
        // Throws if the stored test has no date. A missing score becomes 0 and a missing user ID
        // empty.
        tempModel.testDateMillies = test.getTestDateinMs()!!
        // A null saved flag counts as not saved.
        tempModel.saved = (test.isSavedByUser() == true)
        tempModel.id = test.getId()
        tempModel.userID = test.getUserID() ?: ""
        return tempModel
        }
    }

    /**
     * Identity uses content only, so two items with equal score and date count as the same item
     * even with different ids.
     */
    override fun areTheSame(t: HistoryModel): Boolean = isContentSame(t)

    override fun isContentSame(t: HistoryModel): Boolean {
        val same = this.score == t.score && this.testDateMillies == t.testDateMillies
        println("mode is same : $same")
        return same
    }

}
