/*
 * Sets up what a test needs from the platform before an activity starts, then lets the test watch
 * the app. Storage, the media content provider and the all-files access mode are shadowed platform
 * state shared across the test, so tests prepare them in setUp before building an activity. PDFs
 * for the app to find are written with iText. waitFor pumps the main looper, so results that the
 * app posts from other threads can arrive while the test waits.
 */
package com.example.pdfreader;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.read.pdf.R;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.MediaIndexProvider;

/** What the tests do in the device's place. */
public final class Host {
    private Host() {
    }

    /**
     * Puts external storage, with Documents in it, in a new folder and gives that folder. Each
     * test has its own folders, so FileProvider forgets the roots that it found for the last one.
     */
    public static File externalStorage() throws Exception {
        // getCanonicalFile resolves symbolic links in the temp path, so paths built from root
        // match paths that are canonicalised later.
        File root = Files.createTempDirectory("sdcard").toFile().getCanonicalFile();
        // If the FileProvider class has no field of this name, getDeclaredField throws
        // NoSuchFieldException and the test fails at setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // The storage root and the public directories both point at root, so public folders such
        // as Documents are looked up under root as well.
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        return root;
    }

    /** Registers the media index's stand-in, as the device has one. */
    public static void mediaIndex() {
        // Binds MediaIndexProvider to the authority "media", the one MediaStore uris use, so
        // inserts and queries through a ContentResolver reach it.
        Robolectric.setupContentProvider(MediaIndexProvider.class, "media");
    }

    /** Gives the app all-files access, or takes it away. */
    public static void allFilesAccess(boolean allowed) {
        Context context = RuntimeEnvironment.getApplication();
        // Set for this process's uid and the app's own package, the pair that the app's access
        // check asks about; MODE_IGNORED stands for access taken away.
        context.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), context.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /**
     * Lays the whole window that the list is in out on a phone's screen of 1080 by 1920 pixels and
     * gives the names that the list shows there.
     */
    public static List<String> shownNames(RecyclerView list) {
        View window = list.getRootView();
        // EXACTLY specs force the root view to the full 1080 by 1920 size whatever its layout
        // params say; layout then lets the RecyclerView create only the rows that fit.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        // getChildCount counts only attached rows, so names below the 1920-pixel height are not
        // returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Throws if a row has no TextView with the id name.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /** Writes a PDF of the given pages, locked with the password as user and owner when one is given. */
    public static File writePdf(File file, int pages, String password) throws Exception {
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // below throws.
        file.getParentFile().mkdirs();
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        if (password != null) {
            // The same bytes serve as user and owner password; only printing is allowed, with
            // 128-bit AES encryption.
            writer.setEncryption(password.getBytes(), password.getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
        }
        document.open();
        // Page text counts from 1: pages = 3 writes "Page 1" to "Page 3", each followed by
        // newPage.
        for (int i = 1; i <= pages; i++) {
            document.add(new Paragraph("Page " + i));
            document.newPage();
        }
        // The file is a complete PDF only after close.
        document.close();
        return file;
    }

    /** Runs the main thread's messages until the condition holds, for up to ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline, so the ten seconds include the time spent in idle and sleep.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, which ends the loop.
                fail("timed out");
            }
            // Runs every queued main-thread message so that posted work can finish; the sleep
            // gives background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
