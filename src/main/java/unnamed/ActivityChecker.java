/*
 * A stateless static helper; isValid reads both lifecycle flags on every call, and a null activity
 * throws NullPointerException.
 */
package unnamed;

import android.app.Activity;

public final class ActivityChecker {
    private ActivityChecker() {
    }

    /** Whether the screen can still show a dialog: neither finishing nor destroyed. */
    public static boolean isValid(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
