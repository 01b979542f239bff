/*
 * A static helper that makes an AnimatedImageDrawable loop forever; that class exists only from
 * API 28, so callers must check first.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedImageDrawableApi28 {
    public static void setRepeatInfinite(AnimatedImageDrawable animatedImageDrawable) {
        // The animation loops with no end.
        animatedImageDrawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
    }
}
