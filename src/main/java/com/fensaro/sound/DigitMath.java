/*
 * Static maths for scoring the digit test: averaging recorded levels, mapping a mean SNR to a
 * 0..100 percent or a piecewise difficulty level, and checking a level against 60.
 */
package com.fensaro.sound;

public class DigitMath {

    public static final int toPercent(double snr) {
        final double scoreMinSnr = snr * -1;

        final double SNR_MIN = 2.0;
        final double SNR_MAX = 15.1;
        final double PERCENT_MIN = 0;
        final double PERCENT_MAX = 100;
        // The SNR is negated and clamped to 2..15.1 before the mapping; a mean of -8.55 gives
        // (8.55 - 2) * 100 / 13.1 = 50, and any mean of -2 or above gives 0.
        double clampedSnr = scoreMinSnr;
        if (clampedSnr < SNR_MIN)
            clampedSnr = SNR_MIN;
        else if (clampedSnr > SNR_MAX)
            clampedSnr = SNR_MAX;

        // linear transform
        return (int) ((clampedSnr - SNR_MIN) * (PERCENT_MAX - PERCENT_MIN) / (SNR_MAX - SNR_MIN));
    }

    public static double meanSnr(int[] snrValues) {
        if (snrValues == null) return -13.0;

        double sum = 0;
        int averagedTrials = 0;
        // Indexes 0 to 3 are skipped, and entries still at Integer.MIN_VALUE are not counted.
        for (int i = 4 ; i < snrValues.length ; i++) {
            if (snrValues[i] > Integer.MIN_VALUE) {
                sum += snrValues[i];
                averagedTrials += 1;
            }
        }
        return sum / averagedTrials;
    }

    // piecewise linear mapping from SNR to a difficulty level
    public static final int toDifficultyLevel(double snr) {
        double difficulty;

        if (snr <= -19.0) {
            difficulty = snr * -3.3333333333333335 + 26.0 + 0.0;
        }
        else if (snr <= -17.2) {
            difficulty = snr * -5.0 - 5.0;
        }
        else if (snr <= -12.0) {
            // Example: -14 falls in this band and gives 140 - 90 = 50; the cast below truncates
            // toward zero.
            difficulty = snr * -10.0 - 90.0;
        }
        else if (snr <= 0.0) {
            difficulty = snr * -2.5;
        }
        else {
            return 0;
        }
        return (int) difficulty;
    }

    public static boolean isWithinLimit(int headphones, int difficultyLevel) {
        if (headphones == 0) {
            if (difficultyLevel <= 60) {
                return true;
            } else {
                return false;
            }
        } else {
            if (difficultyLevel <= 60) {
                return true;
            } else {
                return false;
            }
        }
    }
}
