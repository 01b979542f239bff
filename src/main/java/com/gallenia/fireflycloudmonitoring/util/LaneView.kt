package com.gallenia.fireflycloudmonitoring.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

/**
 * A danmaku view: items slide from the right edge to the left in a horizontal lane. Each item's view
 * comes from [createView] (or the pool of views whose item has left) and is filled by [bindView]. A
 * lane takes its next item once the previous one has moved [horizontalGap] clear of the right edge
 * (LaneLayoutChangeListener). With [LoopMode.Repeat] the items start over when all have been shown.
 */
class LaneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    enum class LoopMode { Once, Repeat }

    /** Distance: every item moves at [speed]. */
    enum class SpeedMode { Distance }

    /** Holds the listener an animator calls when it ends (LaneAnimatorListener). */
    class ListenerHolder(var listener: ((Animator) -> Unit)? = null)

    /** An item on its way through a lane. */
    class Item(val data: Any, val animator: ValueAnimator)

    /** The views that left their lane, for reuse. */
    class ViewPool(private val maxSize: Int) {
        private val views = ArrayList<View>()

        fun acquire(): View? = if (views.isEmpty()) null else views.removeAt(views.size - 1)

        fun release(view: View?) {
            if (view != null && views.size < maxSize && view !in views) views.add(view)
        }
    }

    inner class Lane(val index: Int) {
        /** Width of the lane (the view's width). */
        var width: Int = 0

        /** Whether the last item started is still entering, so the lane is not free. */
        var animating: Boolean = false

        val animators = LinkedHashMap<View, Item>()

        /** The item view that frees the lane, with its listener. */
        private var tail: Pair<View, View.OnLayoutChangeListener>? = null

        /** Starts the next item in this lane, if there is one. */
        fun showNext() {
            tail?.let { (view, listener) -> view.removeOnLayoutChangeListener(listener) }
            tail = null
            val data = nextItem() ?: return
            val view = pool.acquire() ?: createView?.invoke() ?: return
            bindView?.invoke(data, view)
            addView(view)
            val laneHeight = laneHeight()
            view.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(laneHeight, MeasureSpec.AT_MOST)
            )
            val top = index * laneHeight + (laneHeight - view.measuredHeight) / 2
            view.layout(width, top, width + view.measuredWidth, top + view.measuredHeight)

            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.interpolator = LinearInterpolator()
            animator.duration = ((width + view.measuredWidth) * 1000L / speed.coerceAtLeast(1f)).toLong()
            animator.addUpdateListener(LaneSlideUpdateListener(this, view))
            animator.addListener(LaneAnimatorListener(ListenerHolder(ViewRecycleAction(this@LaneView, view, this))))
            val listener = LaneLayoutChangeListener(this, this@LaneView)
            view.addOnLayoutChangeListener(listener)
            tail = view to listener
            animators[view] = Item(data, animator)
            animating = true
            animator.start()
        }

        internal fun clear() {
            tail?.let { (view, listener) -> view.removeOnLayoutChangeListener(listener) }
            tail = null
            animators.values.toList().forEach { it.animator.cancel() }
            animators.keys.toList().forEach { removeView(it) }
            animators.clear()
            animating = false
        }
    }

    /** Makes the view of an item. */
    var createView: (() -> View)? = null

    /** Fills an item's view with the item. */
    var bindView: ((Any, View) -> Unit)? = null

    /** Called with the view and the item that was tapped. */
    var onItemClick: ((View, Any) -> Unit)? = null

    var loopMode: LoopMode = LoopMode.Once

    var speedMode: SpeedMode = SpeedMode.Distance

    /** Speed in px per second (SpeedMode.Distance). */
    var speed: Float = 60f * resources.displayMetrics.density

    /** Space between two items of a lane, in px. */
    var horizontalGap: Int = (20 * resources.displayMetrics.density).toInt()

    internal val laneMap = LinkedHashMap<Int, Lane>()

    internal val pool = ViewPool(8)

    private var items: List<Any> = emptyList()
    private var nextIndex = 0

    private val gestureDetector = GestureDetector(context, LaneGestureListener(this))

    /** Replaces the items; the lane starts over with the first one. */
    fun setItems(items: List<Any>) {
        laneMap.values.forEach { it.clear() }
        laneMap.clear()
        this.items = items.toList()
        nextIndex = 0
        laneMap[0] = Lane(0)
        if (width > 0) startLanes()
    }

    private fun nextItem(): Any? {
        if (nextIndex >= items.size) {
            if (loopMode != LoopMode.Repeat || items.isEmpty()) return null
            nextIndex = 0
        }
        return items[nextIndex++]
    }

    private fun laneHeight(): Int = height / laneMap.size.coerceAtLeast(1)

    private fun startLanes() {
        laneMap.values.forEach {
            it.width = width
            if (!it.animating) it.showNext()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Items keep the place their animation gave them.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(child.left, child.top, child.left + child.measuredWidth, child.top + child.measuredHeight)
        }
        if (changed) startLanes()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return onItemClick != null
    }

    override fun onDetachedFromWindow() {
        laneMap.values.forEach { it.clear() }
        super.onDetachedFromWindow()
    }
}
