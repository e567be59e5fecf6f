/*
 * Declares two boolean feature flags for debug logging and web view interception, each defaulting
 * to false.
 */
package unnamed;

public final class DebugFlags {
   public static final FeatureFlag debugLoggingFlag = FeatureFlag.booleanFlag("gads:debug_logging_feature:enable", false);
   public static final FeatureFlag interceptWebViewFlag = FeatureFlag.booleanFlag("gads:debug_logging_feature:intercept_web_view", false);
}
