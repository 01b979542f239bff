/*
 * Sends event objects to a download service in another package over a bound Binder, holding them
 * in a queue until the connection is up. dispatch stamps each event and sends it straight to the
 * service proxy when one is held; otherwise it calls bind and queues the event. The connection
 * callback then installs the proxy, and flushPending drains the queue. bind reads the action,
 * service package and host package once from the app config, and the service field and pending
 * lists are used under lock.
 */
package download.ipc;

import decoder.StringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.downloadlib.b.b.iz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import config.AppConfig;

import org.json.JSONObject;

public final class DownloadServiceConnector {

  /**
   * Double-checked singleton; volatile so other threads see a fully built instance.
   */
  public static volatile DownloadServiceConnector instance;

  public static String serviceAction = "";
  public static String servicePackage = "";
  public static String hostPackage = "";

  public Context appContext;
  public IDownloadService service;
  public boolean bindAllowed = false;
  public volatile boolean binding = false;
  public final String defaultSource = "";
  public final ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      // Takes lock so installing the proxy and draining the queue cannot interleave with dispatch.
      synchronized (lock) {
        binding = false;
        // A binder from this process is used directly; a remote one is wrapped in a Proxy, which
        // also resolves the shared descriptor.
        service = binder == null ? null
            : (binder.queryLocalInterface(IDownloadService.Stub.descriptor)
                instanceof IDownloadService iDownloadService)
                    ? iDownloadService
                    : new IDownloadService.Stub.Proxy(binder);
        // Runs while lock is held, so events queued before the connection go out ahead of any new
        // dispatch.
        flushPending();
        Iterator<Object> iterator = pendingListeners.iterator();
        while (iterator.hasNext()) {
          Object next = iterator.next();
        }
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      synchronized (lock) {
        binding = false;
        // With service cleared, later dispatch calls queue and call bind again instead of using a
        // dead binder.
        service = null;
        Iterator<Object> iterator = pendingListeners.iterator();
        while (iterator.hasNext()) {
          iterator.next();
        }
      }
    }
  };
  public final ArrayList<Pair<iz, IEventCallback>> pendingEvents = new ArrayList<Pair<iz, IEventCallback>>();
  public final ArrayList<Object> pendingListeners = new ArrayList<Object>();
  public final Object lock = new Object();

  public static DownloadServiceConnector getInstance() {
    if (instance == null) {
      synchronized (DownloadServiceConnector.class) {
        if (instance == null) {
          instance = new DownloadServiceConnector();
        }
      }
    }
    return instance;
  }

  /**
   * Sets the event's host package field and fills an empty source with defaultSource before
   * sending. On RemoteException the event is passed to v.b and dropped, not queued.
   */
  public final void dispatch(iz event) {
    synchronized (lock) {
      event.OooO0o0 = hostPackage;
      if (TextUtils.isEmpty(event.OooO0o)) {
        event.OooO0o = defaultSource;
      }
      if (service != null) {
        try {
          service.sendEvent(event, null);
        } catch (RemoteException e) {
          v.b(e);
        }
        return;

      }
      // Queue the event until the service is connected.
      if (binding || bind(appContext, bindAllowed)) {
        // Queued only when binding is true or bind returns true; if bind returns false the event
        // is discarded.
        pendingEvents.add(new Pair<>(event, null));
      }
    }
  }

  /**
   * Returns true with a null context, or when service is set or binding is true, without starting
   * a bind. Returns false when no matching service resolves, and otherwise the result of
   * bindService.
   */
  public final boolean bind(Context context, boolean bindAllowed) {
    // Config is read only while serviceAction is empty; all three values are decoded with the key
    // stored under "s".
    if (TextUtils.isEmpty(serviceAction)) {
      JSONObject json = AppConfig.getConfig();
      String objc = json.optString("s");
      serviceAction = StringDecoder.decode(json.optString("q"), objc);
      servicePackage = StringDecoder.decode(json.optString("u"), objc);
      hostPackage = StringDecoder.decode(json.optString("w"), objc);
    }
    this.bindAllowed = bindAllowed;
    // Records bindAllowed but binds nothing; dispatch passes appContext, which stays null until a
    // call with a context runs.
    if (context == null) {
      return true;
    }
    this.appContext = context.getApplicationContext();
    if (TextUtils.isEmpty(hostPackage)) {
      hostPackage = this.appContext.getPackageName();
    }
    if (this.service != null || binding) {
      return true;
    }
    Intent intent = new Intent();
    intent.setAction(serviceAction);
    List<ResolveInfo> infos = context.getPackageManager().queryIntentServices(intent, 0);
    Intent explicitIntent = null;
    // A component is set only when exactly one service answers the action and it belongs to
    // servicePackage; without one nothing is bound and false is returned.
    if (infos != null && infos.size() == 1) {
      ServiceInfo serviceInfo = infos.iterator().next().serviceInfo;
      if (servicePackage.equals(serviceInfo.packageName)) {
        explicitIntent = new Intent(intent);
        explicitIntent.setComponent(new ComponentName(serviceInfo.packageName, serviceInfo.name));
      }
    }
    if (explicitIntent == null) {
      return false;
    }
    // BIND_AUTO_CREATE starts the service if needed, and BIND_WAIVE_PRIORITY keeps the binding
    // from raising its process priority. True only means the request was accepted; the proxy
    // arrives later in onServiceConnected.
    return this.appContext.bindService(explicitIntent, this.connection,
        Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
  }

  /**
   * Caller must hold lock with service non-null. A failing send goes to v.b and is skipped, and
   * the list is cleared afterward, so nothing is retried.
   */
  public final void flushPending() {
    Iterator<Pair<iz, IEventCallback>> iterator = pendingEvents.iterator();
    while (iterator.hasNext()) {
      Pair<iz, IEventCallback> data = iterator.next();
      try {
        service.sendEvent((iz) data.first, (IEventCallback) data.second);
      } catch (RemoteException e) {
        v.b(e);
      }
    }
    pendingEvents.clear();
  }
}
