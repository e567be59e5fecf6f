/*
 * Looks up the google_app_id string resource in the context's resources. The lookup is scoped to
 * the third argument as a package name, or to the context's own resource package when that
 * argument is null or empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AppIdResolver {
    public static String getGoogleAppId(Context appContext, String gmpAppId, String firebaseOptionsAppId) {
        Checks.checkNotNull(appContext);
        return ResourceLookup.findString("google_app_id", appContext.getResources(), TextUtils.isEmpty(firebaseOptionsAppId) ? ResourceLookup.getResourcePackageName(appContext) : firebaseOptionsAppId);
    }
}
