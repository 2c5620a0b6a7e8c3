package com.fensaro.sound;

import com.fensaro.dintest.Models.DigitTriplet;

public interface DigitTestCallback {
    void onError(String errorMessage, String message);
    void onPresentationReady();

    void onPlay(int currentTestIndex, int totalTests, int[] numbers, int presVol);
    /**
     * difficultyLevel is a piecewise difficulty level for dichotic tests and a 0..100 percent for
     * diotic ones.
     */
    void onResult(double mean, int difficultyLevel, boolean aboveLimit, long testElapsed, DigitTriplet[] digitTriplets);
}
