/*
 * Static helpers that read a preference string, build strings, copy a map, test a path and log a
 * hex value. None of them keeps state between calls.
 */
package prefs

import android.app.Application
import com.kwad.sdk.core.d.c
import kotlin.jvm.internal.Intrinsics
import java.io.File

/**
 * SharedPreferences、文件与日志辅助方法
 */
class PrefsHelper {

    companion object {
        /**
         * 读取以包名命名的 SharedPreferences 中的字符串
         */
        @JvmStatic
        fun getStringPreference(
            appCtx: Application?,
            appCtxName: String?,
            appCtx2: Application?,
            appCtx2Name: String?,
            mode: Int,
            prefsName: String?,
            key: String?,
            default: String?
        ): String? {
            // Both contexts must be non-null, but only appCtx is read. Its package name names the
            // preferences file, and default comes back when key is absent.
            Intrinsics.checkNotNullParameter(appCtx, appCtxName)
            Intrinsics.checkNotNullParameter(appCtx2, appCtx2Name)
            val prefs = appCtx!!.getSharedPreferences(appCtx.packageName, mode)
            Intrinsics.checkNotNullExpressionValue(prefs, prefsName)
            return prefs.getString(key, default)
        }

        @JvmStatic
        fun appendIntSuffix(prefix: String?, value: Int, suffix: String?): String =
            StringBuilder(prefix).append(value).append(suffix).toString()

        @JvmStatic
        fun appendClassName(prefix: String?, clz: Class<*>?): String =
            StringBuilder(prefix).append(clz).toString()

        /**
         * The copy iterates in src's order, and later puts are appended after those entries.
         */
        @JvmStatic
        fun copyToLinkedHashMap(src: Map<*, *>): LinkedHashMap<Any?, Any?> =
            LinkedHashMap<Any?, Any?>().also { it.putAll(src) }

        @JvmStatic
        fun fileExists(path: String) = File(path).exists()

        @JvmStatic
        fun logHexValue(value: Int, sb: StringBuilder, tag: String?) {
            // toHexString gives unsigned lowercase hex without padding, so 255 gives "ff" and -1
            // gives "ffffffff".
            sb.append(Integer.toHexString(value))
            c.d(tag, sb.toString())
        }
    }
}
