package androidx.camera.camera2.internal.compat.params;

import android.graphics.drawable.AnimatedImageDrawable;

public final class OooO0o_2 {
    public static void OooO0Oo(AnimatedImageDrawable animatedImageDrawable) {
        // -1 is REPEAT_INFINITE, so the animation loops with no end.
        animatedImageDrawable.setRepeatCount(-1);
    }
}
