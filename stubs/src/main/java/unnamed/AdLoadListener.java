/*
 * Part of the ad service's stand-in (not rebuilt here): hears how a full-screen ad load ended.
 */
package unnamed;

public interface AdLoadListener {
    void onLoadFailed(AdLoadFailure failure);

    void onLoaded(FullScreenAd ad);
}
