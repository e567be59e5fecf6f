/*
 * A thin facade over a MeasurementService. Each instance method forwards its arguments to impl and
 * returns the service's result unchanged, with no checks or state of its own. The static create
 * gets the shared service through MeasurementService.getInstance with the context, the three
 * strings and the bundle, and returns the wrapper that service hands out. The public constructor
 * wraps a given service directly instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class AnalyticsWrapper {
    /**
     * This service receives every call and stays the same for the wrapper's whole life.
     */
    public final MeasurementService impl;

    public static AnalyticsWrapper create(Context context, String str, String str2, String str3, Bundle bundle) {
        return MeasurementService.getInstance(context, str, str2, str3, bundle).getAnalyticsWrapper();
    }

    public AnalyticsWrapper(MeasurementService service) {
        this.impl = service;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        impl.setCurrentScreen(activity, screenName, screenClass);
    }

    public void setDefaultEventParameters(Bundle bundle) {
        // This shares applyDefaultEventParameters with getDefaultEventParameters. This one passes
        // false and drops the returned Bundle.
        impl.applyDefaultEventParameters(bundle, false);
    }

    public void logEvent(String str, String str2, Bundle bundle) {
        impl.logEvent(str, str2, bundle);
    }

    public void setUserProperty(String str, String str2, Object obj) {
        // The fourth argument is always true from this entry point.
        impl.setUserProperty(str, str2, obj, true);
    }

    public void setUserId(String userId) {
        impl.setUserId(userId);
    }

    public void clearConditionalUserProperty(String str) {
        impl.clearConditionalUserProperty(str);
    }

    public void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        impl.setConditionalUserProperty(str, str2, bundle);
    }

    public void unregisterTrigger(Bundle bundle) {
        impl.unregisterTrigger(bundle);
    }

    public void registerTrigger(Bundle bundle) {
        impl.registerTrigger(bundle);
    }

    public long getTimestamp() {
        return impl.getTimestamp();
    }

    public Bundle getDefaultEventParameters(Bundle bundle) {
        // This is the same service call as setDefaultEventParameters, but it passes true and
        // returns the service's Bundle.
        return impl.applyDefaultEventParameters(bundle, true);
    }

    public String getAppInstanceId() {
        return impl.getAppInstanceId();
    }

    public String getAppId() {
        return impl.getAppId();
    }

    public String getCurrentScreenName() {
        return impl.getCurrentScreenName();
    }

    public String getCurrentScreenClass() {
        return impl.getCurrentScreenClass();
    }

    public String getGmpAppId() {
        return impl.getGmpAppId();
    }

    public int getMaxUserProperties(String str) {
        return impl.getMaxUserProperties(str);
    }

    public Map<String, Object> getUserProperties(String str, String str2, boolean z) {
        return impl.getUserProperties(str, str2, z);
    }

    public List<Bundle> getConditionalUserProperties(String str, String str2) {
        return impl.getConditionalUserProperties(str, str2);
    }
}
