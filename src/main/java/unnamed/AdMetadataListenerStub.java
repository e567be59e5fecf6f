/*
 * Client-side binder proxy for the metadata-changed listener interface named by its descriptor
 * string. onAdMetadataChanged sends transaction code 1 with a fresh data parcel, and any remote
 * failure comes back as a RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataListenerStub extends BaseBinderProxy implements AdMetadataChangedListener {
    public AdMetadataListenerStub(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        transactAndReadException(1, obtainData());
    }
}
