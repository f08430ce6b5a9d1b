/*
 * Holds one sort option: its visible title and the param string that identifies it.
 */
package com.brimerex.gbapp.ui.components.sort

data class SortData(val title: String, val param: String)
