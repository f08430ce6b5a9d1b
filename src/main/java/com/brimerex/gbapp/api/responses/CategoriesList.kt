/*
 * Mutable list of CategoryItem whose overrides each delegate straight to ArrayList, so it behaves
 * like a plain ArrayList under its own type.
 */
package com.brimerex.gbapp.api.responses

class CategoriesList : ArrayList<CategoryItem>() {
    override operator fun contains(element: CategoryItem): Boolean = super.contains(element)

    override val size: Int get() = super.size
    override fun indexOf(element: CategoryItem): Int = super.indexOf(element)

    override fun lastIndexOf(element: CategoryItem): Int = super.lastIndexOf(element)

    /**
     * Removes only the first element equal to the argument and returns false when none matches.
     */
    override fun remove(element: CategoryItem): Boolean = super.remove(element)

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index: Int): CategoryItem = super.removeAt(index)
}
