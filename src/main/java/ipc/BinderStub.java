/*
 * Base for a local Binder service. The constructor registers this object under a descriptor, and
 * onTransact screens incoming codes before passing them to dispatchTransaction, which subclasses
 * override.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 first try Binder's built-in handling. Lower codes must carry this
        // interface's token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }

    /**
     * Handles no code by default, so unrecognized calls report false.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
