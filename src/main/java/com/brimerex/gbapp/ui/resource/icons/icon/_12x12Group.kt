/*
 * Empty singleton returned by Icon._12x12 and the receiver of its AllIcons list.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

object _12x12Group
