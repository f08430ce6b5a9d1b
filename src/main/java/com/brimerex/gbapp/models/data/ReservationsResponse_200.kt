package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reservation made without payment (status 200); the app reads nothing from its body.
 */
@Parcelize
class ReservationsResponse_200 : Parcelable
