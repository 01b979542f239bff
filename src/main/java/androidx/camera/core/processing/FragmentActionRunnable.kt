package androidx.camera.core.processing

import androidx.camera.core.SurfaceOutput
import com.gallenia.fireflycloudmonitoring.module.message.MessageDoctorFragemnt
import com.gallenia.fireflycloudmonitoring.util.InputMethodUtils

// Runs one of two actions on the target, selected by the action code.
class FragmentActionRunnable(val target: Any, val action: Int) : Runnable {

    override fun run() {
        // Code 0 closes the surface; any other code resets the message input, with target
        // cast to the matching type.
        when (action) {
            0 -> {
                (target as SurfaceOutput).close()
            }
            else -> {
                val messageDoctorFragemnt = target as MessageDoctorFragemnt
                // Stops loading, then hides the keyboard and drops focus before emptying the input
                // text.
                messageDoctorFragemnt.viewModel.loading.setValue(false)
                InputMethodUtils.hideKeyboard(messageDoctorFragemnt.binding.inputEd)
                messageDoctorFragemnt.binding.inputEd.clearFocus()
                messageDoctorFragemnt.viewModel.content.setValue("")
            }
        }
    }

}
