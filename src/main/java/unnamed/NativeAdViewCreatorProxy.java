/*
 * Client-side binder proxy. createNativeAdViewDelegate writes three wrapped objects and a fixed
 * int into a parcel under the descriptor given to the base class, runs transaction 1, and returns
 * the strong binder from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewCreatorProxy extends BinderProxy implements NativeAdViewCreator {
    public NativeAdViewCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder createNativeAdViewDelegate(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third, int version) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeObject(data, first);
        ParcelUtils.writeObject(data, second);
        ParcelUtils.writeObject(data, third);
        data.writeInt(221908000);
        Parcel reply = this.transact(1, data);
        IBinder binder = reply.readStrongBinder();
        // The binder is read out before the reply parcel is recycled.
        reply.recycle();
        return binder;
    }
}
