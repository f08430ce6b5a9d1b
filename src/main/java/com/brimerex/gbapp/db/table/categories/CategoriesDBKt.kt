/*
 * Maps between Category and the Room row CategoriesDB field by field, using the same names on both
 * sides. toDB takes the row's position from its caller, and toData does not carry position back.
 */
@file:JvmName("CategoriesDBKt")

package com.brimerex.gbapp.db.table.categories

import com.brimerex.gbapp.models.data.Category

/**
 * position is the row's sort key. CategoriesDao.replace passes the list index, so the first
 * category gets 0.
 */
fun Category.toDB(position: Int?) =
    CategoriesDB(
        id = id,
        title = title,
        slug = slug,
        is_index = is_index,
        alias = alias,
        description = description,
        parent = parent,
        seo_title = seo_title,
        seo_keywords = seo_keywords,
        seo_description = seo_description,
        seo_h1 = seo_h1,
        count = count,
        header_position = header_position,
        show_in_header = show_in_header,
        event_total_views_count = event_total_views_count,
        event_average_rating = event_average_rating,
        event_min_rating = event_min_rating,
        event_max_rating = event_max_rating,
        event_min_price = event_min_price,
        event_max_price = event_max_price,
        position = position,
        image = image)

/**
 * No position argument is passed, so the order is kept only through the DAO query's ORDER BY.
 */
fun CategoriesDB.toData() =
    Category(id = id,
        title = title,
        slug = slug,
        is_index = is_index,
        alias = alias,
        description = description,
        parent = parent,
        seo_title = seo_title,
        seo_keywords = seo_keywords,
        seo_description = seo_description,
        seo_h1 = seo_h1,
        count = count,
        header_position = header_position,
        show_in_header = show_in_header,
        event_total_views_count = event_total_views_count,
        event_average_rating = event_average_rating,
        event_min_rating = event_min_rating,
        event_max_rating = event_max_rating,
        event_min_price = event_min_price,
        event_max_price = event_max_price,
        image = image)
