/*
 * Declares the paging values shared by the query classes, an optional limit and an offset.
 */
package com.brimerex.gbapp.models.data.query

interface ILimitsQueryData {

    val limit: Int?
    val offset: Int

}
