package androidx.camera.core.processing;

import android.view.View;

import androidx.camera.core.SurfaceOutput;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

/**
 * action picks the action. first is always the first argument and second the second.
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
        switch (this.action) {
            case 0:
                Object obj = this.second;
                SurfaceEffectWithExecutor.OooO00o((SurfaceEffectWithExecutor) this.first, (SurfaceOutput) obj);
                return;
            case 1:
                Object obj2 = this.second;
                ViewTransition.OooO00o((ViewTransition) this.first, (View[]) obj2);
                return;
            // Any action other than 0 or 1 ends here, so first must be a String and second a
            // Violation.
            default:
                Object obj3 = this.second;
                FragmentStrictMode.OooO0O0((String) this.first, (Violation) obj3);
                return;
        }
    }
}
