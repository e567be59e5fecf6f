/*
 * Checks that the splash screen, when no ad is served, starts the list screen after its wait and
 * finishes itself.
 */
package com.example.pdfreader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.pdfreader.Host;
import com.example.pdfreader.activity.MainActivityController.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void opensTheListAfterItsWaitWhenNoAdIsServed() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // Peeking leaves the started intent in place, so the next line can still take it; the
        // polling waits out the splash delay.
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
