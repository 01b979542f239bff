/*
 * Releases a caller's hold on the download item for a URL, then prunes stale recycled items. run()
 * finds the item by URL key or raw URL using the same rule as dispatchEvent. If unbinding reports
 * the item released, it moves the item from items to recycledItems and drops the URL mappings that
 * pointed at its key. At most once per five minutes it then releases recycled items that are
 * inactive and have been idle for over five minutes.
 */
package app.download;

import android.text.TextUtils;

import app.core.AdDownloadItem;
import app.core.AppConfig;
import app.core.UrlKeyHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class PendingCheckTask implements Runnable {
    public final AdDownloader downloader;
    public final String tag;
    public final int flag;
    
    public PendingCheckTask(AdDownloader downloader, String tag, int flag) {
        this.downloader = downloader;
        this.tag = tag;
        this.flag = flag;
    }
    
    @Override
    public final void run() {
        DownloadItemManager itemManager = downloader.cacheManager;


        // A null or empty tag does nothing. A tag with no item also does nothing, and it skips the
        // sweep below.
        if (!TextUtils.isEmpty(tag)) {
            JSONObject settings = AppConfig.getSettings();
            boolean filterUrlKey = settings.optInt("filter_download_url_key", 0) == 1;
            UrlKeyHelper keyHelper = UrlKeyHelper.Holder.INSTANCE;
            String urlKey = keyHelper.keyForUrl(tag);
            ConcurrentHashMap items = itemManager.items;
            Object found;
            if (filterUrlKey && !TextUtils.isEmpty(urlKey)) {
                found = items.get(urlKey);
            } else {
                found = items.get(tag);
            }


            AdDownloadItem item = (AdDownloadItem) found;
            if (item != null) {
                // When unbind returns false, the item stays in items and is not recycled.
                boolean released = item.unbind(flag);

                CopyOnWriteArrayList recycledItems = itemManager.recycledItems;
                if (released) {
                    recycledItems.add(item);
                    if (filterUrlKey && !TextUtils.isEmpty(urlKey)) {
                        items.remove(urlKey);
                        // Iterator.remove lets entries be dropped from urlKeys while walking it,
                        // and each dropped URL is also removed from urlCache.
                        Iterator<Map.Entry<String, String>> iterator = keyHelper.urlKeys.entrySet().iterator();
                        

                        // drop every url that maps to the released key
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            if (TextUtils.equals(entry.getValue(), urlKey)) {
                                iterator.remove();
                                keyHelper.urlCache.remove(entry.getKey());
                            }
                        }
                    } else {
                        items.remove(tag);
                    }
                }

                long now = System.currentTimeMillis();
                // Example: with lastCleanTime at 1,000,000, a run at 1,299,999 skips the sweep. A
                // run at 1,300,000 sweeps and moves lastCleanTime to 1,300,000; the stamp moves
                // even when recycledItems is empty.
                if (now - itemManager.lastCleanTime >= 300000L) {
                    itemManager.lastCleanTime = now;
                    if (!recycledItems.isEmpty()) {
                        long checkTime = System.currentTimeMillis();
                        // Expired items are collected first and removed afterwards, because a
                        // CopyOnWriteArrayList iterator walks a snapshot and does not support
                        // remove().
                        ArrayList expiredItems = new ArrayList();
                        Iterator itemIterator = recycledItems.iterator();

                        while (itemIterator.hasNext()) {
                            AdDownloadItem recycled = (AdDownloadItem) itemIterator.next();
                            // Active items are kept regardless of age. The age test is strictly
                            // greater than, so an inactive item idle for exactly 300000 ms
                            // survives this sweep.
                            if (!recycled.isActive()) {
                                long lastActiveTime = recycled.getLastActiveTime();
                                if (checkTime - lastActiveTime > 300000L) {
                                    recycled.release();
                                    expiredItems.add(recycled);
                                }
                            }
                        }

                        if (!expiredItems.isEmpty()) {
                            recycledItems.removeAll(expiredItems);
                        }
                    }
                }
            }
        }
    }
}
