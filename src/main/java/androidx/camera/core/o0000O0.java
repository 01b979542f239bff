package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.io.File;

/**
 * OooO00o picks the action. OooO0O0 is the first argument and OooO0OO the second.
 */
public final class o0000O0 implements Runnable {
    public final Object OooO0OO;
    public final Object OooO0O0;
    public final int OooO00o;

    public o0000O0(int i, Object obj, Object obj2) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
        this.OooO0OO = obj2;
    }

    @Override
    public final void run() {
        int i = this.OooO00o;
        // obj reads OooO0OO and obj2 reads OooO0O0. Each case passes obj2 first.
        Object obj = this.OooO0OO;
        Object obj2 = this.OooO0O0;
        switch (i) {
            case 0:
                ImageSaver.OooO0O0((ImageSaver) obj2, (File) obj);
                return;
            case 1:
                VideoCapture.VideoSavedListenerWrapper.OooO0O0((VideoCapture.VideoSavedListenerWrapper) obj2, (VideoCapture.OutputFileResults) obj);
                return;
            default:
                SurfaceRequest.OooO0O0((Consumer) obj2, (Surface) obj);
                return;
        }
    }
}
