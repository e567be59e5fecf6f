/*
 * Stand-in for the ad service's banner size (the service is not rebuilt here): the width in dp
 * that the screen asked for.
 */
package unnamed;

import android.content.Context;

public class AdSize {
    public final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getAdSizeForWidth(Context context, int width) {
        return new AdSize(width);
    }
}
