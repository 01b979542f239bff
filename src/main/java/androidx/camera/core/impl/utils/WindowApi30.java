package androidx.camera.core.impl.utils;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowApi30 {
    public static void setDecorFitsSystemWindows(Window window) {
        // true lets the framework fit the decor view to system bar insets.
        window.setDecorFitsSystemWindows(true);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The mask limits the change to the light navigation bar flag, which it sets.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
