/*
 * Summarises a list of categories, each paired with a selected flag, as the title and state of a
 * default chip. Callers set the list, an optional maximum title length and a listener, then call
 * prepare(). prepare() computes the title from the current list and pushes the title, the state
 * and a chevron icon to the base builder. Reassigning the list afterwards changes what the
 * listener receives but not the title.
 */
package com.brimerex.gbapp.ui.components.chips.def

import android.text.Html

import androidx.compose.ui.Modifier

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.ui.components.input.substringSafe
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x16
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.ChevronDown

class CategoriesChipsBuilder(selectedCategories: List<Pair<Category, Boolean>> = emptyList()): ChipsDefaultBuilderBase() {

    var selectedCategories: List<Pair<Category, Boolean>> = selectedCategories
        set(value) {
            field = value
        }
    private var mOnClick: (List<Pair<Category, Boolean>>) -> Unit = { _: List<Pair<Category, Boolean>> -> Unit }
    /**
     * Int.MAX_VALUE by default, so the overshoot test in cut() never passes unless setMaxLength()
     * is called.
     */
    private var mMaxLength = Int.MAX_VALUE

    override fun setModifier(modifier: Modifier): CategoriesChipsBuilder {
        super.setModifier(modifier)
        return this
    }

    fun setSelected(categories: List<Pair<Category, Boolean>> = emptyList()): CategoriesChipsBuilder {
        selectedCategories = categories
        return this
    }

    fun setMaxLength(length: Int): CategoriesChipsBuilder {
        mMaxLength = length
        return this
    }

    fun setOnClickListener(listener: (List<Pair<Category, Boolean>>) -> Unit): CategoriesChipsBuilder {
        mOnClick = listener
        return this
    }

    fun prepare(): CategoriesChipsBuilder {
        // The list is read when the chip is clicked, not when prepare() runs.
        super.setOnClickListener { mOnClick.invoke(selectedCategories) }
        super.setTitle(prepareTitle())
        // State is 1 only when no pair is flagged. An empty list also gives state 1, yet
        // prepareTitle() shows the "all" string for it, because all() on an empty list is true.
        val state = if (isEmptySelection()) {
            1
        } else {
            2
        }
        super.setState(state)
        super.setIconEnd(Icon._16x16.ChevronDown)
        return this
    }

    private fun isAllSelected(selected: List<Pair<Category, Boolean>>) = selected.all { it.second }

    private fun isAllSelected() = isAllSelected(selectedCategories)

    private fun isEmptySelection(selected: List<Pair<Category, Boolean>>) = selected.none { it.second }

    private fun isEmptySelection() = isEmptySelection(selectedCategories)

    private fun prepareTitle(): String {
        return if (isAllSelected()) { //  если выбраны все категории, показываем «Всё»
            R.string.all.getString(App.context)
        } else if (isEmptySelection()) { //  если не выбрано ни одной, показываем «Тип события»
            R.string.event_type.getString(App.context)
        } else if (selectedCount() == 1) { // если выбран один вид, называем его. Например, «Экскурсии»
            // With exactly one flagged pair the join yields just that category's title, which
            // cut() may then shorten.
            cut(selectedCategories.filter { it.second }.joinToString { it.first.title })
        } else { //  если выбрано два и более, пишем «Тип мероприятия + количество». Например, «Тип события (5)»
            "${R.string.event_type.getString(App.context)} (${selectedCount()})"
        }
    }

    private fun selectedCount(selected: List<Pair<Category, Boolean>>) = selected.count { it.second }

    private fun selectedCount() = selectedCount(selectedCategories)

    /**
     * Shortens a title only when it is longer than mMaxLength by three or more characters; smaller
     * overshoots are kept whole. For example, with mMaxLength 10 a 13-character title becomes
     * substringSafe(0, 9) followed by an ellipsis character, while a 12-character title is
     * returned unchanged.
     */
    private fun cut(title: String): String {
        val last = mMaxLength - 1
        // sign() reserves room for a " (n)" suffix, the count's digits plus three. It is zero when
        // at most one category is selected, so end() is then mMaxLength - 1.
        fun sign() = if (selectedCount()>1) selectedCount().toString().length + 3 else 0
        fun end() = last - sign()
        return if (title.length - mMaxLength >= 3) {
            if (selectedCount()>1) {
                fun count() = "${R.string.event_type.getString(App.context)} (${selectedCount()})"
                count()
            } else {
                "${title.substringSafe(0, end())}${Html.fromHtml("&#8230;")}"
            }
        } else title
    }
}
