/*
 * Looks up a view by its id and may return null.
 */
package com.brimerex.gbapp.ui

import android.view.View

interface IView {
    fun getView(id: Int): View?
}
