/*
 * Holds a link value; an empty string when not given.
 */
package com.brimerex.gbapp.ui.menu

data class VkParameters(val link: String = "")
