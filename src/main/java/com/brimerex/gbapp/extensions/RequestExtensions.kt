/*
 * Turns each request's query or parameter object into a flat map of string keys to string values,
 * with one extension function per type. Every function starts from an empty map and adds one entry
 * per field, using the field's toString as the value. A nullable field is added only when it is
 * non-null, so an unset filter leaves no key at all. Fields read without a null check, such as
 * offset or is_mobile in several types, are written on every call. Map.plus returns a new map at
 * each step and keeps insertion order, so entries come out in the order the lines are written, and
 * no function touches shared state.
 */
package com.brimerex.gbapp.extensions

import com.brimerex.gbapp.models.data.AreasOfInterestsQuery
import com.brimerex.gbapp.models.data.EditorCategoriesRequestData
import com.brimerex.gbapp.models.data.EditorialCompilationsQuery
import com.brimerex.gbapp.models.data.EventDatesCalendarParams
import com.brimerex.gbapp.models.data.EventDatesParams
import com.brimerex.gbapp.models.data.EventMonthCalendarParams
import com.brimerex.gbapp.models.data.PersonalCompilationsQuery
import com.brimerex.gbapp.models.data.StoriesQuery
import com.brimerex.gbapp.models.data.TypesOfInterestsQuery
import com.brimerex.gbapp.models.data.query.CommentsQuery
import com.brimerex.gbapp.models.data.query.CompilationQuery
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.models.data.query.EventsShortQuery
import com.brimerex.gbapp.models.data.query.FavoritesQuery
import com.brimerex.gbapp.models.data.query.PersonsQuery

/**
 * Builds the favorites map from an optional limit and content_type and an always-present offset;
 * for example, limit 20, content_type null and offset 0 give {"limit":"20","offset":"0"}.
 */
internal fun FavoritesQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    // The run block executes only when limit is non-null, so a missing limit drops the key instead
    // of sending a placeholder value.
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    content_type?.run { res = res.plus("content_type" to content_type.toString()) ?: res }
    // offset has no null check here, so every map this function returns contains it.
    res = res.plus("offset" to offset.toString()) ?: res

    return res
}

/**
 * All six story fields are optional, so a StoriesQuery with every field null yields an empty map.
 */
internal fun StoriesQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    is_global?.run { res = res.plus("is_global" to is_global.toString()) ?: res }
    country?.run { res = res.plus("country" to country.toString()) ?: res }
    city?.run { res = res.plus("city" to city.toString()) ?: res }
    ordering?.run { res = res.plus("ordering" to ordering.toString()) ?: res }
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    offset?.run { res = res.plus("offset" to offset.toString()) ?: res }

    return res
}

/**
 * Builds the short event list map, where is_mobile and offset are always sent and the rest only
 * when set.
 */
internal fun EventsShortQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    status?.run { res = res.plus("status" to status.toString()) ?: res }
    // The property is cityId but the key is "city", so renaming the property does not change what
    // is sent.
    cityId?.run { res = res.plus("city" to cityId.toString()) ?: res }
    res = res.plus("is_mobile" to is_mobile.toString()) ?: res
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    res = res.plus("offset" to offset.toString()) ?: res
    title?.run { res = res.plus("title" to title.toString()) ?: res }

    return res
}

/**
 * Only is_mobile and offset are unconditional; the other filters, including cityId under the key
 * "city", appear only when non-null.
 */
internal fun CompilationQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    status?.run { res = res.plus("status" to status.toString()) ?: res }
    cityId?.run { res = res.plus("city" to cityId.toString()) ?: res }
    remote_id?.run { res = res.plus("remote_id" to remote_id.toString()) ?: res }
    slug?.run { res = res.plus("slug" to slug.toString()) ?: res }
    res = res.plus("is_mobile" to is_mobile.toString()) ?: res
    is_top?.run { res = res.plus("is_top" to is_top.toString()) ?: res }
    is_index?.run { res = res.plus("is_index" to is_index.toString()) ?: res }
    tags?.run { res = res.plus("tags" to tags.toString()) ?: res }
    conjoined_tags?.run { res = res.plus("conjoined_tags" to conjoined_tags.toString()) ?: res }
    // Written as a multi-line block only for length; it follows the same rule of adding the key
    // just when the value is non-null.
    is_gb_recommended?.run {
        res = res.plus("is_gb_recommended" to is_gb_recommended.toString()) ?: res
    }
    exclude?.run { res = res.plus("exclude" to exclude.toString()) ?: res }
    ordering?.run { res = res.plus("ordering" to ordering.toString()) ?: res }
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    res = res.plus("offset" to offset.toString()) ?: res

    return res
}

