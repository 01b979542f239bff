/*
 * Saves the app logo to storage as a PNG. It loads R.drawable.ic_logo and turns it into a Bitmap,
 * either taking a BitmapDrawable's bitmap directly or drawing a VectorDrawable onto a new
 * ARGB_8888 bitmap. It then writes the file with saveBitmap off the main thread inside the
 * fragment's lifecycleScope and toasts the outcome.
 */
package com.gallenia.fireflycloudmonitoring.module.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.util.saveBitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import toast.ToastHelper

/**
 * 分享Logo保存回调
 */
class ShareLogoSaveAction(private val fragment: ShareFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_logo)

        // Any drawable type other than BitmapDrawable or VectorDrawable gives null and ends in the
        // failure toast.
        val bitmap: Bitmap? = when {
            drawable == null -> null
            drawable is BitmapDrawable -> drawable.bitmap
            drawable is VectorDrawable -> {
                drawable.let { vectorDrawable ->
                    val vectorBitmap = Bitmap.createBitmap(
                        vectorDrawable.intrinsicWidth,
                        vectorDrawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    // The bitmap takes the drawable's intrinsic pixel size, e.g. 24dp at 3x
                    // density gives 72x72, and the bounds match it so the drawing fills the
                    // canvas.
                    val canvas = Canvas(vectorBitmap)
                    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                    vectorDrawable.draw(canvas)
                    vectorBitmap
                }
            }
            else -> null
        }

        if (bitmap == null) {
            ToastHelper.show(fragment,"获取图片失败")
            return
        }

        // Tied to the fragment's lifecycle, so no result toast appears if the fragment is
        // destroyed before the save returns.
        fragment.lifecycleScope.launch {
            val saveContext = fragment.requireContext()
            // Named by the current millisecond, e.g. IMG_<millis>.png, so two saves in the same
            // millisecond get the same name.
            val filename = "IMG_${System.currentTimeMillis()}.png"
            // saveBitmap runs as the block on the IO dispatcher; a null uri means the save
            // failed.
            val uri = withContext(Dispatchers.IO) { saveBitmap(saveContext, bitmap, filename, "MyApp") }
            ToastHelper.show(fragment,  if (uri != null) {
                "保存成功！"
            } else {
                "保存失败！"
            })
        }
    }
}
