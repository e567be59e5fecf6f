/*
 * Lazily creates and caches two ServiceClient instances, one per accessor, each under its own lock
 * so that building one never blocks the other. The first call to an accessor builds its client
 * from the application context, the given version info and tracer, and an endpoint read from a
 * flag. Later calls return that same object and ignore their arguments. getAppContext supplies the
 * context used, falling back to the passed context when getApplicationContext returns null.
 */
package unnamed;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ClientHolder {
    public final Object clientLock = new Object();
    public final Object serviceLock = new Object();
    @GuardedBy("lockClient")
    public ServiceClient clientHolder = null;
    @GuardedBy("lockService")
    public ServiceClient serviceHolder = null;

    public final ServiceClient getClient(Context context, ClientVersionInfo versionInfo, RequestTracer tracer) {
        ServiceClient client;
        synchronized (this.clientLock) {
            if (this.clientHolder == null) {
                Context appContext = getAppContext(context);
                ConfigFlag flag = ConfigFlags.CLIENT_ENDPOINT;
                this.clientHolder = new ServiceClient(appContext, versionInfo, (String) FlagRegistry.getInstance().getValue(flag), tracer);
            }
            client = this.clientHolder;
        }
        return client;
    }

    public final ServiceClient getService(Context context, ClientVersionInfo versionInfo, RequestTracer tracer) {
        ServiceClient service;
        synchronized (this.serviceLock) {
            if (this.serviceHolder == null) {
                this.serviceHolder = new ServiceClient(getAppContext(context), versionInfo, (String) ServiceFlags.SERVICE_ENDPOINT.getValue(), tracer);
            }
            service = this.serviceHolder;
        }
        return service;
    }

    public static final Context getAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext == null ? context : applicationContext;
    }
}
