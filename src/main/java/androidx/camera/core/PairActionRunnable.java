package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.io.File;

/**
 * action picks the action. first is the first argument and second the second.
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
        // obj reads second and obj2 reads first. Each case passes obj2 first.
        Object obj = this.second;
        Object obj2 = this.first;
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
