package com.brimerex.gbapp.models.data

/**
 * Filters of v3/categories/; a null field is left out of the query, each other one is sent as its
 * text (filter_* under filter[...]).
 */
data class EditorCategoriesRequestData(
    val seo_title: String? = null,
    val seo_description: String? = null,
    val seo_keywords: String? = null,
    val seo_canonical: String? = null,
    val seo_h1: String? = null,
    val slug: String? = null,
    val sortOrder: Int? = null,
    val title: String? = null,
    val alias: String? = null,
    val description: String? = null,
    val kind: String? = null,
    val status: String? = null,
    val is_index: Boolean? = null,
    val is_web: Boolean? = null,
    val is_mobile: Boolean? = null,
    val parent: Int? = null,
    val city: String? = null,
    val event_count: Int? = null,
    val place_count: Int? = null,
    val header_position: Int? = null,
    val show_in_header: Boolean? = null,
    val lft: Int? = null,
    val rght: Int? = null,
    val tree_id: Int? = null,
    val level: Int? = null,
    val sort: String? = null,
    val limit: Int? = null,
    val offset: Int? = null,
    val filter_is_web: Boolean? = null,
    val filter_is_mobile: Boolean? = null,
    val filter_show_in_header: Boolean? = null,
    val filter_city: String? = null
)
