package androidx.camera.camera2.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;

/**
 * action picks the action. first is always passed as the first argument and second as the
 * second.
 */
public final class PairActionRunnable implements Runnable {
    public final Object second;
    public final Object first;
    public final int action;

    public PairActionRunnable(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = this.action;
        // The locals cross over: obj holds second and obj2 holds first. Swapping them breaks
        // every case.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                Camera2CameraControlImpl.CameraCaptureCallbackSet.OooO00o((CameraCaptureCallback) obj2, (CameraCaptureResult) obj);
                return;
            case 1:
                Camera2CameraImpl.OooOOO((Surface) obj2, (SurfaceTexture) obj);
                return;
            default:
                SynchronizedCaptureSessionBaseImpl.OooO0OO((SynchronizedCaptureSessionBaseImpl) obj2, (SynchronizedCaptureSession) obj);
                return;
        }
    }
}
