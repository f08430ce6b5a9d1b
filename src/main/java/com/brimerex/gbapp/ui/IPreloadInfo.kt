/*
 * Paging links to the next and previous pages, either of which may be null, plus a total count.
 */
package com.brimerex.gbapp.ui

interface IPreloadInfo {

    val next: String?
    val previous: String?
    val count: Int
}
