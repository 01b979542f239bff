/*
 * Sets the enabled flag on the download item for a URL. The item is looked up by URL key when
 * filter_download_url_key is 1 and the key is non-empty, otherwise by the raw URL. An empty tag or
 * a missing item leaves everything unchanged.
 */
package app.download;

import android.text.TextUtils;

import app.core.AdDownloadItem;
import app.core.AppConfig;
import app.core.UrlKeyHelper;

import java.util.concurrent.ConcurrentHashMap;

public final class PendingUpdateTask implements Runnable {
    public final AdDownloader downloader;
    public final String tag;
    public final boolean enabled;
    
    public PendingUpdateTask(AdDownloader downloader, String tag, boolean enabled) {
        this.downloader = downloader;
        this.tag = tag;
        this.enabled = enabled;
    }
    
    @Override
    public final void run() {
        DownloadItemManager itemManager = downloader.cacheManager;

        if (!TextUtils.isEmpty(tag)) {
            boolean filterUrlKey;
            if (AppConfig.getSettings().optInt("filter_download_url_key", 0) == 1) {
                filterUrlKey = true;
            } else {
                filterUrlKey = false;
            }

            String urlKey = UrlKeyHelper.Holder.INSTANCE.keyForUrl(this.tag);
            ConcurrentHashMap items = itemManager.items;
            Object found;
            // Same key rule as PendingCheckTask and dispatchEvent, so all three find the same item
            // for a given URL.
            if (filterUrlKey && !TextUtils.isEmpty(urlKey)) {
                found = items.get(urlKey);
            } else {
                found = items.get(tag);
            }

            AdDownloadItem item = (AdDownloadItem) found;
            if (item != null) {
                item.setEnabled(enabled);
            }
        }
    }
}
