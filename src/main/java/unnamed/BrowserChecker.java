/*
 * Checks whether the package found by TabsPackages.find handles web links by default, and keeps
 * one binding and session with the tabs service. bindSession starts the binding with a
 * TabsConnection, onSessionReady stores the bound client and notifies the listener, getSession
 * creates a session lazily, and reset or unbindSession clear the stored state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class BrowserChecker {

    /** Returns whether the default handler for web links is the package found for tabs. */
    public static boolean isOwnPackageDefaultBrowser(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }
        // A sample http link asks the package manager which activity would open web links.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultBrowser = pm.resolveActivity(browserIntent, 0);
        List<ResolveInfo> matchingBrowsers =
                pm.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (matchingBrowsers == null || defaultBrowser == null) {
            return false;
        }
        // Activities are matched by class name only; the first match decides the result, and a
        // null from TabsPackages.find makes equals return false.
        for (int i = 0; i < matchingBrowsers.size(); i++) {
            ResolveInfo matchingBrowser = matchingBrowsers.get(i);
            if (defaultBrowser.activityInfo.name.equals(matchingBrowser.activityInfo.name)) {
                return defaultBrowser.activityInfo.packageName.equals(TabsPackages.find(context));
            }
        }
        return false;
    }

    public TabsClient sessionBinding;
    public TabsSession session;
    public SessionListener listener;
    public TabsServiceConnection serviceConnection;

    /** Binds to the tabs service. */
    public void bindSession(final Activity activity) {
        // A stored client means the binding already completed, so a second call does nothing.
        if (sessionBinding != null) {
            return;
        }
        String tabsPackageName = TabsPackages.find(activity);
        if (tabsPackageName == null) {
            return;
        }
        serviceConnection = new TabsConnection(this, null);
        TabsClient.bind(activity, tabsPackageName, serviceConnection);
    }

    public void onSessionReady(TabsClient sessionBinding) {
        this.sessionBinding = sessionBinding;
        // Warms up the client with flags 0 before the listener hears onReady.
        sessionBinding.warmup(0L);
        if (listener != null) {
            listener.onReady();
        }
    }

    public TabsSession getSession() {
        // With no bound client any cached session is dropped; otherwise one session is created on
        // the first call and reused.
        if (sessionBinding == null) {
            session = null;
        } else if (session == null) {
            session = sessionBinding.newSession(null);
        }
        return session;
    }

    /**
     * Clears the client and session but keeps serviceConnection and the listener, unlike
     * unbindSession.
     */
    public void reset() {
        sessionBinding = null;
        session = null;
    }

    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    /** Unbinds from the tabs service. */
    public void unbindSession(Activity activity) {
        if (serviceConnection == null) {
            return;
        }
        activity.unbindService(serviceConnection);
        sessionBinding = null;
        session = null;
        serviceConnection = null;
    }

}
