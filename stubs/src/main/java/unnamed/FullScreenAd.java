/*
 * Stand-in for the ad service's full-screen ad (the service is not rebuilt here): no ad is
 * served, so every load fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class FullScreenAd {
    public AdDisplayListener displayListener;

    private FullScreenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        listener.onLoadFailed(new AdLoadFailure("No ad to show."));
    }

    public void show(Activity activity) {
    }

    public void setDisplayListener(AdDisplayListener displayListener) {
        this.displayListener = displayListener;
    }
}
