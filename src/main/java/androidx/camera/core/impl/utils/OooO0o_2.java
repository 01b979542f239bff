package androidx.camera.core.impl.utils;

import android.view.Window;
import android.view.WindowInsetsController;

public final class OooO0o_2 {
    public static void OooO0Oo(Window window) {
        // true lets the framework fit the decor view to system bar insets.
        window.setDecorFitsSystemWindows(true);
    }

    public static void OooO0o(WindowInsetsController windowInsetsController) {
        // Mask 16 limits the change to the light navigation bar flag, which it sets.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
