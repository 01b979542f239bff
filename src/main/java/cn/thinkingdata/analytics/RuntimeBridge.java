/*
 * Does two jobs with the host object it wraps. run records a page view for a fragment-like host:
 * it checks the opt-out and URL annotations against this SDK's token, takes a title and screen
 * name from the host and its activity, and sends either a view-screen event with a URL or an
 * auto-tracked ta_app_view event. reportJavaCrash treats the host as a Context and builds a crash
 * record from the throwable, the process, the device and the stacks of all threads. It then passes
 * the record through CrashContextAssembly and writes the result as a JSON file, so
 * CrashContextAssembly.instance must be set before a crash is reported.
 */
package cn.thinkingdata.analytics;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import cn.thinkingdata.analytics.utils.TDUtils;
import cn.thinkingdata.core.utils.TDLog;

import com.bytedance.b.iz.qp;

import crashassembly.CrashContextAssembly;
import crashcore.CrashEnv;
import crashmodel.CrashData;
import crashutil.CrashFileUtils;
import crashutil.DeviceUtils;
import crashutil.PathUtils;
import crashutil.StackUtils;
import crashutil.ThreadFilter;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RuntimeBridge implements SdkTask {
    // A Context when reporting crashes, a fragment when tracking page views.
    public final Object host;

    public RuntimeBridge(Object obj) {
        this.host = obj;
    }

    @Override
    public final void run(ThinkingAnalyticsSDK thinkingAnalyticsSDK) {
        // Does nothing unless fragment page-view tracking is enabled on this SDK instance.
        if (thinkingAnalyticsSDK.mTrackFragmentAppViewScreen) {
            Object obj = this.host;
            ThinkingDataIgnoreTrackAppViewScreen thinkingDataIgnoreTrackAppViewScreen = (ThinkingDataIgnoreTrackAppViewScreen) obj.getClass().getAnnotation(ThinkingDataIgnoreTrackAppViewScreen.class);
            // An ignore annotation with an empty appId suppresses tracking for every instance; one
            // with an appId suppresses only the instance whose token equals it, so the code goes
            // on when the annotation is absent or names another app.
            if (thinkingDataIgnoreTrackAppViewScreen == null || (!TextUtils.isEmpty(thinkingDataIgnoreTrackAppViewScreen.appId()) && !thinkingAnalyticsSDK.getToken().equals(thinkingDataIgnoreTrackAppViewScreen.appId()))) {
                JSONObject jSONObject = new JSONObject();
                String canonicalName = obj.getClass().getCanonicalName();
                Activity activity = null;
                try {
                    // getActivity is looked up by reflection so any host class with that method
                    // works; if it is missing, throws or returns a non-Activity, activity stays
                    // null and only the host's own data is used.
                    Object invoke = obj.getClass().getMethod("getActivity", null).invoke(obj, null);
                    if (invoke instanceof Activity) {
                        activity = (Activity) invoke;
                    }
                } catch (Exception e) {
                }
                try {
                    String title = TDUtils.getTitleFromFragment(obj, thinkingAnalyticsSDK.getToken());
                    // The host's own title is used when non-empty, otherwise the activity's title
                    // is tried; when "#title" is in disableList, neither is stored.
                    if (TextUtils.isEmpty(title) || TDPresetProperties.disableList.contains("#title")) {
                        if (activity != null) {
                            title = TDUtils.getActivityTitle(activity);
                            if (!TextUtils.isEmpty(title) && !TDPresetProperties.disableList.contains("#title")) {
                                jSONObject.put("#title", title);
                            }
                        }
                    } else {
                        jSONObject.put("#title", title);
                    }
                    if (activity != null) {
                        if (!TDPresetProperties.disableList.contains("#screen_name")) {
                            // With an activity, the screen name joins both class names with a bar,
                            // e.g. "com.app.MainActivity|com.app.HomeFragment".
                            jSONObject.put("#screen_name", String.format(Locale.CHINA, "%s|%s", activity.getClass().getCanonicalName(), canonicalName));
                        }
                    } else if (!TDPresetProperties.disableList.contains("#screen_name")) {
                        jSONObject.put("#screen_name", canonicalName);
                    }
                    // The URL defaults to the host's canonical class name.
                    String str = canonicalName;
                    if (obj instanceof ScreenAutoTracker) {
                        ScreenAutoTracker screenAutoTracker = (ScreenAutoTracker) obj;
                        str = screenAutoTracker.getScreenUrl();
                        JSONObject trackProperties = screenAutoTracker.getTrackProperties();
                        if (trackProperties != null) {
                            // A tracker's own properties are merged with the event properties,
                            // using the configured default time zone.
                            TDUtils.mergeJSONObject(trackProperties, jSONObject, thinkingAnalyticsSDK.mConfig.getDefaultTimeZone());
                        }
                    } else {
                        ThinkingDataAutoTrackAppViewScreenUrl thinkingDataAutoTrackAppViewScreenUrl = (ThinkingDataAutoTrackAppViewScreenUrl) obj.getClass().getAnnotation(ThinkingDataAutoTrackAppViewScreenUrl.class);
                        // The URL annotation counts only when its appId is empty or equals this
                        // token; otherwise the view goes out as an auto-tracked ta_app_view with
                        // no URL, or not at all when isIgnoreAppViewInExtPackage is true.
                        if (thinkingDataAutoTrackAppViewScreenUrl == null || (!TextUtils.isEmpty(thinkingDataAutoTrackAppViewScreenUrl.appId()) && !thinkingAnalyticsSDK.getToken().equals(thinkingDataAutoTrackAppViewScreenUrl.appId()))) {
                            if (!thinkingAnalyticsSDK.isIgnoreAppViewInExtPackage()) {
                                thinkingAnalyticsSDK.autoTrack("ta_app_view", jSONObject);
                                return;
                            }
                            return;
                        }
                        str = thinkingDataAutoTrackAppViewScreenUrl.url();
                        // An annotation with an empty url falls back to the class name.
                        if (TextUtils.isEmpty(str)) {
                            str = canonicalName;
                        }
                    }
                    // Only ScreenAutoTracker hosts and hosts with a matching URL annotation reach
                    // this call.
                    thinkingAnalyticsSDK.trackViewScreenInternal(str, jSONObject);
                } catch (JSONException unused) {
                    // A JSON error is only logged, and the page view is dropped.
                    TDLog.d("ThinkingAnalytics.ThinkingDataRuntimeBridge", "JSONException occurred when track fragment events");
                }
            }
        }
    }

    public final void reportJavaCrash(long crashTime, Thread thread, Throwable throwable) {
        Context context = (Context) this.host;
        // A crashTime of 0 means no time was given, so crash_time takes the current clock;
        // timestamp always takes the current clock.
        long time = crashTime == 0L ? System.currentTimeMillis() : crashTime;
        CrashData crashData = new CrashData();
        crashData.put("isJava", 1);
        crashData.put("event_type", "java_crash");
        crashData.put("timestamp", System.currentTimeMillis());
        crashData.put("data", StackUtils.getStackTrace(throwable));
        // Walks the cause chain (at most about 20 levels deep) looking for an OutOfMemoryError.
        boolean isOom = false;
        Throwable cause = throwable;
        // depth is tested after each throwable is checked, so the top throwable and up to 21
        // causes are examined; the bound also ends cause cycles, and getCause is guarded because
        // an override may throw.
        int depth = 0;
        while (cause != null) {
            if (cause instanceof OutOfMemoryError) {
                isOom = true;
                break;
            }
            if (depth > 20) {
                break;
            }
            depth++;
            try {
                cause = cause.getCause();
            } catch (Throwable e) {
                break;
            }
        }
        crashData.put("isOOM", isOom);
        crashData.put("crash_time", time);
        crashData.put("process_name", DeviceUtils.getProcessName());
        String processName = DeviceUtils.getProcessName();
        // Anything other than the main process counts as a remote process.
        if ((processName != null && processName.contains(":"))
                || ((processName == null || !processName.equals(context.getPackageName()))
                && (processName == null || !processName.equals(context.getApplicationInfo().processName)))) {
            crashData.put("remote_process", 1);
        }
        JSONObject json = crashData.json;
        try {
            // Device, memory and process details are best effort: any failure here is swallowed so
            // the crash is still recorded without them.
            DeviceUtils.putBaseInfo(json);
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                DeviceUtils.putMemoryInfo(json, activityManager);
            }
            DeviceUtils.putProcessInfo(json, activityManager);
        } catch (Throwable e) {
        }
        String crashThreadName;
        if (thread == null) {
            crashThreadName = null;
        } else {
            crashThreadName = thread.getName();
        }
        if (crashThreadName != null) {
            crashData.put("crash_thread_name", crashThreadName);
        }
        JSONObject threadStacks;
        try {
            // all_thread_stacks becomes null when the snapshot is null or any step throws, instead
            // of aborting the report.
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            threadStacks = new JSONObject();
            if (allStackTraces != null) {
                // thread_all_count counts every thread in the snapshot, including those later
                // filtered out.
                threadStacks.put("thread_all_count", allStackTraces.size());
                JSONArray stacks = new JSONArray();
                for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                    JSONObject threadInfo = new JSONObject();
                    Thread key = entry.getKey();
                    String name = key.getName();
                    // Threads listed in the filter, or starting with one of its names, are skipped.
                    HashSet ignoredNames = ThreadFilter.ignoredThreadNames;
                    boolean ignoredThread = ignoredNames.contains(name);
                    if (!ignoredThread) {
                        Iterator iterator = ignoredNames.iterator();
                        while (iterator.hasNext()) {
                            String prefix = (String) iterator.next();
                            if (!TextUtils.isEmpty(name) && name.startsWith(prefix)) {
                                ignoredThread = true;
                                break;
                            }
                        }
                    }
                    // The crashing thread itself is reported separately.
                    if (!ignoredThread && (crashThreadName == null || !crashThreadName.equals(name) && !name.startsWith(crashThreadName) && !name.endsWith(crashThreadName))) {
                        threadInfo.put("thread_name", key.getName() + "(" + key.getId() + ")");
                        StackTraceElement[] value = entry.getValue();
                        boolean hasStack;
                        if (value != null) {
                            JSONArray frames = new JSONArray();
                            for (StackTraceElement element : value) {
                                // Each frame is written as class.method(line), e.g.
                                // "com.app.Foo.bar(42)".
                                frames.put(element.getClassName() + "." + element.getMethodName() + "("
                                        + element.getLineNumber() + ")");
                            }
                            threadInfo.put("thread_stack", frames);
                            // A thread whose stack array is empty is left out; a null array keeps
                            // the entry with only its name.
                            hasStack = frames.length() > 0;
                        } else {
                            hasStack = true;
                        }
                        if (hasStack) {
                            stacks.put(threadInfo);
                        }
                    }
                }
                threadStacks.put("thread_stacks", stacks);
            } else {
                threadStacks = null;
            }
        } catch (Throwable e) {
            threadStacks = null;
        }
        crashData.put("all_thread_stacks", threadStacks);
        Context hostContext = (Context) this.host;
        qp crashType = qp.JAVA;
        // The crash is marked before assembly, so the mark is made even if the assembly check
        // below then throws.
        CrashFileUtils.markCrash(hostContext, crashType.b(), Thread.currentThread().getName());
        // Without CrashContextAssembly.instance the report stops here with
        // IllegalArgumentException and nothing is written.
        if (CrashContextAssembly.instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        CrashData assembled = CrashContextAssembly.instance.assemble(crashType, crashData);
        // The OooO0O0_2 singleton is created on first use from CrashEnv.appContext; its OooO00o
        // context locates the crash directory.
        if (com.bytedance.b.iz.l.OooO0O0_2.OooO0O0 == null) {
            com.bytedance.b.iz.l.OooO0O0_2.OooO0O0 = new com.bytedance.b.iz.l.OooO0O0_2(CrashEnv.appContext);
        }
        com.bytedance.b.iz.l.OooO0O0_2 instance = com.bytedance.b.iz.l.OooO0O0_2.OooO0O0;
        JSONObject assembledJson = assembled.json;
        // Nothing is written for a null or empty assembled record, and write errors are swallowed
        // so this step never throws.
        if (assembledJson != null && assembledJson.length() > 0) {
            try {
                CrashEnv.settings.load();
                Context instanceContext = instance.OooO00o;
                // Files go under the CrashLogJava directory, named from System.nanoTime, e.g.
                // java_123456789.npth.
                CrashFileUtils.writeJson(new File(PathUtils.getCrashDir(instanceContext), "CrashLogJava"),
                        String.format("java_%s.npth", String.valueOf(System.nanoTime())), assembledJson);
            } catch (Throwable e) {
            }
        }
    }
}
