/*
 * Stateless interpolator that delegates to Transition.OooO0o0. Its companion has static helpers
 * for JSON reads, view creation, string building, non-null checks and text styling.
 */
package ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.SparseArray
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import config.ConfigBuilder
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

/**
 * 布局与文本样式辅助，同时作为插值器使用
 */
class LayoutFactory : Interpolator {

    companion object {
        /**
         * 默认值以字符串给出，解析为 Int 后作为 optInt 的缺省值
         */
        @JvmStatic
        fun optIntFromJson(defaultInt: String?, json: JSONObject, key: String?): Int {
            // The default is parsed before the lookup, so a non-numeric defaultInt throws
            // NumberFormatException even when key exists. With ("7", {}, "k") the call returns 7.
            return json.optInt(key, Integer.parseInt(defaultInt))
        }

        @JvmStatic
        fun createLinearLayout(ctx: Context?, id: Int) = LinearLayout(ctx).apply { this.id = id }

        @JvmStatic
        fun appendInt(prefix: String?, value: Int): String =
            StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun buildFromSparseArray(array: SparseArray<Any?>?) = ConfigBuilder(array).build()

        @JvmStatic
        fun requireNonNullPairs(
            f1: String?, n1: String?, f2: String?, n2: String?, f3: String?, n3: String?
        ) {
            // The checks run in order, and the first null throws under its paired name.
            Intrinsics.checkNotNullParameter(f1, n1)
            Intrinsics.checkNotNullParameter(f2, n2)
            Intrinsics.checkNotNullParameter(f3, n3)
        }

        @JvmStatic
        fun styleTextView(
            tv: TextView,
            ellipsize: TextUtils.TruncateAt?,
            maxLines: Int,
            color: String?,
            sizeUnit: Int,
            size: Float
        ) {
            // Ellipsize and maxLines are set before the color is parsed, so a color string that
            // cannot be parsed throws with those two already applied.
            tv.ellipsize = ellipsize
            tv.maxLines = maxLines
            tv.setTextColor(Color.parseColor(color))
            // sizeUnit is a TypedValue unit, so size 14 with COMPLEX_UNIT_SP sets 14sp.
            tv.setTextSize(sizeUnit, size)
        }
    }

    override fun getInterpolation(v: Float): Float = Transition.OooO0o0(v)
}
