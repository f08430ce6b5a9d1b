/*
 * Empty singleton object with no members of its own in this declaration.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

object _40x40Group
