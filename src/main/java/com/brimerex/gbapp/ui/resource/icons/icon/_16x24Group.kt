/*
 * Empty singleton returned by Icon._16x24 and the receiver of its AllIcons list.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

object _16x24Group
