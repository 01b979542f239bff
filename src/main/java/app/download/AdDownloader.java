/*
 * Entry point for ad downloads, built as a lazily created singleton. Construction stores the
 * application context and starts preloading. It also wires settings, app info, callbacks, a
 * monitor, an observer and a handler into DownloadComponentManager. Requests are posted to the UI
 * thread through MainThreadRunner and resolved against the DownloadItemManager in cacheManager,
 * which the task classes in this package also read through their downloader field.
 * dispatchDownload forwards straight to performAction. dispatchEvent finds, reuses or creates the
 * item for a model's URL or key. The static lookups ask DownloadComponentManager for a URL's
 * download info.
 */
package app.download;

import app.observer.DownloadObserver;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.drake.serialize.serialize.OooO0O0_2;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.impls.au;
import com.ss.android.socialbase.downloader.iz.nr;

import java.util.concurrent.ConcurrentHashMap;

import app.core.AdDownloadItem;
import app.core.AppConfig;
import app.core.DownloadHandle;
import app.core.UrlKeyHelper;

import app.model.DownloadController;
import app.model.DownloadEventConfig;
import app.model.DownloadModel;
import app.model.StatusChangeListener;

import app.preload.PreloadTask;
import app.preload.Preloader;

import app.handler.DownloadHandler;

import app.thread.MainThreadRunner;

import app.impl.AppInfoProvider;
import app.impl.DefaultSettings;
import app.impl.DownloadMonitor;

import app.api.DownloadDialogApi;

import app.ad.AdDownloadModel;

import app.manager.DownloadComponentCallback;
import app.manager.DownloadComponentManager;

import app.depend.DownloaderDepend;

import org.json.JSONObject;

public final class AdDownloader {
    /**
     * Assigned only inside the runnable posted by getInstance. It is volatile, so any thread that
     * checks it sees the instance once it has been assigned.
     */
    public static volatile AdDownloader instance;

    public final TaskExecutor taskExecutor;

    /**
     * Item store shared by every request path: items maps a raw URL or a URL key to its
     * AdDownloadItem, and recycledItems holds released items for reuse.
     */
    public final DownloadItemManager cacheManager;

    public final UrlMatcher urlMatcher;

    public long lastCleanTime;

    public DialogHelper dialogHelper;

    /**
     * The item manager and matcher are assigned before the context check. A null context, or one
     * whose getApplicationContext() returns null, therefore throws IllegalArgumentException after
     * those fields are set. Later lines read the stored application context back through
     * AppConfig.getContext().
     */
    public AdDownloader(Context context) {
        cacheManager = DownloadItemManager.getInstance();

        urlMatcher = new UrlMatcher();

        lastCleanTime = System.currentTimeMillis();

        JSONObject defaultSettings = AppConfig.defaultSettings;
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("Context is null");
        }
        AppConfig.appContext = context.getApplicationContext();
        l.iz(AppConfig.getContext());

