/*
 * Exercises the pages shown after a hearing test under Robolectric, starting from a test model
 * that @Before fills as if a test had just ended. Each test builds PostTestActivity through
 * result() and walks its fragments with page, which idles the main looper, asserts the exact
 * fragment class and returns that fragment's binding. Stored rows are checked through the DAO and
 * polled with waitFor because saves happen in the background. Started activities are read from the
 * shadow's queue, and dialogs are driven by title and button id through dialogButton. The close
 * test reads target/uploads.jsonl to check what was sent.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.fensaro.databinding.PostTestShareBindingImpl;
import com.fensaro.databinding.PostTestOptionsBindingImpl;
import com.fensaro.databinding.PostTestResultBinding;
import com.fensaro.databinding.PostTestSaveTestBinding;
import com.fensaro.dintest.Models.DigitTriplet;
import com.fensaro.hearwho.pro.dagger.MyApplication;
import com.fensaro.hearwho.pro.model.database.DinTest;
import com.fensaro.hearwho.pro.model.database.DinTestDAO;
import com.fensaro.hearwho.pro.model.database.MyDatabase;
import com.fensaro.hearwho.pro.model.pojo.DinTestModel;
import com.fensaro.hearwho.pro.model.pojo.Gender;
import com.fensaro.hearwho.pro.model.pojo.UserModel;
import com.fensaro.hearwho.pro.ui.pages.historyDetail.HistoryDetailActivity;
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity;
import com.fensaro.hearwho.pro.ui.pages.postTest.options.OptionsFragment;
import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultFragment;
import com.fensaro.hearwho.pro.ui.pages.postTest.saveTest.SaveTestFragment;
import com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareFragment;
import com.fensaro.hearwho.pro.ui.pages.scoreMeaning.ScoreMeaningActivity;
import com.fensaro.hearwho.pro.ui.pages.splash.AppStartTest;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsActivity;
import com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge;
import com.fensaro.hearwho_pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The pages after a test: result, save, options, share, close with upload, and a stored test's detail. */
@RunWith(RobolectricTestRunner.class)
public class PostTestActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DinTestDAO dao = MyDatabase.getDatabase(app).dinTestDao();

    @Before
    public void finishedTest() throws Exception {
        com.fensaro.hearwho.pro.ui.pages.main.ExportTest.forgetFileProviderRoots();
        // Clearing the tables makes each test's row counts start at zero.
        MyDatabase.getDatabase(app).clearAllTables();
        // What a finished test leaves in the app's test model (see DinTestActivityTest's full run).
        ResultFragment fragment = ResultFragment.Factory.create();
        ((MyApplication) app).appComponent.inject(fragment);
        // The fragment is created only to be injected. Its provider gives the test model the
        // post-test pages read, which is why filling it here is enough for every test.
        DinTestModel model = fragment.getMProvider().get().getTestModel();
        DigitTriplet triplet = new DigitTriplet();
        triplet.setPresented("123");
        triplet.setResponse("123");
        model.setVolume(50);
        // The gauge and subtitle follow the score, not the SNR; the SNR is checked only in the
        // upload.
        model.setDinResultSNR(-18.6);
        model.setDinScore(84);
        model.setDinResultPass(true);
        model.setDinResultCategory(0);
        model.setDinTestDurationMillis(90_000L);
        // Read back as test_date in the upload check, in seconds.
        model.setDinTestDateInMs(1_700_000_000_000L);
        model.setDinTripletHistory(new DigitTriplet[]{triplet});
        // The birth year 1990 reappears as birth_year in the upload.
        model.setUserModel(new UserModel(1990, "eng", Gender.FEMALE));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling plus a real 10 ms sleep, about 5 seconds. The condition is
        // checked before each round and once more by the assertion, which fails if time ran out.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The looper is idled first so pending fragment changes are committed, and the class check is
     * exact, so a subclass fails it. T is taken from the caller's assignment and not checked here,
     * so a wrong binding type only fails at the caller.
     */
    private static <T extends ViewDataBinding> T page(FragmentActivity activity, Class<?> fragment) {
        ShadowLooper.idleMainLooper();
        assertEquals(fragment, AppStartTest.shownFragment(activity).getClass());
        return DataBindingUtil.getBinding(AppStartTest.shownFragment(activity).requireView());
    }

    private PostTestActivity result() {
        // Each call builds a fresh activity through its full lifecycle over the same model filled
        // in @Before.
        return Robolectric.buildActivity(PostTestActivity.class, PostTestActivity.Companion.createIntent(app, true)).setup().get();
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start;
        // with nothing started, the chained call fails.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void dialogButton(int title, int button) {
        // The dialog's title must match the given string before the button is clicked, so a wrong
        // dialog fails here instead of being dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(title), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(button).performClick();
    }

    @Test
    public void resultTurnsTheGaugeToTheScoreAndOpensScoreMeaning() throws Exception {
        PostTestActivity post = result();
        PostTestResultBinding result = page(post, ResultFragment.class);
        AppStartTest.printScreen("Result", post);
        DinResultScoreGauge gauge = post.findViewById(R.id.score_gauge);
        // The gauge turns by score over 100, so 84 gives 0.84f; the exact float value is polled
        // until it arrives.
        waitFor(() -> gauge.getTurnPercent() == 0.84f);
        // Score 84 falls in the good category.
        assertEquals(app.getString(R.string.din_result_score_good), result.subtitleText.getText().toString());

        post.findViewById(R.id.tv_score_meaning).performClick();
        Intent intent = shadowOf(post).getNextStartedActivity();
        ScoreMeaningActivity meaning = Robolectric.buildActivity(ScoreMeaningActivity.class, intent).setup().get();
        AppStartTest.printScreen("Score meaning", meaning);
        ((com.fensaro.databinding.ScoreMeaningBindingBase) DataBindingUtil.getBinding(
                ((android.view.ViewGroup) meaning.findViewById(android.R.id.content)).getChildAt(0))).scoreImage.performClick();
        // Tapping the score image closes the meaning screen.
        assertTrue(meaning.isFinishing());
    }

    @Test
    public void backOnAnUnsavedResultAsksFirst() throws Exception {
        PostTestActivity discarded = result();
        page(discarded, ResultFragment.class);
        // Discarding with btn_action returns to Main and finishes without storing anything.
        discarded.onBackPressed();
        dialogButton(R.string.result_warning_header, R.id.btn_action);
        assertEquals(MainActivity.class.getName(), started(discarded));
        assertTrue(discarded.isFinishing());

        PostTestActivity saved = result();
        page(saved, ResultFragment.class);
        // Choosing btn_ok instead stores the test once, marked as saved by the user, and still
        // returns to Main.
        saved.onBackPressed();
        dialogButton(R.string.result_warning_header, R.id.btn_ok);
        assertEquals(MainActivity.class.getName(), started(saved));
        waitFor(() -> dao.selectAll().size() == 1);
        assertEquals(true, dao.selectAll().get(0).isSavedByUser());
    }

    @Test
    public void savePageStoresTheTestOrGoesOnWithoutIt() throws Exception {
        PostTestActivity post = result();
        ((PostTestResultBinding) page(post, ResultFragment.class)).badgeImage.performClick();
        PostTestSaveTestBinding save = page(post, SaveTestFragment.class);
        AppStartTest.printScreen("Save", post);
        // dontSave followed by the next arrow raises the same warning, and btn_action moves on to
        // options.
        save.dontSaveButton.performClick();
        save.arrowsBottom.rightImage.performClick();
        dialogButton(R.string.result_warning_header, R.id.btn_action);
        page(post, OptionsFragment.class);
        // No row is expected, so there is nothing to poll for; the short real sleep gives a
        // background write time to appear if one were made.
        Thread.sleep(100);
        assertEquals(0, dao.selectAll().size());

        // On a fresh activity the last choice, save, wins over the earlier dontSave, and moving on
        // shows no warning.
        post = result();
        ((PostTestResultBinding) page(post, ResultFragment.class)).badgeImage.performClick();
        save = page(post, SaveTestFragment.class);
        save.dontSaveButton.performClick();
        save.saveButton.performClick();
        save.arrowsBottom.rightImage.performClick();
        page(post, OptionsFragment.class);
        waitFor(() -> dao.selectAll().size() == 1);
        DinTest row = dao.selectAll().get(0);
        assertEquals(true, row.isSavedByUser());
        // The stored score is the model's 84.
        assertEquals(84, (int) row.getScore());

        post = result();
        ((PostTestResultBinding) page(post, ResultFragment.class)).badgeImage.performClick();
        ((PostTestSaveTestBinding) page(post, SaveTestFragment.class)).redoButton.performClick();
        Intent again = shadowOf(post).getNextStartedActivity();
        assertEquals(TestInstructionsActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra(TestInstructionsActivity.Companion.getTestAgainExtraKey(), false));
        assertTrue(post.isFinishing());
    }

    /** Result, save page, next without saving: the options page. */
    private PostTestActivity options() {
        PostTestActivity post = result();
        ((PostTestResultBinding) page(post, ResultFragment.class)).badgeImage.performClick();
        PostTestSaveTestBinding save = page(post, SaveTestFragment.class);
        save.dontSaveButton.performClick();
        save.arrowsBottom.rightImage.performClick();
        dialogButton(R.string.result_warning_header, R.id.btn_action);
        return post;
    }

    @Test
    public void optionsShareTheAppByMailOrWhatsApp() throws Exception {
        PostTestActivity post = options();
        PostTestOptionsBindingImpl options = page(post, OptionsFragment.class);
        AppStartTest.printScreen("Options", post);
        // The share-app item logs an analytics event and opens the share page.
        options.shareAppItem.getRoot().performClick();
        // The post-test screen's hyphen becomes an underscore, the only kind of name analytics takes.
        assertTrue(ShadowLog.getLogsForTag("EventPosted").stream().anyMatch(log -> log.msg.equals("post_test_btn_click_share_app")));
        PostTestShareBindingImpl share = page(post, ShareFragment.class);
        AppStartTest.printScreen("Share", post);

        // The primary button starts a chooser that wraps the mail intent, not the mail intent
        // itself.
        share.primaryButton.performClick();
        Intent chooser = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_subject_text), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app.getString(R.string.share_content_text), mail.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attached image is a content URI from the app's provider authority, backed by a
        // non-empty file under files/shared.
        assertEquals("com.fensaro.hearwho_pro.provider", image.getAuthority());
        assertTrue(new java.io.File(app.getFilesDir(), "shared/shared_images.png").length() > 0);

        // With activity checking on, starting an intent that no installed activity handles throws.
        // The first WhatsApp tap therefore fails, and the app shows its whatsapp_error toast.
        shadowOf(app).checkActivities(true);
        share.secondaryButton.performClick();
        assertEquals(app.getString(R.string.whatsapp_error), ShadowToast.getTextOfLatestToast());
        // Registering WhatsApp's contact picker for ACTION_SEND of image/png in the default
        // category lets the same tap resolve, and the started intent then names the com.whatsapp
        // package.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "image/png");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, send);
        share.secondaryButton.performClick();
        assertEquals("com.whatsapp", shadowOf(post).getNextStartedActivity().getPackage());

        ((com.fensaro.databinding.ToggleActionsBinding) DataBindingUtil.getBinding(
                ((android.view.ViewGroup) share.getRoot()).getChildAt(1))).leftImage.performClick();
        ((PostTestOptionsBindingImpl) page(post, OptionsFragment.class)).actionButton.performClick();
        // The share page's second child holds the toggle arrows. Its left image returns to
        // options, whose action button closes to Main and finishes.
        assertEquals(MainActivity.class.getName(), started(post));
        assertTrue(post.isFinishing());
    }

    @Test
    public void closeUploadsTheStoredTestAndMarksItSynced() throws Exception {
        // Moving on from the save page without dontSave stores the test, so one row exists before
        // closing.
        PostTestActivity post = result();
        ((PostTestResultBinding) page(post, ResultFragment.class)).badgeImage.performClick();
        ((PostTestSaveTestBinding) page(post, SaveTestFragment.class)).arrowsBottom.rightImage.performClick();
        waitFor(() -> dao.selectAll().size() == 1);
        ((PostTestOptionsBindingImpl) page(post, OptionsFragment.class)).actionButton.performClick();
        assertEquals(MainActivity.class.getName(), started(post));
        // Closing uploads the stored row in the background, so its status is polled until it reads
        // synced.
        waitFor(() -> dao.selectAll().get(0).getSyncStatus() == DinTest.SYNC_TEST_SYNCED);
        // The last line of the file must carry the model's SNR, its birth year and its date in
        // seconds, 1,700,000,000,000 ms becoming 1700000000.
        List<String> uploads = Files.readAllLines(Paths.get("target/uploads.jsonl"));
        String last = uploads.get(uploads.size() - 1);
        assertTrue(last, last.contains("\"snr\": -18.6") && last.contains("\"birth_year\": 1990")
                && last.contains("\"test_date\": 1700000000"));
    }

    @Test
    public void historyDetailShowsAStoredTestsResult() throws Exception {
        // Only id and score are set, so the detail page builds its result from the stored row
        // alone.
        DinTest stored = new DinTest();
        stored.setId(7L);
        stored.setScore(60);
        dao.insertOrUpdate(stored);
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class,
                HistoryDetailActivity.Companion.createIntent(app, 7L)).setup().get();
        PostTestResultBinding result = page(detail, ResultFragment.class);
        // Score 60 turns the gauge to 0.6f and falls in the ok category, unlike 84's good.
        waitFor(() -> ((DinResultScoreGauge) detail.findViewById(R.id.score_gauge)).getTurnPercent() == 0.6f);
        assertEquals(app.getString(R.string.din_result_score_ok), result.subtitleText.getText().toString());
        AppStartTest.printScreen("History detail", detail);
        // Back on a stored test finishes at once, and no warning dialog is ever shown.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
