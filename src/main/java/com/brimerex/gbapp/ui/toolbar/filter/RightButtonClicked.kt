/*
 * Declares an empty class that is sent as the payload of the right-button click event.
 */
package com.brimerex.gbapp.ui.toolbar.filter

class RightButtonClicked {
}
