/*
 * Holds one device and app description record, with id defaulting to zero.
 */
package com.brimerex.gbapp.api.responses

data class StatisticResponse (
	val id: Int = 0,
	val platform: String,
	val device: String,
	val os: String,
	val os_version: String,
	val app_version: String,
)
