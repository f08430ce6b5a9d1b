/*
 * Empty singleton returned by Icon.Different and the receiver of its AllIcons list.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

object DifferentGroup
