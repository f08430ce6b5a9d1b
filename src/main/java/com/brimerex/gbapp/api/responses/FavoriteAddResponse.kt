/*
 * Reply to adding a favorite: record id, timestamps and user.
 */
package com.brimerex.gbapp.api.responses

data class FavoriteAddResponse(
  val id: Int = 0,
  val created_at: String = "",
  val updated_at: String = "",
  val user: String? = null
)
