/*
 * Serves as a stateless camera preview surface provider and interpolator, and both callbacks only
 * forward their argument to a static call. The companion adds independent static helpers that
 * build strings, create views and write into a caller's SparseArray.
 */
package camera

import android.content.Context
import android.util.SparseArray
import android.widget.TextView
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import kotlin.jvm.internal.Intrinsics
import java.io.File

/**
 * 相机预览 SurfaceProvider 与插值器，附带若干视图与字符串辅助方法
 */
class PreviewHelper : Preview.SurfaceProvider, Interpolator {

    companion object {
        /**
         * 校验参数非空后返回字符序列长度
         */
        @JvmStatic
        fun CharSequence?.getCheckedLength(
            seqName: String?,
            predicate: Function1<*, *>?,
            predicateName: String?
        ): Int {
            // A null receiver or predicate throws here under the given name, so the !! below
            // cannot fail.
            Intrinsics.checkNotNullParameter(this, seqName)
            Intrinsics.checkNotNullParameter(predicate, predicateName)
            return this!!.length
        }

        @JvmStatic
        fun createTextView(ctx: Context, id: Int) = TextView(ctx).apply { this.id = id }

        /**
         * File.toString gives its path, so ("a/", File("b.txt"), "!") yields "a/b.txt!".
         */
        @JvmStatic
        fun concatFile(prefix: String?, file: File?, tail: String?): String =
            StringBuilder(prefix).append(file).append(tail).toString()

        /**
         * 字符串拼接（4 段）
         */
        @JvmStatic
        fun appendFour(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?): String {
            // Appends to the caller's builder, so sb "x" plus "1", "2", "3", "4" returns "x1234",
            // and sb keeps that text.
            sb.append(a).append(b).append(c).append(d); return sb.toString()
        }

        /**
         * 向 SparseArray 写入一个整数值和一个 Class
         */
        @JvmStatic
        fun putTwoInSparseArray(value: Int, map: SparseArray<Any?>, k1: Int, k2: Int, typeClass: Class<*>?) {
            // When k1 equals k2 the second put wins, leaving only the class under that key.
            map.put(k1, value); map.put(k2, typeClass)
        }

        /**
         * 字符串拼接（双 .append().append()）
         */
        @JvmStatic
        fun buildConcat(a: String?, b: String?, c: String?): StringBuilder =
            StringBuilder(a).append(b).append(c)
    }

    override fun getInterpolation(v: Float): Float = Transition.OooO0oO(v)

    override fun onSurfaceRequested(request: SurfaceRequest) {
        CameraUseCaseAdapter.OooO00o(request)
    }
}
