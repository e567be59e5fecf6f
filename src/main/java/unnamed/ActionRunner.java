/*
 * Each runner makes one Handler on the main Looper; post only queues the action and returns
 * without waiting for it to run.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a screen's actions on the main thread, after what that thread is doing now.
 */
public class ActionRunner {
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ActionRunner(Activity activity) {
        this.activity = activity;
    }

    public void post(Runnable action) {
        handler.post(action);
    }
}
