/*
 * Describes the sponsor attached to an event slide.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * It is Parcelable so EventSlide can write it into its own Parcel, and every field has a default.
 */
@Parcelize
data class EventSlideSponsor (
    val id: Long = 0,
    val title: String = "",
    val legal_entity_name: String? = null,
    val slug: String = "",
    val remote_id: String = "",
    val inn: String? = null,
    val phone: String? = null,
    val legal_name: String? = null
) : Parcelable
