// Stand-in for the maker's base library: inflates the data binding class a page names as its type
// argument (its generated static inflate method).
package com.welsalia.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

internal object Bindings {
    /** Inflates the first ViewDataBinding type argument found up the class hierarchy of [page]. */
    fun <VB : ViewDataBinding> inflate(page: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
        var type: Class<*>? = page.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewDataBinding::class.java.isAssignableFrom(it) }
                    ?.let { bindingClass ->
                        val inflate = bindingClass.getMethod(
                            "inflate", LayoutInflater::class.java, ViewGroup::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        @Suppress("UNCHECKED_CAST")
                        return inflate.invoke(null, inflater, parent, false) as VB
                    }
            }
            type = type.superclass
        }
        error("${page.javaClass.name} names no binding class")
    }
}
