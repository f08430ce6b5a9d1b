/*
 * Turns an EventQuery into the parameter map for a GET of "events/", decoding success into
 * EventsResponse and failures into EventsResponseFail. pathData walks the query's fields in a
 * fixed order and copies each set field as a string. Nullable fields that are null are skipped, so
 * the map order follows this code rather than the query.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.joinToString
import com.brimerex.gbapp.models.data.EventsResponse
import com.brimerex.gbapp.models.data.EventsResponseFail
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.requests.v4.base.BaseGetV4Request

class EventsRequest(
    private val query: EventQuery
) : BaseGetV4Request<
        EventsResponse,
        EventsResponseFail
        >() {
    override val method: String = "events/"
    override val dataClass: Class<EventsResponse> = EventsResponse::class.java
    override val errorClass: Class<EventsResponseFail> = EventsResponseFail::class.java
    override fun pathData(): Map<String, String> {
        val baseParams = emptyMap<String,String>()
        // Insertion order is kept: a query with only cityId 5 and limit 20 set yields is_mobile,
        // city=5, limit=20 and then offset, in that order.
        val addParams = linkedMapOf<String, String>()

        query.sponsor?.let {
            addParams["sponsor"] = it.toString()
        }
        query.places?.let {
            addParams["places"] = it.toString()
        }
        query.slug?.let {
            addParams["slug"] = it.toString()
        }
        query.remote_id?.let {
            addParams["remote_id"] = it.toString()
        }
        // Unlike the fields around it, is_mobile is read with a plain let rather than ?.let, so
        // its key is written on every call.
        query.is_mobile.let {
            addParams["is_mobile"] = it.toString()
        }
        query.filter_price__lte?.let {
            addParams["filter_price__lte"] = it.toString()
        }
        query.filter_price__gte?.let {
            addParams["filter_price__gte"] = it.toString()
        }
        query.categories?.let {
            addParams["categories"] = it.toString()
        }
        query.pushkin_card_payment?.let {
            addParams["pushkin_card_payment"] = it.toString()
        }
        query.date_from?.let {
            addParams["date_from"] = it.toString()
        }
        query.date_to?.let {
            addParams["date_to"] = it.toString()
        }
        query.time_from?.let {
            addParams["time_from"] = it.toString()
        }
        query.time_to?.let {
            addParams["time_to"] = it.toString()
        }
        // The query field cityId is sent under the key "city", the only key in this method whose
        // name differs from its field.
        query.cityId?.let {
            addParams["city"] = it.toString()
        }
        // ids goes through the project's joinToString extension with a comma separator before it
        // is stored.
        query.ids?.let {
            val ids = it.joinToString(",")
            addParams["ids"] = ids.toString()
        }
        query.exclude_ids?.let {
            addParams["exclude_ids"] = it.toString()
        }
        query.managers?.let {
            addParams["managers"] = it.toString()
        }
        query.q?.let {
            addParams["q"] = it.toString()
        }
        query.type?.let {
            addParams["type"] = it.toString()
        }
        query.exclude_type?.let {
            addParams["exclude_type"] = it.toString()
        }
        query.r_created_at?.let {
            addParams["r_created_at"] = it.toString()
        }
        query.r_date?.let {
            addParams["r_date"] = it.toString()
        }
        query.tags?.let {
            addParams["tags"] = it.toString()
        }
        query.conjoined_tags?.let {
            addParams["conjoined_tags"] = it.toString()
        }
        query.status?.let {
            addParams["status"] = it.toString()
        }
        query.show_crm?.let {
            addParams["show_crm"] = it.toString()
        }
        query.show_partner?.let {
            addParams["show_partner"] = it.toString()
        }
        query.sponsors?.let {
            addParams["sponsors"] = it.toString()
        }
        query.ordering?.let {
            addParams["ordering"] = it.toString()
        }
        query.limit?.let {
            addParams["limit"] = it.toString()
        }
        // Like is_mobile, offset uses a plain let, so it is present in every map this method
        // returns.
        query.offset.let {
            addParams["offset"] = it.toString()
        }

        // baseParams is empty, so the sum is a new map holding just the added entries in their
        // insertion order.
        return baseParams + addParams
    }
}
