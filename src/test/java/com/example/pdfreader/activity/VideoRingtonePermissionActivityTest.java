/*
 * Walks, under Robolectric, the path a user takes without all-files access. The list hands over to
 * the permission gate, whose start button stays hidden until a tap on the permission row opens a
 * tooltip and this package's settings screen, and access is then granted. Start then reopens the
 * list with CheckReconnect set. Each step relies on the state the step before it left.
 */
package com.example.pdfreader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.continuum.read.pdf.R;
import com.example.pdfreader.Host;
import com.example.pdfreader.activity.MainActivityController.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoRingtonePermissionActivityTest {

    @Test
    public void withoutAccessTheListSendsToTheGateWhichAsksAndThenOpensTheList() throws Exception {
        // These Host calls must come before setup(), because the main activity decides to send the
        // user to the gate while it is being set up.
        Host.externalStorage();
        Host.mediaIndex();
        Host.allFilesAccess(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(VideoRingtonePermissionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Robolectric does not launch the activity that main started, so the gate is built here on
        // its own.
        VideoRingtonePermissionActivity gate = Robolectric.buildActivity(VideoRingtonePermissionActivity.class).setup().get();
        View start = gate.findViewById(R.id.btn_start);
        assertEquals(View.GONE, start.getVisibility());

        gate.findViewById(R.id.loutDrawVideoPer).performClick();
        ShadowActivity shadow = shadowOf(gate);
        // getNextStartedActivity takes the intent off the queue, so the tooltip is read first and
        // the next call returns the settings intent that was started after it.
        assertEquals(PermissionToolTipActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals(Uri.fromParts("package", gate.getPackageName(), null), settings.getData());

        // Access is granted before the result is delivered, so the gate's result handling sees it
        // and shows the start button.
        Host.allFilesAccess(true);
        shadow.receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        Intent list = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("CheckReconnect", false));
        assertTrue(gate.isFinishing());
    }
}
