/*
 * Adapts Camera2CapturePipeline.Pipeline.OooO0o0 to the pipeline's Checker interface, and adds a
 * small string-building helper.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

public final class PipelineResultChecker implements Camera2CapturePipeline.ResultListener.Checker {
    /**
     * Returns the builder unfinished, so callers can keep appending before calling toString.
     */
    public static StringBuilder stringBuilderOf(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    @Override
    public boolean check(TotalCaptureResult totalCaptureResult) {
        return Camera2CapturePipeline.Pipeline.OooO0o0(totalCaptureResult);
    }
}
