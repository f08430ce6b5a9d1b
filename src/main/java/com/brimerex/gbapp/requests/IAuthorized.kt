/*
 * Declares one Boolean query, isNeedAuth, with no default body.
 */
package com.brimerex.gbapp.requests

interface IAuthorized {
    fun isNeedAuth(): Boolean
}
