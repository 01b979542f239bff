package app.base

import android.content.Context
import androidx.annotation.LayoutRes

abstract class BaseLayout<T> {
  lateinit var context: Context
  /**
   * Each list is created on first access without locking, so use it from a single thread.
   */
  val cachedItems: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<T>() }
  val pendingItems: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<T>() }

  @LayoutRes
  abstract fun getLayoutId(): Int

  abstract fun initViews()
}