/**
 * Builds the event search map from about thirty optional filters plus the always-present is_mobile
 * and offset.
 */
internal fun EventQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    sponsor?.run { res = res.plus("sponsor" to sponsor.toString()) ?: res }
    places?.run { res = res.plus("places" to places.toString()) ?: res }
    slug?.run { res = res.plus("slug" to slug.toString()) ?: res }
    remote_id?.run { res = res.plus("remote_id" to remote_id.toString()) ?: res }
    res = res.plus("is_mobile" to is_mobile.toString()) ?: res
    filter_price__lte?.run {
        res = res.plus("filter_price__lte" to filter_price__lte.toString()) ?: res
    }
    filter_price__gte?.run {
        res = res.plus("filter_price__gte" to filter_price__gte.toString()) ?: res
    }
    categories?.run { res = res.plus("categories" to categories.toString()) ?: res }
    pushkin_card_payment?.run {
        res = res.plus("pushkin_card_payment" to pushkin_card_payment.toString()) ?: res
    }
    date_from?.run { res = res.plus("date_from" to date_from.toString()) ?: res }
    date_to?.run { res = res.plus("date_to" to date_to.toString()) ?: res }
    time_from?.run { res = res.plus("time_from" to time_from.toString()) ?: res }
    time_to?.run { res = res.plus("time_to" to time_to.toString()) ?: res }
    cityId?.run { res = res.plus("city" to cityId.toString()) ?: res }
    // joinToString runs before run, so the block's receiver is the joined string and the bare
    // toString() reads that string; ids of [3, 7] become "3,7". An empty list still adds the key,
    // with an empty value.
    ids?.joinToString(",")?.run { res = res.plus("ids" to toString()) ?: res }
    // Unlike ids, this value is not joined and goes through its own toString as is.
    exclude_ids?.run { res = res.plus("exclude_ids" to exclude_ids.toString()) ?: res }
    managers?.run { res = res.plus("managers" to managers.toString()) ?: res }
    q?.run { res = res.plus("q" to q.toString()) ?: res }
    type?.run { res = res.plus("type" to type.toString()) ?: res }
    exclude_type?.run { res = res.plus("exclude_type" to exclude_type.toString()) ?: res }
    r_created_at?.run { res = res.plus("r_created_at" to r_created_at.toString()) ?: res }
    r_date?.run { res = res.plus("r_date" to r_date.toString()) ?: res }
    tags?.run { res = res.plus("tags" to tags.toString()) ?: res }
    conjoined_tags?.run { res = res.plus("conjoined_tags" to conjoined_tags.toString()) ?: res }
    status?.run { res = res.plus("status" to status.toString()) ?: res }
    show_crm?.run { res = res.plus("show_crm" to show_crm.toString()) ?: res }
    show_partner?.run { res = res.plus("show_partner" to show_partner.toString()) ?: res }
    sponsors?.run { res = res.plus("sponsors" to sponsors.toString()) ?: res }
    ordering?.run { res = res.plus("ordering" to ordering.toString()) ?: res }
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    // offset is added last and without a null check, so it closes every map this function returns.
    res = res.plus("offset" to offset.toString()) ?: res

    return res
}

/**
 * Keys with a double underscore, such as last_name__startswith or event__in, are sent under the
 * same names as the properties.
 */
