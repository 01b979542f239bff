package androidx.camera.camera2.internal;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.CameraCaptureCallback;

/**
 * Case 0 forwards a capture callback. Any other action closes an image reader proxy, so target
 * must match the chosen case.
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.target;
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
