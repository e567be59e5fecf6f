package com.example.pdfreader.activity.MainActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.read.pdf.R;
import com.example.pdfreader.Host;
import com.example.pdfreader.activity.PdfReaderScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private File storage;

    @Before
    public void setUp() throws Exception {
        storage = Host.externalStorage();
        Host.mediaIndex();
    }

    /** Writes a PDF of the given pages, modified the given number of days ago. */
    private File pdf(String path, int pages, int daysAgo) throws Exception {
        File file = Host.writePdf(new File(storage, path), pages, null);
        file.setLastModified(System.currentTimeMillis() - daysAgo * 86_400_000L);
        return file;
    }

    /** Starts the list screen as the splash does and waits for its list. */
    private MainActivity openList(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Host.waitFor(() -> main.adapter != null && main.searchView != null);
        return main;
    }

    private static List<String> shown(MainActivity main) {
        return Host.shownNames(main.findViewById(R.id.PdfList));
    }

    private static void reload(MainActivity main, int menuItem) {
        main.adapter = null;
        shadowOf(main).clickMenuItem(menuItem);
        Host.waitFor(() -> main.adapter != null);
    }

    private static void assertOpensReader(Intent intent, Uri uri, boolean flag) {
        assertEquals(PdfReaderScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals(uri, intent.getParcelableExtra("uri"));
        assertEquals(flag, intent.getBooleanExtra("flag", !flag));
    }

    @Test
    public void listsThePdfsOnTheDeviceAndOnlyThose() throws Exception {
        pdf("Download/report.pdf", 1, 1);
        pdf("Documents/notes.pdf", 1, 2);
        Host.writePdf(new File(storage, "Download/report.txt"), 1, null);

        MainActivity main = openList(null);

        assertEquals(Arrays.asList("report.pdf", "notes.pdf"), shown(main));
        assertEquals("", ((TextView) main.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void showsTheEmptyMessageWithoutPdfs() {
        MainActivity main = openList(null);

        assertEquals(Collections.emptyList(), shown(main));
        assertEquals(main.getString(R.string.EmptyListMessage), ((TextView) main.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void sortsByNameSizeAndDate() throws Exception {
        pdf("b.pdf", 1, 3);
        pdf("C.pdf", 3, 1);
        pdf("a.pdf", 2, 2);
        MainActivity main = openList(null);

        reload(main, R.id.name);
        assertEquals(Arrays.asList("a.pdf", "b.pdf", "C.pdf"), shown(main));
        reload(main, R.id.size);
        assertEquals(Arrays.asList("C.pdf", "a.pdf", "b.pdf"), shown(main));
        reload(main, R.id.datemodify);
        assertEquals(Arrays.asList("C.pdf", "a.pdf", "b.pdf"), shown(main));
    }

    @Test
    public void searchLeavesTheNamesThatHoldTheQuery() throws Exception {
        pdf("Annual Report.pdf", 1, 1);
        pdf("report-draft.pdf", 1, 2);
        pdf("letter.pdf", 1, 3);
        MainActivity main = openList(null);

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
        shown(main);

        list.getChildAt(1).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertOpensReader(intent, main.pdfFiles.get(1).getUri(), true);
        assertTrue(main.pdfFiles.get(1).getUri().toString().startsWith("content://media/external/file/"));
        assertEquals(second.getPath(), intent.getStringExtra("path"));
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(1, intent.getIntExtra("id", -1));
    }

    @Test
    public void aPdfSentByAnotherAppOpensInTheReader() throws Exception {
        Uri sent = Uri.fromFile(pdf("Download/sent.pdf", 1, 1));

        MainActivity main = openList(new Intent(Intent.ACTION_VIEW, sent));

        assertOpensReader(shadowOf(main).getNextStartedActivity(), sent, false);
    }

    @Test
    public void aPickedPdfOpensInTheReader() throws Exception {
        MainActivity main = openList(null);

        shadowOf(main).clickMenuItem(R.id.pickfile);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("application/pdf", pick.getType());
        assertFalse(pick.getCategories().isEmpty());

        Uri picked = Uri.parse("content://media/external/file/7");
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertOpensReader(shadowOf(main).getNextStartedActivity(), picked, false);
    }
}
