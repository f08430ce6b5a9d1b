/*
 * Converts countries both ways between the NestedCountry model and the CountryDB row, copying id,
 * title and is_default in order.
 */
@file:JvmName("CountryDBKt")

package com.brimerex.gbapp.db.table.city

import com.brimerex.gbapp.models.data.NestedCountry

fun NestedCountry.toDB() = CountryDB(
    id,
    title,
    is_default
)

fun CountryDB.toData() = NestedCountry(
    id,
    title,
    is_default
)
