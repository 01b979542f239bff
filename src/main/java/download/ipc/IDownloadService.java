/*
 * Defines a Binder interface for sending one event with an optional callback, plus a client Proxy
 * that turns sendEvent into a blocking transaction. The interface token is decoded from the app
 * config when the first Proxy is built and kept in Stub.descriptor, which the connector also reads
 * for its local-interface check.
 */
package download.ipc;

import decoder.StringDecoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.ss.android.downloadlib.b.b.iz;

import config.AppConfig;

import org.json.JSONObject;

public interface IDownloadService extends IInterface {
  abstract class Stub extends Binder implements IDownloadService {

    // Interface token, resolved lazily from the app config.
    public static String descriptor = "";

    public static final class Proxy implements IDownloadService {
      public final IBinder remote;

      /**
       * Fills the shared descriptor once, before any transaction writes it as the interface token.
       */
      public Proxy(IBinder binder) {
        if (TextUtils.isEmpty(Stub.descriptor)) {
          JSONObject config = AppConfig.getConfig();
          String key = config.optString("s");
          Stub.descriptor = StringDecoder.decode(config.optString("r"), key);
        }
        this.remote = binder;
      }

      @Override
      public final void sendEvent(iz event, IEventCallback iEventCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(Stub.descriptor);
          // A 1 or 0 presence flag precedes the event so the receiver knows whether an event body
          // follows.
          if (event != null) {
            data.writeInt(1);
            event.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          // A null callback is written as a null binder.
          data.writeStrongBinder(iEventCallback != null ? iEventCallback.asBinder() : null);
          // The first call code with flags 0 is a blocking call; readException rethrows any exception reported
          // by the remote side.
          this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
          reply.readException();
        } finally {
          // Runs in finally, so both parcels go back to the pool even when transact or
          // readException throws.
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final IBinder asBinder() {
        return this.remote;
      }
    }
  }

  void sendEvent(iz event, IEventCallback iEventCallback) throws RemoteException;
}
