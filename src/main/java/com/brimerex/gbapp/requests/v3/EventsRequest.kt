/*
 * Describes the GET on "events/" whose parameters come from a held EventQuery, typed with
 * EventsResponse for success and EventsResponseFail for failure. pathData copies each set field
 * into a string map under its parameter name and returns it. The query is read each time pathData
 * runs.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.extensions.joinToString
import com.brimerex.gbapp.models.data.EventsResponse
import com.brimerex.gbapp.models.data.EventsResponseFail
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class EventsRequest(
    private val query: EventQuery
) : BaseGetV3Request<EventsResponse, EventsResponseFail>() {
    override val method: String = "events/"

    override val dataClass: Class<EventsResponse>
        get() = EventsResponse::class.java

    override val errorClass: Class<EventsResponseFail>
        get() = EventsResponseFail::class.java

    override fun pathData(): Map<String, String> {
        // mutableMapOf keeps insertion order, so keys appear in the order below. A new map is
        // built on every call, so no state carries over between calls.
        var data: MutableMap<String, String> = mutableMapOf()

        // Each optional field is added only when non-null, so an unset filter leaves its key
        // absent rather than sending "null".
        query.sponsor?.let {
            data["sponsor"] = it.toString()
        }
        query.places?.let {
            data["places"] = it.toString()
        }
        query.slug?.let {
            data["slug"] = it.toString()
        }
        query.remote_id?.let {
            data["remote_id"] = it.toString()
        }
        // is_mobile is written without a null check, so this key is in every returned map.
        data["is_mobile"] = query.is_mobile.toString()
        query.filter_price__lte?.let {
            data["filter_price__lte"] = it.toString()
        }
        query.filter_price__gte?.let {
            data["filter_price__gte"] = it.toString()
        }
        query.categories?.let {
            data["categories"] = it.toString()
        }
        query.pushkin_card_payment?.let {
            data["pushkin_card_payment"] = it.toString()
        }
        query.date_from?.let {
            data["date_from"] = it.toString()
        }
        query.date_to?.let {
            data["date_to"] = it.toString()
        }
        query.time_from?.let {
            data["time_from"] = it.toString()
        }
        query.time_to?.let {
            data["time_to"] = it.toString()
        }
        // The field is cityId, but the parameter key is "city".
        query.cityId?.let {
            data["city"] = it.toString()
        }

        // ids is the only field joined with a "," separator before insertion. The others go in
        // through their own toString, so their text depends on their type.
        query.ids?.joinToString(",")?.let {
            data["ids"] = it.toString()
        }

        query.exclude_ids?.let {
            data["exclude_ids"] = it.toString()
        }
        query.managers?.let {
            data["managers"] = it.toString()
        }

        query.q?.let {
            data["q"] = it.toString()
        }

        query.type?.let {
            data["type"] = it.toString()
        }

        query.exclude_type?.let {
            data["exclude_type"] = it.toString()
        }
        query.android?.let {
            data["android"] = it.toString()
        }
        query.r_created_at?.let {
           data["r_created_at"] = it.toString()
        }
        query.r_date?.let {
            data["r_date"] = it.toString()
        }
        query.tags?.let {
            data["tags"] = it.toString()
        }

        query.conjoined_tags?.let {
            data["conjoined_tags"] = it.toString()
        }
        query.status?.let {
            data["status"] = it.toString()
        }
        query.show_crm?.let {
            data["show_crm"] = it.toString()
        }

        query.show_partner?.let {
            data["show_partner"] = it.toString()
        }

        query.sponsors?.let {
            data["sponsors"] = it.toString()
        }

        query.ordering?.let {
            data["ordering"] = it.toString()
        }

        query.limit?.let {
            data["limit"] = it.toString()
        }

        // offset is also written without a null check. With every optional field null, the map
        // holds just is_mobile and offset.
        data["offset"] = query.offset.toString()

        return data
    }
}
