/*
 * Loads a flag retriever supplier through RemoteLoader using the stored Context, then registers a
 * listener for flags accessed before initialization. Load and call failures are logged through
 * AdLogger rather than rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcfl;

public final class FlagListenerLoader {
    public final Context context;

    public final void registerFlagListener(FlagAccessListener listener) {
        // A zzcfl from the load and a RemoteException from the call are caught separately, so the
        // log shows which step failed.
        try {
            ((FlagRetrieverSupplier) RemoteLoader.load(this.context, "com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy", FlagRetrieverCreator.INSTANCE)).setFlagsAccessedBeforeInitializedListener(listener);
        } catch (zzcfl e) {
            AdLogger.log("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:" + e.getMessage());
        } catch (RemoteException e2) {
            AdLogger.log("Error calling setFlagsAccessedBeforeInitializedListener: " + e2.getMessage());
        }
    }

    public FlagListenerLoader(Context context) {
        this.context = context;
    }
}
