/*
 * Future callback for an initialization run. On either outcome it marks the initializer and
 * reports an event with the milliseconds elapsed since the initializer's start time. On failure it
 * then sends an exception to the error reporter; on success it hands the String result to an
 * InitializeTask on the initializer's executor.
 */
package unnamed;

import javax.annotation.Nullable;

public final class MobileAdsCallback implements FutureCallback {
    public final MobileAdsInitializer initializer;

    public MobileAdsCallback(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onFailure(Throwable t) {
        // The lock is this callback, not the initializer, so it only orders the two callback
        // methods against each other on this instance.
        synchronized(this) {
            MobileAdsInitializer.setInitializing(this.initializer, true);
            // Elapsed time is now minus the start time, narrowed to int. A failure event carries
            // false and a fixed message.
            MobileAdsInitializer.reportEvent(this.initializer, "com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int)(SystemClock.get().now() - MobileAdsInitializer.getStartTime(this.initializer)));
            MobileAdsInitializer.getErrorReporter(this.initializer).report(new Exception());
        }
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        // The result must be a String; otherwise this cast throws before the lock is taken.
        String value = (String) result;
        synchronized(this) {
            MobileAdsInitializer.setInitializing(this.initializer, true);
            MobileAdsInitializer.reportEvent(this.initializer, "com.google.android.gms.ads.MobileAds", true, "", (int)(SystemClock.get().now() - MobileAdsInitializer.getStartTime(this.initializer)));
            MobileAdsInitializer.getExecutor(this.initializer).execute(new InitializeTask(this, value));
        }
    }
}
