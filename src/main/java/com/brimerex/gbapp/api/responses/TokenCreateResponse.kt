/*
 * Room entity keeping a refresh and access token pair, keyed 1 by default.
 */
package com.brimerex.gbapp.api.responses

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TokenCreateResponse (
	@PrimaryKey(autoGenerate = false)
	var id: Long = 1,
	var refresh:String,
	var access:String
)
