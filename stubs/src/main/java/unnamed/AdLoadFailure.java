/*
 * Part of the ad service's stand-in (not rebuilt here): why no ad was served.
 */
package unnamed;

public class AdLoadFailure {
    public final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }
}
