/*
 * Loads images from file paths or takes given bitmaps, crops them to squares or scales them down,
 * and writes the results as JPEG or PNG files in the app cache directory. It also draws views into
 * bitmaps and tiles several bitmaps into one icon. Each method that returns a File passes its
 * bitmap to createFile or createFilePNG, which name the file from the given name plus an
 * extension, so reusing a name replaces the earlier file. The profile and generic thumbnail
 * methods put "thumb" before the name and use lower JPEG quality. createFile only prints write
 * errors and still returns the File, while createFilePNG rethrows them.
 */
package com.dradalix.connect.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.View

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object ImageUtils {
    //    Combining the parts into one icon, two parts per row
    fun generateIcon(parts: List<Bitmap>): Bitmap {
        // The canvas is twice the first part's width and height, a 2x2 grid sized from parts[0];
        // an empty list throws when parts[0] is read.
        val final_bitmap =
            Bitmap.createBitmap(parts[0].width * 2, parts[0].height * 2, Bitmap.Config.ARGB_8888)
        val c = Canvas(final_bitmap)
        val paint = Paint()
        for (i in 0..parts.size - 1) {
            // The column is i % 2 and the row is i / 2, so part i=2 is drawn at x=0, y=height,
            // which is the left cell of the second row.
            c.drawBitmap(
                parts[i],
                (parts[i].width * (i % 2)).toFloat(),
                (parts[i].height * (i / 2)).toFloat(),
                paint
            )
        }
        return final_bitmap
    }

    //    Generating a 1:1 Image From Profile Image
    fun generateProfileImage(context: Context, path: String, name: String): File {
        //        Image optimization
        var bitmap = BitmapFactory.decodeFile(path)
        val dimension: Int
        // The shorter side is kept and extractThumbnail center-crops to a square, so 1200x800
        // becomes 800x800.
        if (bitmap.width > bitmap.height) dimension = bitmap.height else dimension = bitmap.width
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, dimension, dimension)
        return createFile(context, bitmap, name, 100)
    }

    //    Generating an ordinary image
    fun generateImage(context: Context, path: String, name: String): File {
        var bitmap = BitmapFactory.decodeFile(path)
        return createFile(context, bitmap, name, 100)
    }

    //    Generating a thumbnail of a 1:1 Image From Profile Image
    fun generateProfileImageThumbnail(context: Context, path: String, name: String): File {
        //        Image optimization
        var bitmap = BitmapFactory.decodeFile(path)
        var dimension: Int
        if (bitmap.width > bitmap.height) dimension = bitmap.height else dimension = bitmap.width
        // This is a third of the shorter side with integer division, so 1200x800 gives a 266x266
        // thumbnail.
        dimension = dimension / 3
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, dimension, dimension)
        return createFile(context, bitmap, "thumb" + name, 25)
    }

    //    Generating a thumbnail of an image at a third of its size
    fun generateThumbnail(context: Context, path: String, name: String): File {
        //        Image optimization
        var bitmap = BitmapFactory.decodeFile(path)
        bitmap =
            ThumbnailUtils.extractThumbnail(bitmap, bitmap.width / 3, bitmap.height / 3)
        return createFile(context, bitmap, "thumb" + name, 25)
    }

    //    Generating a thumbnail of a story
    fun generateStoryThumbnail(
        context: Context,
        path: String,
        name: String,
        isImage: Boolean
    ): File? {
        var result: File? = null
        if (isImage) {
            var bitmap = BitmapFactory.decodeFile(path)
            // Images are scaled to 320 pixels wide, with the height kept in proportion by
            // getScaledBitmap.
            bitmap = getScaledBitmap(bitmap, 320)
            result = createFile(context, bitmap, name, 30)
        } else {
            try {
                // For videos a frame is taken at mini size; any exception is ignored, so the
                // method returns null.
                val bitmap = ThumbnailUtils.createVideoThumbnail(
                    path,
                    MediaStore.Images.Thumbnails.MINI_KIND
                )
                result = createFile(context, bitmap, name, 100)
            } catch (e: Exception) {
            }
        }
        return result
    }

    //    Generating a 1:1 Image From Profile Image
    fun generateProfileImage(context: Context, bitmap: Bitmap, name: String): File {
        //        Image optimization

        val dimension: Int
        if (bitmap.width > bitmap.height) dimension = bitmap.height else dimension = bitmap.width
        val output = ThumbnailUtils.extractThumbnail(bitmap, dimension, dimension)
        return createFile(context, output, name, 100)
    }

    //    Generating a thumbnail of a 1:1 Image From Profile Image
    fun generateProfileImageThumbnail(context: Context, bitmap: Bitmap, name: String): File {
        //        Image optimization

        var dimension: Int
        if (bitmap.width > bitmap.height) dimension = bitmap.height else dimension = bitmap.width
        dimension = dimension / 3
        var thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap, dimension, dimension)
        return createFile(context, thumbnailBitmap, "thumb" + name, 50)
    }

    //    Saving a Bitmap as a JPEG file in the cache directory
    fun createFile(context: Context, bitmap: Bitmap?, name: String, quality: Int): File {
        val ostream: OutputStream
        // A file with this name already in cacheDir is overwritten.
        val file = File(context.cacheDir, "$name.jpg")
        try {
            ostream = FileOutputStream(file)
            ostream.use {
                // With a null bitmap nothing is written, and the File is still returned.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, it)
                it.flush()
            }
        } catch (e: Exception) {
            // The failure is only printed, so callers get a File that may be missing or
            // incomplete.
            e.printStackTrace()
        }
        return file
    }

    //    Saving a Bitmap as a PNG file in the cache directory
    fun createFilePNG(context: Context, bitmap: Bitmap, name: String, quality: Int): File {
        val ostream: OutputStream
        val file = File(context.cacheDir, "$name.png")
        try {
            ostream = FileOutputStream(file)
            ostream.use {
                // PNG is lossless, so Bitmap.compress ignores the quality value here.
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, it)
                it.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike createFile, a write failure reaches the caller.
            throw e
        }
        return file
    }

    //    Rendering a view onto a transparent bitmap
    fun getViewLayer(view: View): Bitmap {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        c.drawColor(Color.TRANSPARENT)
        view.draw(c)
        return b
    }


    fun generateStoryLayer(
        context: Context,
        bitmap: Bitmap,
        path: String,
        name: String,
        isImage: Boolean
    ): File {

        // Written as PNG, so the alpha channel is kept; JPEG output from createFile would drop it.
        return createFilePNG(context, bitmap, name, 100)


    }

    fun getScaledBitmap(resource: Bitmap, width: Int): Bitmap {
        val sourceWidth = resource.width
        // The height uses the same ratio and is floored, so 1280x720 scaled to width 320 gives 720
        // * 0.25 = 180.
        val scaledHeight = Math.floor((resource.height * (width.toDouble() / sourceWidth)))
        return Bitmap.createScaledBitmap(resource, width, scaledHeight.toInt(), true)
    }

    //    Rendering a view into a bitmap


    fun getBitmapFromView(view: View): Bitmap? {
        // Draws the view like getViewLayer but without the drawColor call, and also needs a
        // laid-out view with nonzero size.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)

        view.draw(canvas)
        return returnedBitmap
    }
}
