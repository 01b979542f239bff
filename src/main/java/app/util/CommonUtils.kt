/*
 * Gathers small static helpers and one instance that answers attribute and construction requests.
 * The companion builds a DependencyModule by running a receiver block on a fresh instance, posts
 * messages to the main thread, closes resources while swallowing errors, formats an SDK tag and
 * converts dp to pixels. An instance implements the two styleable interfaces by returning fixed
 * attribute indices from the shape library's ShapeEditText styleable array, so code reading a
 * TypedArray can ask this object which index holds each shape or text attribute. It implements
 * ObjectConstructor by producing empty mutable sets.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.welsalia.modulecommon.util.MessageRunnable
import com.google.gson.internal.ObjectConstructor
import com.hjq.shape.R
import di.DependencyModule
import java.io.Closeable
import styleable.ShapeDrawableStyleable
import styleable.TextColorStyleable

/**
 * Holds no state, so one instance can serve every styleable lookup and every construct() call.
 */
class CommonUtils : ShapeDrawableStyleable, TextColorStyleable, ObjectConstructor<Any> {

    companion object {

        /** 以 DSL 方式构建 [DependencyModule] */
        @JvmStatic
        fun buildModule(moduleDeclaration: DependencyModule.() -> Unit): DependencyModule {
            // Both constructor flags are false here; the declaration block runs only after the
            // instance exists.
            val module = DependencyModule(false, false)
            // The block has the module as receiver, so each call inside it configures this same
            // instance, which is then returned as is.
            moduleDeclaration(module)
            return module
        }

        /** 切换到主线程处理 [message] */
        @JvmStatic
        fun ContextWrapper.showToast(message: String) {
            // Posting through a Handler on the main Looper lets this be called from any thread;
            // the runnable receives this wrapper as context, 0 and the message, and runs later,
            // not before return.
            Handler(Looper.getMainLooper()).post(MessageRunnable(this, 0, message))
        }

        /** 吞异常关闭 [Closeable] */
        @JvmStatic
        fun closeQuietly(resource: Closeable?) {
            // Any Throwable from close is caught and dropped, Errors included, and a null resource
            // is skipped by the safe call, so this never throws.
            try {
                resource?.close()
            } catch (ignored: Throwable) {
            }
        }

        /** 拼接 SDK 标记，结果未被使用 */
        @JvmStatic
        fun formatSdkTag(tag: String?, sdk: String?) {
            // TextUtils.isEmpty counts null as empty, so both tag and sdk must be non-null and
            // non-empty to format anything.
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(sdk)) {
                // With tag "main" and sdk "ad" the pattern yields "sdk:main.ad:".
                java.lang.String.format(
                    "sdk:%s.%s:", tag,
                    sdk
                )
            }
        }

