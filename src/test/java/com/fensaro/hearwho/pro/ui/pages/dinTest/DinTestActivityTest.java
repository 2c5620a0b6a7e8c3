/*
 * Robolectric tests of DinTestActivity, started from the instructions' start page. A custom
 * SoundPool shadow hands out sample ids and completes loads 50 ms later, MediaPlayer reports 400
 * ms for every source, and a wired headset counts as plugged in. Each test clicks a start button,
 * builds the DinTestActivity from the intent it fires, and drives the keypad through the
 * activity's views. It reads the played digits and results back from DinTestViewModel.
 */
package com.fensaro.hearwho.pro.ui.pages.dinTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fensaro.databinding.ActivityDinTestBinding;
import com.fensaro.databinding.InstructionsStartBindingImpl;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity;
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestActivity;
import com.fensaro.hearwho.pro.ui.pages.splash.AppStartTest;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsActivity;
import com.fensaro.hearwho_pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.FileDescriptor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The digits-in-noise run from the instructions' start page: practice, the scored test and exit. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DinTestActivityTest.HostSoundPool.class)
public class DinTestActivityTest {

    /** The host's SoundPool: a sample loaded from an asset gets an id, and its load completes a moment later. */
    @Implements(SoundPool.class)
    public static class HostSoundPool extends ShadowSoundPool {
        /**
         * Static counters shared by every shadow instance, reset in openStartPage because statics
         * outlive a single test. Both pre-increment, so ids start at 1.
         */
        static int loads, plays;
        @RealObject SoundPool pool;
        /**
         * Kept so that _load can report completion later through it.
         */
        private SoundPool.OnLoadCompleteListener listener;

        @Implementation
        protected void setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener l) {
            listener = l;
        }