internal fun PersonsQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    status?.run { res = res.plus("status" to status.toString()) ?: res }
    last_name?.run { res = res.plus("last_name" to last_name.toString()) ?: res }
    last_name__startswith?.run {
        res = res.plus("last_name__startswith" to last_name__startswith.toString()) ?: res
    }
    slug?.run { res = res.plus("slug" to slug.toString()) ?: res }
    id?.run { res = res.plus("id" to id.toString()) ?: res }
    event__in?.run { res = res.plus("event__in" to event__in.toString()) ?: res }
    specialization__in?.run {
        res = res.plus("specialization__in" to specialization__in.toString()) ?: res
    }
    place__in?.run { res = res.plus("place__in" to place__in.toString()) ?: res }
    material_compilations__in?.run {
        res = res.plus("material_compilations__in" to material_compilations__in.toString()) ?: res
    }
    tags?.run { res = res.plus("tags" to tags.toString()) ?: res }
    conjoined_tags?.run { res = res.plus("conjoined_tags" to conjoined_tags.toString()) ?: res }
    ordering?.run { res = res.plus("ordering" to ordering.toString()) ?: res }
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    // offset is the only unconditional entry for persons, so an otherwise empty query still yields
    // {"offset": ...}.
    res = res.plus("offset" to offset.toString()) ?: res

    return res
}

/**
 * Builds the comments map with the same presence rule as the other functions, but without the
 * trailing elvis fallback.
 */
internal fun CommentsQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    // The elvis fallback is absent here because plus always returns a map, so the assignment
    // behaves the same as in the other functions.
    content_type__model?.run {
        res = res.plus("content_type__model" to content_type__model.toString())
    }
    object_id?.run { res = res.plus("object_id" to object_id.toString()) }
    object_remote_id?.run {
        res = res.plus("object_remote_id" to object_remote_id.toString())
    }
    object_ids?.run { res = res.plus("object_ids" to object_ids.toString()) }
    object_remote_ids?.run {
        res = res.plus("object_remote_ids" to object_remote_ids.toString())
    }
    city?.run { res = res.plus("city" to city.toString()) }
    rating?.run { res = res.plus("rating" to rating.toString()) }
    has_images?.run { res = res.plus("has_images" to has_images.toString()) }
    with_inactive?.run { res = res.plus("with_inactive" to with_inactive.toString()) }
    ordering?.run { res = res.plus("ordering" to ordering.toString()) }
    limit?.run { res = res.plus("limit" to limit.toString()) }
    // offset and is_mobile are added after all optional filters and without null checks, so they
    // always end the map in this order.
    res = res.plus("offset" to offset.toString())
    res = res.plus("is_mobile" to is_mobile.toString())

    return res
}

/**
 * All four fields are optional; city_slug is sent under the key "city".
 */
internal fun EditorialCompilationsQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    title?.run { res = res.plus("title" to title.toString()) ?: res }
    city_slug?.run { res = res.plus("city" to city_slug.toString()) ?: res }
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    offset?.run { res = res.plus("offset" to offset.toString()) ?: res }

    return res
}

/**
 * city is read without a null check, so it is always the first entry; for example, city 5, no
 * limit and offset 10 give {"city":"5","offset":"10"}.
 */
internal fun PersonalCompilationsQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    res = res.plus("city" to city.toString()) ?: res
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    offset?.run { res = res.plus("offset" to offset.toString()) ?: res }

    return res
}

/**
 * Builds the areas-of-interest map, where title, status, limit and offset each appear only when
 * non-null.
 */
internal fun AreasOfInterestsQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    title?.run { res = res.plus("title" to title.toString()) ?: res }
    status?.run { res = res.plus("status" to status.toString()) ?: res }
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    offset?.run { res = res.plus("offset" to offset.toString()) ?: res }

    return res
}

/**
 * Same as the areas map, plus optional tags, area_of_interests and area_of_interests__title
 * filters.
 */
internal fun TypesOfInterestsQuery.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    title?.run { res = res.plus("title" to title.toString()) ?: res }
    status?.run { res = res.plus("status" to status.toString()) ?: res }
    tags?.run { res = res.plus("tags" to tags.toString()) ?: res }
    area_of_interests?.run {
        res = res.plus("area_of_interests" to area_of_interests.toString()) ?: res
    }
    area_of_interests__title?.run {
        res = res.plus("area_of_interests__title" to area_of_interests__title.toString()) ?: res
    }
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    offset?.run { res = res.plus("offset" to offset.toString()) ?: res }

    return res
}

/**
 * event is the one unconditional entry, placed after start_date when that is set.
 */
internal fun EventDatesParams.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    start_date?.run { res = res.plus("start_date" to start_date.toString()) ?: res }
    res = res.plus("event" to event.toString()) ?: res
    time?.run { res = res.plus("time" to time.toString()) ?: res }
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    offset?.run { res = res.plus("offset" to offset.toString()) ?: res }

    return res
}

