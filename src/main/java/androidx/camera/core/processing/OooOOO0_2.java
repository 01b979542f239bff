package androidx.camera.core.processing;

import android.view.View;

import androidx.camera.core.SurfaceOutput;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

/**
 * OooO00o picks the action. OooO0O0 is always the first argument and OooO0OO the second.
 */
public final class OooOOO0_2 implements Runnable {
    public final Object OooO0OO;
    public final Object OooO0O0;
    public final int OooO00o;

    public OooOOO0_2(int i, Object obj, Object obj2) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
        this.OooO0OO = obj2;
    }

    @Override
    public final void run() {
        switch (this.OooO00o) {
            case 0:
                Object obj = this.OooO0OO;
                SurfaceEffectWithExecutor.OooO00o((SurfaceEffectWithExecutor) this.OooO0O0, (SurfaceOutput) obj);
                return;
            case 1:
                Object obj2 = this.OooO0OO;
                ViewTransition.OooO00o((ViewTransition) this.OooO0O0, (View[]) obj2);
                return;
            // Any OooO00o other than 0 or 1 ends here, so OooO0O0 must be a String and OooO0OO a
            // Violation.
            default:
                Object obj3 = this.OooO0OO;
                FragmentStrictMode.OooO0O0((String) this.OooO0O0, (Violation) obj3);
                return;
        }
    }
}
