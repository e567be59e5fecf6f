/*
 * Drives the PDF list screen under Robolectric against real files written into shared storage. It
 * checks listing, sorting, search, opening, renaming, menu actions, back handling and the banner.
 * Each test writes PDFs of chosen ages through pdf, starts the screen with openList, waits for its
 * adapter and search view, and then reads the visible names through shown. Renames go through the
 * reader screen, which is built from the intent the list started, so a tap, the reader and the
 * list are exercised together. RxJava hooks changed inside a test are undone after each one.
 */
package com.example.pdfreader.activity.MainActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.read.pdf.R;
import com.example.pdfreader.Host;
import com.example.pdfreader.activity.PdfReaderScreen;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import unnamed.AdView;
import unnamed.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Root under which every test writes its PDFs; it is set afresh before each test.
     */
    private File storage;

    @Before
    public void setUp() throws Exception {
        storage = Host.externalStorage();
        // Runs before each test, ahead of any screen that reads the media index.
        Host.mediaIndex();
    }

    @After
    public void tearDown() {
        // Clears the IO scheduler handler that the rename test installs; without this, later tests
        // would queue their background work into a list that nothing runs.
        RxJavaPlugins.reset();
    }

    /** Writes a PDF of the given pages, modified the given number of days ago. */
    private File pdf(String path, int pages, int daysAgo) throws Exception {
        // A null third argument writes an unencrypted file; the reader tests pass a password there
        // instead.
        File file = Host.writePdf(new File(storage, path), pages, null);
        // The age in days becomes milliseconds as a long, so large ages do not overflow int;
        // daysAgo 2 sets the time 172,800,000 ms before now. These ages are what the default and
        // date orderings sort on.
        file.setLastModified(System.currentTimeMillis() - daysAgo * 86_400_000L);
        return file;
    }

    /** Starts the list screen as the splash does and waits for its list. */
    private MainActivity openList(Intent intent) {
        // Builds the activity and runs it through its lifecycle; the list loads asynchronously, so
        // the adapter and search view are only known after the wait below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Host.waitFor(() -> main.adapter != null && main.searchView != null);
        return main;
    }

    private static List<String> shown(MainActivity main) {
        return Host.shownNames(main.findViewById(R.id.PdfList));
    }

    /**
     * Clears the adapter first so the wait below can tell when the reload is done; with the old
     * adapter still set, the wait would pass at once and the assertion would read the previous
     * order.
     */
    private static void reload(MainActivity main, int menuItem) {
        main.adapter = null;
        shadowOf(main).clickMenuItem(menuItem);
        Host.waitFor(() -> main.adapter != null);
    }

    private static void assertOpensReader(Intent intent, Uri uri, boolean flag) {
        assertEquals(PdfReaderScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals(uri, intent.getParcelableExtra("uri"));
        // The default is the opposite of the expected flag, so a missing extra fails whichever
        // flag is expected.
        assertEquals(flag, intent.getBooleanExtra("flag", !flag));
    }

    @Test
    public void listsThePdfsOnTheDeviceAndOnlyThose() throws Exception {
        // Two PDFs a day apart, plus a .txt file holding the same PDF content; only the .pdf names
        // may show, newest first, and the message stays empty.
        pdf("Download/report.pdf", 1, 1);
        pdf("Documents/notes.pdf", 1, 2);
        Host.writePdf(new File(storage, "Download/report.txt"), 1, null);

        MainActivity main = openList(null);

        assertEquals(Arrays.asList("report.pdf", "notes.pdf"), shown(main));
        assertEquals("", ((TextView) main.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void showsTheEmptyMessageWithoutPdfsOrAReadableMediaIndex() {
        MainActivity main = openList(null);

        assertEquals(Collections.emptyList(), shown(main));
        assertEquals(main.getString(R.string.EmptyListMessage), ((TextView) main.findViewById(R.id.message)).getText().toString());

        // Unregisters the media provider so a second screen cannot read the media index; that
        // screen must still show the empty message and leave no loading dialog behind.
        ShadowContentResolver.registerProviderInternal("media", null);
        MainActivity unread = openList(null);

        assertEquals(main.getString(R.string.EmptyListMessage), ((TextView) unread.findViewById(R.id.message)).getText().toString());
        assertNull(LoadingDialog.dialog);
    }

    @Test
    public void sortsByNameSizeAndDate() throws Exception {
        // Sizes and ages are chosen so that each order differs. By name it is a, b, C, ignoring
        // case. By size it is the 3-page C, then the 2-page a, then the 1-page b, largest first.
        // By date it is b (1 day), C (2), a (3), newest first.
        pdf("b.pdf", 1, 1);
        pdf("C.pdf", 3, 2);
        pdf("a.pdf", 2, 3);
        MainActivity main = openList(null);

        reload(main, R.id.name);
        assertEquals(Arrays.asList("a.pdf", "b.pdf", "C.pdf"), shown(main));
        reload(main, R.id.size);
        assertEquals(Arrays.asList("C.pdf", "a.pdf", "b.pdf"), shown(main));
        reload(main, R.id.datemodify);
        assertEquals(Arrays.asList("b.pdf", "C.pdf", "a.pdf"), shown(main));
    }

    @Test
    public void searchLeavesTheNamesThatHoldTheQuery() throws Exception {
        pdf("Annual Report.pdf", 1, 1);
        pdf("report-draft.pdf", 1, 2);
        pdf("letter.pdf", 1, 3);
        MainActivity main = openList(null);

        // The upper-case query matches both names holding "report" in any case and drops
        // letter.pdf; the filtered list arrives later, hence the wait on its size.
        main.searchView.setQuery("REPORT", true);

        Host.waitFor(() -> shown(main).size() == 2);
        assertEquals(Arrays.asList("Annual Report.pdf", "report-draft.pdf"), shown(main));
    }

    @Test
    public void aTapOpensTheReaderOnThatFile() throws Exception {
        pdf("first.pdf", 1, 1);
        File second = pdf("second.pdf", 1, 2);
        MainActivity main = openList(null);
        RecyclerView list = main.findViewById(R.id.PdfList);
        // Reading the names lays the list out, so its children exist for the click.
        shown(main);

        // Row 1 is second.pdf, the second newest.
        list.getChildAt(1).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        // The reader gets a media content URI for the row rather than a file URI, and the flag is
        // true for a file opened from the list.
        assertOpensReader(intent, main.pdfFiles.get(1).getUri(), true);
        assertTrue(main.pdfFiles.get(1).getUri().toString().startsWith("content://media/external/file/"));
        assertEquals(second.getPath(), intent.getStringExtra("path"));
        // Both position and id carry the row index 1.
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(1, intent.getIntExtra("id", -1));
    }

    @Test
    public void aPdfSentByAnotherAppOpensInTheReader() throws Exception {
        // A view intent from another app carries a file URI; the screen hands it to the reader
        // unchanged, with the flag false.
        Uri sent = Uri.fromFile(pdf("Download/sent.pdf", 1, 1));

        MainActivity main = openList(new Intent(Intent.ACTION_VIEW, sent));

        assertOpensReader(shadowOf(main).getNextStartedActivity(), sent, false);
    }

    @Test
    public void aPickedPdfOpensInTheReader() throws Exception {
        MainActivity main = openList(null);

        // Picking asks for content of type application/pdf; the returned URI is passed on as it
        // is, again with the flag false.
        shadowOf(main).clickMenuItem(R.id.pickfile);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("application/pdf", pick.getType());
        assertFalse(pick.getCategories().isEmpty());

        Uri picked = Uri.parse("content://media/external/file/7");
        // Simulates the picker returning OK with the chosen URI.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertOpensReader(shadowOf(main).getNextStartedActivity(), picked, false);
    }

    /** Opens the reader on the list's row as a tap does, and its rename dialog. */
    private static PdfReaderScreen renameDialogOf(MainActivity main, int row) {
        // Laying out the list first lets the row be clicked; the reader is then built from the
        // very intent the list started.
        shown(main);
        ((RecyclerView) main.findViewById(R.id.PdfList)).getChildAt(row).performClick();
        PdfReaderScreen reader = Robolectric.buildActivity(PdfReaderScreen.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(reader).clickMenuItem(R.id.reader_rename);
        return reader;
    }

    private static void rename(String name) {
        // The rename box lives in the latest dialog shown, which is the one just opened by the
        // rename menu item.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.Rename_box)).setText(name);
        dialog.findViewById(R.id.rename).performClick();
    }

    @Test
    public void aRenameInTheReaderRenamesTheFileAndShowsInTheList() throws Exception {
        File old = pdf("Download/report.pdf", 1, 1);
        pdf("Download/letter.pdf", 1, 2);
        MainActivity main = openList(null);
        PdfReaderScreen reader = renameDialogOf(main, 0);
        // Work that the rename sends to the IO scheduler is collected here instead of running, so
        // the observer can be registered before anything changes.
        List<Runnable> background = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(background::add));

        rename("summary");
        List<Thread> listUpdates = new ArrayList<>();
        main.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                listUpdates.add(Thread.currentThread());
            }
        });
        // Runs the collected work on a separate thread, so the rename and any list update start
        // off the main thread.
        Thread worker = new Thread(() -> background.forEach(Runnable::run));
        worker.start();
        worker.join();

        File renamed = new File(old.getParentFile(), "summary.pdf");
        assertTrue(renamed.exists() && !old.exists());
        assertEquals("summary.pdf", reader.titleView.getText().toString());
        // The list refresh reaches the main looper later, hence the wait.
        Host.waitFor(() -> shown(main).contains("summary.pdf"));
        // The renamed file keeps its place as the newest.
        assertEquals(Arrays.asList("summary.pdf", "letter.pdf"), shown(main));
        // The adapter reported exactly one change, and on the test's own main thread rather than
        // the worker, so the screen moves its list update back to the main thread.
        assertEquals(Collections.singletonList(Thread.currentThread()), listUpdates);
    }


    @Test
    public void aRenameToNoNameOrAnExistingNameIsRefusedAndAFailedOneKeepsTheFile() throws Exception {
        File report = pdf("Download/report.pdf", 1, 1);
        pdf("Download/letter.pdf", 1, 2);
        MainActivity main = openList(null);
        PdfReaderScreen reader = renameDialogOf(main, 0);

        // An empty name, and a name that clashes with letter.pdf when case is ignored, are both
        // refused with a toast and change nothing on disk or in the list.
        rename("");
        assertEquals("Please Enter FileName!", ShadowToast.getTextOfLatestToast());
        rename("LETTER");
        assertEquals("FileName Is Already Available", ShadowToast.getTextOfLatestToast());

        assertTrue(report.exists());
        assertEquals(Arrays.asList("report.pdf", "letter.pdf"), shown(main));

        // A name with a separator into a missing folder fails with a toast; a second rename
        // afterwards still succeeds, so the failure leaves the file and the dialog flow usable.
        rename("drafts/report");
        assertEquals("try again later!", ShadowToast.getTextOfLatestToast());
        shadowOf(reader).clickMenuItem(R.id.reader_rename);
        rename("summary");
        assertTrue(new File(report.getParentFile(), "summary.pdf").exists());
    }

    @Test
    public void theMenuSharesTheAppShowsMoreAppsAndThePolicy() {
        MainActivity main = openList(null);

        // Sharing wraps a plain-text send in a chooser, and the text begins with the share link
        // resource.
        shadowOf(main).clickMenuItem(R.id.shareMenuApp);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.menu_share_link)));

        // With activity checking off, the store search URI is started directly.
        shadowOf(main).clickMenuItem(R.id.MoreApps);
        assertEquals(Uri.parse("market://search?q=pub:" + main.getString(R.string.dev_name)),
                shadowOf(main).getNextStartedActivity().getData());
        Uri web = Uri.parse("http://play.google.com/store/apps/developer?id=" + main.getString(R.string.dev_name));
        // With checking on and only the web URI resolvable, the store URI has nowhere to go, so
        // the screen falls back to the developer's web page.
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        shadowOf(main).clickMenuItem(R.id.MoreApps);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());

        // Checking is switched off again, so the policy view starts without a resolver being
        // registered.
        shadowOf(main.getApplication()).checkActivities(false);
        shadowOf(main).clickMenuItem(R.id.privacy);
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(main.getString(R.string.policy_url)), policy.getData());
    }

    @Test
    public void theFirstBackAsksForARatingWhichOpensTheStore() {
        MainActivity main = openList(null);
        // On a fresh screen, back shows a dialog whose cancel finishes the screen.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(main.isFinishing());

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With a connected Wi-Fi network and a stored count of 3, back shows the rating dialog.
        // Its okay records ratingGiven, opens the app's store page and finishes.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main = openList(null);
        main.preferences.putInt("ratingCnt", 3);
        main.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.okay).performClick();

        assertTrue(main.preferences.getBoolean("ratingGiven"));
        assertEquals(Uri.parse("market://details?id=com.example.docviewer"), shadowOf(main).getNextStartedActivity().getData());
        assertTrue(main.isFinishing());
    }

    @Test
    public void laterBacksShowTheExitSheetAndAnOpenSearchOnlyCloses() {
        MainActivity main = openList(null);
        // Starts the count at 1 so its changes can be read off below.
        main.preferences.putInt("ratingCnt", 1);

        // An open search view takes the first back: the search closes and the count stays at 1.
        main.searchView.setIconified(false);
        main.onBackPressed();
        assertTrue(main.searchView.isIconified());
        assertEquals(1, main.preferences.getInt("ratingCnt"));

        // The next back shows the bottom exit sheet, raises the count to 2 and does not finish;
        // the sheet's ad view is hidden.
        main.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertEquals(2, main.preferences.getInt("ratingCnt"));
        assertEquals(View.GONE, sheet.findViewById(R.id.adView).getVisibility());
        assertFalse(main.isFinishing());

        // Only confirming on the sheet finishes the screen.
        sheet.findViewById(R.id.rlConfirmExit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void putsABannerInItsContainerAndAsksForAnAd() {
        MainActivity main = openList(null);

        // The banner is the first child of its container; its ad unit comes from resources, and a
        // request has been made.
        AdView banner = (AdView) ((FrameLayout) main.findViewById(R.id.ad_view_container_)).getChildAt(0);
        assertEquals(main.getString(R.string.ad_banner), banner.adUnitId);
        assertTrue(banner.request != null);
    }
}
