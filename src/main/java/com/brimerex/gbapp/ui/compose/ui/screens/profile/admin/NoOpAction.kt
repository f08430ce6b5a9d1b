/*
 * A lambda that takes no arguments and does nothing.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

private val NoOpAction = {}
