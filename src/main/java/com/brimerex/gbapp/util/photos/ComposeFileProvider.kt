/*
 * Hands out content URIs for new temporary JPEG files in an images folder under the app cache,
 * served through this FileProvider and its filepaths XML resource.
 */
package com.brimerex.gbapp.util.photos

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.brimerex.gbapp.R
import java.io.File

class ComposeFileProvider : FileProvider(R.xml.filepaths) {
    companion object {
        fun getImageUri(context: Context): Uri {
            val directory = File(context.cacheDir, "images")
            directory.mkdirs()
            // Each call creates a new empty file with a random middle part, so earlier URIs stay
            // valid.
            val file = File.createTempFile(
                "selected_image_",
                ".jpg",
                directory
            )
            val authority = context.packageName + ".fileprovider"
            return getUriForFile(
                context,
                authority,
                file
            )
        }
    }
}
