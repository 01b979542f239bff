package androidx.camera.camera2.internal.compat.params;

import android.view.WindowManager;
import android.widget.TextView;

public final class OooO_2 {
    public static void OooO0Oo(WindowManager.LayoutParams layoutParams) {
        // 1 is the short-edges mode: content may draw into the cutout.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void OooO0o0(TextView textView) {
        // The value is in pixels, not scaled for density.
        textView.setLineHeight(10);
    }
}
