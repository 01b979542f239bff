/*
 * Each invocation passes the stored context and 1 to d.a, returning the result as Float.
 */
package com.ralveza.ceju.widget

import android.content.Context

import x8.d

class LevelMeasureViewDp1(private val context: Context) : () -> Float {
    override fun invoke(): Float {
        return d.a(context, 1).toFloat()
    }
}
