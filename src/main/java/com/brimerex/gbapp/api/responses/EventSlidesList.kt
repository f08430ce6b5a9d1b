package com.brimerex.gbapp.api.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A named ArrayList subclass, so a list of slides can be passed where a Parcelable is required.
 */
@Parcelize
class EventSlidesList : ArrayList<EventSlide>(), Parcelable
