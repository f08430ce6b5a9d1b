/*
 * Describes a GET of one person: method holds the "persons/" collection path and pathValue holds
 * the id as text, so id 42 gives pathValue "42".
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.models.data.PersonIdResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class PersonIdRequest(
    id: Int
) : BaseGetV3Request<PersonIdResponse, PersonIdResponseFail>() {

    override val method = "persons/"
    override val pathValue: String? = id.toString()

    override val dataClass = PersonIdResponse::class.java
    override val errorClass = PersonIdResponseFail::class.java
}
