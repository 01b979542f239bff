/*
 * Both overloads end in the context one, which builds the toast from the application context.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a short toast.
 */
object ToastHelper {
    @JvmStatic
    fun show(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    @JvmStatic
    fun show(fragment: Fragment, msg: String) = show(fragment.requireContext(), msg)
}