        Preloader preloader = Preloader.Holder.INSTANCE;
        // allowInline is true, so the preload runs on the calling thread when construction happens
        // off the main thread; otherwise it goes to the CPU pool.
        ThreadPoolManager.SingletonHolder.instance.executeCpu(new PreloadTask(preloader), true);
        DownloadComponentManager componentManager = DownloadComponentManager.getInstance();
        Context appContext = AppConfig.getContext();
        DefaultSettings settings = new DefaultSettings();
        AppInfoProvider appInfoProvider = new AppInfoProvider(context);
        DownloadCallbacks callbacks = new DownloadCallbacks();
        // These three are assigned on every construction. The block below runs only when an
        // application context exists and the static initialized flag is false, so later
        // constructions skip it.
        componentManager.settings = settings;
        componentManager.appInfoProvider = appInfoProvider;
        componentManager.callbacks = callbacks;
        if (appContext != null && !DownloadComponentManager.initialized) {
            nr.b("application/vnd.android.package-archive");
            qp.b(appContext);
            qp.b(new DownloaderDepend());
            componentManager.initDownloader();
            au.b(new DownloadComponentCallback());
            // The flag is set only after every set-up call has returned, so if one of them throws,
            // the next construction runs the whole block again.
            DownloadComponentManager.initialized = true;
        }
        DownloadMonitor monitor = new DownloadMonitor();
        DownloadComponentManager.getInstance().monitor = monitor;
        l.iz(context).b(monitor);
        DownloadComponentManager.getInstance();
        DownloadObserver observer = new DownloadObserver();
        l.iz(qp.nt()).b(observer);
        qp.b(new OooO0O0_2());
        DownloadComponentManager handlerOwner = DownloadComponentManager.getInstance();
        if (DownloadHandler.instance == null) {
            synchronized (DownloadHandler.class) {
                if (DownloadHandler.instance == null) {
                    DownloadHandler.instance = new DownloadHandler();
                }
            }
        }
        handlerOwner.handler = DownloadHandler.instance;
        taskExecutor = TaskExecutor.getInstance();
    }

    /**
     * The instance is assigned inside the runnable given to MainThreadRunner.runOnUiThread. The
     * return value is non-null only once that runnable has run; a runnable posted by an earlier
     * call that has not run yet builds it, and later ones keep it.
     */
    public static AdDownloader getInstance(final Context context) {
        if (instance == null) {
            synchronized (AdDownloader.class) {
                if (instance == null) {
                    MainThreadRunner.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            if (instance == null) {
                                instance = new AdDownloader(context);
                            }
                        }
                    });
                }
            }
        }
        return instance;
    }

    /**
     * Posts the action instead of running it inline. Both the DownloadActionCallback and the
     * DownloadResultCallback arguments of performAction are null here.
     */
    @MainThread
    public final void dispatchDownload(final String url, final long startTime, final int taskType,
            final DownloadEventConfig eventParams, final DownloadController callback) {
        MainThreadRunner.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                cacheManager.performAction(url, startTime, taskType, eventParams, callback, null, null);
            }
        });
    }

    /**
     * Does nothing when the model is null or its download URL is empty. The lookup key is the URL
     * key when filter_download_url_key is 1 and keyForUrl returns a non-empty key; otherwise it is
     * the raw URL.
     */
    @MainThread
    public final void dispatchEvent(final Context context, final int taskType,
            final StatusChangeListener callback, final DownloadModel eventParams) {
        MainThreadRunner.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DownloadItemManager itemManager = AdDownloader.this.cacheManager;
                if (eventParams != null && !TextUtils.isEmpty(eventParams.getDownloadUrl())) {
                    JSONObject settings = AppConfig.getSettings();
                    // Any value other than 1, including a missing setting that optInt turns into
                    // 0, leaves URL-key filtering off.
                    boolean filterUrlKey = settings.optInt("filter_download_url_key", 0) == 1;
                    UrlKeyHelper keyHelper = UrlKeyHelper.Holder.INSTANCE;
                    String urlKey = keyHelper.keyForUrl(eventParams.getDownloadUrl());
                    ConcurrentHashMap items = itemManager.items;
                    AdDownloadItem item;
                    if (filterUrlKey && !TextUtils.isEmpty(urlKey)) {
                        item = (AdDownloadItem) items.get(urlKey);
                        // With filtering on and a URL key found, an AdDownloadModel gets that key
                        // recorded before the lookup, but only when its urlKey is still empty.
                        if (eventParams instanceof AdDownloadModel) {
                            AdDownloadModel adModel = (AdDownloadModel) eventParams;
                            if (TextUtils.isEmpty(adModel.urlKey)) {
                                adModel.urlKey = urlKey;
                            }
                        }
                    } else {
                        item = (AdDownloadItem) items.get(eventParams.getDownloadUrl());
                    }
                    // An existing item is reused in place. It is bound to this context and given
                    // the listener and model before apply(), and no new item is made.
                    if (item != null) {
                        DownloadHandle handle = item.bind(context);
                        handle.addStatusListener(taskType, callback);
                        handle.setDownloadModel(eventParams);
                        handle.apply();
                        return;
                    }
                    // Key choice for a new or reused item: with filtering off the item is unkeyed.
                    // With filtering on, the URL key is used if non-empty, else keyForModel's key,
                    // and an empty model key falls back to unkeyed. Example: filtering on, an
                    // empty URL key, model key "k" and no recycled items lead to createItemWithKey
                    // with "k".
                    String modelKey;
                    // recycled items are reused before new ones are created
                    if (!itemManager.recycledItems.isEmpty()) {
                        if (!filterUrlKey) {
                            itemManager.reuseItem(context, taskType, callback, eventParams);
                            return;
                        }
                        if (!TextUtils.isEmpty(urlKey)) {
                            itemManager.reuseItemWithKey(context, taskType, callback, eventParams, urlKey);
                            return;
                        }
                        modelKey = keyHelper.keyForModel(eventParams);
                        if (TextUtils.isEmpty(modelKey)) {
                            itemManager.reuseItem(context, taskType, callback, eventParams);
                            return;
                        }
                        itemManager.reuseItemWithKey(context, taskType, callback, eventParams, modelKey);
                    } else {
                        if (!filterUrlKey) {
                            itemManager.createItem(context, taskType, callback, eventParams);
                            return;
                        }
                        if (!TextUtils.isEmpty(urlKey)) {
                            itemManager.createItemWithKey(context, taskType, callback, eventParams, urlKey);
                            return;
                        }
                        modelKey = keyHelper.keyForModel(eventParams);
                        if (TextUtils.isEmpty(modelKey)) {
                            itemManager.createItem(context, taskType, callback, eventParams);
                            return;
                        }
                        itemManager.createItemWithKey(context, taskType, callback, eventParams, modelKey);
                    }
                    // Reached only after a keyed call with the model key, because every other
                    // branch returns. The URL-key case already set urlKey before the lookup.
                    if (eventParams instanceof AdDownloadModel) {
                        AdDownloadModel adModel = (AdDownloadModel) eventParams;
                        if (TextUtils.isEmpty(adModel.urlKey)) {
                            adModel.urlKey = modelKey;
                        }
                    }
                }
            }
        });
    }

    /**
     * On first call, caches the process-wide DialogHelper singleton in this instance, creating it
     * under the class lock if needed. Later calls return the cached one.
     */
    public final DownloadDialogApi getDialogHelper() {
        if (dialogHelper == null) {
            if (DialogHelper.instance == null) {
                synchronized (DialogHelper.class) {
                    if (DialogHelper.instance == null) {
                        DialogHelper.instance = new DialogHelper();
                    }
                }
            }
            dialogHelper = DialogHelper.instance;
        }
        return dialogHelper;
    }

    public static com.ss.android.socialbase.downloader.l.qp getDownloader(String url) {
        if (TextUtils.isEmpty((CharSequence) null)) {
            return getDownloaderByUrl(url);
        } else {
            l downloaderInstance = l.iz(AppConfig.getContext());
            return downloaderInstance.iz(url, null);
        }
    }


    /**
     * Returns null for a null or empty URL without touching the component manager. Otherwise it
     * asks DownloadComponentManager for the download info of the URL, using the stored application
     * context.
     */
    public static com.ss.android.socialbase.downloader.l.qp getDownloaderByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            DownloadComponentManager.getInstance();
            Context context = AppConfig.getContext();
            return DownloadComponentManager.getDownloadInfo(context, url);
        }
    }
}
