/*
 * Runs ProfileActivity's four-page profile wizard under Robolectric: language at index 0, gender
 * at 1, age at 2 and summary at 3. Most tests open it as MainActivity.openNewProfile does, by
 * catching the intent MainActivity starts; one builds it from
 * ProfileActivity.Companion.createIntent with a stored test id. The helpers type text, click a
 * page's arrows and idle the main looper so each fragment change finishes before page() checks the
 * visible fragment and the indicator together. Tests share the app database, cleared in setUp, and
 * read results from the view model's DinTestModel.
 */
package com.fensaro.hearwho.pro.ui.pages.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.databinding.AgeBinding;
import com.fensaro.databinding.GenderBinding;
import com.fensaro.databinding.ProfileDetailBinding;
import com.fensaro.databinding.ProfileLanguageBinding;
import com.fensaro.hearwho.pro.model.database.DinTest;
import com.fensaro.hearwho.pro.model.database.MyDatabase;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.hearwho.pro.model.pojo.Gender;
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity;
import com.fensaro.hearwho.pro.ui.pages.profile.age.AgeFragment;
import com.fensaro.hearwho.pro.ui.pages.profile.detail.GenderFragment;
import com.fensaro.hearwho.pro.ui.pages.profile.editor.ProfileSelectFragment;
import com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageFragment;
import com.fensaro.hearwho.pro.ui.pages.splash.AppStartTest;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsActivity;
import com.fensaro.hearwho_pro.R;
import com.rd.PageIndicatorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The profile wizard as MainActivity.openNewProfile (after the disclaimer) or the history opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The current calendar year: the age picker is expected to end here and to start 110 years
     * earlier.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Kept so a test can save instance state and destroy the activity, then build a new one from
     * the same Bundle.
     */
    private ActivityController<ProfileActivity> controller;
    private ProfileActivity activity;

    @Before
    public void setUp() {
        // Work subscribed on Schedulers.io() now runs at once on the calling thread, so database
        // results are in place before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Clearing the tables keeps the count of today's tests, and so the proposed ID suffix,
        // independent of what other tests stored.
        MyDatabase.getDatabase(app).clearAllTables();
    }

    @After
    public void tearDown() {
        // Restores the default scheduler handlers so the trampoline does not carry over into other
        // test classes.
        RxJavaPlugins.reset();
    }

    /**
     * MainActivity is built with createIntent(app, false), and openNewProfile starts the wizard;
     * the started intent is read from the shadow and used to build ProfileActivity, and the final
     * idle lets the first page become visible.
     */
    private void openNewProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(app, false)).setup().get();
        main.openNewProfile();
        controller = Robolectric.buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Checks that the visible fragment has the expected page class and that the PageIndicatorView
     * selects the same index, then returns that fragment's binding; the caller's variable fixes T,
     * so a wrong page fails here, e.g. page(GenderFragment.class, 1) while the language page is
     * still shown.
     */
    private <T extends androidx.databinding.ViewDataBinding> T page(Class<? extends Fragment> type, int index) {
        Fragment shown = AppStartTest.shownFragment(activity);
        // The message is the shown fragment, or "null" when none is visible, so a failure names
        // the page actually on screen.
        assertTrue(String.valueOf(shown), type.isInstance(shown));
        assertEquals(index, ((PageIndicatorView) activity.findViewById(R.id.profilePageIndicator)).getSelection());
        return DataBindingUtil.getBinding(shown.requireView());
    }

    /** The arrows (fragment_arrows_center/bottom) are the second child of each page's root: 0 left, 1 right. */
    private void arrow(int side) {
        ViewGroup root = (ViewGroup) AppStartTest.shownFragment(activity).requireView();
        // The second child must be a ViewGroup whose child 0 is the left arrow and child 1 the
        // right.
        click(((ViewGroup) root.getChildAt(1)).getChildAt(side));
    }

    private static void click(View view) {
        // performClick returns true only when an OnClickListener handled the click, so a view
        // without a listener fails here; the idle then runs any navigation posted to the main
        // looper.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private DinTestModel model() {
        return activity.getViewModel().getTestModel();
    }

    /**
     * Types text into the dropdown without picking a row and presses the right arrow, so the page
     * itself has to turn the typed text into a language code.
     */
    private void language(String typed) {
        ProfileLanguageBinding b = page(LanguageFragment.class, 0);
        b.languageDropdown.setText(typed);
        arrow(1);
    }

    private void gender() {
        // The second button is the one the summary later shows as "Male".
        click(((GenderBinding) page(GenderFragment.class, 1)).secondButton);
        arrow(1);
    }

    /** A touch scroll of the picker wheel, dy pixels down (to earlier years). */
    private void scroll(NumberPicker picker, int dy) {
        // The moves are half a second apart and the release comes a second after them, so the
        // picker sees a slow drag of 2 * dy pixels rather than a fling; with dy = 100 that is 200
        // pixels.
        long t = SystemClock.uptimeMillis();
        // The centre of the picker, so every event lands on the wheel.
        float x = picker.getWidth() / 2f, y = picker.getHeight() / 2f;
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y + 2 * dy, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y + 2 * dy, 0));
        // Runs the picker's value-change callbacks posted during the drag.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void languageAndIdProposeTodaysNextIdAndCompleteTheLanguage() {
        DinTest today = new DinTest();
        today.setId(1L);
        today.setTestDateinMs(System.currentTimeMillis());
        MyDatabase.getDatabase(app).dinTestDao().insertOrUpdate(today);
        openNewProfile();
        AppStartTest.printScreen("Language", activity);
        ProfileLanguageBinding b = page(LanguageFragment.class, 0);
        // SimpleDateFormat "ddMMyy" gives day, month and two-digit year, followed by "-2" because
        // one test exists for today.
        String id = new SimpleDateFormat("ddMMyy").format(new Date()) + "-2";
        assertEquals(id, b.idEditText.getText().toString());

        b.languageDropdown.setText("Fr");
        ShadowLooper.idleMainLooper();
        // The adapter filters on the typed prefix, so "French" is its first item.
        assertEquals("French", b.languageDropdown.getAdapter().getItem(0));
        b.languageDropdown.showDropDown();
        ShadowLooper.idleMainLooper();
        b.languageDropdown.setListSelection(0);
        ShadowLooper.idleMainLooper();
        // performCompletion replaces the typed text with the selected row, here row 0.
        b.languageDropdown.performCompletion();
        assertEquals("French", b.languageDropdown.getText().toString());
        arrow(1);

        page(GenderFragment.class, 1);
        assertEquals(id, model().getUserID());
        assertEquals("fra", model().getUserModel().getUserLanguageCode());
    }

    @Test
    public void typedCodeOrNameInAnyCaseIsAccepted() {
        openNewProfile();
        language("DEU");
        page(GenderFragment.class, 1);
        assertEquals("deu", model().getUserModel().getUserLanguageCode());
        arrow(0);
        language("fRENCH");
        page(GenderFragment.class, 1);
        assertEquals("fra", model().getUserModel().getUserLanguageCode());
    }

    @Test
    public void genderIsMarkedStoredAndBackReturns() {
        openNewProfile();
        language("English");
        AppStartTest.printScreen("Gender", activity);
        GenderBinding b = page(GenderFragment.class, 1);
        click(b.firstButton);
        assertFalse(b.firstButton.isEnabled());
        assertTrue(b.secondButton.isEnabled() && b.thirdButton.isEnabled());
        arrow(0);
        page(LanguageFragment.class, 0);
        arrow(1);
        click(((GenderBinding) page(GenderFragment.class, 1)).firstButton);
        arrow(1);
        page(AgeFragment.class, 2);
        assertEquals(Gender.FEMALE, model().getUserModel().getUserGender());
    }

    @Test
    public void birthYearNeedsAMoveAndSixteenYearsGoOnToTheSummary() {
        openNewProfile();
        language("English");
        gender();
        AppStartTest.printScreen("Age", activity);
        AgeBinding b = page(AgeFragment.class, 2);
        assertEquals(year - 110, b.agePicker.getMinValue());
        assertEquals(year, b.agePicker.getMaxValue());
        assertEquals(View.GONE, b.ageText.getVisibility());
        arrow(1);
        assertEquals(View.VISIBLE, b.ageText.getVisibility());
        page(AgeFragment.class, 2);

        scroll(b.agePicker, 100);
        int chosen = b.agePicker.getValue();
        assertTrue(chosen < 1990);
        arrow(1);
        page(ProfileSelectFragment.class, 3);
        assertEquals(Integer.valueOf(chosen), model().getUserModel().getUserBirthYear());
    }

    @Test
    public void underSixteenAsksAndContinueKeepsTheProfile() {
        openNewProfile();
        language("English");
        gender();
        AgeBinding b = page(AgeFragment.class, 2);
        b.agePicker.setValue(year);
        scroll(b.agePicker, 100);
        int chosen = b.agePicker.getValue();
        arrow(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        click(dialog.findViewById(R.id.btn_ok));
        page(ProfileSelectFragment.class, 3);
        // A new AppPrefs instance reads the year back, so the continue path stored it through the
        // preferences and not only in the model.
        assertEquals(Integer.valueOf(chosen), new AppPrefs(app).getUserModel().getUserBirthYear());
    }

    @Test
    public void underSixteenCancelReturnsToMain() {
        openNewProfile();
        language("English");
        gender();
        AgeBinding b = page(AgeFragment.class, 2);
        b.agePicker.setValue(year);
        scroll(b.agePicker, 100);
        arrow(1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_action));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void summaryShowsTheChoicesAndItsArrowsAndEditNavigate() {
        openNewProfile();
        language("French");
        gender();
        AgeBinding age = page(AgeFragment.class, 2);
        scroll(age.agePicker, 100);
        int chosen = age.agePicker.getValue();
        arrow(1);
        AppStartTest.printScreen("Summary", activity);
        ProfileDetailBinding b = page(ProfileSelectFragment.class, 3);
        // The summary shows the ID in unitText, the birth year in titleText, the gender in
        // subtitleText and the language name in valueText.
        assertEquals(model().getUserID(), b.unitText.getText().toString());
        assertEquals(String.valueOf(chosen), b.titleText.getText().toString());
        assertEquals("Male", b.subtitleText.getText().toString());
        assertEquals("French", b.valueText.getText().toString());

        // The right arrow starts TestInstructionsActivity, but the summary stays shown, so the
        // next arrow still acts on it.
        arrow(1);
        assertEquals(TestInstructionsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The left arrow goes back to the age page, and after another scroll the right arrow
        // returns to the summary.
        arrow(0);
        scroll(((AgeBinding) page(AgeFragment.class, 2)).agePicker, 100);
        arrow(1);
        // confirmButton takes the wizard back to its first page.
        click(((ProfileDetailBinding) page(ProfileSelectFragment.class, 3)).confirmButton);
        page(LanguageFragment.class, 0);
    }

    @Test
    public void fromHistoryStartsAtTheSummaryOfThatTest() {
        DinTest stored = new DinTest();
        stored.setId(7L);
        stored.setUserID("010125-3");
        stored.setYearOfBirth(1970);
        stored.setGender("Female");
        stored.setLanguage("afr");
        stored.setTestDateinMs(1L);
        MyDatabase.getDatabase(app).dinTestDao().insertOrUpdate(stored);
        controller = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.Companion.createIntent(app, 7L, true)).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        ProfileDetailBinding b = page(ProfileSelectFragment.class, 3);
        assertEquals("010125-3", b.unitText.getText().toString());
        assertEquals("1970", b.titleText.getText().toString());
        assertEquals("Female", b.subtitleText.getText().toString());
        assertEquals("Afrikaans", b.valueText.getText().toString());
        arrow(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLanguageCodeOutsideTheListShowsTheFirstLanguage() {
        openNewProfile();
        language("Zulu");
        model().getUserModel().setUserLanguageCode("swa"); // as a test stored with an older list holds it
        arrow(0);
        assertEquals("English", ((ProfileLanguageBinding) page(LanguageFragment.class, 0)).languageDropdown.getText().toString());
    }

    @Test
    public void testModelSurvivesTheActivityBeingRecreated() {
        openNewProfile();
        language("Zulu");
        String id = model().getUserID();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved).pause().stop().destroy();
        DinTestModel model = model();
        // clearData and setRestored(null) empty the model so the ID and language can only come
        // back from the Bundle.
        model.clearData();
        model.setRestored(null);

        controller = Robolectric.buildActivity(ProfileActivity.class, activity.getIntent()).setup(saved);
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        page(GenderFragment.class, 1);
        assertEquals(id, model.getUserID());
        assertEquals("zul", model.getUserModel().getUserLanguageCode());
    }
}
