// Stand-in for the maker's base library: a page's action button. Written from its caller
// (module.home.CameraNameActivity's add button, code 4).
package com.welsalia.base.arch2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.arch.BaseFragment

/**
 * Code 4 (the only one used) confirms the page: its activity finishes with RESULT_OK and the text
 * of each input of the page as an extra named after the input's id in camel case (an EditText
 * with the id device_name gives the extra "deviceName").
 */
class ActionClickListener(private val fragment: BaseFragment<*>, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 4) {
            val activity = fragment.activity ?: return
            val data = Intent()
            fragment.view?.let { putInputs(it, data) }
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun putInputs(view: View, data: Intent) {
        if (view is EditText && view.id != View.NO_ID) {
            val name = view.resources.getResourceEntryName(view.id)
            val key = name.split('_').mapIndexed { i, part ->
                if (i == 0) part else part.replaceFirstChar { it.uppercase() }
            }.joinToString("")
            data.putExtra(key, view.text.toString())
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) putInputs(view.getChildAt(i), data)
        }
    }
}
