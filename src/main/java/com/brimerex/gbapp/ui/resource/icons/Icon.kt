/*
 * Empty singleton that acts as the receiver for icon group extension properties such as
 * Icon.AllIcons.
 */
package com.brimerex.gbapp.ui.resource.icons

object Icon
