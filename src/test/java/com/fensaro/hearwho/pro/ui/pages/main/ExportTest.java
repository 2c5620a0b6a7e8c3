/*
 * Robolectric tests of MainActivity's export control. The tests reuse SearchIDFragmentTest's
 * helpers to start a main screen with stored tests and to reach its nav binding. Export first asks
 * for WRITE_EXTERNAL_STORAGE. Once granted, it writes a CSV through a FileProvider and sends it in
 * a mail intent. With no stored tests, it shows a toast and starts nothing. FileProvider's static
 * root cache is cleared before each test.
 */
package com.fensaro.hearwho.pro.ui.pages.main;

import static com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragmentTest.idle;
import static com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragmentTest.nav;
import static com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragmentTest.startMainWithTests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.fensaro.hearwho.pro.model.database.MyDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.List;
import java.util.stream.Collectors;

/** The main screen's export control: CSV of the stored tests, sent by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    /** FileProvider keeps its roots in a static cache, which outlives one test's files under Robolectric. */
    @Before
    public void forgetRoots() throws Exception {
        forgetFileProviderRoots();
    }

    public static void forgetFileProviderRoots() throws Exception {
        // Reaches FileProvider's private static field by its name "sCache". The map is read with a
        // null receiver because the field is static.
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }


    @Test
    public void exportAsksPermissionThenMailsCsvWithOneRowPerTest() throws Exception {
        MainActivity main = startMainWithTests();
        // The nav's content layout is the export control. Without the permission, the click only
        // asks for it.
        nav(main).contentLayout.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is recorded in the shadow application first, and then the permission callback
        // is called directly with request code 102, the one the export request uses.
        main.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // ACTION_SEND with a mailto selector limits the receivers to mail apps while keeping the
        // attachment.
        assertEquals("mailto", mail.getSelector().getData().getScheme());
        // The read grant lets the mail app open the content URI.
        assertTrue((mail.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri file = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", file.getScheme());
        assertEquals("hearwhodata.csv", file.getLastPathSegment());
        // The file is read back through the content resolver, so the test goes through the same
        // FileProvider the mail app would use.
        List<String> csv = new BufferedReader(new InputStreamReader(
                main.getContentResolver().openInputStream(file))).lines().collect(Collectors.toList());
        assertEquals("\"userID\",\"yearOfBirth\",\"gender\",\"score\",\"testDate\"", csv.get(0));
        // One header line plus five rows, one per stored test.
        assertEquals(6, csv.size());
        // Only the first row's leading columns are checked; the test date column depends on when
        // the tests were stored.
        assertTrue(csv.get(1).startsWith("\"AB-1\",\"1980\",\"Female\",\"51\","));
    }

    @Test
    public void exportWithNoTestsShowsToastAndSendsNothing() {
        // With the permission granted up front, the click goes straight to export and finds the
        // emptied tables.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startMainWithTests();
        MyDatabase.getDatabase(main).clearAllTables();
        nav(main).contentLayout.performClick();
        idle();
        assertEquals("No test data available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
