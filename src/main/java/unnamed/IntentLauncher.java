/*
 * Registers one ActivityResultLauncher when it is built and keeps a single callback field that
 * each launch overwrites; when a result arrives, the registered lambda passes it to whichever
 * callback was stored last.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * One registered launcher whose result goes to the callback of the launch that it answers, so a
 * screen can start several kinds of activity for a result through it.
 */
public class IntentLauncher<I, O> {
    public final ActivityResultLauncher<I> launcher;
    /**
     * Only one callback is held, so if a second launch happens before the first result arrives,
     * both results go to the second callback.
     */
    public ActivityResultCallback<O> callback;

    private IntentLauncher(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        // The lambda reads the field when the result arrives, not at registration, so it sees the
        // most recent launch's callback; with none stored, the result is dropped.
        launcher = caller.registerForActivityResult(contract, result -> {
            if (callback != null) {
                callback.onActivityResult(result);
            }
        });
    }

    /** Registers the launcher; call it while the screen is made, as registering requires. */
    public static IntentLauncher<Intent, ActivityResult> create(ActivityResultCaller caller) {
        return new IntentLauncher<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public void launch(I input, ActivityResultCallback<O> callback) {
        // Stored before launching so that it is in place when the result is delivered.
        this.callback = callback;
        launcher.launch(input);
    }
}
