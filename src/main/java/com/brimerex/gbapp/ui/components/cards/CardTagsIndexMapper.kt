/*
 * Maps a position to the tag value stored there; positions out of range throw.
 */
package com.brimerex.gbapp.ui.components.cards

private class CardTagsIndexMapper(
    private val tagsList: ArrayList<Int>
) : (Int) -> Int {
    override fun invoke(i: Int): Int {
        return tagsList[i]
    }
}
