/*
 * Chooses the title and subtitle text of a NestedPlace by cell type. PERSON and unknown types give
 * null.
 */
package com.brimerex.gbapp.ui.components.cell.eventInfo

import com.brimerex.gbapp.models.data.NestedPlace

fun NestedPlace.getTitle(@Settings.Type type: Int):String? {
    return when (type) {
        Settings.EVENT -> this.title
        Settings.PLACE -> this.addresses.joinToString("\n")
        else -> null
    }
}

fun NestedPlace.getSubTitle(@Settings.Type type: Int):String? {
    return when (type) {
        // Under EVENT the addresses go into the subtitle, one per line.
        Settings.EVENT -> this.addresses.joinToString("\n")
        else -> null
    }
}
