/*
 * Converts between the Image model and the ImageDB row by passing all twelve fields by position,
 * so both constructors must keep the same parameter order.
 */
@file:JvmName("ImageDBKt")

package com.brimerex.gbapp.db.table.image

import com.brimerex.gbapp.models.data.Image

fun Image.toDB() = ImageDB(
    id,
    image,
    image_360,
    png_360,
    webp_360,
    jp2_360,
    webp,
    jp2,
    remote_id,
    filename,
    position,
    cropped_image
)

fun ImageDB.toData() = Image(
    imageId,
    image,
    image_360,
    png_360,
    webp_360,
    jp2_360,
    webp,
    jp2,
    remote_id,
    filename,
    position,
    cropped_image
)
