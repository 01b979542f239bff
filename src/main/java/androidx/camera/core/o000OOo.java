package androidx.camera.core;

import android.view.Surface;

/**
 * Case 0 closes an image reader proxy. Any other OooO00o releases a Surface, so OooO0O0 must be
 * one.
 */
public final class o000OOo implements Runnable {
    public final Object OooO0O0;
    public final int OooO00o;

    public o000OOo(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final void run() {
        switch (this.OooO00o) {
            case 0:
                ((SafeCloseImageReaderProxy) this.OooO0O0).safeClose();
                return;
            default:
                ((Surface) this.OooO0O0).release();
                return;
        }
    }
}
