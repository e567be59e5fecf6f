/*
 * Part of the ad service's stand-in (not rebuilt here): hears a full-screen ad shown and closed.
 */
package unnamed;

public interface AdDisplayListener {
    void onDismissed();

    void onShown();
}
