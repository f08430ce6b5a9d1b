/*
 * Requests editor categories with a v3 GET where isNeedAuth is true, turning each non-null field
 * of EditorCategoriesRequestData into a string parameter in pathData. Construction does no work.
 * The map is rebuilt from settings on each pathData call, so field values are read at that point.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.EditorCategoriesRequestData
import com.brimerex.gbapp.models.data.EditorCategoriesResponse
import com.brimerex.gbapp.models.data.EditorCategoriesResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

/**
 * settings is kept by reference, and pathData reads its fields only when it is called.
 */
class CategoriesRequest(val settings: EditorCategoriesRequestData = EditorCategoriesRequestData()) : BaseGetV3Request<EditorCategoriesResponse, EditorCategoriesResponseFail>() {
    override val method: String = "categories/"
    override val dataClass = EditorCategoriesResponse::class.java
    override val errorClass = EditorCategoriesResponseFail::class.java

    override fun isNeedAuth() = true

    override fun pathData(): Map<String, String> {
        // Each += replaces mapData with a new map plus one pair, and all keys are distinct, so no
        // entry is overwritten. Null fields add nothing. Values come from toString, so true
        // becomes "true" and 5 becomes "5".
        var mapData = mapOf<String, String>()

        settings.seo_title?.let { mapData += "seo_title" to it.toString() }
        settings.seo_description?.let { mapData += "seo_description" to it.toString() }
        settings.seo_keywords?.let { mapData += "seo_keywords" to it.toString() }
        settings.seo_canonical?.let { mapData += "seo_canonical" to it.toString() }
        settings.seo_h1?.let { mapData += "seo_h1" to it.toString() }
        settings.slug?.let { mapData += "slug" to it.toString() }
        settings.sortOrder?.let { mapData += "sortOrder" to it.toString() }
        settings.title?.let { mapData += "title" to it.toString() }
        settings.alias?.let { mapData += "alias" to it.toString() }
        settings.description?.let { mapData += "description" to it.toString() }
        settings.kind?.let { mapData += "kind" to it.toString() }
        settings.status?.let { mapData += "status" to it.toString() }

        settings.is_index?.let { mapData += "is_index" to it.toString() }
        settings.is_web?.let { mapData += "is_web" to it.toString() }
        settings.is_mobile?.let { mapData += "is_mobile" to it.toString() }
        settings.parent?.let { mapData += "parent" to it.toString() }
        settings.city?.let { mapData += "city" to it.toString() }
        settings.event_count?.let { mapData += "event_count" to it.toString() }
        settings.place_count?.let { mapData += "place_count" to it.toString() }

        settings.header_position?.let { mapData += "header_position" to it.toString() }
        settings.show_in_header?.let { mapData += "show_in_header" to it.toString() }

        settings.lft?.let { mapData += "lft" to it.toString() }
        settings.rght?.let { mapData += "rght" to it.toString() }
        settings.tree_id?.let { mapData += "tree_id" to it.toString() }
        settings.level?.let { mapData += "level" to it.toString() }

        // sort, limit and offset are passed through without any range check, so a negative offset
        // is sent as it is.
        settings.sort?.let { mapData += "sort" to it.toString() }
        settings.limit?.let { mapData += "limit" to it.toString() }
        settings.offset?.let { mapData += "offset" to it.toString() }

        // Filter fields use bracketed keys, which keeps them apart from the plain keys above. With
        // city 3 and filter_city 5, both city=3 and filter[city]=5 are sent.
        settings.filter_is_web?.let { mapData += "filter[is_web]" to it.toString() }
        settings.filter_is_mobile?.let { mapData += "filter[is_mobile]" to it.toString() }
        settings.filter_show_in_header?.let { mapData += "filter[show_in_header]" to it.toString() }
        settings.filter_city?.let { mapData += "filter[city]" to it.toString() }

        return mapData
    }
}
