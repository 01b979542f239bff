/*
 * Marker Binder interface for callbacks passed along with sendEvent.
 */
package download.ipc;

import android.os.IInterface;

public interface IEventCallback extends IInterface {}