        @JvmStatic
        fun dp2px(context: Context, dpValue: Float): Int {
            // density is the dp-to-pixel factor of the current display, for example 1.5 or 3.0.
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 then truncating rounds positive results half up: 7dp at density 1.5 gives
            // 10.5 + 0.5 = 11, and 1.3dp at 2.625 gives 3.9125, truncated to 3; toInt truncates
            // toward zero, so -1.2dp at density 1 gives -0.7 and then 0.
            return (dpValue * scale + 0.5f).toInt()
        }
    }

    /**
     * Each getter returns the index of one attribute within the ShapeEditText styleable array,
     * meant as the index argument of a TypedArray obtained with that array.
     */
    override fun getTextPressedColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textPressedColor
    }

    override fun getStrokeGradientEndColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeGradientEndColor
    }

    override fun getSolidGradientCenterXStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidGradientCenterX
    }

    override fun getStrokeSelectedColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeSelectedColor
    }

    override fun getSolidGradientStartColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidGradientStartColor
    }

    override fun getSolidGradientCenterColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidGradientCenterColor
    }

    override fun getSolidGradientOrientationStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidGradientOrientation
    }

    override fun getTextStrokeColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textStrokeColor
    }

    override fun getStrokeDashGapStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeDashGap
    }

    override fun getRadiusInBottomStartStyleable(): Int {
        return R.styleable.ShapeEditText_shape_radiusInBottomStart
    }

    override fun getTypeStyleable(): Int {
        return R.styleable.ShapeEditText_shape_type
    }

    override fun getShadowSizeStyleable(): Int {
        return R.styleable.ShapeEditText_shape_shadowSize
    }

    override fun getTextColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textColor
    }

    override fun getSolidFocusedColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidFocusedColor
    }

    override fun getRingThicknessSizeStyleable(): Int {
        return R.styleable.ShapeEditText_shape_ringThicknessSize
    }

    override fun getWidthStyleable(): Int {
        return R.styleable.ShapeEditText_shape_width
    }

    override fun getLineGravityStyleable(): Int {
        return R.styleable.ShapeEditText_shape_lineGravity
    }

    override fun getRadiusInBottomEndStyleable(): Int {
        return R.styleable.ShapeEditText_shape_radiusInBottomEnd
    }

    override fun getStrokeGradientStartColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeGradientStartColor
    }

    override fun getSolidDisabledColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidDisabledColor
    }

    override fun getTextEndColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textEndColor
    }

    /**
     * Left and right corner radii are separate attributes from the start and end ones, each with
     * its own index.
     */
    override fun getRadiusInBottomLeftStyleable(): Int {
        return R.styleable.ShapeEditText_shape_radiusInBottomLeft
    }

    override fun getStrokeColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeColor
    }

    override fun getRingThicknessRatioStyleable(): Int {
        return R.styleable.ShapeEditText_shape_ringThicknessRatio
    }

    override fun getShadowOffsetXStyleable(): Int {
        return R.styleable.ShapeEditText_shape_shadowOffsetX
    }

    override fun getRadiusInTopEndStyleable(): Int {
        return R.styleable.ShapeEditText_shape_radiusInTopEnd
    }

    override fun getStrokeDashSizeStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeDashSize
    }

    override fun getRadiusInBottomRightStyleable(): Int {
        return R.styleable.ShapeEditText_shape_radiusInBottomRight
    }

    override fun getStrokeFocusedColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeFocusedColor
    }

    override fun getSolidGradientEndColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidGradientEndColor
    }

    override fun getTextFocusedColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textFocusedColor
    }

    /**
     * Each call returns a new, empty LinkedHashSet-backed MutableSet typed as Any, so no two
     * callers share one collection.
     */
    override fun construct(): Any {
        return mutableSetOf<Any>()
    }

    override fun getSolidGradientTypeStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidGradientType
    }

    override fun getStrokePressedColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokePressedColor
    }

    override fun getStrokeDisabledColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeDisabledColor
    }

    override fun getSolidGradientCenterYStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidGradientCenterY
    }

    override fun getStrokeGradientCenterColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeGradientCenterColor
    }

    override fun getShadowOffsetYStyleable(): Int {
        return R.styleable.ShapeEditText_shape_shadowOffsetY
    }

    override fun getSolidGradientRadiusStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidGradientRadius
    }

    override fun getSolidSelectedColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidSelectedColor
    }

    override fun getHeightStyleable(): Int {
        return R.styleable.ShapeEditText_shape_height
    }

    override fun getTextDisabledColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textDisabledColor
    }

    override fun getSolidPressedColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidPressedColor
    }

    /**
     * The single radius index sits apart from the eight per-corner indices (top and bottom, each
     * with start, end, left and right).
     */
    override fun getRadiusStyleable(): Int {
        return R.styleable.ShapeEditText_shape_radius
    }

    override fun getRadiusInTopStartStyleable(): Int {
        return R.styleable.ShapeEditText_shape_radiusInTopStart
    }

    override fun getTextGradientOrientationStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textGradientOrientation
    }

    /**
     * Ring inner radius comes as both a ratio and a size attribute, each with its own index, as
     * does ring thickness.
     */
    override fun getRingInnerRadiusRatioStyleable(): Int {
         return R.styleable.ShapeEditText_shape_ringInnerRadiusRatio
    }

    override fun getShadowColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_shadowColor
    }

    override fun getStrokeGradientOrientationStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeGradientOrientation
    }

    override fun getSolidColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_solidColor
    }

    override fun getTextStrokeSizeStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textStrokeSize
    }

    override fun getTextCenterColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textCenterColor
    }

    override fun getTextStartColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textStartColor
    }

    override fun getRadiusInTopRightStyleable(): Int {
        return R.styleable.ShapeEditText_shape_radiusInTopRight
    }

    override fun getRingInnerRadiusSizeStyleable(): Int {
        return R.styleable.ShapeEditText_shape_ringInnerRadiusSize
    }

    override fun getTextSelectedColorStyleable(): Int {
        return R.styleable.ShapeEditText_shape_textSelectedColor
    }

    override fun getRadiusInTopLeftStyleable(): Int {
        return R.styleable.ShapeEditText_shape_radiusInTopLeft
    }

    /**
     * Every getter here only returns a compile-time resource index; none reads or stores attribute
     * values.
     */
    override fun getStrokeSizeStyleable(): Int {
        return R.styleable.ShapeEditText_shape_strokeSize
    }
}
