/*
 * Declares a class with no members; its type is all it carries.
 */
package com.brimerex.gbapp.ui.tutorial

class ShowNextTutorialScreen
