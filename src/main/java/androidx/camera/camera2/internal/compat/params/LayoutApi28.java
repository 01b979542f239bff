/*
 * Static helpers that let a window's content draw into the short-edge display cutout and give a
 * text view a fixed line height.
 */
package androidx.camera.camera2.internal.compat.params;

import android.view.WindowManager;
import android.widget.TextView;

public final class LayoutApi28 {
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        // Content may draw into the cutout.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setTenPixelLineHeight(TextView textView) {
        // The value is raw pixels, unscaled by display density or font size, so lines look tighter
        // on denser screens.
        textView.setLineHeight(10);
    }
}
