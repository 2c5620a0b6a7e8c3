/*
 * Runs one adaptive digits-in-noise test: each trial plays a random digit triplet at the current
 * level, and the answer lowers the level after a correct repeat and raises it after a wrong one.
 * create fills the fields and calls setupSession, which sets the stream volume, picks the first
 * triplet, sizes the level history and builds the SoundPlayer with this session as listener.
 * Callers alternate play, wait for onPresentationReady, then submitResponse; after the last trial
 * the mean and a difficulty score go to onResult.
 */
package com.fensaro.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fensaro.dintest.Models.DigitTriplet;
import com.fensaro.dintest.enums.DigitType;
import com.fensaro.dintest.enums.TestType;

import java.util.ArrayList;
import java.util.Random;

public class DigitTestSession implements AudioVolumes.VolumeListener {

    private ArrayList<DigitTriplet> triplets;
    private int trialIndex = 0;
    private int previousIndex = 0;
    private int volumeDB = 0;
    private int firstDigit = 0;
    private int secondDigit = 0;
    private int thirdDigit = 0;
    /**
     * volumeHistory[i] holds the level set by the answer to trial i; slots not yet answered stay
     * Integer.MIN_VALUE so meanSnr skips them.
     */
    private int[] volumeHistory;

    private Random random;
    private Context context;
    private TestType testType;
    private DigitType digitType;
    private String sampleSet;
    private DigitTestCallback callback;
    private SoundPool soundPool;
    private boolean active;
    private boolean playing;
    private long startTime;

    private SoundPlayer player;
    private long startMillis = 0;
    private static int trialCount;
    private static int lastTrialIndex;
    private static final String TAG = "f";

    public static DigitTestSession create(@NonNull Context context, @NonNull DigitTestCallback callback, int level, TestType testType, DigitType digitType, String sampleSet, SoundPool mSoundPool) {
        DigitTestSession session = new DigitTestSession();
        session.context = context;
        session.callback = callback;
        session.testType = testType;
        session.active = true;
        session.startMillis = 0;
        session.trialIndex = 1;
        session.triplets = new ArrayList<>();
        session.digitType = digitType;
        session.sampleSet = sampleSet;
        session.soundPool = mSoundPool;
        session.setupSession(level);


        return session;
    }

    public void stop() {
        player.stop();
    }

    int [][] tripletTable = {
            {0,2,5},{0,2,6},{0,3,1},{0,3,8},{0,4,6},{0,4,9},{0,5,8},{0,6,3},{0,6,7},{0,7,1},{0,7,9},{0,8,7},
            {1,0,2},{1,0,9},{1,4,3},{1,4,6},{1,5,2},{1,5,6},{1,5,7},{1,6,0},{1,6,2},{1,6,7},{1,8,0},{1,8,6},{1,9,8},
            {2,1,4},{2,3,0},{2,4,0},{2,4,5},{2,4,7},{2,4,8},{2,8,3},{2,9,3},{2,9,4},{2,9,6},
            {3,0,4},{3,1,5},{3,2,1},{3,4,5},{3,5,0},{3,5,6},{3,6,1},{3,7,6},{3,7,9},{3,8,9},{3,9,4},
            {4,1,0},{4,1,7},{4,1,8},{4,2,3},{4,5,0},{4,5,1},{4,6,3},{4,7,3},{4,7,9},
            {5,0,1},{5,2,9},{5,2,9},{5,3,2},{5,4,9},{5,6,0},{5,7,2},{5,7,4},{5,7,8},{5,8,1},{5,8,2},{5,8,3},{5,8,4},{5,9,3},{5,9,6},
            {6,3,2},{6,3,9},{6,4,2},{6,4,5},{6,5,2},{6,5,7},{6,7,2},{6,8,3},{6,9,4},
            {7,0,4},{7,1,3},{7,1,8},{7,2,0},{7,2,1},{7,3,0},{7,3,2},{7,4,8},{7,5,0},{7,6,4},{7,8,2},{7,9,2},
            {8,0,4},{8,2,0},{8,2,1},{8,3,1},{8,3,7},{8,4,3},{8,4,6},{8,4,9},{8,5,6},{8,6,0},{8,6,2},{8,6,7},{8,9,0},{8,9,2},
            {9,0,3},{9,1,2},{9,1,4},{9,1,5},{9,1,6},{9,1,7},{9,2,0},{9,3,1},{9,5,0},{9,5,7},{9,6,0},{9,6,7},{9,7,8},{9,8,5},{9,8,6}

    };

