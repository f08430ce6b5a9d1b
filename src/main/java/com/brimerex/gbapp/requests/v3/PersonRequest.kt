/*
 * Builds the filter, ordering and paging parameters for a GET of "persons/" from a PersonsQuery.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.PersonsResponse
import com.brimerex.gbapp.models.data.PersonsResponseFail
import com.brimerex.gbapp.models.data.query.PersonsQuery
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class PersonRequest(
    val query: PersonsQuery
) : BaseGetV3Request<PersonsResponse, PersonsResponseFail>() {

    override val method = "persons/"

    /**
     * Each non-null query field is added under a key spelled exactly as the property,
     * double-underscore suffixes included, and values go through toString. Example:
     * last_name__startswith "Ab", limit 20, offset 40, rest null gives {last_name__startswith=Ab,
     * limit=20, offset=40}.
     */
    override fun pathData(): Map<String, String> {

        // Every step builds a new map from the old one plus one pair; all keys are distinct, so
        // nothing is overwritten, and insertion order is kept.
        var params = mapOf<String, String>()

        query.status?.let {
            params = params + Pair("status", it.toString())
        }

        query.last_name?.let {
            params = params + Pair("last_name", it.toString())
        }

        query.last_name__startswith?.let {
            params = params + Pair("last_name__startswith", it.toString())
        }

        query.slug?.let {
            params = params + Pair("slug", it.toString())
        }

        query.id?.let {
            params = params + Pair("id", it.toString())
        }

        query.event__in?.let {
            params = params + Pair("event__in", it.toString())
        }

        query.specialization__in?.let {
            params = params + Pair("specialization__in", it.toString())
        }

        query.place__in?.let {
            params = params + Pair("place__in", it.toString())
        }

        query.material_compilations__in?.let {
            params = params + Pair("material_compilations__in", it.toString())
        }

        query.tags?.let {
            params = params + Pair("tags", it.toString())
        }

        query.conjoined_tags?.let {
            params = params + Pair("conjoined_tags", it.toString())
        }

        query.ordering?.let {
            params = params + Pair("ordering", it.toString())
        }

        query.limit?.let {
            params = params + Pair("limit", it.toString())
        }

        // offset is added without a null check, so every request carries it, even when no limit is
        // set.
        params = params + Pair("offset", query.offset.toString())

        return params
    }

    override val dataClass = PersonsResponse::class.java
    override val errorClass = PersonsResponseFail::class.java
}
