/*
 * Turns a content URI into an image file in the app's private "zest" directory. fromUrlToFile
 * opens the URI twice: first to read the EXIF orientation, then to decode the bitmap. It can crop
 * a region sized and shifted by percentages, rotates the result upright and compresses it into a
 * file named by generateUniqueName. Media.toFile runs this path with no crop.
 */
package com.brimerex.gbapp.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toUri
import com.brimerex.gbapp.models.data.FloatSize
import com.brimerex.gbapp.models.data.Media
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Looks up the extension for the MIME type that the content resolver reports for uri, so the
 * result can be null.
 */
fun getFileExtension(context: Context, uri: Uri): String? {
    val contentResolver: ContentResolver = context.contentResolver

    val mimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()

    return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri))
}

/**
 * Appends a timestamp in the default locale, so "photo" becomes "photo_<digits>.jpg". With
 * returnFullPath, the directory from getDir("zest") is put in front.
 */
fun Context.generateUniqueName(imageName: String, returnFullPath: Boolean): String {
    val today = Date()

    val dateFormat: DateFormat =
        SimpleDateFormat("yyyyMMddssHHmmss", Locale.getDefault())
    val imageNameFinal = String.format("%s_%s.jpg", imageName, dateFormat.format(today))

    if (returnFullPath) {
        val root: File = getDir("zest", Context.MODE_PRIVATE)

        return String.format("%s/%s", root, imageNameFinal)
    }

    return imageNameFinal
}

fun String.fromUrlToFile(
    context: Context,
    name: String,
    offsetsPercent: FloatSize? = null,
    selectorSize: FloatSize? = null,
    quality: Int = 70,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
): File? {
    val imageUri = this.toUri()
    val imageStream = context.contentResolver.openInputStream(imageUri)

    // use closes this first stream after the EXIF read, so decoding below has to open the URI a
    // second time.
    val orientation = imageStream?.use { ExifInterface(it) }
        ?.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )

    // Only the three plain rotation tags give an angle; flipped or missing orientations are left
    // unrotated.
    val degrees = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> 0f
    }

    val outputFile = File(context.generateUniqueName(name, true))
    var out: OutputStream? = null

    return try {
        out = FileOutputStream(outputFile)

        val src: Bitmap? =
            context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
        val dest = src?.copy(Bitmap.Config.ARGB_8888, true)

        // Crop size is a percentage of the side that ends up horizontal after rotation, e.g. 50%
        // of a 1000x800 source at 0 degrees gives 500.
        val offsetX = selectorSize?.let {
            val width = it.x * (
                    if (
                        listOf<Float>(90f, 270f).contains(degrees)
                    ) dest?.height ?: 0 else dest?.width ?: 0
                    ) / 100
            return@let width
        }

        val offsetY = selectorSize?.let {
            val height = it.y * (
                    if (
                        listOf<Float>(90f, 270f).contains(degrees)
                    ) dest?.width ?: 0 else dest?.height ?: 0
                    ) / 100
            return@let height
        }

        // Centres the crop, then shifts it by offsetsPercent, with a sign that depends on the
        // angle; it stays 0 unless both percent inputs are set. At 0 degrees, width 1000, crop 500
        // and offset x 10: 500 - 100 - 250 = 150.
        val x = offsetsPercent?.let { offsets ->
            offsetX?.let {
                return@let ((dest?.width ?: 0) / 2 -
                        (if (
                            listOf<Float>(90f, 270f).contains(degrees)
                        ) offsets.y else offsets.x) * (dest?.width ?: 0) *
                        (if (listOf<Float>(90f, 0f).contains(degrees)) 1 else -1) / 100 - it / 2).toInt()
            }
        } ?: 0

        // Works the same way, but x and y offsets swap at 90 and 270 degrees and the sign flips at
        // 90 and 180; height 800, crop 400 and offset 0 give 200.
        val y = offsetsPercent?.let { offsets ->
            offsetY?.let {
                return@let ((dest?.height ?: 0) / 2 -
                        (if (
                            listOf<Float>(90f, 270f).contains(degrees)
                        ) offsets.x else offsets.y) * (dest?.height ?: 0) *
                        (if (listOf<Float>(90f, 180f).contains(degrees)) -1 else 1) / 100 - it / 2).toInt()
            }
        } ?: 0

        val width = offsetX?.toInt() ?: dest?.width ?: 0
        val height = offsetY?.toInt() ?: dest?.height ?: 0

        val matrix = Matrix()
        matrix.postRotate(degrees)
        // createBitmap crops in source coordinates and then rotates; an out-of-bounds region
        // throws into the catch below.
        val rotated =
            dest?.let { Bitmap.createBitmap(it, x, y, width, height, matrix, true) }

        rotated?.compress(compressFormat, quality, out)

        out.close()

        // A null here means nothing decoded, so the empty file created by the stream is removed.
        if (rotated == null) {
            outputFile.delete()
            return null
        }

        outputFile
    } catch (exception: Exception) {
        exception.printStackTrace()
        out?.close()

        null
    }
}

/**
 * Uses the defaults of no crop and JPEG at quality 70, so only the EXIF rotation is applied.
 */
fun Media.toFile(context: Context): File? = this.uri.fromUrlToFile(context, this.name)
