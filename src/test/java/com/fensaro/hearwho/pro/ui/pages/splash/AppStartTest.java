/*
 * Starts the app from the launch intent the package manager resolves, then follows the splash
 * screen to MainActivity under Robolectric. It also holds two static helpers that other screen
 * tests import: shownFragment finds the visible fragment, and printScreen prints a text outline of
 * a screen. printScreen walks the decor view depth-first through printView and skips every view
 * that is not visible, along with its children.
 */
package com.fensaro.hearwho.pro.ui.pages.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.fensaro.hearwho.pro.dagger.MyApplication;
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity;
import com.fensaro.hearwho.pro.ui.pages.main.healthworker.HealthWorkerCheckFragment;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The app's start, as the README's start command runs it: the launcher activity of the manifest under
 * Robolectric with the real application class. It prints what each screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenMainWithHealthWorkerCheck() {
        // The manifest's application class is the one created, so its setup runs before any
        // activity.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // getLaunchIntentForPackage resolves the launcher activity that the manifest declares for
        // this package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fensaro.hearwho_pro");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        printScreen("Splash", splash);

        // Advancing the main looper by one second lets the splash screen's delayed navigation run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not start the next activity by itself, so the captured intent is used
        // to build MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        printScreen("Main", main);
        assertTrue(shownFragment(main) instanceof HealthWorkerCheckFragment);
    }

    /**
     * Returns the first fragment in the support manager's list that is visible, or null when none
     * is; only the activity's own fragments are searched, not child fragments.
     */
    public static Fragment shownFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment;
        }
        return null;
    }

    /** Prints the visible texts and the clickable views of the activity's screen. */
    public static void printScreen(String title, Activity activity) {
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")");
        printView(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Every child gets the same indent, so the outline is flat and follows tree order.
     */
    private static void printView(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        // BlueCircles draws its own label, kept apart from the TextView's text
        String text = view instanceof BlueCircles ? Objects.toString(((BlueCircles) view).getText(), "")
                : view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // A view with NO_ID has no resource entry name to look up.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // A clickable container with no text and no id prints no button line, but its children are
        // still printed.
        if (view.isClickable() && !(view instanceof ViewGroup && text.isEmpty() && id.isEmpty())) {
            System.out.println(indent + "[button] " + (text.isEmpty() ? id : text));
        } else if (!text.isEmpty()) {
            System.out.println(indent + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printView(group.getChildAt(i), indent);
        }
    }
}
