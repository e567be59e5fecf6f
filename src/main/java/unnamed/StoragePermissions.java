/*
 * Below API 30 (Build.VERSION_CODES.R, Android 11) the answer depends only on the API level; from
 * API 30 on, Environment.isExternalStorageManager decides, and no state is kept.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

public final class StoragePermissions {
    private StoragePermissions() {
    }

    /**
     * All-files access from API 30 on. Below it the list screen is reached only once its own
     * runtime permission check has passed, so access is there.
     */
    public static boolean isGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }
}
