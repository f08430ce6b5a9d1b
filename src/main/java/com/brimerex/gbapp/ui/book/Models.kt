/*
 * Builds a query map from BookActionParameters: date and email are always included, and name,
 * phone, surname and time only when non-null.
 */
package com.brimerex.gbapp.ui.book

val BookActionParameters.query: Map<String, String>
  get() = mutableMapOf<String, String>().apply {
    this["date"] = date
    this["email"] = email
    name?.let { this["name"] = it }
    phone?.let { this["phone"] = it }
    surname?.let { this["surname"] = it }
    time?.let { this["time"] = it }
  }
