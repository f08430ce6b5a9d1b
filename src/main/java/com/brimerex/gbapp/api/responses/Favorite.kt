/*
 * Favorite record that can point to an event, a place, or neither.
 */
package com.brimerex.gbapp.api.responses

data class Favorite(
  val id: Int = 0,
  val created_at: String = "",
  val updated_at: String = "",
  val user: String = "",
  val event: FavoriteEvent? = null,
  val place: String? = null
)
