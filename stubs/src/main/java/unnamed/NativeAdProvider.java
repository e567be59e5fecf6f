/*
 * Stand-in for the ad service's native ad holder (not rebuilt here): it holds no ad.
 */
package unnamed;

public class NativeAdProvider {
    private static final NativeAdProvider INSTANCE = new NativeAdProvider();

    public static NativeAdProvider getInstance() {
        return INSTANCE;
    }

    public Object getAd() {
        return null;
    }
}
