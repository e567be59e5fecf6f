/*
 * Holds an ad format name read from an AdFormatSource and maps it to lowercase forms and to an
 * AdInitiatorType.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class AdFormatSpec {
    public final String formatName;

    public AdFormatSpec(AdFormatSource formatSource, AdFormatExtras extras) {
        this.formatName = AdFormatSource.getFormatName(formatSource);
    }

    public final String lowerName() {
        return this.formatName.toLowerCase(Locale.ROOT);
    }

    public final AdInitiatorType toAdFormat() {
        // The match is exact and case-sensitive: "REWARDED" gives REWARD_BASED_VIDEO_AD, while
        // "rewarded" or any unlisted name gives AD_INITIATER_UNSPECIFIED. A null name throws
        // NullPointerException.
        switch (this.formatName) {
            case "NATIVE":
                return AdInitiatorType.AD_LOADER;
            case "BANNER":
                return AdInitiatorType.BANNER;
            case "INTERSTITIAL":
                return AdInitiatorType.INTERSTITIAL;
            case "REWARDED":
                return AdInitiatorType.REWARD_BASED_VIDEO_AD;
            default:
                return AdInitiatorType.AD_INITIATER_UNSPECIFIED;
        }
    }

    public final Set asLowerSet() {
        // Builds a new one-element set on each call, for example {"banner"} for BANNER.
        HashSet hashSet = new HashSet();
        hashSet.add(this.formatName.toLowerCase(Locale.ROOT));
        return hashSet;
    }
}
