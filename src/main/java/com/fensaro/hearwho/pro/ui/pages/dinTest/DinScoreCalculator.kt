/*
 * Maps a DIN test value to a 0–100 score by linear interpolation across three bands. It then sorts
 * the score into category 0, 1 or 2, which resultLabel turns into string resources. Lower values
 * earn higher scores.
 */
package com.fensaro.hearwho.pro.ui.pages.dinTest

import com.fensaro.hearwho_pro.R

object DinScoreCalculator {

    private val lowerLimit = -22.5;
    private val lowMidLimit = -16.3;
    private val highMidLimit = -14.3;
    private val upperLimit = 17.7;

    /**
     * Returns 1 at start and 0 at end, falling linearly between them; distance is measured from
     * start on either side.
     */
    fun linearWeight(start: Double, end: Double, value: Double): Double {
        val length = Math.abs(start - end)
        val actual = Math.abs(start - value)
        return 1 - actual / length;
    }

    /**
     * Bands give 100–75, 75–50 and 50–0. For example, -15.3 falls in the middle band with weight
     * 0.5, which truncates to 12, so the score is 100 - 38 = 62.
     */
    fun scoreOf(value: Double): Int {
        return if (value <= lowMidLimit) {
            // Below the lower limit the score stays at 100: linearWeight would fold it back down.
            val weight = linearWeight(lowerLimit, lowMidLimit, maxOf(value, lowerLimit));
            100 - (25 - (weight * 25).toInt());
        } else if (value <= highMidLimit) {
            val weight = linearWeight(lowMidLimit, highMidLimit, value);
            100 - (50 - (weight * 25).toInt());
        } else {
            val weight = linearWeight(highMidLimit, upperLimit, value);
            0 + (weight * 50).toInt();
        }
    }

    fun resultLabel(value: Int?): Int {
        return when (value) {
            null -> R.string.din_result_score_bad
            0 -> R.string.din_result_score_good
            1 -> R.string.din_result_score_ok
            else -> R.string.din_result_score_bad
        }
    }

    fun isPassing(score: Int) = score >= 50
    /**
     * Thresholds match isPassing: category 1 starts at the same 50 that passes.
     */
    fun categoryOf(score: Int): Int = score.let {
        when {
            it >= 75 -> 0
            it >= 50 -> 1
            else -> 2
        }
    }

}
