package androidx.appcompat.widget;

import animation.LayerAnimator;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.processing.SurfaceEffectNode;
import androidx.constraintlayout.helper.widget.Carousel;

import java.util.concurrent.Semaphore;

/**
 * Runs one of four actions picked by action. target must have the type the chosen case casts it
 * to, or run() throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    @Override
    public final void run() {
        int i = action;
        Object o = target;
        switch (i) {
            case 0:
                ((Toolbar) o).collapseActionView();
                break;
            case 1:
                SurfaceEffectNode.OooO00o((SurfaceEffectNode) o);
                break;
            case 2:
                Carousel.OooO00o((Carousel) o);
                break;
            // Any action other than 0, 1 or 2 lands here, so target must then be a
            // LayerAnimator.
            default:
                // Push the current progress into the layer under the lock, then post an invalidation to the main thread.
                LayerAnimator layerAnimator = (LayerAnimator) o;
                Semaphore semaphore = layerAnimator.progressLock;
                com.airbnb.lottie.model.layer.OooO0O0_2 layer = layerAnimator.rootLayer;
                // Without a root layer, neither the progress nor the lock is touched.
                if (layer != null) {
                    try {
                        semaphore.acquire();
                        layer.OooOOoo(layerAnimator.animator.getProgress());
                        if (LayerAnimator.invalidateOnMainThread && layerAnimator.dirty) {
                            // The handler and invalidation runnable are created once, on first
                            // need, and reused for every later post.
                            if (layerAnimator.mainHandler == null) {
                                layerAnimator.mainHandler = new Handler(Looper.getMainLooper());
                                layerAnimator.invalidateRunnable = new androidx.appcompat.app.OooO0O0_2(layerAnimator, 2);
                            }
                            layerAnimator.mainHandler.post(layerAnimator.invalidateRunnable);
                        }
                    } catch (InterruptedException e) {
                    } finally {
                        semaphore.release();
                    }
                }
                break;
        }
    }

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
