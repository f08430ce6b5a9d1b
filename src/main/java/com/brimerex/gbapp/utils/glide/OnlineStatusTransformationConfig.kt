/*
 * Holds an online-indicator radius and an outer line width as floats.
 */
package com.brimerex.gbapp.utils.glide

data class OnlineStatusTransformationConfig(val radiusOnline: Float,
                                            val outSideLine: Float)
