/*
 * Runs MainActivity's image-to-PDF path end to end under Robolectric: tapping the floating button
 * must open a multi-select image picker, and the picker's result decides what gets made. Images
 * are written as real PNG or JPEG files in the temporary storage and registered in the media
 * content provider, so the app reads them through content uris. Made PDFs are found by listing
 * Documents/ImgToPdf and checked with iText for one image per page. The tests also check the
 * reader intent, the list contents, the error toast, and that a cancelled or empty pick makes
 * nothing.
 */
package com.example.pdfreader.activity.MainActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.continuum.read.pdf.R;
import com.example.pdfreader.Host;
import com.example.pdfreader.activity.PdfReaderScreen;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImagesToPdfTest {
    private File storage;
    /**
     * Kept so that tests can drive the activity through pause, stop and restart.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        storage = Host.externalStorage();
        Host.mediaIndex();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // setup can return before the screen has made its adapter and search view, so the tests
        // wait for both.
        Host.waitFor(() -> main.adapter != null && main.searchView != null);
    }

    /** Writes an image of the given format and gives its uri in the media index, as a picker does. */
    private Uri image(String name, Bitmap.CompressFormat format) throws Exception {
        File file = new File(storage, "Pictures/" + name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Each image is 120 by 80 ARGB_8888 pixels, compressed at quality 100.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(format, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        // Only the file path is recorded; insert returns the new row's content uri in the
        // volume-wide files table, which serves PNG and JPEG alike.
        return main.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
    }

    /** Taps the floating button and answers the picker that it opens; the PDF is made behind. */
    private void pick(int resultCode, Intent result) {
        main.findViewById(R.id.floating).performClick();
        // getNextStartedActivity removes the intent from the queue, so each pick consumes its own
        // picker intent.
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // receiveResult passes the result to the launcher registered for that intent, as the
        // system would.
        shadowOf(main).receiveResult(picker, resultCode, result);
    }

    private void waitForReader() {
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
    }

    private File[] made() {
        // listFiles returns null when the folder is missing or is a plain file, and that is read
        // here as no files.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ImgToPdf").listFiles();
        return files == null ? new File[0] : files;
    }

    private static int imagePages(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        int withImage = 0;
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            // A page counts only if its resources hold exactly one XObject.
            PdfDictionary images = reader.getPageResources(page).getAsDict(PdfName.XOBJECT);
            withImage += images != null && images.size() == 1 ? 1 : 0;
        }
        // Fails unless every page has its image, so the count returned is also the page count.
        assertEquals(reader.getNumberOfPages(), withImage);
        return withImage;
    }

    @Test
    public void twoPickedImagesBecomeATwoPagePdfThatOpensAndJoinsTheList() throws Exception {
        ClipData clip = ClipData.newRawUri("images", image("photo.png", Bitmap.CompressFormat.PNG));
        clip.addItem(new ClipData.Item(image("scan.jpg", Bitmap.CompressFormat.JPEG)));

        Intent result = new Intent();
        result.setClipData(clip);
        pick(Activity.RESULT_OK, result);
        // The screen goes on while the PDF is made.
        assertTrue(main.pdfFiles.isEmpty());
        waitForReader();

        // Each test has a new storage folder, so this is the only PDF in it.
        File pdf = made()[0];
        assertEquals(2, imagePages(pdf));
        // The new PDF is the first name that the list shows.
        assertEquals(pdf.getName(), Host.shownNames(main.findViewById(R.id.PdfList)).get(0));
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(PdfReaderScreen.class.getName(), reader.getComponent().getClassName());
        assertEquals(pdf.getPath(), reader.getStringExtra("path"));
        // The reader is opened with the PDF's path, and the boolean extra "flag" is set to true.
        assertTrue(reader.getBooleanExtra("flag", false));

        // Clearing adapter lets the wait below see when the screen sets up its list again after
        // the reader returns.
        main.adapter = null;
        controller.pause().stop();
        // The reader's result is delivered while the screen is stopped, as when the user comes
        // back from the reader.
        shadowOf(main).receiveResult(reader, Activity.RESULT_OK, null);
        controller.restart().start().resume();
        Host.waitFor(() -> main.adapter != null);
        assertEquals(pdf.getName(), Host.shownNames(main.findViewById(R.id.PdfList)).get(0));
    }

    @Test
    public void oneImageAsTheResultsDataMakesAOnePagePdfAndALaterPickAnotherOne() throws Exception {
        // Here the single image arrives as the result's data uri, with no ClipData.
        pick(Activity.RESULT_OK, new Intent().setData(image("photo.jpg", Bitmap.CompressFormat.JPEG)));
        waitForReader();
        assertEquals(1, imagePages(made()[0]));

        long second = System.currentTimeMillis() / 1000;
        // Waits until the clock's seconds value changes, so the two conversions fall in different
        // seconds; the test then expects two separate files.
        while (System.currentTimeMillis() / 1000 == second) {
            Thread.sleep(20);
        }
        // Consumes the first reader intent so that waitForReader below waits for the second one.
        shadowOf(main).getNextStartedActivity();
        pick(Activity.RESULT_OK, new Intent().setData(image("scan.jpg", Bitmap.CompressFormat.JPEG)));
        waitForReader();
        assertEquals(2, made().length);
    }

    @Test
    public void aVanishedImageGetsNoPageAndAPdfThatCantBeWrittenIsReported() throws Exception {
        ClipData clip = ClipData.newRawUri("images", image("gone.jpg", Bitmap.CompressFormat.JPEG));
        // The uri stays in the media index, but its file no longer exists.
        new File(storage, "Pictures/gone.jpg").delete();
        clip.addItem(new ClipData.Item(image("photo.jpg", Bitmap.CompressFormat.JPEG)));
        Intent result = new Intent();
        result.setClipData(clip);
        pick(Activity.RESULT_OK, result);
        waitForReader();
        // Only the image that still exists becomes a page.
        assertEquals(1, imagePages(made()[0]));

        shadowOf(main).getNextStartedActivity();
        int listed = main.pdfFiles.size();
        File folder = made()[0].getParentFile();
        // delete only succeeds on an empty folder, so its only PDF is deleted first.
        made()[0].delete();
        folder.delete();
        // A plain file now sits where the ImgToPdf folder was, so the next PDF has no folder to be
        // written into.
        folder.createNewFile();
        pick(Activity.RESULT_OK, new Intent().setData(image("photo.png", Bitmap.CompressFormat.PNG)));

        // The failure is expected to show as this toast, with no reader started and the list size
        // unchanged.
        Host.waitFor(() -> "PDF could not be created".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(listed, main.pdfFiles.size());
    }

    @Test
    public void aCancelledOrEmptyPickMakesNothing() {
        // RESULT_CANCELED with no data, then RESULT_OK with an Intent that has neither data nor
        // ClipData; each pick still opens the picker first.
        pick(Activity.RESULT_CANCELED, null);
        pick(Activity.RESULT_OK, new Intent());
        // Lets any work posted to the main thread run before checking that nothing was made.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, made().length);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