        @Implementation
        protected int _load(FileDescriptor fd, long offset, long length, int priority) {
            int id = ++loads;
            // Completion is posted with a 50 ms delay on the main looper, so it arrives only once
            // the test idles the main looper past that delay.
            new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onLoadComplete(pool, id, 0), 50);
            return id;
        }

        @Implementation
        protected int _play(int id, float left, float right, int priority, int loop, float rate, int playerId) {
            // Plays nothing and only counts calls. The returned count stands in as the stream id.
            return ++plays;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's AudioManager shadow lets the tests toggle the headset and change the stream
     * volume between answers.
     */
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    private ActivityController<TestInstructionsActivity> instructions;
    private InstructionsStartBindingImpl startPage;

    @Before
    public void openStartPage() throws InterruptedException {
        // The host: every sample lasts 400 ms, and a headset is plugged in.
        HostSoundPool.loads = HostSoundPool.plays = 0;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        audio.setWiredHeadsetOn(true);
        // setup runs the instructions activity through resume, and the following idle lets its
        // first fragment commit.
        instructions = Robolectric.buildActivity(TestInstructionsActivity.class,
                TestInstructionsActivity.Companion.newIntent(app, false, false)).setup();
        ShadowLooper.idleMainLooper();
        // Jumps straight to the start page with a null argument, then idles so that page's
        // fragment is shown before its binding is read.
        instructions.get().showInstructions09(null);
        ShadowLooper.idleMainLooper();
        startPage = DataBindingUtil.getBinding(AppStartTest.shownFragment(instructions.get()).requireView());
    }

    private DinTestActivity open(View button) throws InterruptedException {
        // Under Robolectric the click only records the intent, so the test builds DinTestActivity
        // from that intent itself.
        button.performClick();
        Intent intent = shadowOf(instructions.get()).getNextStartedActivity();
        DinTestActivity test = Robolectric.buildActivity(DinTestActivity.class, intent).setup().get();
        // The first trial is played off the main thread.
        waitFor(() -> HostSoundPool.loads == 4);
        // The sleep gives the playing thread time to post its work. Idling the main looper for 5 s
        // then advances the clock past the 50 ms load delays and the 400 ms samples, so the first
        // trial finishes playing.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return test;
    }

    private static ActivityDinTestBinding keypad(Activity test) {
        // The first child of the content frame is the root of the data-bound layout, which gives
        // the keypad binding.
        return DataBindingUtil.getBinding(((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s, idling the main looper each round so posted
        // callbacks run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Indexed by digit value, so KEYS[7] is key_7.
     */
    private static final int[] KEYS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
            R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};

    /** Types the digits on the keypad and presses OK; the next trial then plays. */
    private static void answer(Activity test, String digits) {
        // digit - '0' turns the character into its index; for example '4' becomes 4, which is
        // key_4.
        for (char digit : digits.toCharArray()) test.findViewById(KEYS[digit - '0']).performClick();
        test.findViewById(R.id.key_ok).performClick();
        // Idling 5 s lets the next trial's samples finish playing before the test reads the played
        // digits again.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    private static String dialogText() {
        // Reads title and description joined by "|" and dismisses the dialog, so the next answer
        // is typed on a clear screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_title)).getText() + "|"
                + ((TextView) dialog.findViewById(R.id.tv_description)).getText();
        dialog.dismiss();
        return text;
    }

    private String text(int title, int description) {
        // A title of 0 means no title is expected. Only the description's id is resolved, giving
        // "|" followed by the description, which matches a dialog with an empty title.
        return (title == 0 ? "" : app.getString(title)) + "|" + app.getString(description);
    }

    @Test
    public void practicePlaysThreeTrialsChecksTheAnswerAndReturnsToTheInstructions() throws Exception {
        DinTestActivity test = open(startPage.nextButton);
        DinTestViewModel model = test.viewModel;
        ActivityDinTestBinding page = keypad(test);
        AppStartTest.printScreen("Practice", test);
        // After the first trial has played, four samples have been played.
        assertEquals("Step 1 of 3", page.titleText.getText().toString());
        assertEquals(4, HostSoundPool.plays);

        // Fewer than three digits, no headset, a changed volume: each OK opens its dialog and plays nothing.
        answer(test, "12");
        assertEquals(text(0, R.string.din_test_no_answer_dialog_description), dialogText());
        page.keypadButton1.performClick();
        audio.setWiredHeadsetOn(false);
        answer(test, "456"); // delete left "1"; a fourth digit is not taken
        // From "12", one delete leaves "1". Then 4 and 5 are taken and 6 is dropped at three
        // digits, giving "145".
        assertEquals("145", model.getPressedDigits());
        // The three digits are shown split over the left, middle and right text views.
        assertEquals("145", page.leftText.getText() + "" + page.valueText.getText() + page.rightText.getText());
        assertEquals(text(R.string.din_test_headphones_missing_header, R.string.din_test_headphones_missing_description), dialogText());
        audio.setWiredHeadsetOn(true);
        // The volume differs from the one the test started with, so OK opens the volume dialog
        // even with the headset back in.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        test.findViewById(R.id.key_ok).performClick();
        assertEquals(text(R.string.din_test_volume_changed_header, R.string.din_test_volume_changed_description), dialogText());
        // Still 4: none of the three refused OK presses played a trial.
        assertEquals(4, HostSoundPool.plays);

        // Three deletes clear "145" before the right answer is typed.
        for (int i = 0; i < 3; i++) page.keypadButton1.performClick();
        answer(test, model.getPlayedDigits());
        assertEquals("Step 2 of 3", page.titleText.getText().toString());
        // Each trial plays four samples, so the second trial brings the count from 4 to 8.
        assertEquals(8, HostSoundPool.plays);
        answer(test, model.getPlayedDigits());
        answer(test, model.getPlayedDigits());

        DinTestModel testModel = model.getTestModel();
        // Finishing the third practice trial sets the demo flag and closes the activity.
        assertEquals(true, testModel.getHasDoneDemo());
        assertTrue(test.isFinishing());
        // Pausing and resuming the instructions makes the start page read the flag again and hide
        // the practice button.
        instructions.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, startPage.nextButton.getVisibility());
    }

    @Test
    public void fullTestStepsTheLevelByTheAnswersAndOpensTheResult() throws Exception {
        DinTestActivity test = open(startPage.blueCircles);
        // Starting the scored test closes the instructions screen.
        assertTrue(instructions.get().isFinishing());
        DinTestViewModel model = test.viewModel;
        assertEquals("Step 1 of 23", keypad(test).titleText.getText().toString());
        // Right on trials 1-7 (0 to -20 dB), then wrong and right in turn (-18, -20): mean SNR of trials 4-23 is -18.6.
        for (int trial = 1; trial <= 23; trial++) {
            String played = model.getPlayedDigits();
            // A wrong answer shifts the first digit by one, so "123" becomes "223" and "907"
            // becomes "007". Trials 1 to 7 are right; after that, odd trials are right and even
            // ones wrong. From the step sizes in the later test, the levels are 0, -4, -8, -12,
            // -14, -16 and -18 dB for trials 1 to 7 and -20 for trial 8, then -20 on even trials
            // and -18 on odd ones, so trial 23 plays at -18.
            boolean right = trial <= 7 || trial % 2 == 1;
            answer(test, right ? played : (char) ('0' + (played.charAt(0) - '0' + 1) % 10) + played.substring(1));
        }
        // The result screen is started asynchronously after the last answer, so the test waits
        // until the activity has queued that intent.
        waitFor(() -> shadowOf(test).peekNextStartedActivity() != null);
        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(PostTestActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra(PostTestActivity.Companion.getShowResultKey(), false));
        assertTrue(test.isFinishing());
        DinTestModel done = model.getTestModel();
        assertEquals(-18.6, done.getDinResultSNR(), 1e-9);
        // Going by the calculator test's band rule, -18.6 lies 2.3 dB into the 6.2 dB band from
        // -16.3 to -22.5. That is a weight of about 0.37, which adds 9.27 to 75, truncated to 84.
        // A score of 84 is at least 75, so the category is 0, and it is at least 50, so the test
        // passes.
        assertEquals(84, (int) done.getDinScore());
        assertEquals(true, done.getDinResultPass());
        assertEquals(0, (int) done.getDinResultCategory());
        assertEquals(23, done.getDinTripletHistory().length);
        assertEquals(-18.0, done.getDinTripletHistory()[22].getSnr(), 0); // the level trial 23 was played at
        assertTrue(done.getDinTestDurationMillis() > 0);
    }

    @Test
    public void fullTestAnsweredWrongRisesAboveZeroDbAndScoresBelow27() throws Exception {
        DinTestActivity test = open(startPage.blueCircles);
        DinTestViewModel model = test.viewModel;
        for (int trial = 1; trial <= 23; trial++) {
            String played = model.getPlayedDigits();
            // Every answer is wrong, so the level rises on every trial.
            answer(test, (char) ('0' + (played.charAt(0) - '0' + 1) % 10) + played.substring(1));
        }
        waitFor(() -> shadowOf(test).peekNextStartedActivity() != null);
        DinTestModel done = model.getTestModel();
        // +4 dB on trials 1-3, +2 dB after, up to the loudest noise-lowered level, +18 dB.
        assertEquals(18.0, done.getDinTripletHistory()[22].getSnr(), 0);
        // On failure, the message shows the score and SNR that were actually reached.
        assertTrue(done.getDinScore() + " at SNR " + done.getDinResultSNR(), done.getDinScore() < 27);
    }

    @Test
    public void backDuringTheTestAsksThenExitsToTheMainScreen() throws Exception {
        DinTestActivity test = open(startPage.blueCircles);
        // Back during the test opens the exit dialog instead of leaving. Its action button
        // confirms, which starts MainActivity and finishes the test.
        test.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.din_test_exit_dialog_header), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.btn_action).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
        assertTrue(test.isFinishing());
    }
}