/**
 * Both entries are unconditional, so the result always has exactly the two keys event and year.
 */
internal fun EventMonthCalendarParams.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    res = res.plus("event" to event.toString()) ?: res
    res = res.plus("year" to year.toString()) ?: res

    return res
}

/**
 * event, year and month are always written first, and limit and offset follow only when set.
 */
internal fun EventDatesCalendarParams.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    res = res.plus("event" to event.toString()) ?: res
    res = res.plus("year" to year.toString()) ?: res
    res = res.plus("month" to month.toString()) ?: res
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    offset?.run { res = res.plus("offset" to offset.toString()) ?: res }

    return res
}

/**
 * Every field is optional, so an object with all fields null produces an empty map.
 */
internal fun EditorCategoriesRequestData.path(): Map<String, String> {

    var res: Map<String, String> = mapOf()

    seo_title?.run { res = res.plus("seo_title" to seo_title.toString()) ?: res }
    seo_description?.run { res = res.plus("seo_description" to seo_description.toString()) ?: res }
    seo_keywords?.run { res = res.plus("seo_keywords" to seo_keywords.toString()) ?: res }
    seo_canonical?.run { res = res.plus("seo_canonical" to seo_canonical.toString()) ?: res }
    seo_h1?.run { res = res.plus("seo_h1" to seo_h1.toString()) ?: res }
    slug?.run { res = res.plus("slug" to slug.toString()) ?: res }
    // The key keeps the camel-case property name "sortOrder", unlike the snake-case keys around
    // it.
    sortOrder?.run { res = res.plus("sortOrder" to sortOrder.toString()) ?: res }
    title?.run { res = res.plus("title" to title.toString()) ?: res }
    alias?.run { res = res.plus("alias" to alias.toString()) ?: res }
    description?.run { res = res.plus("description" to description.toString()) ?: res }
    kind?.run { res = res.plus("kind" to kind.toString()) ?: res }
    status?.run { res = res.plus("status" to status.toString()) ?: res }
    is_index?.run { res = res.plus("is_index" to is_index.toString()) ?: res }
    is_web?.run { res = res.plus("is_web" to is_web.toString()) ?: res }
    is_mobile?.run { res = res.plus("is_mobile" to is_mobile.toString()) ?: res }
    parent?.run { res = res.plus("parent" to parent.toString()) ?: res }
    city?.run { res = res.plus("city" to city.toString()) ?: res }
    event_count?.run { res = res.plus("event_count" to event_count.toString()) ?: res }
    place_count?.run { res = res.plus("place_count" to place_count.toString()) ?: res }
    header_position?.run {
        res = res.plus("header_position" to header_position.toString()) ?: res
    }
    show_in_header?.run {
        res = res.plus("show_in_header" to show_in_header.toString()) ?: res
    }
    // lft, rght, tree_id and level are passed with their property names unchanged.
    lft?.run { res = res.plus("lft" to lft.toString()) ?: res }
    rght?.run { res = res.plus("rght" to rght.toString()) ?: res }
    tree_id?.run { res = res.plus("tree_id" to tree_id.toString()) ?: res }
    level?.run { res = res.plus("level" to level.toString()) ?: res }
    sort?.run { res = res.plus("sort" to sort.toString()) ?: res }
    limit?.run { res = res.plus("limit" to limit.toString()) ?: res }
    offset?.run { res = res.plus("offset" to offset.toString()) ?: res }
    // Bracketed keys such as filter[is_web] are separate from the plain is_web key, so both can be
    // present at once with different values.
    filter_is_web?.run {
        res = res.plus("filter[is_web]" to filter_is_web.toString()) ?: res
    }
    filter_is_mobile?.run {
        res = res.plus("filter[is_mobile]" to filter_is_mobile.toString()) ?: res
    }
    filter_show_in_header?.run {
        res = res.plus("filter[show_in_header]" to filter_show_in_header.toString()) ?: res
    }
    // filter_city is sent as filter[city], separate from the plain city key added earlier.
    filter_city?.run {
        res = res.plus("filter[city]" to filter_city.toString()) ?: res
    }

    return res
}
