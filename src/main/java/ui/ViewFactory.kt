/*
 * Stateless interpolator that delegates to Transition.OooO0oo. Its companion has static helpers
 * that create an ImageView, apply a function to one character, pass a class and parameter builder
 * to a Koin scope, and join strings.
 */
package ui

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope

/**
 * 视图创建与字符串拼接辅助，同时作为插值器使用
 */
class ViewFactory : Interpolator {

    companion object {
        @JvmStatic
        fun createImageView(ctx: Context, id: Int) = ImageView(ctx).apply { this.id = id }

        /**
         * The character is read before worker is called, so ("abc", 1) passes 'b', and an index
         * outside 0 until length throws.
         */
        @JvmStatic
        fun applyToCharAt(seq: CharSequence, index: Int, worker: (Char) -> Any?): Any? =
            worker(seq[index])

        // markerId 与 typeParameter 未使用
        @JvmStatic
        fun resolveScopedInstance(
            clz: Class<*>,
            scopeKt: Scope,
            paramBuilder: (() -> Any?)?,
            q: o0oOO.OooO00o_2?,
            markerId: Int,
            typeParameter: String?
        ): Any? = scopeKt.OooO0OO(paramBuilder, clz.kotlin, q)

        @JvmStatic
        fun joinWithFragment(prefix: String?, fragment: Fragment?, tail: String?): String =
            StringBuilder(prefix).append(fragment).append(tail).toString()

        @JvmStatic
        fun appendLongAndString(sb: StringBuilder, first: Long, suffix: String?): String {
            // Writes into the caller's builder, so sb "id=" with 42 and "!" returns "id=42!", and
            // sb keeps that text.
            sb.append(first); sb.append(suffix); return sb.toString()
        }
    }

    override fun getInterpolation(v: Float): Float = Transition.OooO0oo(v)
}
