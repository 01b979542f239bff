/*
 * Handles the landing download dialog. Confirming starts the download through the AdDownloader
 * held by the DialogHelper and reports a confirm event. Declining or cancelling reports a cancel
 * event with the same model, config and controller.
 */
package app.download;

import android.content.DialogInterface;

import app.event.EventReporter;

import app.dialog.LandingDialog;

import app.model.DownloadController;
import app.model.DownloadEventConfig;
import app.model.DownloadModel;

public final class DialogCallback implements LandingDialog.Callback {
    public final DialogHelper downloader;
    public final DownloadModel landingInfo;
    public final DownloadEventConfig downloadParams;
    public final DownloadController adCallback;
    
    public DialogCallback(DialogHelper downloader, DownloadModel landingInfo,
                         DownloadEventConfig downloadParams, DownloadController adCallback) {
        this.downloader = downloader;
        this.landingInfo = landingInfo;
        this.downloadParams = downloadParams;
        this.adCallback = adCallback;
    }
    
    @Override
    public final void onPositive(DialogInterface dialog) {
        // The model's id fills dispatchDownload's startTime argument, and the task type is fixed
        // at 2.
        downloader.adDownloader.dispatchDownload(landingInfo.getDownloadUrl(), landingInfo.getId(),
                2, downloadParams, adCallback);
        EventReporter.reportAdEvent("landing_download_dialog_confirm", landingInfo,
                downloadParams, adCallback);
        dialog.dismiss();
    }
    
    @Override
    public final void onNegative(DialogInterface dialog) {
        EventReporter.reportAdEvent("landing_download_dialog_cancel", landingInfo, downloadParams, adCallback);
        dialog.dismiss();
    }
    
    @Override
    public final void onCancel(DialogInterface dialog) {
        // Negative and cancel report the same event name, so the reports cannot tell them apart.
        // Unlike the other two handlers, this one does not call dismiss().
        EventReporter.reportAdEvent("landing_download_dialog_cancel", landingInfo, downloadParams, adCallback);
    }
}
