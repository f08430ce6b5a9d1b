/*
 * Holds the one default contact email address as a plain val rather than a const.
 */
package com.brimerex.gbapp.utils.constants

object Email {
    val DEFAULT = "info@company.example"
}
