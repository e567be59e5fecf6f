/*
 * Checks the permission hint screen: the "autostart" extra sets its text, the gif loads, a tap on
 * its root layout closes it, and only an opening without that extra counts in the static
 * clickCount.
 */
package com.example.pdfreader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.continuum.read.pdf.R;
import com.example.pdfreader.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionToolTipActivityTest {

    @Test
    public void showsTheHintCountsPlainOpeningsAndClosesOnATap() {
        // clickCount is static and outlives other tests, so only the change from this reading is
        // checked.
        int before = PermissionToolTipActivity.clickCount;
        Intent withText = new Intent(RuntimeEnvironment.getApplication(), PermissionToolTipActivity.class)
                .putExtra("autostart", "Turn on all files access");
        PermissionToolTipActivity hint = Robolectric.buildActivity(PermissionToolTipActivity.class, withText).setup().get();

        assertEquals("Turn on all files access", ((TextView) hint.findViewById(R.id.text_trans)).getText().toString());
        // Opening with the extra leaves the count unchanged.
        assertEquals(before, PermissionToolTipActivity.clickCount);
        // The gif loads through Glide asynchronously, hence the wait until the view holds a
        // GifDrawable.
        Host.waitFor(() -> hint.gifView.getDrawable() instanceof GifDrawable);

        hint.findViewById(R.id.translayRel).performClick();
        assertTrue(hint.isFinishing());

        // An opening with no extras raises the count by exactly one.
        Robolectric.buildActivity(PermissionToolTipActivity.class).setup();
        assertEquals(before + 1, PermissionToolTipActivity.clickCount);
    }
}
