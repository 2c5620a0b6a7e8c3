/*
 * Seeds the database with five tests by two participants and drives MainActivity under Robolectric
 * to check the history list and the ID search built on it. Its static helpers are also imported by
 * the date search test. startMainWithTests clears the tables before every launch, so each test
 * starts from the same rows. Because the app's data arrives from background work, the tests step
 * the paused main looper with idle and poll with waitFor instead of asserting right after a click.
 * rows turns header rows into their participant text and every other row into "test", so
 * assertions can compare whole lists.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment;

import static com.fensaro.hearwho.pro.ui.pages.splash.AppStartTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaro.core.prefs.AppPrefs;
import com.fensaro.databinding.MainBinding;
import com.fensaro.databinding.AbstractMainButtonsBinding;
import com.fensaro.databinding.SearchDateBinding;
import com.fensaro.databinding.SearchIdBinding;
import com.fensaro.databinding.SearchIdHeaderBinding;
import com.fensaro.hearwho.pro.model.database.DinTest;
import com.fensaro.hearwho.pro.model.database.MyDatabase;
import com.fensaro.hearwho.pro.ui.pages.historyDetail.HistoryDetailActivity;
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity;
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileActivity;
import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultFragment;
import com.fensaro.hearwho.pro.ui.pages.profile.editor.ProfileSelectFragment;
import com.fensaro.hearwho_pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** History and search by participant ID, from MainActivity with tests stored through DinTestDAO. */
@RunWith(RobolectricTestRunner.class)
public class SearchIDFragmentTest {
    /**
     * Milliseconds in a day, 24 * 3600 * 1000 = 86,400,000. BASE floors the current time to whole
     * days since the epoch (UTC days), steps back 10 and adds half a day, giving 12:00 UTC. Seeded
     * days 0 to 4 therefore fall 10 to 6 days before now, never today.
     */
    public static final long DAY = 24 * 3600 * 1000L;
    /** Noon, 10 days ago. */
    public static final long BASE = (System.currentTimeMillis() / DAY - 10) * DAY + DAY / 2;

    /** Stores 5 tests: AB-1 on days 0, 2, 4 (ids 1-3), xy-2 on days 1, 3 (ids 4, 5); starts Main at Home. */
    public static MainActivity startMainWithTests() {
        // Clearing first means each call leaves exactly the rows below, whatever earlier tests
        // stored.
        MyDatabase db = MyDatabase.getDatabase(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        // Each pair is {id, day}. Ids below 4 belong to AB-1 and the rest to xy-2, so the two
        // participants' tests alternate by date.
        long[][] rows = {{1, 0}, {2, 2}, {3, 4}, {4, 1}, {5, 3}};
        for (long[] r : rows) {
            DinTest t = new DinTest();
            t.setId(r[0]); t.setUserID(r[0] < 4 ? "AB-1" : "xy-2"); t.setTestDateinMs(BASE + r[1] * DAY);
            // The score is 50 plus the id, for example 51 for id 1.
            t.setScore(50 + (int) r[0]); t.setYearOfBirth(1980); t.setGender("Female"); t.setLanguage("eng");
            t.setSyncStatus(DinTest.SYNC_TEST_SYNCED); t.setSavedByUser(true);
            db.dinTestDao().insertOrUpdate(t);
        }
        // The flag is stored before the activity is built, so Main finds it from its first start.
        new AppPrefs(RuntimeEnvironment.getApplication()).setHealthWorkerChecked(true);
        // setup() runs create, start and resume; the idle then lets work posted during startup
        // run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        idle();
        return main;
    }

    public static void idle() {
        // Runs whatever the paused main looper has queued for the next 50 ms of simulated time,
        // without any real time passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles the main looper until the app's io work has reached the screen (bounded). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 300 rounds of idle plus a real 10 ms sleep bound the wait at roughly 3 seconds. The
        // sleep gives background threads time for work that advancing the looper alone cannot
        // finish.
        for (int i = 0; i < 300; i++) {
            idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("not shown in time");
    }

    public static <T extends ViewDataBinding> T binding(View view) {
        // DataBindingUtil.getBinding returns null for a view without a binding, so callers that
        // cast must pass a data-bound root.
        return DataBindingUtil.getBinding(view);
    }

    /** Whether a shown TextView under root holds the text. */
    public static boolean shows(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so children are never searched. The
        // text must match exactly, not as a substring.
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        // Non-groups fail the instanceof test in the loop condition and so skip the loop. The
        // search goes depth-first and stops at the first hit.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    public static MainBinding nav(MainActivity main) {
        // The content frame's first child is the activity's inflated root, which carries
        // MainBinding.
        return binding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    static RecyclerView list(MainActivity main) {
        // Null when the shown fragment has no view with this id; rows treats that as an empty
        // list.
        return shownFragment(main).requireView().findViewById(R.id.rv_search_id);
    }

    /** Header titles shown in the list; child rows show as "test". */
    static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(main);
        if (list == null) return rows;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are read, so the result reflects the screen, not the
            // adapter's full data.
            ViewDataBinding b = binding(list.getChildAt(i));
            rows.add(b instanceof SearchIdHeaderBinding ? ((SearchIdHeaderBinding) b).secondaryText.getText().toString() : "test");
        }
        return rows;
    }

    @Test
    public void historyShowsHeaderPerParticipantAndOpensTappedTest() throws Exception {
        MainActivity main = startMainWithTests();
        // The third nav control opens history, which lists one collapsed header per participant.
        nav(main).thirdControl.rootLayout.performClick();
        waitFor(() -> rows(main).size() == 2);
        assertEquals(List.of("AB-1", "xy-2"), rows(main));

        // Tapping xy-2's header expands it, and its two tests appear after the headers.
        list(main).getChildAt(1).performClick();
        waitFor(() -> rows(main).size() == 4);
        assertEquals(List.of("AB-1", "xy-2", "test", "test"), rows(main));
        // The fourth row is xy-2's second test, id 5 on day 3, which opens HistoryDetailActivity
        // with that id as TEST_ID.
        list(main).getChildAt(3).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5L, detail.getLongExtra("TEST_ID", 0));
        // Building the detail activity from the captured intent checks that the id reaches a
        // result page.
        HistoryDetailActivity shown = Robolectric.buildActivity(HistoryDetailActivity.class, detail).setup().get();
        waitFor(() -> shownFragment(shown) instanceof ResultFragment);

        // History tapped again loads again: each participant still listed once
        nav(main).thirdControl.rootLayout.performClick();
        waitFor(() -> !rows(main).contains("test")); // reloaded rows come collapsed
        // Each header must appear once, not as a second copy added to the earlier list.
        assertEquals(List.of("AB-1", "xy-2"), rows(main));
    }

