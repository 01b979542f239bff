/*
 * Gathers shared UI helpers: a lazily resolved application instance, a set of date formatters, and
 * calls that hide or show the soft keyboard through InputMethodManager. The formatters come in
 * hyphen, colon and slash date styles, all with the Chinese locale. An extension at the end makes
 * an EditText focusable by touch again.
 */
package com.gallenia.fireflycloudmonitoring.util

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.welsalia.common.AhzyApplication
import org.koin.java.KoinJavaComponent
import java.text.SimpleDateFormat
import java.util.Locale

object InputMethodUtils {

    /**
     * Resolved from Koin on first access and cached after that; the cast throws if the registered
     * Application is not an AhzyApplication.
     */
    val appLazy: Lazy<AhzyApplication> = lazy {
        KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
    }

    val dataFormatHourMinute: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.CHINA)

    val dataFormatHourMinuteSecond: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINA)

    val dataFormatYearMonthDay: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    val dataFormatYearMonthDayHourMinute: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    val dataFormatYearMonthDayHourMinuteSecond =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * The Point formatters separate date parts with colons and the Line formatters with slashes,
     * unlike the hyphenated ones above.
     */
    val dataFormatYearMonthDayPoint = SimpleDateFormat("yyyy:MM:dd", Locale.CHINA)

    val dataFormatYearMonthDayHourMinutePoint = SimpleDateFormat("yyyy:MM:dd HH:mm", Locale.CHINA)

    val dataFormatYearMonthDayHourMinuteSecondPoint =
        SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA)

    val dataFormatYearMonthDayLine = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)

    val dataFormatYearMonthDayHourMinuteLine = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)

    val dataFormatYearMonthDayHourMinuteSecondLine =
        SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)


    //隐藏输入法
    fun hideKeyboard(view: View) {
        // The window token ties the call to the view's window, so the view must be attached; flag
        // 0 adds no extra hiding conditions.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //弹出键盘
    fun showKeyboard(view: EditText) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first so the keyboard connects to this EditText when it opens.
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

}

/**
 * Keeps the input editable: it takes focus again (and the keyboard) on the next touch.
 */
fun EditText.enableEditingTouchListener() {
    // Both flags are needed, because isFocusable alone does not let a touch give the view focus in
    // touch mode.
    isFocusable = true
    isFocusableInTouchMode = true
}
