package com.dradalix.connect.util.image

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * File paths for picked, captured and cropped media.
 */
object FileUtils {

    /**
     * The longer side of an image after compressImage, in pixels.
     */
    private const val MAX_IMAGE_SIDE = 1280

    private const val JPEG_QUALITY = 80

    /**
     * A file: uri gives its own path; a content: uri is copied into the cache folder first (see
     * getFilePathFromURI).
     */
    fun getPath(context: Context?, uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        return getFilePathFromURI(context, uri)
    }

    /**
     * Copies the content behind uri into the cache folder, under its display name, and returns the
     * copy's path; null when there is nothing to read.
     */
    fun getFilePathFromURI(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        val resolver = context.contentResolver
        var name = "${System.currentTimeMillis()}"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                val displayName = File(cursor.getString(0)).name
                if (displayName.isNotEmpty() && displayName != "." && displayName != "..") name = displayName
            }
        }
        val input = resolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, name)
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file.absolutePath
    }

    /**
     * Writes a smaller JPEG beside the image (longer side at most MAX_IMAGE_SIDE, quality
     * JPEG_QUALITY) and returns its path. Returns path unchanged when it cannot be decoded.
     */
    fun compressImage(path: String?): String? {
        if (path == null) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return path
        val source = File(path)
        val output = File(source.parentFile, "${source.nameWithoutExtension}_compressed.jpg")
        FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        bitmap.recycle()
        return output.absolutePath
    }
}
