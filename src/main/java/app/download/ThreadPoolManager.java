/*
 * Process-wide holder, reached through SingletonHolder.instance, of executors created lazily: a
 * scheduled pool for delayed work, and CPU and IO pools for immediate work. Each pool is built on
 * first use under the ThreadPoolManager class lock. Each is given a b named from AdDownloader's
 * class name plus a pool-specific suffix.
 */
package app.download;

import com.bytedance.sdk.component.utils.v;
import com.bytedance.sdk.component.vt.yo.nr;
import com.bytedance.sdk.component.vt.yo.yo;
import com.ss.android.socialbase.downloader.u.b;

import app.util.ToolUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolManager {
  public nr scheduledPool;
  public yo cpuPool;
  public yo ioPool;
  public yo extraPool;
  
  public static final class SingletonHolder {
    public static final ThreadPoolManager instance = new ThreadPoolManager();
  }
  
  /**
   * The delay is in milliseconds. Any Throwable from building the pool or scheduling is passed to
   * v.b and swallowed, so the caller gets no sign that the task was not scheduled.
   */
  public final void schedule2(final Runnable runnable, final long delayMillis) {
    try {
      getScheduledPool().schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
      return;
    } catch (Throwable e) {
      v.b(e);
      return;
    }

  }
  
  /**
   * A null runnable is ignored. Example: executeCpu(r, true) on a worker thread runs r before
   * returning; on the main thread, or with allowInline false, r goes to the CPU pool.
   */
  public final void executeCpu(final Runnable runnable, final boolean allowInline) {
    if (runnable == null) {
      return;
    }
    // off the main thread the task may run directly on the caller
    if (allowInline && !ToolUtils.isMainThread()) {
      runnable.run();
      return;
    }
      if (cpuPool == null) {
        synchronized (ThreadPoolManager.class) {
          if (cpuPool == null) {
            cpuPool = new yo(0, 2147483647, 30L, TimeUnit.SECONDS, 
              new SynchronousQueue<Runnable>(), new b(AdDownloader.class
              .getName() + "-CPUThreadPool"));
          }
        }

      }
      cpuPool.execute(runnable);
    }

  
  public final void executeIo(final Runnable runnable) {
    if (runnable == null) {
      return;
    }
    if (ioPool == null) {
      synchronized (ThreadPoolManager.class) {
        if (ioPool == null) {
          // Built with the same arguments as the CPU pool (0, 2147483647, 30 seconds and a
          // SynchronousQueue), differing only in the name suffix.
          ioPool = new yo(0, 2147483647, 30L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new b(AdDownloader.class
            
            .getName() + "-IOThreadPool"));
        }
      }

    }

    this.ioPool.execute(runnable);
  }
  
  public final ScheduledExecutorService getScheduledPool() {
    if (this.scheduledPool == null) {
      synchronized (ThreadPoolManager.class) {
        if (this.scheduledPool == null)
          this.scheduledPool = new nr(0, new b(AdDownloader.class
            .getName() + "-ScheduledThreadPool"));
      }

    }

    return this.scheduledPool;
  }
}
