package com.brimerex.gbapp.db.table.city

import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.NestedCityNew

/**
 * Arguments are positional, so their order must follow the CityDB constructor. Only the country id
 * is kept.
 */
fun City.toDB() = CityDB(
    id,
    slug,
    remote_id,
    title,
    url,
    status,
    position,
    phone_number,
    latitude,
    longitude,
    scale,
    certificate_template,
    tz,
    prepositional_name,
    country?.id
)

/**
 * Tags are reduced to their value field. A missing country row gives a null country.
 */
fun CityWithEmbedded.toData() = City(
    id = city.id,
    slug = city.slug,
    remote_id = city.remote_id,
    title = city.title,
    url = city.url,
    status = city.status,
    position = city.position,
    phone_number = city.phone_number,
    latitude = city.latitude,
    longitude = city.longitude,
    scale = city.scale,
    certificate_template = city.certificate_template,
    tz = city.tz,
    prepositional_name = city.prepositional_name,
    tags = tags.map { it.value },
    country = country?.toData()
)

fun City.toEmbeddedDB() = CityWithEmbedded(
    toDB(),
    tags.map { it.toDb() },
    country?.toDB()
)

/**
 * No tags are attached, and the country gets CountryDB's default title and is_default.
 */
fun NestedCityNew.toEmbeddedDB() = CityWithEmbedded(
    toDB(),
    emptyList(),
    CountryDB(id = id)
)

fun NestedCityNew.toDB() = CityDB(
    id = id,
    slug = slug,
    title = title,
    country_id = country
)
