/*
 * Drives the reader screen under Robolectric on PDFs written to shared storage. It checks how the
 * screen opens files and content URIs, toggles night mode and orientation, shares, prints, asks
 * for passwords and shows a banner. Screens are opened with the same extras the list sends on a
 * tap. Printing is checked by putting a proxy print service into the screen's context, catching
 * the adapter the screen hands over, and making it write to a temp file whose bytes are compared
 * with the expected PDF. The static tempPrintFile outlives a screen, so the print test resets it
 * before relying on it.
 */
package com.example.pdfreader.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.IPrintManager;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.continuum.read.pdf.R;
import com.example.pdfreader.Host;
import com.itextpdf.text.pdf.PdfReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;

import unnamed.AdView;
import unnamed.AppState;
import unnamed.PdfDocumentStore;
import unnamed.PdfFile;
import unnamed.PdfGenerator;

@RunWith(RobolectricTestRunner.class)
public class PdfReaderScreenTest {
    private Context context;
    /**
     * Root for the PDFs that each test writes.
     */
    private File storage;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        storage = Host.externalStorage();
    }

    private Uri providerUri(File file) {
        // A content URI through the app's FileProvider authority; the reader is expected to load
        // and share files in this form.
        return FileProvider.getUriForFile(context, "com.continuum.read.pdf.provider", file);
    }

    /** Opens the reader as the list does. */
    private PdfReaderScreen open(File file) {
        // The same extras a tap in the list sends: file URI, path, row position, id, and flag
        // true.
        Intent intent = new Intent(context, PdfReaderScreen.class)
                .putExtra("uri", Uri.fromFile(file))
                .putExtra("path", file.getPath())
                .putExtra("position", 0)
                .putExtra("id", 3)
                .putExtra("flag", true);
        return Robolectric.buildActivity(PdfReaderScreen.class, intent).setup().get();
    }

    /**
     * Fills the password box of the latest dialog and confirms, then idles the main looper so that
     * work posted by the confirmation has run before the caller asserts.
     */
    private static void enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.okay).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void opensAFileByItsPath() throws Exception {
        File file = Host.writePdf(new File(storage, "Download/report.pdf"), 2, null);
        PdfReaderScreen reader = open(file);

        // Even though a file URI was passed, the viewer is loaded from the provider URI, and the
        // action bar title is the file name.
        assertEquals(providerUri(file), reader.pdfView.configurator.uri);
        assertEquals(2, reader.pdfView.pageCount);
        assertEquals("report.pdf", ((TextView) reader.getSupportActionBar().getCustomView()).getText().toString());
    }

    @Test
    public void opensAContentUriThroughItsResolvedPath() throws Exception {
        File file = Host.writePdf(new File(storage, "Download/sent.pdf"), 3, null);
        // Only a provider URI and flag false are passed, as for a file sent from elsewhere; the
        // screen resolves a path from the URI itself and opens the file through it.
        Intent intent = new Intent(context, PdfReaderScreen.class)
                .putExtra("uri", providerUri(file))
                .putExtra("flag", false);
        PdfReaderScreen reader = Robolectric.buildActivity(PdfReaderScreen.class, intent).setup().get();

        assertTrue(reader.filePath.endsWith("sent.pdf"));
        assertEquals(3, reader.pdfView.pageCount);
        assertEquals("sent.pdf", ((TextView) reader.getSupportActionBar().getCustomView()).getText().toString());
    }

    @Test
    public void nightModeAndOrientationSwapTheirIconsAndReload() throws Exception {
        PdfReaderScreen reader = open(Host.writePdf(new File(storage, "a.pdf"), 1, null));
        ImageView light = reader.findViewById(R.id.lightmode);
        ImageView orientation = reader.findViewById(R.id.orientation);

        // Each tap flips night mode and swaps the icon to the one for the opposite mode.
        light.performClick();
        assertEquals(R.drawable.light_reader, shadowOf(light.getDrawable()).getCreatedFromResId());
        assertTrue(reader.pdfView.configurator.nightMode);
        light.performClick();
        assertEquals(R.drawable.night_reader, shadowOf(light.getDrawable()).getCreatedFromResId());
        assertFalse(reader.pdfView.configurator.nightMode);

        // Keeps the current configurator so the test can see that an orientation change builds a
        // new one, reloading the document, instead of editing the old one.
        Object before = reader.pdfView.configurator;
        orientation.performClick();
        assertEquals(R.drawable.ic_landscape_reader, shadowOf(orientation.getDrawable()).getCreatedFromResId());
        assertTrue(reader.pdfView.configurator != before && reader.pdfView.configurator.swipeHorizontal);
        orientation.performClick();
        assertEquals(R.drawable.ic_portrait_reader, shadowOf(orientation.getDrawable()).getCreatedFromResId());
        assertFalse(reader.pdfView.configurator.swipeHorizontal);
    }

    @Test
    public void sharesTheFileThroughTheAppsProvider() throws Exception {
        File file = Host.writePdf(new File(storage, "b.pdf"), 1, null);
        PdfReaderScreen reader = open(file);

        // Sharing sends the file as application/pdf through a chooser, with the provider URI as
        // the stream.
        reader.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertEquals(providerUri(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Plays the print spooler: takes the adapter that the screen hands to PrintManager. */
    static class Spooler {
        /**
         * Set by the proxy print service when the screen calls print; null until then.
         */
        PrintDocumentAdapter adapter;

        /** Has the adapter write its document and gives what it wrote. */
        byte[] write() throws Exception {
            // The adapter is handed an open descriptor and all pages. The bytes are read only
            // after onWrite returns and the descriptor is closed, so this relies on the adapter
            // writing before it returns. The callback overrides nothing, so its results are
            // ignored.
            File out = File.createTempFile("printed", ".pdf");
            ParcelFileDescriptor destination = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE);
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                    });
            destination.close();
            return Files.readAllBytes(out.toPath());
        }
    }

    private static Spooler spoolerFor(PdfReaderScreen reader) {
        // Must run after the screen is built and before print is tapped, because it replaces the
        // print service of that screen's base context with a PrintManager over the proxy below.
        Spooler spooler = new Spooler();
        // A dynamic proxy stands in for the system print service and returns null for every call.
        // On print, it pulls the PrintDocumentAdapter out of the second argument's
        // mDocumentAdapter field by reflection.
        IPrintManager service = (IPrintManager) Proxy.newProxyInstance(IPrintManager.class.getClassLoader(),
                new Class<?>[]{IPrintManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("print")) {
                        Field field = args[1].getClass().getDeclaredField("mDocumentAdapter");
                        field.setAccessible(true);
                        spooler.adapter = (PrintDocumentAdapter) field.get(args[1]);
                    }
                    return null;
                });
        ((ShadowContextImpl) Shadow.extract(reader.getBaseContext()))
                .setSystemService(Context.PRINT_SERVICE, new PrintManager(reader, service, 0, 0));
        return spooler;
    }

    @Test
    public void printsTheFileAndAnUnlockedCopyOfAnEncryptedOne() throws Exception {
        File file = Host.writePdf(new File(storage, "c.pdf"), 2, null);
        PdfReaderScreen reader = open(file);
        Spooler spooler = spoolerFor(reader);

        // A plain file prints with no toast, through PdfGenerator.PdfPrintAdapter, and the printed
        // bytes equal the file's own.
        reader.findViewById(R.id.print).performClick();

        assertNull(ShadowToast.getLatestToast());
        assertTrue(spooler.adapter instanceof PdfGenerator.PdfPrintAdapter);
        assertArrayEquals(Files.readAllBytes(file.toPath()), spooler.write());

        // tempPrintFile is static, so it is cleared before the locked case in order to see the
        // copy made for this print.
        PdfReaderScreen.tempPrintFile = null;
        // For a password-protected file, print writes a copy into the cache dir. PdfReader opens
        // that copy without a password and finds both pages, and the copy is what gets printed.
        PdfReaderScreen locked = open(Host.writePdf(new File(storage, "locked.pdf"), 2, "secret"));
        enterPassword("secret");
        spooler = spoolerFor(locked);
        locked.findViewById(R.id.print).performClick();

        assertNull(ShadowToast.getLatestToast());
        File copy = PdfReaderScreen.tempPrintFile;
        assertEquals(locked.getCacheDir(), copy.getParentFile());
        assertEquals(2, new PdfReader(copy.getPath()).getNumberOfPages());
        assertArrayEquals(Files.readAllBytes(copy.toPath()), spooler.write());

        // An AppState over a store that lists no files and ignores renames is built before the
        // next screen opens and renames its file.
        new AppState(new PdfDocumentStore() {
            public ArrayList<PdfFile> getFiles() {
                return new ArrayList<>();
            }

            public void onFileRenamed(PdfFile file, String oldName) {
            }
        }, null);
        PdfReaderScreen renamed = open(Host.writePdf(new File(storage, "other.pdf"), 2, "secret"));
        enterPassword("secret");
        shadowOf(renamed).clickMenuItem(R.id.reader_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.Rename_box)).setText("renamed");
        rename.findViewById(R.id.rename).performClick();
        spooler = spoolerFor(renamed);
        // After a locked file is renamed, printing still succeeds without a toast. What is printed
        // matches what now lies at the earlier cache path, so the unlocked copy is written to that
        // same place.
        renamed.findViewById(R.id.print).performClick();

        assertNull(ShadowToast.getLatestToast());
        assertArrayEquals(Files.readAllBytes(copy.toPath()), spooler.write());
    }

    @Test
    public void asksForThePasswordUntilItIsRightAndCancelLeaves() throws Exception {
        File file = Host.writePdf(new File(storage, "locked.pdf"), 2, "secret");
        PdfReaderScreen reader = open(file);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // A wrong password shows a toast and leaves the same dialog up; the right one dismisses it
        // and the pages load.
        enterPassword("wrong");
        assertEquals("incorrect password", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        enterPassword("secret");
        assertFalse(dialog.isShowing());
        assertEquals(2, reader.pdfView.pageCount);

        // A second screen on the same file asks again, and cancelling the dialog finishes that
        // screen.
        PdfReaderScreen again = open(file);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void putsABannerInItsContainerAndAsksForAnAd() throws Exception {
        PdfReaderScreen reader = open(Host.writePdf(new File(storage, "d.pdf"), 1, null));

        // The same banner check as on the list screen.
        FrameLayout container = reader.findViewById(R.id.ad_view_container_);
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(reader.getString(R.string.ad_banner), banner.adUnitId);
        assertTrue(banner.request != null);
    }
}
