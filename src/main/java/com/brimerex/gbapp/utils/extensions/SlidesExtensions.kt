/*
 * Derives the slide size from screen width minus a margin on each side, with height 1.075 times
 * width. It is recomputed on each read, so screen width 1080 with margin 20 gives 1040 by 1118.
 */
package com.brimerex.gbapp.utils.extensions

import android.util.Size
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R

val slidesSize: Size get() {
    val width = App.appComponent.utils().screenSize.x - R.dimen.event_slide_margin.getDimen().toInt() * 2
    val height = (width * 1.075).toInt()
    return Size(width, height)
}
