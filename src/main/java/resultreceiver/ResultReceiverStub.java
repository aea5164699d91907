/*
 * Binder endpoint that lets another process deliver a result code and optional Bundle to a
 * ResultReceiver. Incoming transactions go through handleTransaction; code 1 unpacks the payload
 * and calls onReceiveResult, which forwards both values to the receiver's a method.
 */
package resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public final ResultReceiver receiver;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        ResultReceiver resultReceiver = this.receiver;
        // getClass() throws NullPointerException here if the receiver is null.
        resultReceiver.getClass();
        resultReceiver.a(i, bundle);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return handleTransaction(i, parcel, parcel2, i2);
    }

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
        // Registering the descriptor lets a same-process queryLocalInterface return this object
        // directly.
        attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes from 1 to 16777215 must carry the matching interface token, which enforceInterface
        // checks before dispatch.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("android.support.v4.os.IResultReceiver");
        }
        if (i == 1598968902) {
            parcel2.writeString("android.support.v4.os.IResultReceiver");
            return true;
        } else if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // The payload is the result code, then an int flag: non-zero means a Bundle follows,
            // zero means null.
            onReceiveResult(parcel.readInt(), parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null);
            return true;
        }
    }
}
