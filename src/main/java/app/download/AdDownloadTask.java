/*
 * Runnable that replays one download action on its AdDownloader's shared DownloadItemManager. The
 * constructor captures the tag, start time, event config and callbacks, and run() passes them to
 * performAction.
 */
package app.download;

import app.callback.DownloadResultCallback;

import app.model.DownloadController;
import app.model.DownloadEventConfig;

public final class AdDownloadTask implements Runnable {
    public final AdDownloader downloader;
    public final String tag;
    public final long startTime;
    public final int taskType;
    public final DownloadEventConfig eventParams;
    public final DownloadController callback;
    public final DownloadResultCallback extraCallback;
    
    public AdDownloadTask(AdDownloader downloader, String tag, long startTime,
                         DownloadEventConfig eventParams,
                         DownloadController callback, DownloadResultCallback extraCallback) {
        this.downloader = downloader;
        this.tag = tag;
        this.startTime = startTime;
        // The task type is set here, not taken as an argument, so every task of this class reaches
        // performAction with 2.
        this.taskType = 2;
        this.eventParams = eventParams;
        this.callback = callback;
        this.extraCallback = extraCallback;
    }
    
    @Override
    public final void run() {
        // null fills the DownloadActionCallback slot of performAction, and extraCallback goes into
        // the DownloadResultCallback slot.
        downloader.cacheManager.performAction(tag, startTime, taskType, eventParams, callback, null, extraCallback);
    }
}
