/*
 * Listener that acts when iz() is called. If the app in installInfo is not installed, both space
 * values exceed -1 and the required space is below the threshold, it reports a clean_space_install
 * event. If the app is already installed, it passes itself to b.b().iz instead. All inputs are
 * fixed at construction.
 */
package app.download;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.b.b;
import com.ss.android.socialbase.downloader.l.qp;

import app.core.AppConfig;
import app.event.EventReporter;
import app.install.InstallData;
import app.util.DownloadUtils;
import app.util.ToolUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpaceCheckListener implements b.b_2 {
    public final InstallData installInfo;
    public final long requiredSpace;
    public final long availableSpace;
    public final double threshold;
    public final qp downloadInfo;
    
    public SpaceCheckListener(InstallData installInfo, long requiredSpace,
                             long availableSpace, double threshold,
                             qp downloadInfo) {
        this.installInfo = installInfo;
        this.requiredSpace = requiredSpace;
        this.availableSpace = availableSpace;
        this.threshold = threshold;
        this.downloadInfo = downloadInfo;
    }
    
    @Override
    public final void iz() {
        InstallData info = installInfo;
        if (!ToolUtils.isInstalled(info)) {
            long required = requiredSpace;
            // required is widened to double for the threshold test. Example: required 100,
            // available 0 and threshold 150.5 report the event. A required or available value of
            // -1 skips it, and so does a required value of 151.
            if (required > -1L && availableSpace > -1L && required < threshold) {
                JSONObject params = new JSONObject();

                try {
                    params.putOpt("clean_space_install_params", "install_no_enough_space");
                } catch (JSONException e) {
                    // A failed put is passed to v.b, and the event is still reported without that
                    // parameter.
                    v.b(e);
                }

                EventReporter.reportEvent("clean_space_install", params, info);
                qp download = downloadInfo;
                if (DownloadUtils.shouldCleanSpace(download.l())) {
                    JSONObject settings = AppConfig.defaultSettings;
                }
            }
        } else {
            b.b().iz(this);
        }
    }


    @Override
    public final void qp() {
    }
}
