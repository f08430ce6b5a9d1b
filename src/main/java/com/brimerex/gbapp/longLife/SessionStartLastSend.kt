/*
 * Database entity holding one timestamp, defaulting to id 1 and the creation time.
 */
package com.brimerex.gbapp.longLife

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SessionStartLastSend(
        @Id var id: Long = 1,
        val time: Long = System.currentTimeMillis()
)
