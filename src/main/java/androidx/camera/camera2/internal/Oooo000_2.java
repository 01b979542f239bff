package androidx.camera.camera2.internal;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.CameraCaptureCallback;

/**
 * Case 0 forwards a capture callback. Any other OooO00o closes an image reader proxy, so OooO0O0
 * must match the chosen case.
 */
public final class Oooo000_2 implements Runnable {
    public final int OooO00o;
    public final Object OooO0O0;

    public Oooo000_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void run() {
        int i = this.OooO00o;
        Object obj = this.OooO0O0;
        switch (i) {
            case 0:
                Camera2CameraControlImpl.CameraCaptureCallbackSet.OooO0O0((CameraCaptureCallback) obj);
                return;
            default:
                ((SafeCloseImageReaderProxy) obj).safeClose();
                return;
        }
    }
}
