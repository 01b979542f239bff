/*
 * Runnable that carries a full performAction request and forwards it to its AdDownloader's
 * DownloadItemManager when run. The request includes a caller-chosen task type and both the action
 * and result callbacks. AdDownloadTask, by contrast, fixes the type at 2 and passes no action
 * callback.
 */
package app.download;

import app.callback.DownloadActionCallback;
import app.callback.DownloadResultCallback;

import app.model.DownloadController;
import app.model.DownloadEventConfig;

public final class DelayedDownloadTask implements Runnable {
    public final AdDownloader downloader;
    public final String url;
    public final long startTime;
    public final int taskType;
    public final DownloadEventConfig eventParams;
    public final DownloadController callback;
    public final DownloadActionCallback adCallback;
    public final DownloadResultCallback dialogCallback;
    
    public DelayedDownloadTask(AdDownloader downloader, String url, long startTime,
                              int taskType, DownloadEventConfig eventParams,
                              DownloadController callback, DownloadActionCallback adCallback,
                              DownloadResultCallback dialogCallback) {
        this.downloader = downloader;
        this.url = url;
        this.startTime = startTime;
        this.taskType = taskType;
        this.eventParams = eventParams;
        this.callback = callback;
        this.adCallback = adCallback;
        this.dialogCallback = dialogCallback;
    }
    
    @Override
    public final void run() {
        // Every captured value is passed through as it was given, so null callbacks reach
        // performAction as null.
        downloader.cacheManager.performAction(url, startTime, taskType, eventParams, callback, adCallback, dialogCallback);
    }
}
