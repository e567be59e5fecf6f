/*
 * A runnable example rather than an assertion test: it prints which activity ends up in front and
 * the names that its list shows. It starts the real launch intent, waits for that activity to
 * start another one, and then builds the second activity from the recorded intent, so neither
 * class has to be named here.
 */
package com.example.pdfreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.read.pdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Starts the app as a device would, with Robolectric as the host: `mvn -B test -Dtest=StartExample`.
 * It does the host's part only: the media index, external storage with two PDFs and the app's
 * access to it; then the app's launcher screen runs and hands over to the screen it asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        File storage = Host.externalStorage();
        Host.mediaIndex();
        Host.allFilesAccess(true);
        Host.writePdf(new File(storage, "Download/Welcome.pdf"), 1, null);
        Host.writePdf(new File(storage, "Documents/Manual.pdf"), 3, null);

        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage finds the launcher activity declared in the manifest;
        // Robolectric does not start it by itself, so launch builds it.
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // peek leaves the intent queued, so getNextStartedActivity on the next line still returns
        // it.
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity front = launch(shadowOf(splash).getNextStartedActivity());
        RecyclerView list = front.findViewById(R.id.PdfList);
        // Waits until the screen has given the list an adapter, because shownNames reads the rows
        // that the adapter produces.
        Host.waitFor(() -> list.getAdapter() != null);

        System.out.println("In front: " + front.getClass().getSimpleName());
        System.out.println("The list shows: " + Host.shownNames(list));
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; asSubclass throws ClassCastException if the
        // named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible, so the screen is
        // fully shown before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
