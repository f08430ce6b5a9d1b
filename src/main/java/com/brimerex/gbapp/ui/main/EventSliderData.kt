/*
 * Plain value holder for one slide's url, title, date text and price.
 */
package com.brimerex.gbapp.ui.main

data class EventSliderData(val url: String,
                           val title: String,
                           val date: String,
                           val price: CharSequence)
