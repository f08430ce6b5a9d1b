/*
 * A marker annotation with no parameters, placed on the from field of a selector mode.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

annotation class From