    private boolean finished = false;
    private int randomIndex;

    private void pickNextTriplet() {
        randomIndex = random.nextInt(tripletTable.length);

        // A draw equal to the previous row index is moved to another row, so consecutive picks
        // never share an index; previousIndex starts at 0, so row 0 is also avoided on the first
        // pick.
        if (randomIndex == previousIndex) {
            if (randomIndex < 117) {
                randomIndex = randomIndex + 1;
            } else {
                randomIndex = 50;
            }
        } previousIndex = randomIndex;

        Log.d(TAG, "triplets.length = " + tripletTable.length);
        Log.d(TAG, "randomIndex = " + randomIndex);

        firstDigit = tripletTable[randomIndex][0];
        secondDigit = tripletTable[randomIndex][1];
        thirdDigit = tripletTable[randomIndex][2];
    }

    private boolean isLastTrial() {
        // With a test length of n, trials run from 1 to n - 1; a length of 10 gives trials 1 to 9.
        return trialIndex == lastTrialIndex;
    }

    private void initVolumeHistory() {
        lastTrialIndex = trialCount - 1;
        volumeHistory = new int[trialCount];
        for (int trial = 0 ; trial < trialCount ; trial++) {
            volumeHistory[trial] = Integer.MIN_VALUE;
        }

        // Slot 0 is the starting level 0, which the first trial's triplet records as its SNR.
        volumeHistory[0] = 0;
    }

    public double getMeanSnr() {
        return DigitMath.meanSnr(volumeHistory);
    }

    public boolean isVolumeChanged() {
        return player.updateVolume();
    }

    public void play() {

        if (finished) {
            return;
        }

        Log.d(TAG, "play()");

        if (active) {
            // playing stays true until the player calls onCompleted, so a second play in between
            // only reports an error whose first argument is null.
            if (!playing) {
                playing = true;
                // totalTests receives lastTrialIndex, the index of the final trial, so trialIndex
                // against totalTests runs from 1 of n to n of n.
                callback.onPlay(trialIndex, lastTrialIndex, new int[]{firstDigit, secondDigit, thirdDigit}, volumeDB);
                player.playDigits(new int[]{firstDigit, secondDigit, thirdDigit}, volumeDB);
                Log.d(TAG, "Playing " + firstDigit + ":" + secondDigit + ":" + thirdDigit);
            } else {
                callback.onError(null, "Playback still in progress");
            }
        }
    }

    public void presentDigits(int digit, int side, int noiseIndex) {
        player.playLoop(digit, side, noiseIndex);
    }

    public void presentSequence(int[] digits, int side, int noiseIndex) {
        player.playRepeating(digits, side, noiseIndex, true, 0);
    }

