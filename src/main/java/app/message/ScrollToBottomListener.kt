package app.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm

/** Equal for the same list and view model, so a rebind's fresh instance adds or removes the one attached. */
data class ScrollToBottomListener(private val recyclerView: RecyclerView, private val vm: MessageVm) : View.OnLayoutChangeListener {

  override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

    // the list got shorter
    if (bottom < oldBottom) {
      // Only a shrinking layout posts anything, and the 300 ms delay lets the new layout settle
      // before the runnable runs.
      recyclerView.postDelayed({
        if (vm.messageList.isNotEmpty()) recyclerView.smoothScrollToPosition(vm.messageList.size - 1)
      }, 300)
    }
  }

}
