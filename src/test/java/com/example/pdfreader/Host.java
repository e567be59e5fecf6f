package com.example.pdfreader;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the tests do in the device's place. */
public final class Host {
    private Host() {
    }

    /**
     * Puts external storage, with Documents in it, in a new folder and gives that folder. Each
     * test has its own folders, so FileProvider forgets the roots that it found for the last one.
     */
    public static File externalStorage() throws Exception {
        File root = Files.createTempDirectory("sdcard").toFile().getCanonicalFile();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        return root;
    }

    /** Writes a PDF of the given pages, locked with the password as user and owner when one is given. */
    public static File writePdf(File file, int pages, String password) throws Exception {
        file.getParentFile().mkdirs();
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        if (password != null) {
            writer.setEncryption(password.getBytes(), password.getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
        }
        document.open();
        for (int i = 1; i <= pages; i++) {
            document.add(new Paragraph("Page " + i));
            document.newPage();
        }
        document.close();
        return file;
    }

    /** Runs the main thread's messages until the condition holds, for up to ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
