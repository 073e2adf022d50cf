/*
 * Client-side proxy for a remote IBinder. createRequestParcel starts a Parcel with the interface
 * token, the caller adds arguments, and a transact helper sends it and rethrows any exception the
 * remote side wrote into the reply. Each helper recycles the data parcel, and a returned reply
 * belongs to the caller.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * RemoteException propagates checked. On a RuntimeException, including one readException
     * rebuilds from the reply, the reply is recycled before rethrowing.
     */
    public final Parcel transactAndReadException(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Checks the reply for a remote exception, then recycles both parcels and returns nothing.
     */
    public final void transactOneway(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Same as transactAndReadException, but a RemoteException escapes unchecked through
     * rethrowUnchecked, so callers need no throws clause.
     */
    public final Parcel transactForReply(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (RemoteException e) {
            throw rethrowUnchecked(e);
        }
    }

    public final Parcel createRequestParcel() {
        String str = this.descriptor;
        // Both branches write the same token, so kind does not change the result.
        switch (this.kind) {
            case 0:
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(str);
                return data;
            default:
                Parcel data2 = Parcel.obtain();
                data2.writeInterfaceToken(str);
                return data2;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the original exception is thrown unchanged; the RuntimeException return
        // type lets callers write throw rethrowUnchecked(e) to end the branch.
        throw (T) thrown;
    }
}
