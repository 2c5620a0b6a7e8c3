/*
 * Drives the date search page end to end under Robolectric, reusing the ID page test's seeded
 * database, looper helpers and day arithmetic. The test reaches the page from Home and checks the
 * unranged list of all five seeded tests. It proves a row stays bound to its model after a cache
 * detach and reattach. It then narrows the range with pick, opens a row's detail, triggers the
 * out-of-order range error and ends on an empty range. The steps share one method because each
 * relies on the range left by the one before.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment;

import static com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragmentTest.DAY;
import static com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragmentTest.BASE;
import static com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragmentTest.binding;
import static com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragmentTest.idle;
import static com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragmentTest.shows;
import static com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragmentTest.startMainWithTests;
import static com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragmentTest.waitFor;
import static com.fensaro.hearwho.pro.ui.pages.splash.AppStartTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaro.databinding.AbstractMainButtonsBinding;
import com.fensaro.databinding.SearchDateBinding;
import com.fensaro.databinding.HistoryItemBindingBase;
import com.fensaro.databinding.SearchIdBinding;
import com.fensaro.hearwho.pro.model.pojo.HistoryModel;
import com.fensaro.hearwho.pro.ui.pages.historyDetail.HistoryDetailActivity;
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity;
import com.fensaro.hearwho_pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Search by date, reached from home's "search user" and the date tab, with tests on days 0..4 (its ID tab: SearchIDFragmentTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SearchDateFragmentTest {

    /**
     * Clicks the field to open its date dialog, sets that dialog to seeded day `day` and confirms.
     * The day is BASE plus that many whole days, so day 1 is nine days before BASE's day 10. The
     * dialog is taken as the latest one shown, so the click must already have opened it; the
     * closing idle lets the page react before the next step.
     */
    private static void pick(Button field, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // The default-zone Calendar splits the instant into year, zero-based month and day of
        // month, the form updateDate expects.
        c.setTimeInMillis(BASE + day * DAY);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Only the positive button applies the date; updateDate alone just moves the picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void datesListTestsInRangeWithErrorEmptyTextAndDetail() throws Exception {
        // Home's second button opens the ID search page, and its title switches to the date tab.
        // The idle after each click commits the fragment change before shownFragment is read
        // again.
        MainActivity main = startMainWithTests();
        ((AbstractMainButtonsBinding) binding(shownFragment(main).requireView())).buttonTwo.performClick();
        idle();
        ((SearchIdBinding) binding(shownFragment(main).requireView())).titleText.performClick();
        idle();
        SearchDateBinding page = binding(shownFragment(main).requireView());
        // With no range chosen, the list holds all five seeded tests (days 0 to 4), which arrive
        // from background work and so are polled for.
        waitFor(() -> page.resultsList.getChildCount() == 5);
        // A row shows its user ID and its test's date, each in its own text.
        RecyclerView.ViewHolder holder = page.resultsList.findViewHolderForAdapterPosition(0);
        HistoryItemBindingBase row = DataBindingUtil.getBinding(holder.itemView);
        // Either user is accepted, so this does not pin down the order of the unranged list.
        assertTrue(List.of("AB-1", "xy-2").contains(row.scoreText.getText().toString()));
        assertTrue(row.dateText.getText().toString().matches("\\d\\d \\p{L}+ \\d{4}"));
        // A row reattached from the cache without a new bind still follows its test.
        SearchDateAdapter adapter = (SearchDateAdapter) page.resultsList.getAdapter();
        // Detaching and reattaching by hand imitates RecyclerView reusing a cached view without a
        // new bind; the check below passes only if the row still observes its model afterwards.
        adapter.onViewDetachedFromWindow((SearchDateAdapter.SearchDateViewHolder) holder);
        adapter.onViewAttachedToWindow((SearchDateAdapter.SearchDateViewHolder) holder);
        HistoryModel shown = adapter.getItems().get(0);
        shown.setUserID("AB-9");
        // notifyChange followed by executePendingBindings pushes the change into the views at
        // once, so the text can be read straight away.
        shown.notifyChange();
        row.executePendingBindings();
        assertEquals("AB-9", row.scoreText.getText().toString());

        // The range day 1 to day 3 keeps three tests: id 4 on day 1, id 2 on day 2 and id 5 on day
        // 3.
        pick(page.firstButton, 1);
        pick(page.secondButton, 3);
        // The button shows the picked date as dd-MM-yyyy, unlike the row's spelled-out month.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date(BASE + DAY)), page.firstButton.getText().toString());
        waitFor(() -> page.resultsList.getChildCount() == 3);

        // The first row opens id 4, the day-1 test, so within this range the earliest test comes
        // first.
        page.resultsList.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4L, detail.getLongExtra("TEST_ID", 0));

        // An end on day 0 before the start on day 1 is rejected with the Date Error alert; btn_ok
        // dismisses it.
        pick(page.secondButton, 0);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Date Error", ((TextView) error.findViewById(R.id.tv_title)).getText().toString());
        error.findViewById(R.id.btn_ok).performClick();

        pick(page.firstButton, 5); // a new range after the error: no second error
        // Had the old end of day 0 still been checked against the new start of day 5, the latest
        // dialog would be another alert instead of a picker.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        pick(page.secondButton, 6);
        // Days 5 and 6 hold no seeded test, so the list empties and the empty message shows.
        waitFor(() -> page.resultsList.getChildCount() == 0);
        assertTrue(shows(page.getRoot(), "No tests found"));
    }
}
