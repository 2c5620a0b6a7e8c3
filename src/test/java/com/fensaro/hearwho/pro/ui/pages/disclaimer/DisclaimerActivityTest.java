/*
 * Robolectric tests of DisclaimerActivity, started for a result from a MainActivity. The consent
 * page's second button leads to the check page, and the check page's buttons go back to consent or
 * accept. Deny and back each close the activity with their own result code. Feeding the accept
 * code back into MainActivity stores the flag and starts ProfileActivity.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.databinding.DisclaimerBinding;
import com.fensaro.databinding.DisclaimerCheckBinding;
import com.fensaro.hearwho.pro.ui.pages.disclaimer.consent.ConsentFragment;
import com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckFragment;
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity;
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileActivity;
import com.fensaro.hearwho.pro.ui.pages.splash.AppStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The disclaimer as home's start test opens it: MainActivity's intent, then its result back in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerActivityTest {

    /**
     * Set by openFromMain, so the result test can hand the result back to the same activity with
     * the same intent.
     */
    private MainActivity main;
    private Intent disclaimerIntent;

    private DisclaimerActivity openFromMain() {
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // Starts DisclaimerActivity for a result; the shadow only records the intent, which the
        // next line takes.
        main.showDisclaimerIfNeeded();
        disclaimerIntent = shadowOf(main).getNextStartedActivity();
        DisclaimerActivity activity = Robolectric.buildActivity(DisclaimerActivity.class, disclaimerIntent).setup().get();
        // Idling lets the first fragment, the consent page, commit before its binding is read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static <T extends androidx.databinding.ViewDataBinding> T binding(DisclaimerActivity activity) {
        // Returns the binding of whichever fragment is shown. The caller casts it to the page it
        // expects, so being on the wrong page shows up as a ClassCastException.
        return DataBindingUtil.getBinding(AppStartTest.shownFragment(activity).requireView());
    }

    @Test
    public void acceptShowsCheckWhoseButtonsReturnToConsentOrAccept() {
        DisclaimerActivity activity = openFromMain();
        AppStartTest.printScreen("Consent", activity);
        assertTrue(AppStartTest.shownFragment(activity) instanceof ConsentFragment);

        ((DisclaimerBinding) binding(activity)).secondButton.performClick();
        // Idling commits the fragment switch before the next page's binding is read.
        ShadowLooper.idleMainLooper();
        AppStartTest.printScreen("Check", activity);
        assertTrue(AppStartTest.shownFragment(activity) instanceof CheckFragment);

        ((DisclaimerCheckBinding) binding(activity)).firstButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppStartTest.shownFragment(activity) instanceof ConsentFragment);
        // Going back to consent keeps the activity open.
        assertFalse(activity.isFinishing());

        ((DisclaimerBinding) binding(activity)).secondButton.performClick();
        ShadowLooper.idleMainLooper();
        ((DisclaimerCheckBinding) binding(activity)).secondButton.performClick();
        // Accepting on the check page closes the activity with the accept result.
        assertTrue(activity.isFinishing());
        assertEquals(DisclaimerActivity.Companion.getAcceptResult(), shadowOf(activity).getResultCode());
    }

    @Test
    public void denyAndBackCloseWithTheirResults() {
        DisclaimerActivity activity = openFromMain();
        ((DisclaimerBinding) binding(activity)).firstButton.performClick();
        assertTrue(activity.isFinishing());
        // The consent page's first button denies, and the activity closes with the deny result.
        assertEquals(DisclaimerActivity.Companion.getDenyResult(), shadowOf(activity).getResultCode());

        // The first activity has finished, so a fresh main and disclaimer pair is opened for the
        // back case.
        activity = openFromMain();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(DisclaimerActivity.Companion.getBackResult(), shadowOf(activity).getResultCode());
    }

    @Test
    public void acceptResultStoresFlagAndOpensNewProfile() {
        openFromMain();
        // Delivers the accept code with no data to main's result handling, under the intent it
        // started.
        shadowOf(main).receiveResult(disclaimerIntent, DisclaimerActivity.Companion.getAcceptResult(), null);
        ShadowLooper.idleMainLooper();
        // The accepted flag is persisted, and then ProfileActivity is started to create a user.
        assertTrue(new AppPrefs(main).getDisclaimerAccepted());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
    }
}
