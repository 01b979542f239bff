package androidx.camera.core;

import android.view.Surface;

/**
 * Case 0 closes an image reader proxy. Any other action releases a Surface, so target must be
 * one.
 */
public final class CloseRunnable implements Runnable {
    public final Object target;
    public final int action;

    public CloseRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((SafeCloseImageReaderProxy) this.target).safeClose();
                return;
            default:
                ((Surface) this.target).release();
                return;
        }
    }
}
