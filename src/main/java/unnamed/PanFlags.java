/*
 * Holds one string Flag, EXPERIMENT_ID, made by Flag.ofString from a key and default.
 */
package unnamed;

public final class PanFlags {
    public static final Flag EXPERIMENT_ID = Flag.ofString("gads:pan:experiment_id", "");
}
