package app.message

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm
import com.gallenia.fireflycloudmonitoring.util.InputMethodUtils

class KeyboardDismissTouchListener(private val recyclerView: RecyclerView, private val vm: MessageVm) : View.OnTouchListener {

  override fun onTouch(v: View?, event: MotionEvent): Boolean {
    // Sending stays disabled while the finger drags and is enabled again when it lifts or the
    // gesture is cancelled.
    if (event.action == MotionEvent.ACTION_MOVE){
       vm.sendEnabled.value = false
    }
    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
      InputMethodUtils.hideKeyboard(recyclerView.rootView)
      vm.sendEnabled.value = true
    }
    // Returning false leaves the event to RecyclerView, so scrolling still works.
    return false
  }
}
