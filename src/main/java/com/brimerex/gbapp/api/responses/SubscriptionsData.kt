/*
 * Subscriber contact record where name, email, phone, user and id may be null, while source and
 * city default to empty.
 */
package com.brimerex.gbapp.api.responses

data class SubscriptionsData(
	val first_name: String? = null,
	val last_name: String? = null,
	val email: String? = null,
	val phone_number: String? = null,
	val source: String = "",
	val city: String = "",
	val user: String? = null,
	val id: Int? = null
)