    public void submitResponse(int firstVal, int secondVal, int thirdVal, boolean headphones) {

        final DigitTriplet score = new DigitTriplet();
        // Response time runs from the last onCompleted, the end of the presentation, to this call.
        score.setDuration((int)(System.currentTimeMillis() - startTime));
        String responseTotal = Integer.toString(firstVal) + Integer.toString(secondVal) + Integer.toString(thirdVal);
        score.setResponse(responseTotal);
        String stimuli = "" + firstDigit + secondDigit + thirdDigit;
        score.setPresented(stimuli);
        score.setHeadphones(headphones);

        // The level after this answer goes into this trial's slot, while the triplet records the
        // level it was heard at, from the previous slot; trial 1 answered correctly stores -4 and
        // records 0.
        volumeHistory[trialIndex] = adjustVolumeDB(stimuli, responseTotal, trialIndex);
        score.setSnr(volumeHistory[trialIndex - 1]);
        triplets.add(score);


        // No further triplet is picked and trialIndex stays put. The finished flag makes play a
        // no-op from then on.
        if (isLastTrial()) {
            finished = true;
            int percent_difficulty;
            final double mean = DigitMath.meanSnr(volumeHistory);

            if (digitType == DigitType.DICHOTIC) {

                int difficultyLevel = DigitMath.toDifficultyLevel(mean);
                // The limit check receives 10 as its headphones argument and compares only the
                // level against 60, so aboveLimit is true when the level exceeds 60.
                callback.onResult(mean, difficultyLevel, !DigitMath.isWithinLimit(10, difficultyLevel), System.currentTimeMillis() - startMillis, triplets.toArray(new DigitTriplet[triplets.size()]));

            } else if (digitType == DigitType.DIOTIC) {

                percent_difficulty = DigitMath.toPercent(mean);
                // Diotic tests report a 0..100 percent instead; a digit type matching neither
                // branch produces no onResult.
                callback.onResult(mean, percent_difficulty, !DigitMath.isWithinLimit(10,percent_difficulty), System.currentTimeMillis() - startMillis, triplets.toArray(new DigitTriplet[triplets.size()]));
            }
        } else {
        // The next triplet is chosen before the index advances, ready for the following play.
        pickNextTriplet();
        trialIndex++;
            Log.d(TAG, "testIndex == "+ trialIndex);
        }
    }

    @Override
    public void onError(String errorMessage) {
        callback.onError(errorMessage, errorMessage);
    }


    @Override
    public void onCompleted() {
        if (active) {
            playing = false;
            startTime = System.currentTimeMillis();
            callback.onPresentationReady();
        }
    }

    private void setupSession(int initialLevel) {

        Log.d(TAG, "setupDefaults()");

        if (!active)
            return;

        startMillis = System.currentTimeMillis();
        playing = false;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // initialLevel is a percent of the music stream maximum, and the player receives the same
        // value.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, AudioVolumes.percentToVolume(audioManager, initialLevel), 0);

        random = new Random();
        pickNextTriplet();
        trialCount = testType.getLength();
        initVolumeHistory();

        // The player is created last and gets this session as listener, so its onCompleted and
        // onError calls arrive here.
        this.player = new SoundPlayer(soundPool, context, this, initialLevel, sampleSet, digitType == DigitType.DICHOTIC);
    }

    private int adjustVolumeDB(String stimuli, String responseTotal, int trialIndex) {

        int previousVolume = volumeDB;

        // Comparison is on the three-digit strings, so an answer is correct only when all three
        // digits match in order.
        if (responseTotal.equalsIgnoreCase(stimuli)) {

            //correct response = decrease volume
            if (trialIndex <= 3) {
                // Trials 1 to 3 move the level in 4 dB steps and later trials in 2 dB steps; from
                // 0, three correct answers reach -12 and a fourth reaches -14.
                volumeDB -= 4;
            } else {
                volumeDB -= 2; }
            Log.d("correct", "volumeDB=" + volumeDB);

        } else {

            //incorrect response = increase volume
            if (trialIndex <= 3) {
                volumeDB += 4;
            } else {
                volumeDB += 2;
            }
            Log.d("incorrect", "volumeDB=" + volumeDB);
        }

        // If the player has no sound for the new level, the step is undone and the history repeats
        // the previous value.
        if (!player.soundExists(volumeDB)) {
            System.out.println("difficulty does not exist "+ volumeDB);
            volumeDB = previousVolume;
        }

        Log.d(TAG, "Final volumeDB=" + volumeDB);

        return volumeDB;
    }
}
