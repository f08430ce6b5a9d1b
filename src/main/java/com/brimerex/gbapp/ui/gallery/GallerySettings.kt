/*
 * Title, images and starting index that GalleryActivity.createIntent turns into extras.
 */
package com.brimerex.gbapp.ui.gallery

import com.brimerex.gbapp.api.responses.Image

data class GallerySettings(
        val title: String?,
        val files: ArrayList<Image>,
        val selectedPosition: Int

)
