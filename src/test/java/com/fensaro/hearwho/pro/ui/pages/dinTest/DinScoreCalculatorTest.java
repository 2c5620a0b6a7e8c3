/*
 * Unit tests of the DinScoreCalculator singleton. It maps an SNR to a score from 0 to 100, where
 * lower SNR scores higher. A score maps to category 0, 1 or 2 at the 75 and 50 thresholds. Passing
 * starts at 50, and each category, or null, maps to a result string resource.
 */
package com.fensaro.hearwho.pro.ui.pages.dinTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fensaro.hearwho_pro.R;

import org.junit.Test;

public class DinScoreCalculatorTest {
    private final DinScoreCalculator calculator = DinScoreCalculator.INSTANCE;

    @Test
    public void scoreOfMapsTheBandLimitsTo100_75_50_0() {
        // Each band limit maps exactly to a band edge: -22.5 to 100, -16.3 to 75, -14.3 to 50 and
        // 17.7 to 0.
        assertEquals(100, calculator.scoreOf(-22.5));
        assertEquals(75, calculator.scoreOf(-16.3));
        assertEquals(50, calculator.scoreOf(-14.3));
        assertEquals(0, calculator.scoreOf(17.7));
        // Halfway in the best band: weight 0.5 gives 12.5, truncated to 12.
        assertEquals(87, calculator.scoreOf(-19.4));
        // Lower values score higher: an SNR better than -22.5 stays at 100 (it used to fall, -33 gave 58).
        assertEquals(100, calculator.scoreOf(-33.0));
    }

    @Test
    public void categoryAndPassFollowThe75And50Thresholds() {
        // 75 is the lowest score in category 0. Scores from 74 down to 50 are category 1, and 49
        // is category 2. isPassing uses the same 50 threshold.
        assertEquals(0, calculator.categoryOf(75));
        assertEquals(1, calculator.categoryOf(74));
        assertEquals(1, calculator.categoryOf(50));
        assertEquals(2, calculator.categoryOf(49));
        assertTrue(calculator.isPassing(50));
        assertFalse(calculator.isPassing(49));
    }

    @Test
    public void resultLabelFallsBackToBadForUnknownCategories() {
        assertEquals(R.string.din_result_score_good, calculator.resultLabel(0));
        assertEquals(R.string.din_result_score_ok, calculator.resultLabel(1));
        assertEquals(R.string.din_result_score_bad, calculator.resultLabel(2));
        // A null category gets the bad label, the same as category 2.
        assertEquals(R.string.din_result_score_bad, calculator.resultLabel(null));
    }
}
