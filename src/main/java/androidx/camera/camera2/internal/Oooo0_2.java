package androidx.camera.camera2.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;

/**
 * OooO00o picks the action. OooO0O0 is always passed as the first argument and OooO0OO as the
 * second.
 */
public final class Oooo0_2 implements Runnable {
    public final Object OooO0OO;
    public final Object OooO0O0;
    public final int OooO00o;

    public Oooo0_2(int i, Object obj, Object obj2) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
        this.OooO0OO = obj2;
    }

    @Override
    public final void run() {
        int i = this.OooO00o;
        // The locals cross over: obj holds OooO0OO and obj2 holds OooO0O0. Swapping them breaks
        // every case.
        Object obj = this.OooO0OO;
        Object obj2 = this.OooO0O0;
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
