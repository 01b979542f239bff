package com.gallenia.fireflycloudmonitoring.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Returns the MediaStore Uri of the saved PNG, or null on any failure. All I/O runs on the
 * caller's dispatcher.
 */
suspend fun saveBitmap(
    context: Context,
    bitmap: Bitmap,
    fileName: String,
    folderName: String
): Uri? {
    val resolver: ContentResolver = context.contentResolver
    val imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    var savedFilePath: File? = null

    val contentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        // Matches the PNG compression below.
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.WIDTH, bitmap.width)
        put(MediaStore.Images.Media.HEIGHT, bitmap.height)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用 RELATIVE_PATH 来指定文件夹名称
            // 路径是 Pictures/folderName
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$folderName")
        } else {
            // Android 9 及以下版本，需要手动构造和创建文件夹
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val directory = File(picturesDir, folderName)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, fileName)
            // Kept before the write: the cleanup below deletes a partly written file, and the scan
            // broadcast reads the same path.
            savedFilePath = file
            put(MediaStore.Images.Media.DATA, file.absolutePath) // 在旧版本中，设置 DATA 字段
        }
    }

    var imageUri: Uri? = null
    try {
        // 1. 插入新的媒体文件记录到 MediaStore
        imageUri = resolver.insert(imageCollection, contentValues)

        if (imageUri != null) {
            // 2. 打开输出流并将 Bitmap 写入文件
            resolver.openOutputStream(imageUri).use { os ->
                if (os != null) {
                    // PNG is lossless, so quality 100 has no effect. A failed write goes to the catch
                    // block like a missing stream.
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) throw Exception("图片写入失败")
                    os.flush()
                } else {
                    // Throwing here sends control to the catch block, which deletes the row just
                    // inserted.
                    throw Exception("无法打开输出流")
                }
            }

            // 3. 确保相册立即刷新
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+，只需通知 MediaStore 内容已更新
                resolver.notifyChange(imageUri, null)
            } else {
                // Android 9 及以下，需要发送广播扫描文件
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = Uri.fromFile(savedFilePath)
                context.sendBroadcast(mediaScanIntent)
            }
        }
        // Null if insert returned no row.
        return imageUri

    } catch (e: Exception) {
        e.printStackTrace()
        // 如果保存失败，尝试删除可能已经插入的记录
        if (imageUri != null) {
            resolver.delete(imageUri, null, null)
        }
        // 旧版本需要手动删除文件
        if(savedFilePath != null && savedFilePath.exists()){
            savedFilePath.delete()
        }
    }
    // Reached only after an exception.
    return null
}
