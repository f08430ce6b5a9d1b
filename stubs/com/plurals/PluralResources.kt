// Replacement of the plurals helper library (com.plurals, not served by any registry), for the two
// ResourseExtensions.kt: quantity strings chosen by the plural rules of the resources' locale.
package com.plurals

import android.content.res.Resources

class PluralResources(private val resources: Resources) {
    @Throws(NoSuchMethodException::class)
    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        resources.getQuantityString(id, quantity, *formatArgs)
}
