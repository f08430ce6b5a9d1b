/*
 * Contract for paging lists: two state flags plus a trigger for the next page.
 */
package com.brimerex.gbapp.ui

interface IPreload {

    val isLastPage: Boolean

    val isLoading: Boolean

    fun loadMoreItems()
}
