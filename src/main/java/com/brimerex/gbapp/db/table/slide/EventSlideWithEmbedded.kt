package com.brimerex.gbapp.db.table.slide

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.brimerex.gbapp.db.table.image.ImageDB
import com.brimerex.gbapp.db.table.sponsor.SponsorDB
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Room result for a slide with its images, linked through EventImagesCrossRef, and its sponsor; it
 * can also be parcelled or converted to JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class EventSlideWithEmbedded(
    @Embedded
    val eventSlide: EventSlideDB,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(EventImagesCrossRef::class, parentColumn = "id", entityColumn = "imageId")
    )
    val images: List<ImageDB>,
    @Relation(
        parentColumn = "sponsorId",
        entityColumn = "id",
    )
    val sponsor: SponsorDB,
) : Parcelable