    @Test
    public void searchByIdFiltersOpensProfileAndDateTab() throws Exception {
        MainActivity main = startMainWithTests();
        DinTest withoutId = new DinTest(); // a stored test with no user ID: typing skips it
        withoutId.setId(6L); withoutId.setScore(60); withoutId.setTestDateinMs(BASE);
        // It is stored after Main has started, yet it is among the date page's six items below, so
        // that page reads the database when it opens.
        MyDatabase.getDatabase(main).dinTestDao().insertOrUpdate(withoutId);
        AbstractMainButtonsBinding home = binding(shownFragment(main).requireView());
        home.buttonTwo.performClick();
        idle();
        ((SearchIdBinding) binding(shownFragment(main).requireView())).titleText.performClick();
        idle();
        SearchDateBinding date = binding(shownFragment(main).requireView());
        // The adapter count is polled instead of the children, so rows not laid out still count.
        waitFor(() -> date.resultsList.getAdapter() != null && date.resultsList.getAdapter().getItemCount() == 6);
        date.hintText.performClick(); // the date page's ID tab returns
        // Back on the ID tab only two headers show: the test without an ID forms none.
        waitFor(() -> rows(main).size() == 2);
        EditText field = shownFragment(main).requireView().findViewById(R.id.editText);

        // Matching ignores case and accepts any part of the ID: "ab" finds AB-1 and "Y-" finds
        // xy-2.
        field.setText("ab");
        waitFor(() -> rows(main).equals(List.of("AB-1")));
        field.setText("Y-");
        waitFor(() -> rows(main).equals(List.of("xy-2")));
        // With no match the list empties and the empty-state text shows.
        field.setText("zz");
        waitFor(() -> rows(main).isEmpty());
        assertTrue(shows(shownFragment(main).requireView(), "No tests found"));
        // Clearing the text brings back both headers.
        field.setText("");
        waitFor(() -> rows(main).size() == 2);

        SearchIdHeaderBinding header = binding(list(main).getChildAt(0));
        // In search mode a header's primary text opens the participant's profile, passing id 1,
        // AB-1's day-0 test.
        header.primaryText.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1L, profile.getLongExtra("TEST_ID", 0));
        ProfileActivity summary = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
        // The profile page settles on ProfileSelectFragment showing the participant ID.
        waitFor(() -> shownFragment(summary) instanceof ProfileSelectFragment && shows(summary.getWindow().getDecorView(), "AB-1"));

        // the history tab after search is in history mode: no profile buttons
        nav(main).thirdControl.rootLayout.performClick();
        waitFor(() -> rows(main).size() == 2);
        // The header keeps its layout slot but hides the profile text: INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, ((SearchIdHeaderBinding) binding(list(main).getChildAt(0))).primaryText.getVisibility());
    }
}
