package app.message

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm

object MessageBindingAdapters {

  /**
   * Dismiss keyboard on listview touched.
   */
  @JvmStatic
  @BindingAdapter("bindTouchListViewHitKeyBord")
  @SuppressLint("ClickableViewAccessibility")
  fun bindTouchDismissKeyboard(recyclerView: RecyclerView, vm: MessageVm?) {
    vm ?: return
    // Each binding call builds new touch and layout listeners for this RecyclerView. The layout
    // listener equals the one an earlier call attached, so it is added once and removed for real.
    with(recyclerView) {
      setOnTouchListener(KeyboardDismissTouchListener(this, vm))
      val listener = ScrollToBottomListener(this, vm)
      // While refreshing, no layout listener is added.
      if (vm.refreshing.value == true) {
        removeOnLayoutChangeListener(listener)
      } else {
        addOnLayoutChangeListener(listener)
      }
    }

  }


  @JvmStatic
  @BindingAdapter("bindMessageStatus")
  fun bindMessageStatusIcon(imageView: ImageView, status: Int) {
    // The animation replays every time the view attaches to a window, so recycled rows start it
    // again. One listener per view is kept in its tag, so a later status removes the one added.
    val viewAttachListener = imageView.getTag(R.id.message_status_listener) as View.OnAttachStateChangeListener? ?: object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        val animation = AnimationUtils.loadAnimation(imageView.context, R.anim.push_left_in)
        // The linear interpolator keeps the slide-in at a constant speed.
        animation?.interpolator = LinearInterpolator()
        imageView.startAnimation(animation)
      }

      override fun onViewDetachedFromWindow(v: View) {

      }
    }.also { imageView.setTag(R.id.message_status_listener, it) }
    // 93 shows the read icon, 110 the animated sending icon, 92 and 95 hide the icon
    if (status == 93) {
      imageView.visibility = View.VISIBLE
      imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.msg_state_read))
      imageView.removeOnAttachStateChangeListener(viewAttachListener)
      imageView.clearAnimation()
    } else if (status == 110) {
      imageView.visibility = View.VISIBLE
      imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.msg_state_sending))
      imageView.removeOnAttachStateChangeListener(viewAttachListener)
      imageView.addOnAttachStateChangeListener(viewAttachListener)
    }
    // This is a separate check, so any other status leaves the visibility, drawable and animation
    // unchanged.
    if (status == 92
        || status == 95
    ) {
      imageView.visibility = View.GONE
      imageView.clearAnimation()
      imageView.removeOnAttachStateChangeListener(viewAttachListener)
    }
  }
}
