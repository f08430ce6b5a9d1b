/*
 * Pairs a page size (limit) with a starting offset for requesting actions.
 */
package com.brimerex.gbapp.ui.actions.vm

data class CallActionsParameter(val limit : Int, val offset : Int)
