/*
 * Declares CommentViewModel, a class with no constructor parameters, members or behavior.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

class CommentViewModel
