/*
 * Extends the limit/offset paging contract with status, city id and mobile-flag query values.
 */
package com.brimerex.gbapp.models.data.query

interface IBaseQueryData : ILimitsQueryData{

    val status: String?

    val cityId: Int?

    val is_mobile: Boolean

}
