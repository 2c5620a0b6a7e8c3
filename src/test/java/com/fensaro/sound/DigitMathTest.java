/*
 * Checks DigitMath's mean SNR over the played trials and the two scales derived from it.
 */
package com.fensaro.sound;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DigitMathTest {
    @Test
    public void meanSnrAveragesOnlyThePlayedTrialsFromSlotFour() {
        int unplayed = Integer.MIN_VALUE;
        // Only slots 4 to 6 count: (-14 - 12 - 14) / 3 = -40/3; the MIN_VALUE slot is skipped as
        // unplayed.
        int[] levels = {0, -4, -8, -12, -14, -12, -14, unplayed};
        assertEquals(-40 / 3.0, DigitMath.meanSnr(levels), 1e-9);
        assertEquals(-13.0, DigitMath.meanSnr(null), 0.0);
    }

    @Test
    public void scoresFollowTheMeanSnr() {
        assertEquals(50, DigitMath.toPercent(-8.55));
        assertEquals(0, DigitMath.toPercent(-1));
        assertEquals(100, DigitMath.toPercent(-20));
        assertEquals(60, DigitMath.toDifficultyLevel(-15));
        assertEquals(85, DigitMath.toDifficultyLevel(-18));
    }
}
