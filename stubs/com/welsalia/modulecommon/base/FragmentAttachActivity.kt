// Stand-in for the maker's common module: a plain host activity that shows the fragment class named
// in its intent, with the given arguments (and the intent's other extras, which fragments read from
// the host intent).
package com.welsalia.modulecommon.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

open class FragmentAttachActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGS) ?: intent.extras
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment, name).commitNow()
        }
    }

    /** The fragment this activity shows. */
    val fragment: Fragment? get() = supportFragmentManager.findFragmentById(CONTAINER_ID)

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
        const val EXTRA_ARGS = "args"
        private val CONTAINER_ID = android.view.View.generateViewId()
    }
}
