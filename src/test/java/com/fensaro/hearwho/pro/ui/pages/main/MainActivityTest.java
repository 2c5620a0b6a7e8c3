/*
 * Robolectric tests of MainActivity, each usually reached through the launcher intent and the
 * SplashActivity it starts. They cover the health-worker question, the instructions, home's start
 * and search buttons, the bottom navigation, the FAQ and About lists, and the click events written
 * to the log. Helpers idle the main looper for short spans after clicks so fragment changes and
 * bindings settle before the next read.
 */
package com.fensaro.hearwho.pro.ui.pages.main;

import static com.fensaro.hearwho.pro.ui.pages.splash.AppStartTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.fensaro.databinding.AbstractMainButtonsBinding;
import com.fensaro.databinding.NoAnswerBinding;
import com.fensaro.databinding.InstructionsBinding;
import com.fensaro.databinding.MainBinding;
import com.fensaro.databinding.HealthWorkerCheckBinding;
import com.fensaro.hearwho.pro.ui.pages.disclaimer.DisclaimerActivity;
import com.fensaro.hearwho.pro.ui.pages.main.about.AboutFragment;
import com.fensaro.hearwho.pro.ui.pages.main.faq.FaqFragment;
import com.fensaro.hearwho.pro.ui.pages.main.healthworker.HealthWorkerCheckFragment;
import com.fensaro.hearwho.pro.ui.pages.main.home.HomeFragment;
import com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsFragment;
import com.fensaro.hearwho.pro.ui.pages.main.noanswer.NoAnswerFragment;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragment;
import com.fensaro.hearwho.pro.ui.pages.splash.SplashActivity;
import com.fensaro.hearwho_pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** The main screen's jobs, each from the app's launcher as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolves the app's launcher intent and builds SplashActivity from it. Idling 1 s lets the
     * splash start MainActivity, which is then built from the recorded intent.
     */
    private static MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fensaro.hearwho_pro");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return open(shadowOf(splash).getNextStartedActivity());
    }

    private static MainActivity open(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(View root) {
        // A 20 ms idle runs pending fragment commits and bindings before the binding is read. The
        // cast is unchecked, so the caller's type argument must match the page shown.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return (T) DataBindingUtil.getBinding(root);
    }

    private static <T extends ViewDataBinding> T binding(MainActivity main) {
        // The type is inferred from the assignment, or given explicitly as
        // MainActivityTest.<X>binding when the result is used at once.
        return binding(shownFragment(main).getView());
    }

    private static MainBinding nav(MainActivity main) {
        // The first child of the content frame is the activity's root layout, whose binding holds
        // the nav controls.
        return binding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    private static MainActivity home() {
        // Answers the health-worker question with yes and then leaves the instructions, which is
        // the path to the home page.
        MainActivity main = launch();
        click(MainActivityTest.<HealthWorkerCheckBinding>binding(main).secondaryButton);
        click(MainActivityTest.<InstructionsBinding>binding(main).secondButton);
        return main;
    }

    /** The splash fetches the calibration from the results-server stand-in off the main thread. */
    private static MainActivity awaitCalibration(MainActivity main) throws InterruptedException {
        // Polls up to 100 × 50 ms, 5 s in all, without idling the main looper, so it relies on the
        // calibration being saved off the main thread.
        for (int i = 0; i < 100 && main.sharedPreferenceDao.getCalibration().isEmpty(); i++) Thread.sleep(50);
        assertFalse(main.sharedPreferenceDao.getCalibration().isEmpty());
        return main;
    }

    private static void assertDisclaimerStarted(MainActivity main) {
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(DisclaimerActivity.class.getName(), started.intent.getComponent().getClassName());
        // The disclaimer must be started for a result with the request code SplashActivity
        // defines.
        assertEquals(SplashActivity.Companion.getRequestCode(), started.requestCode);
    }

    @Test
    public void healthWorkerYesOpensInstructionsOnceThenHome() throws InterruptedException {
        MainActivity main = awaitCalibration(launch());
        assertTrue(shownFragment(main) instanceof HealthWorkerCheckFragment);
        click(MainActivityTest.<HealthWorkerCheckBinding>binding(main).secondaryButton);
        // The secondary button is the yes answer, and it stores the checked flag.
        assertTrue(main.sharedPreferenceDao.getHealthWorkerChecked());
        assertTrue(shownFragment(main) instanceof InstructionsFragment);

        InstructionsBinding instructions = binding(main);
        click(instructions.firstButton);
        // The instructions' first button asks for RECORD_AUDIO.
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        click(instructions.secondButton);
        assertTrue(main.sharedPreferenceDao.isInstructionsRead());
        assertTrue(shownFragment(main) instanceof HomeFragment);

        // The next launch skips both questions because their flags are stored, and it opens home
        // with navigation enabled.
        MainActivity again = launch();
        assertTrue(shownFragment(again) instanceof HomeFragment);
        assertTrue(again.getViewModel().getCanNav());
    }

    @Test
    public void healthWorkerSkipOpensNoticeWhoseButtonsRetryOrGoBack() {
        // Opened directly with createIntent, so the splash never runs.
        MainActivity main = open(MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false));
        click(MainActivityTest.<HealthWorkerCheckBinding>binding(main).primaryButton);
        // The primary button skips the question, so the flag stays false.
        assertFalse(main.sharedPreferenceDao.getHealthWorkerChecked());
        assertTrue(shownFragment(main) instanceof NoAnswerFragment);

        NoAnswerBinding notice = binding(main);
        click(notice.positiveButton);
        assertDisclaimerStarted(main);
        // The negative button returns to the health-worker check.
        click(notice.negativeButton);
        assertTrue(shownFragment(main) instanceof HealthWorkerCheckFragment);
    }

    @Test
    public void homeStartTestAsksMicrophoneThenOpensDisclaimer() throws InterruptedException {
        MainActivity main = awaitCalibration(home());
        // A preset score lets the test see that start clears it to null.
        main.testModel.setDinScore(7);
        click(MainActivityTest.<AbstractMainButtonsBinding>binding(main).buttonOne);
        assertNull(main.testModel.getDinScore());
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // Request code 101 is the audio request. Granting it stores the flag and starts the
        // disclaimer.
        main.onRequestPermissionsResult(101, new String[] {Manifest.permission.RECORD_AUDIO},
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertTrue(main.sharedPreferenceDao.isPermissionsGranted());
        assertDisclaimerStarted(main);
    }

    @Test
    public void homeStartTestWithoutCalibrationOpensDisclaimerAtOnce() {
        // Without the splash no calibration is fetched, and start then opens the disclaimer
        // without asking for the microphone.
        MainActivity main = open(MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false));
        click(MainActivityTest.<HealthWorkerCheckBinding>binding(main).secondaryButton);
        click(MainActivityTest.<InstructionsBinding>binding(main).secondButton);
        click(MainActivityTest.<AbstractMainButtonsBinding>binding(main).buttonOne);
        assertDisclaimerStarted(main);
    }

    @Test
    public void homeSearchUserOpensSearchById() {
        MainActivity main = home();
        click(MainActivityTest.<AbstractMainButtonsBinding>binding(main).buttonTwo);
        assertTrue(shownFragment(main) instanceof SearchIDFragment);
    }

    @Test
    public void bottomNavigationShowsEachPageOnceTheQuestionIsAnswered() {
        MainActivity main = launch();
        MainBinding nav = nav(main);
        // Before the question is answered, any nav item leads back to the health-worker check.
        click(nav.secondControl.rootLayout);
        assertTrue(shownFragment(main) instanceof HealthWorkerCheckFragment);

        click(MainActivityTest.<HealthWorkerCheckBinding>binding(main).secondaryButton);
        click(MainActivityTest.<InstructionsBinding>binding(main).secondButton);
        click(nav.secondControl.rootLayout);
        assertTrue(shownFragment(main) instanceof FaqFragment);
        assertEquals("FAQ's", nav.subtitleText.getText().toString());
        // The item of the shown page is disabled, and the other items stay enabled.
        assertFalse(nav.secondControl.rootLayout.isEnabled());
        assertTrue(nav.fourthControl.rootLayout.isEnabled());
        click(nav.firstControl.rootLayout);
        assertTrue(shownFragment(main) instanceof AboutFragment);
        assertEquals("ABOUT", nav.subtitleText.getText().toString());
        click(nav.thirdControl.rootLayout);
        assertTrue(shownFragment(main) instanceof SearchIDFragment);
        click(nav.fourthControl.rootLayout);
        assertTrue(shownFragment(main) instanceof HomeFragment);
        assertFalse(nav.fourthControl.rootLayout.isEnabled());
        // An item is disabled when its tint equals its id, by value and not only for small numbers.
        nav.thirdControl.setTintColor(1000);
        nav.thirdControl.setIconResId(1000);
        nav.thirdControl.executePendingBindings();
        // With tint and icon both set to 1000, the item reads as disabled.
        assertFalse(nav.thirdControl.rootLayout.isEnabled());
    }

    @Test
    public void faqAndAboutHeadersOpenTheirAnswers() {
        MainActivity main = home();
        click(nav(main).secondControl.rootLayout);
        expandFirst(shownFragment(main), R.id.elv_main_faq, 10,
                main.getString(R.string.faq_header_1), main.getString(R.string.faq_child_1));
        click(nav(main).firstControl.rootLayout);
        expandFirst(shownFragment(main), R.id.elv_main_about, 5,
                main.getString(R.string.about_header_1), main.getString(R.string.about_child_1));
    }

    private static void expandFirst(Fragment page, int listId, int groups, String header, String answer) {
        ExpandableListView list = page.getView().findViewById(listId);
        // Measuring and laying out at 480 × 2000 makes the list create its row views. This is done
        // again after expanding, so the answer row appears at index 1.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(groups, list.getExpandableListAdapter().getGroupCount());
        assertEquals(header, ((TextView) list.getChildAt(0)).getText().toString());
        // Clicking the first group header expands it.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(list.isGroupExpanded(0));
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(answer, ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void clicksReachFirebaseSink() {
        // The log is cleared so that only this test's events are counted. Posted events are logged
        // under the tag "EventPosted".
        ShadowLog.clear();
        MainActivity main = home();
        click(MainActivityTest.<AbstractMainButtonsBinding>binding(main).buttonTwo);
        List<String> posted = ShadowLog.getLogsForTag("EventPosted").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        // The three names match the path taken: yes on the health-worker check, viewing home, and
        // home's second button.
        assertTrue(posted.toString(), posted.containsAll(Arrays.asList("hw_check_btn_click_hw_check_yes",
                "home_btn_click_view_home", "home_btn_click_search_user")));
    }
}
