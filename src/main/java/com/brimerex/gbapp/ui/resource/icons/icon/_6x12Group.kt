/*
 * Empty singleton object that declares no properties or functions of its own.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

object _6x12Group
